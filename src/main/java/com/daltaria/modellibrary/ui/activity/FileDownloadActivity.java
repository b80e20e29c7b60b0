/*
 * Screen that shows one remote file and either downloads it or opens an existing copy.
 * navToFileDownload packs the name, description and URL into the Intent. initEventAndData reads
 * them back, maps the uid and URL to a local path, and tells the delegate whether that file
 * already exists. The delegate reports button presses through onInteractive: a download streams
 * the file to that path with progress updates and then opens it in the QbSdk file reader, while
 * open passes the existing path straight to the reader. onDestroy cancels any download still
 * running under this class's tag.
 */
package com.daltaria.modellibrary.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.FileUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.R;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.ui.delegate.FileDownloadDelegate;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

/**
 * 文件下载界面
 */
public class FileDownloadActivity extends BaseActivity<FileDownloadDelegate> {

    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_DESC = "extra_desc";
    public static final String ACTION_DOWNLOAD="action_download";
    public static final String ACTION_OPEN="action_open";
    /**
     * Null until initEventAndData sets it, and both actions in onInteractive dereference it.
     */
    private File file;
    private String url = "";

    @Override
    protected Class<FileDownloadDelegate> getDelegateClass() {
        return FileDownloadDelegate.class;
    }

    public static void navToFileDownload(Context context,String name,String desc,String url){
        Intent intent = new Intent(context,FileDownloadActivity.class);
        intent.putExtra(EXTRA_NAME,name);
        intent.putExtra(EXTRA_DESC,desc);
        intent.putExtra(EXTRA_URL,url);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity() {}

    @Override
    protected void initEventAndData() {
        // A missing extra returns null here, replacing the empty default.
        url=getIntent().getStringExtra(EXTRA_URL);
        String name =getIntent().getStringExtra(EXTRA_NAME);
        String desc=getIntent().getStringExtra(EXTRA_DESC);
        String path= FileUtils.getLocalPathByUrl(uid,url);
        file=new File(path);
        // exists() is read only once here; after a successful download, onSuccess updates the
        // button state instead.
        viewDelegate.setData(CommonTools.getFileBigImgResource(url),name,desc,file.exists());
    }



    @Override
    public void onInteractive(String action, Bundle extras) {
        if(ACTION_DOWNLOAD.equals(action)){
            // The class tag lets onDestroy cancel this request. FileCallback writes into the
            // parent folder under the same file name, so the download lands at the path checked in
            // initEventAndData.
            OkGo.<File>get(url).tag(FileDownloadActivity.class)
                    .client(ApiService.getOkHttpClient(false))
                    .execute(new FileCallback(file.getParent(),file.getName()) {
                        @Override
                        public void onSuccess(Response<File> response) {
                            // Guarded because the callback may run when viewDelegate is null.
                            if (viewDelegate!=null){
                                viewDelegate.setButtonState(true);
                                viewDelegate.setProgress(100);
                            }
                            QbSdk.openFileReader(FileDownloadActivity.this,file.getAbsolutePath(),null,null);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            if (viewDelegate!=null){
                                // fraction runs from 0 to 1, so 0.42 becomes 42 after scaling and
                                // truncation.
                                viewDelegate.setProgress((int)(progress.fraction * 100));
                            }
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            if (viewDelegate!=null){
                                // Progress is set to 100 on failure too, and the button state is
                                // left unchanged.
                                viewDelegate.setProgress(100);
                            }
                            ToastUtils.showToast(R.string.file_download_failure);
                        }

                    });
        }else if(ACTION_OPEN.equals(action)){
            QbSdk.openFileReader(this,file.getAbsolutePath(),null,null);
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black)
                .setTitle(R.string.file_download).setTitleColor(ContextCompat.getColor(this,R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed()).setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void setStatusBar() {
        // Uses white when setStatusBarDarkMode returns true and black otherwise, passing 0 and 255
        // respectively as the third argument.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)){
            StatusBarUtil.setColor(this,Color.WHITE,0);
        }else {
            StatusBarUtil.setColor(this,Color.BLACK,255);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this class, including a download still in progress.
        OkGo.getInstance().cancelTag(FileDownloadActivity.class);
    }
}
