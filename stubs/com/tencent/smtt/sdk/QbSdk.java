// Stand-in for Tencent X5's com.tencent.smtt.sdk.QbSdk. There is no X5 core here, so the file reader
// hands the file to whatever app on the device views its type (ACTION_VIEW). Returns 0 when an
// app was started, -1 when none could be.
package com.tencent.smtt.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class QbSdk {

    private QbSdk() {
    }

    public static int openFileReader(Context context, String filePath, HashMap<String, String> params,
                                     ValueCallback<String> callback) {
        int result = -1;
        if (context != null && filePath != null && new File(filePath).exists()) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(filePath)).toString());
            String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), mime == null ? "*/*" : mime);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                result = 0;
            } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException e) {
                result = -1;
            } catch (RuntimeException e) {
                // e.g. FileUriExposedException on newer Android versions
                result = -1;
            }
        }
        if (callback != null) {
            callback.onReceiveValue(result == 0 ? "fileReaderOpened" : "fileReaderClosed");
        }
        return result;
    }
}
