/*
 * Lets the user choose the registration role, parent or student, by tapping one of two cards. The
 * tapped card becomes selected and the other is deselected, with a scale animation between them.
 * isParent reports the current choice to callers.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.animation.ViewAnimator;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;

public class UserRegisterDelegate extends BaseAppDelegate {

    /**
     * The parent view's id comes from a different module's R class than the other views.
     */
    @BindView(com.daltaria.im.R.id.parent)
    LinearLayout llParent;
    @BindView(R.id.child)
    LinearLayout llChild;
    @BindView(R.id.iv_img_parent)
    ImageView ivImgParent;
    @BindView(R.id.iv_img_student)
    ImageView ivImgStudent;
    /**
     * Starts true to match the parent card being selected in initWidget.
     */
    private boolean isParent=true;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());

        llParent.setSelected(true);
        RxUtils.click(llParent,(Object obj)->{
            // Tapping the card that is already selected does nothing, so the animation only runs
            // on a real change.
            if (!isParent){
                llParent.setSelected(true);
                llChild.setSelected(false);
                isParent=true;
                // The card being selected grows from 0.9 to full size while the other shrinks from
                // full size to 0.9, over 200 ms.
                ViewAnimator.animate(llParent).scale(0.9f, 1f)
                        .andAnimate(llChild).scale(1f, 0.9f)
                        .duration(200)
                        .start();
            }

        });

        RxUtils.click(llChild,(Object obj)->{
            if (isParent){
                llParent.setSelected(false);
                llChild.setSelected(true);
                isParent=false;
                ViewAnimator.animate(llParent).scale(1f, 0.9f)
                        .andAnimate(llChild).scale(0.9f, 1f)
                        .duration(200)
                        .start();
            }
        });
    }

    /**
     * True means parent is chosen and false means student.
     */
    public boolean isParent() {
        return isParent;
    }
}
