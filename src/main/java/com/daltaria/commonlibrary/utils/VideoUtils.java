/*
 * Extracts facts from a local video through MediaMetadataRetriever. It can save the first frame as
 * a JPEG in the app cache directory and return its path. It can also report the stored or the
 * displayed width and height. Both size methods go through read, which fills a map with "width",
 * "height" and "rotation" that each caller then adjusts. Every retriever is released in a finally
 * block through release, which swallows errors, and unreadable input gives "" or a map with
 * missing or null values.
 */
package com.daltaria.commonlibrary.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v4.util.ArrayMap;

import com.daltaria.commonlibrary.config.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Facts about a local video.
 */
public class VideoUtils {

    /**
     * Saves the first frame as a JPEG next to the cache and returns its path; "" when the video
     * cannot be read.
     */
    public static String getVideoFirstImage(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap bitmap = retriever.getFrameAtTime();
            if (bitmap == null) {
                return "";
            }
            // Without an application the JVM temp directory is used instead of the cache
            // directory.
            File dir = Global.application != null ? Global.application.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
            // The name is derived from the video path through Md5.MD5. The same path therefore
            // gives the same file name, and a later call overwrites that JPEG.
            File file = new File(dir, "video_" + Md5.MD5(videoPath) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            release(retriever);
        }
    }

    /**
     * "width" and "height" as stored in the video.
     */
    public static ArrayMap<String, String> getVideoInfo(String videoPath) {
        ArrayMap<String, String> info = read(videoPath);
        // Rotation is read but removed, so only the raw stored width and height remain.
        info.remove("rotation");
        return info;
    }

    /**
     * "width", "height" as shown (swapped for a video turned by 90 or 270 degrees) and
     * "rotation".
     */
    public static ArrayMap<String, String> getVideoRealSize(String videoPath) {
        ArrayMap<String, String> info = read(videoPath);
        String rotation = info.get("rotation");
        // For example, a 1920x1080 clip with rotation "90" comes back with width "1080" and height
        // "1920". A rotation of "0" or a missing one leaves the sizes as they are.
        if ("90".equals(rotation) || "270".equals(rotation)) {
            String width = info.get("width");
            info.put("width", info.get("height"));
            info.put("height", width);
        }
        return info;
    }

    /**
     * Always returns a map. It stays empty when setDataSource fails, and a key the file does not
     * carry maps to null because extractMetadata returns null for it.
     */
    private static ArrayMap<String, String> read(String videoPath) {
        ArrayMap<String, String> info = new ArrayMap<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            info.put("width", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.put("height", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.put("rotation", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            release(retriever);
        }
        return info;
    }

    /**
     * Errors from release are ignored so the finally blocks never replace the caller's result with
     * an exception.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            // nothing held
        }
    }
}
