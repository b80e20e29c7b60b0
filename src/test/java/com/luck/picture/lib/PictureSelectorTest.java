package com.luck.picture.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PictureSelectorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Uri file(String name) throws Exception {
        File f = folder.newFile(name);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return Uri.fromFile(f);
    }

    @Test
    public void galleryResultKeepsChosenAddsPickedUpToMax() throws Exception {
        LocalMedia chosen = new LocalMedia("/old.jpg", 0, PictureMimeType.ofImage(), "image/jpeg");
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3).selectionMode(PictureConfig.MULTIPLE).enableCrop(true)
                .selectionMedia(Collections.singletonList(chosen))
                .forResult(PictureConfig.CHOOSE_REQUEST);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());

        Uri a = file("a.jpg");
        Uri b = file("b.jpg");
        Uri c = file("c.jpg");
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        clip.addItem(new ClipData.Item(c));
        Intent result = new Intent();
        result.setClipData(clip);

        List<LocalMedia> media = PictureSelector.obtainMultipleResult(result);
        assertEquals(3, media.size());
        assertEquals("/old.jpg", media.get(0).getPath());
        assertEquals(a.getPath(), media.get(1).getPath());
        assertEquals(b.getPath(), media.get(2).getPath());
        // no crop step runs: the picked file stands for the cropped one
        assertEquals(a.getPath(), media.get(1).getCutPath());
    }

    @Test
    public void singleModeContentUriIsCopiedToAFile() throws Exception {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofAll())
                .selectionMode(PictureConfig.SINGLE)
                .selectionMedia(Collections.singletonList(new LocalMedia("/old.jpg", 0, 1, "image/jpeg")))
                .forResult(PictureConfig.CHOOSE_REQUEST);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{9, 8, 7}));

        List<LocalMedia> media = PictureSelector.obtainMultipleResult(new Intent().setData(uri));
        assertEquals(1, media.size());
        File copy = new File(media.get(0).getPath());
        assertTrue(copy.exists());
        assertTrue(Arrays.equals(new byte[]{9, 8, 7}, Files.readAllBytes(copy.toPath())));
        assertNull(media.get(0).getCutPath());
    }

    @Test
    public void selectorViewResultReplacesItsList() throws Exception {
        PictureSelectorView view = new PictureSelectorView(activity);
        view.initData(activity, 3, 2, 300);
        view.getOnAddPicClickListener().onAddPicClick();
        assertEquals(PictureConfig.CHOOSE_REQUEST, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        view.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().setData(file("x.jpg")));
        view.getOnAddPicClickListener().onAddPicClick();
        Uri y = file("y.jpg");
        view.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().setData(y));
        assertEquals(2, view.getSelectList().size());
        assertEquals(y.getPath(), view.getSelectList().get(1).getPath());
        // a cancelled pick leaves the list as it is
        view.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_CANCELED, null);
        assertEquals(2, view.getSelectList().size());
    }
}
