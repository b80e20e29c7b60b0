/*
 * Builds and shows a confirmation dialog for forwarding a message to one contact or group. It
 * fills the header from a ProfileSummary, inserts the caller's content view into the dialog's root
 * layout, and wires two buttons: Cancel only closes the dialog, while Confirm passes the click
 * event to the caller's Consumer and then closes it.
 */
package com.tencent.qcloud.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.tencent.qcloud.model.ProfileSummary;

import io.reactivex.functions.Consumer;

public class ForwardDialog {

    public static void createForwardDialog(Context context, ProfileSummary profileSummary, View content, Consumer<Object> onNext) {
        XXDialog dialog = new XXDialog(context, R.layout.layout_forward_dialog) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setText(R.id.name, profileSummary.getName());
                ImageView icon = holder.getView(R.id.icon);
                // The avatar is chosen in order: an avatar resource of 0 shows the class icon,
                // otherwise an empty URL shows the default head, otherwise the URL is loaded.
                if (profileSummary.getAvatarRes() == 0) {
                    icon.setImageResource(R.mipmap.clazzicon);
                } else if (StringUtils.isEmpty(profileSummary.getAvatarUrl())) {
                    icon.setImageResource(R.mipmap.common_default_head);
                } else {
                    LoadingImgUtil.loadimg(profileSummary.getAvatarUrl(), icon, true);
                }
                ((ViewGroup) holder.getConvertView()).addView(content, 3);
                RxUtils.click(holder.getView(R.id.btnCancel), o -> cancelDialog());
                RxUtils.click(holder.getView(R.id.btnConfirm), o -> {
                    onNext.accept(o);
                    cancelDialog();
                });
            }
        };
        dialog.setCanceledOnTouchOutside(true).setCancelAble(true);
        // The dialog is four fifths of the screen width, for example 864 px on a 1080 px screen,
        // and its height follows its content.
        dialog.setWidthAndHeight(4 * DisplayUtils.getScreenWidth() / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.showDialog();
    }
}
