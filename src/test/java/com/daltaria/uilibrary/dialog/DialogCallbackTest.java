/*
 * Checks the uilibrary dialogs against one Robolectric activity. CommonDialog closes before its
 * button listener runs, and SingleDialog with no texts falls back to a single sure button. An
 * XXDialog subclass fills its view holder once and closes itself from a click, and PayDialog calls
 * its listener once six digits are entered.
 */
package com.daltaria.uilibrary.dialog;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.daltaria.uilibrary.R;
import com.daltaria.uilibrary.utils.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogCallbackTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void commonDialogButtonClosesThenCallsItsListener() {
        List<String> calls = new ArrayList<>();
        CommonDialog dialog = new CommonDialog().createDialog(activity, "提示", "删除吗?", "取消",
                v -> calls.add("left"), "确定", v -> calls.add("right:" + dialogShowing()));
        // Must be set before the click so the listener's dialogShowing() check can see this
        // dialog.
        current = dialog;
        dialog.show();
        assertTrue(dialog.isShowing());

        dialog.getDialog().findViewById(R.id.dialog_right).performClick();

        // "right:false" shows the dialog was already closed when the listener ran, and the absence
        // of "left" shows only the tapped button's listener fired.
        assertEquals("[right:false]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    private CommonDialog current;

    private boolean dialogShowing() {
        return current != null && current.isShowing();
    }

    @Test
    public void singleDialogWithoutTextShowsOneSureButton() {
        SingleDialog single = new SingleDialog();
        // With a null title, button text and listener, the right button gets the default sure text
        // and the left button is hidden.
        single.createDialog(activity, null, "网络错误", null, null).show();
        assertTrue(single.isShow());
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        TextView right = shown.findViewById(R.id.dialog_right);
        assertEquals("确定", right.getText().toString());
        assertEquals(android.view.View.GONE, shown.findViewById(R.id.dialog_left).getVisibility());
        right.performClick();
        assertFalse(single.isShow());
    }

    @Test
    public void xxDialogConvertsOnceAndCancelDialogCloses() {
        int[] converted = {0};
        XXDialog dialog = new XXDialog(activity, R.layout.dialog_common_layout) {
            @Override
            public void convert(DialogViewHolder holder) {
                // Counts the calls to convert, so the test can show it runs only once even though
                // the dialog is both shown and clicked.
                converted[0]++;
                holder.setText(R.id.dialog_content, "内容").setOnClick(R.id.dialog_right, v -> cancelDialog());
            }
        };
        // The builder calls chain on the same dialog, and showDialog is what leads to convert.
        dialog.fullWidth().fromBottom().setCancelAble(true).setCanceledOnTouchOutside(true).showDialog();
        assertTrue(dialog.isShowing());

        dialog.getDialog().findViewById(R.id.dialog_right).performClick();

        assertEquals(1, converted[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payDialogReportsSixDigits() {
        PayDialog dialog = new PayDialog(activity, "请输入支付密码", "支付金额：", "10元");
        int[] done = {0};
        dialog.setGetStrListener(() -> done[0]++);
        dialog.show();
        // Worked trace: five digits give 12345, and the delete leaves 1234 with no callback yet.
        // '9' and '8' make six digits, 123498, and the listener fires once. The seventh digit,
        // '7', is not added, so the stored string stays 123498.
        for (char c : "12345".toCharArray()) {
            dialog.inputDigit(c);
        }
        dialog.deleteDigit();
        assertEquals(0, done[0]);
        dialog.inputDigit('9');
        dialog.inputDigit('8');
        dialog.inputDigit('7');
        assertEquals(1, done[0]);
        assertEquals("123498", dialog.getpasswordStr());
    }
}
