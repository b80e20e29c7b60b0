/*
 * Shows a registration success screen whose message is set through setTvContent. Its next button
 * reports "StudentSuccessActivity_NEXT", with no extras, to the interactive listener.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;

public class StudentSuccessDelegate extends BaseAppDelegate {
    @BindView(R.id.content)
    TextView tvContent;
    @BindView(R.id.next)
    TextView tvNext;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_student_register_success;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        RxUtils.click(tvNext,(Object o)->{
            // Null is passed because this action carries no data.
            interactiveListener.onInteractive("StudentSuccessActivity_NEXT",null);
        });
    }

    /**
     * Call only after initWidget has bound the views, otherwise tvContent is still null.
     */
    public void setTvContent(CharSequence content) {
        tvContent.setText(content);
    }
}
