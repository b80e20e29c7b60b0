/*
 * Robolectric tests of EmojiFilter as an InputFilter. One test runs it inside an EditText together
 * with a length filter. The other calls filter directly and expects null, which under the
 * InputFilter contract means the input is kept unchanged.
 */
package com.daltaria.uilibrary.utils;

import android.app.Application;
import android.text.InputFilter;
import android.text.SpannedString;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiFilterTest {

    @Test
    public void dropsEmojiAndKeepsTheRest() {
        Application app = RuntimeEnvironment.getApplication();
        EditText input = new EditText(app);
        input.setFilters(new InputFilter[]{new EmojiFilter(app), new InputFilter.LengthFilter(500)});

        // Emoji with a variation selector, an escaped surrogate-pair sequence and a skin-tone
        // modifier must all go, including their extra code units. The Chinese text, ASCII, the
        // space and the full-width "！" stay.
        input.setText("作业😀ok❤️\uD83C\uDDE8\uD83C\uDDF3 1+1=2👍🏻！");

        assertEquals("作业ok 1+1=2！", input.getText().toString());
    }

    @Test
    public void plainTextPassesUnchanged() {
        EmojiFilter filter = new EmojiFilter(RuntimeEnvironment.getApplication());
        String text = "家长您好，[微笑] abc-123 ©";
        // Bracketed text, full-width punctuation and © are not treated as emoji, so the filter
        // leaves the input alone and returns null.
        assertNull(filter.filter(text, 0, text.length(), new SpannedString(""), 0, 0));
    }
}
