/*
 * Drives the reply screen on top of BaseListDelegate. initWidget wires the send button,
 * getHeardView builds the header once and reuses it, setHeardData fills that header from a
 * Comment, and convert fills each reply row. Sent text leaves this class only through
 * interactiveListener with the SEND code, and setHint lets a caller focus or reset the input.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.MoreReplyActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.Comment;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.RepliesBean;

/**
 * Replies to one live comment: the comment as the list header, the replies below and an input bar
 * whose send button hands the text to the activity.
 */
public class MoreReplyActivityDelegate extends BaseListDelegate<RepliesBean> {

    /**
     * Created on first use by getHeardView and kept, so the list header and setHeardData work on
     * the same view.
     */
    private View heardView;
    private EditText etContent;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_more_reply;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        etContent = (EditText) get(R.id.et_content);
        get(R.id.tv_send).setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty and sends nothing.
            String content = etContent.getText().toString().trim();
            if (content.isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(MoreReplyActivity.CONTENT, content);
            // The text travels in a Bundle under MoreReplyActivity.CONTENT; the input is not
            // cleared here.
            interactiveListener.onInteractive(MoreReplyActivity.SEND, bundle);
        });
    }

    @Override
    public boolean isNeedHeard() {
        return true;
    }

    @Override
    public View getHeardView() {
        if (heardView == null) {
            heardView = View.inflate(getActivity(), R.layout.layout_more_reply_head, null);
        }
        return heardView;
    }

    @Override
    public boolean isRefrishEnable() {
        return true;
    }

    public void setHeardData(Comment comment) {
        // Goes through getHeardView, so calling this before the list asks for its header still
        // fills the view the list will show.
        View head = getHeardView();
        ((TextView) head.findViewById(R.id.tv_name)).setText(comment.userName);
        ((TextView) head.findViewById(R.id.tv_time)).setText(comment.sCreateTime);
        ((TextView) head.findViewById(R.id.tv_content)).setText(comment.sContent);
        LoadingImgUtil.loadimg(comment.imgUrl, head.findViewById(R.id.iv_head), true);
    }

    /**
     * Sets the input hint; without focus the input is also cleared.
     */
    public void setHint(String hint, boolean isFocus) {
        etContent.setHint(hint);
        if (isFocus) {
            etContent.requestFocus();
        } else {
            // Clearing the text together with the focus discards an unsent draft whenever the hint
            // is reset this way.
            etContent.setText("");
            etContent.clearFocus();
        }
    }

    @Override
    public int getAdapterLayoutId() {
        return R.layout.item_more_reply;
    }

    @Override
    public void convert(BaseAdapterHelper helper, RepliesBean item, int position) {
        helper.setText(R.id.tv_name, item.sReplyName);
        helper.setText(R.id.tv_content, item.sContent);
        helper.setText(R.id.tv_time, item.sCreateTime);
    }
}
