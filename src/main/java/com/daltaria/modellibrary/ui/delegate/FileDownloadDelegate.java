/*
 * Shows one file's icon, name and description, with a single button whose label switches between
 * download and open, and a progress bar. initWidget binds the views first, then wires the button.
 * On a click, the button's current label decides whether "action_download" or "action_open" goes
 * to interactiveListener. setData and setButtonState set that label, and setProgress drives the
 * bar.
 */
package com.daltaria.modellibrary.ui.delegate;

import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class FileDownloadDelegate extends BaseAppDelegate {

    @BindView(R.id.redpacket)
    ImageView fileIcon;
    @BindView(R.id.bankcard)
    TextView nameTv;
    @BindView(R.id.recharge)
    TextView descTv;
    @BindView(R.id.cardcoupon_canuse_img)
    TextView download;
    @BindView(R.id.cardcoupon)
    ProgressBar progressbar;

    @Override
    public int getRootLayoutId() {
        return com.daltaria.modellibrary.R.layout.activity_file_download;
    }

    @Override
    public void initWidget() {
        // Binding has to happen before click() and the drawable calls below, because they use the
        // bound fields.
        ButterKnife.bind(this,getRootView());
        click(download, o -> {
            // The button text is the only record of state: a label equal to the download string
            // sends a download, and any other text sends an open.
            final boolean isDownload = getActivity().getString(com.daltaria.modellibrary.R.string.download).equals(download.getText().toString());
            interactiveListener.onInteractive(isDownload ? "action_download" : "action_open",null);
        });

        // For any loginType other than 2, the bar and button switch to orange drawables; for 2 the
        // layout's defaults stay.
        if(Global.loginType !=2){
            progressbar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), com.daltaria.modellibrary.R.drawable.layerlist_progress_bar_drawable_orange));
            download.setBackgroundResource(com.daltaria.modellibrary.R.drawable.btn_long_selector_bg_orange);
        }
    }

    public void setData(@DrawableRes int icon,String name,String desc, boolean isFileExist){
        fileIcon.setImageResource(icon);
        nameTv.setText(name);
        descTv.setText(desc);

        // A file that already exists gets the open label, so the next click sends "action_open".
        setButtonState(isFileExist);
    }

    public void setButtonState(boolean isFileExist){
        if(isFileExist){
            download.setText(com.daltaria.modellibrary.R.string.open);
        }else{
            download.setText(com.daltaria.modellibrary.R.string.download);
        }
    }

    public void setProgress(int progress){
        // Only exactly 100 hides the bar. For example, 99 shows it at 99 and 100 hides it, while
        // values outside 0..100 keep it visible.
        if(progress == 100){
            progressbar.setVisibility(View.GONE);
        }else{
            progressbar.setVisibility(View.VISIBLE);
        }
        progressbar.setProgress(progress);
    }
}
