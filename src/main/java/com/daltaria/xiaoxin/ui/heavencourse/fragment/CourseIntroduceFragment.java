/*
 * Fragment for a course's introduction page, paired with CourseIntroduceFragmentDelegate. Its work
 * happens in onInteractive, which takes a tag and responds by showing a toast, hiding the
 * delegate's bottom bar or opening a reminder dialog. Which of these happens depends on
 * fileIsExit, serviceStatus and courseStatus. The lifecycle hooks are left empty.
 */
package com.daltaria.xiaoxin.ui.heavencourse.fragment;

import android.os.Bundle;
import android.view.View;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.ui.heavencourse.delegate.CourseIntroduceFragmentDelegate;

import javax.inject.Inject;

public class CourseIntroduceFragment extends MainBaseFragment<CourseIntroduceFragmentDelegate> {
    /**
     * Tags compared in onInteractive. A tag that matches neither value falls to the default branch
     * and does nothing.
     */
    public static final String CLICKBUTTON = "CourseIntroduceFragment.clickbutton";

    public static final String CLICKDOWNLOAD = "CourseIntroduceFragment.download";
    /**
     * The MembersInjector fills this package-private field directly; no constructor sets it.
     */
    @Inject
    DaoSession daoSession;
    /**
     * Both statuses start at 0, which picks the service-open branch and then the reminder dialog
     * in onInteractive.
     */
    int courseStatus = 0;//课程状态
    int serviceStatus = 0;//服务状态
    private String downLoadFileName;
    private ResponseData<String> response;
    /**
     * Starts false, so a download click shows the go-download toast until something sets it.
     */
    private boolean fileIsExit;
    private String fileUrl = "";
    private String fileName = "";
    private XXDialog xxDialog;
    private int remind = 0;//提醒状态

    @Override
    protected void injectFragment() {
    }

    @Override
    public void commonLoad(View rootView) {
    }

    @Override
    protected Class getDelegateClass() {
        return CourseIntroduceFragmentDelegate.class;
    }

    @Override
    public void lazyLoadData(View rootView) {
    }

    /**
     * Example: with both statuses at their initial 0, a CLICKBUTTON tag leads to setNotice. With
     * serviceStatus at 1 it shows the buy toast and never reads courseStatus.
     */
    @Override
    public void onInteractive(String tag, Bundle bundle) {
        switch (tag) {
            case CLICKDOWNLOAD:
                if (fileIsExit) {
                    ToastUtils.showToast("打開文件");
                } else {
                    ToastUtils.showToast("去下載文件");
                }
                break;
            case CLICKBUTTON:
                // courseStatus is read only when serviceStatus is 0. serviceStatus values outside
                // 0 to 2 do nothing.
                switch (serviceStatus){//服务状态
                    case 0://服务开启
                        // courseStatus 0 opens the reminder dialog. Values 1 and 2 hide the bottom
                        // bar through the delegate, and 3 only tells the user a reminder is
                        // already set. Any other value does nothing.
                        switch (courseStatus){

                            case 0:
                                setNotice();
                                break;
                            case 1:
                                viewDelegate.setllBottomVisiable(View.GONE);
                                break;
                            case 2:
                                viewDelegate.setllBottomVisiable(View.GONE);
                                break;
                            case 3:
                                ToastUtils.showToast("已设置提醒");
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1://购买服务
                        ToastUtils.showToast("去购买");
                        break;
                    case 2://续费服务
                        ToastUtils.showToast("去续费");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows a new reminder dialog on each call, replacing the previous xxDialog
     * reference.
     */
    private void setNotice() {
        // Width is four fifths of the screen width in pixels, with the multiply done before the
        // integer divide (1080 gives 864). Height is 200dp converted to pixels. Touching outside
        // the dialog also dismisses it.
        xxDialog = new XXDialog(getActivity(), R.layout.heavencoursetipdialog) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setText(R.id.tv_content, "您将设置提醒，在直播前的30分钟将会以推送的形式提醒您观看");
                holder.setText(R.id.tv_right, "确定");
                holder.setOnClick(R.id.tv_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both buttons only close the dialog; neither one changes remind,
                        // courseStatus or any other state here.
                        xxDialog.cancelDialog();
                    }
                }).setOnClick(R.id.tv_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        xxDialog.cancelDialog();
                    }
                });
            }
        }.setWidthAndHeight(DisplayUtils.getScreenWidth() * 4 / 5, DisplayUtils.dip2px(200))
                .showDialog()
                .setCanceledOnTouchOutside(true);
    }

}
