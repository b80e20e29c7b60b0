// Stand-in for PictureSelector of a modified copy of PictureSelector (com.luck.picture.lib; the
// served 2.7.x does not fit the app); own code written from the app's callers. The choosing is done
// by the system picker or camera app (see PictureSelectionModel); obtainMultipleResult turns its
// answer (content/file URIs, or a camera thumbnail) back into LocalMedia with local file paths.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Options of the last request started, read when its result comes back. */
    static PictureSelectionModel.Config pending;
    private static Context appContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }

    /** An Intent carrying {@code media} as a result, read back by obtainMultipleResult. */
    public static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(media));
    }

    /**
     * The media of a picker result: the media already chosen (selectionMedia) followed by the ones
     * picked now, at most maxSelectNum; in single mode only the one picked now.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        Serializable carried = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (carried instanceof List) {
            return new ArrayList<>((List<LocalMedia>) carried);
        }
        // When the intent carries no list from putIntentResult, this stub parses the answer of the
        // system picker or camera app from here on, while the library reads only that list. If no
        // request was started through PictureSelectionModel in this process, pending is null and
        // default options are used.
        PictureSelectionModel.Config config = pending != null ? pending : new PictureSelectionModel.Config();
        List<LocalMedia> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addUri(picked, clip.getItemAt(i).getUri(), config);
            }
        } else if (data.getData() != null) {
            addUri(picked, data.getData(), config);
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // The system camera app puts only a small thumbnail Bitmap in the "data" extra when it
            // was given no output file. So this stub saves that thumbnail as the picture, not a
            // full-size photo as the library's own camera writes.
            String path = saveBitmap((Bitmap) data.getExtras().get("data"), config.outputCameraPath);
            if (path != null) {
                picked.add(describe(path, "image/jpeg", config));
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        if (config.selectionMode == PictureConfig.SINGLE) {
            result.addAll(picked.isEmpty() ? config.selection : picked.subList(0, 1));
            return result;
        }
        result.addAll(config.selection);
        for (LocalMedia media : picked) {
            if (result.size() >= config.maxSelectNum) {
                break;
            }
            result.add(media);
        }
        return result;
    }

    private static void addUri(List<LocalMedia> out, Uri uri, PictureSelectionModel.Config config) {
        if (uri == null) {
            return;
        }
        String mime = null;
        String path = null;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            path = uri.getPath();
        } else if (appContext != null) {
            ContentResolver resolver = appContext.getContentResolver();
            try {
                mime = resolver.getType(uri);
            } catch (RuntimeException e) {
                mime = null;
            }
            // A content URI becomes a file path here. When the provider names no readable file,
            // this stub copies the content into cache/picture_selector under a new name. The
            // library instead reads paths from its own MediaStore query and makes no such copies.
            path = contentToFile(resolver, uri, mime);
        }
        if (path == null) {
            return;
        }
        if (mime == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
        }
        out.add(describe(path, mime, config));
    }

    /** A readable file for a content URI: the provider's own file if it names one, else a copy. */
    private static String contentToFile(ContentResolver resolver, Uri uri, String mime) {
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataColumn >= 0) {
                    String data = cursor.getString(dataColumn);
                    if (data != null && new File(data).canRead()) {
                        return data;
                    }
                }
                int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameColumn >= 0) {
                    name = cursor.getString(nameColumn);
                }
            }
        } catch (Exception ignored) {
            // fall through to copying
        }
        if (TextUtils.isEmpty(name)) {
            String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            name = "media_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext);
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File target = new File(dir, System.nanoTime() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static String saveBitmap(Bitmap bitmap, String dirPath) {
        File dir = !TextUtils.isEmpty(dirPath) ? new File(dirPath)
                : appContext != null ? appContext.getCacheDir() : null;
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            if (appContext == null) {
                return null;
            }
            dir = appContext.getCacheDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static LocalMedia describe(String path, String mime, PictureSelectionModel.Config config) {
        int type = PictureMimeType.fromMimeType(mime);
        LocalMedia media = new LocalMedia(path, 0, type, mime == null ? "image/jpeg" : mime);
        if (type == PictureMimeType.ofVideo()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                media.setDuration(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                media.setWidth((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                media.setHeight((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            } catch (Exception ignored) {
                // unknown length and size stay 0
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to release
                }
            }
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            media.setWidth(Math.max(bounds.outWidth, 0));
            media.setHeight(Math.max(bounds.outHeight, 0));
            // No crop or compression step runs here: the picked file itself stands for the
            // cropped / compressed one.
            if (config.enableCrop) {
                media.setCut(true);
                media.setCutPath(path);
            }
            if (config.compress) {
                media.setCompressed(true);
                media.setCompressPath(path);
            }
        }
        return media;
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
