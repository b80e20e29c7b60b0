/*
 * Drives a child-switching screen with a pager of child photos, labels for the selected child's
 * name, code and school, and a flow layout of class names. initWidget must run first: it binds the
 * views and makes the relation and back buttons report string keys to interactiveListener.
 * setDataForViewPage installs the listener, adapter and zoom transformer, then selects the child
 * flagged isSelectChild. Each selection updates the labels, marks that child as selected and posts
 * "SwitchChildActivity.pageselected" with its position on RxBus. The isFirst flag keeps the
 * success toast from showing for the pre-selected child.
 */
package com.daltaria.exue_parent.ui.myself;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.viewpage.AbstractViewPagerAdapter;
import com.daltaria.uilibrary.viewpage.ClipViewPager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SwitchChildDelegate extends BaseAppDelegate{


    @BindView(R.id.back)
    ImageView back;
    @BindView(com.daltaria.xiaoxin.R.id.tv_more_relaon)
    TextView tvMoreRelaon;
    @BindView(com.daltaria.xiaoxin.R.id.current_name)
    TextView current_name;
    @BindView(com.daltaria.xiaoxin.R.id.top_heard)
    RelativeLayout topHeard;

    @BindView(com.daltaria.xiaoxin.R.id.ll_out_view)
    LinearLayout ll_out_view;

    List<Child> mlist = new ArrayList<>();

    List<Child> mClassList = new ArrayList<>();

    private boolean isFirst=true;

    private ViewPager.OnPageChangeListener pageChangeListener;

    @BindView(com.daltaria.xiaoxin.R.id.child_vp)
    ClipViewPager childVp;

    @BindView(com.daltaria.xiaoxin.R.id.tv_exue_code)
    TextView tvExueCode;

    @BindView(com.daltaria.xiaoxin.R.id.tv_school_name)
    TextView tvSchoolName;


    @BindView(com.daltaria.xiaoxin.R.id.rv_class_name)
    TagFlowLayout rvClassName;

    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.activity_switch_child;
    }

    @Override
    public void initWidget() {

        ButterKnife.bind(this, getRootView());

        // When Global.isHasRelationChild is false, the button text changes to "manual
        // association".
        if(!Global.isHasRelationChild){
            tvMoreRelaon.setText("手动关联");
        }

        // The host activity tells these two actions apart only by the key strings, so renaming a
        // key silently breaks its handler.
        click(tvMoreRelaon,o->{
            interactiveListener.onInteractive("SwitchChildActivity.gotoaddrelation",null);
        });
        click(back,o->{
            interactiveListener.onInteractive("SwitchChildActivity.back",null);
        });

        // Forward touches on the outer area to the pager so the side pages can be swiped too
        ll_out_view.setOnTouchListener((v,event)->{
            return childVp.dispatchTouchEvent(event);
        });
    }

    /**
     * Can be called more than once; each call rebuilds the listener and adapter and reapplies the
     * selection from the isSelectChild flags.
     */
    public void setDataForViewPage(List<Child> childList){

        // The adapter, the listener and the selection loop all read the mlist field, not the
        // caller's list.
        mlist.clear();
        mlist.addAll(childList);


        // Keeps up to 15 pages built on each side, so neighbouring photos stay in place for the
        // transformer instead of being recreated.
        childVp.setOffscreenPageLimit(15);

        // Removing the previous listener stops repeated calls from stacking listeners, which would
        // post duplicate events and toasts for one swipe.
        if(pageChangeListener!=null){
            childVp.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Clearing every flag before setting one leaves exactly one child marked selected.
                for (Child child : mlist) {
                    child.isSelectChild = false;
                }
                childList.get(position).isSelectChild = true;

                current_name.setText(mlist.get(position).getUsername());
                tvExueCode.setText(mlist.get(position).exueCode);
                tvSchoolName.setText(mlist.get(position).schoolName);
                // Subscribers receive only the index, so they must use the same list order as this
                // pager.
                Event event = new Event("SwitchChildActivity.pageselected");

                event.position = position;
                RxBus.getDefault().post(event);

                // The initial selection of a non-first child is not a user switch, so no toast
                if(isFirst){
                    isFirst=false;
                    if(position!=0){
                        return;
                    }
                }
                ToastUtils.showToast("切换成功");


            }
        };
        childVp.addOnPageChangeListener(pageChangeListener);

        // The pager itself is a fixed 107dp square, and the 25-unit page margin separates it from
        // the neighbouring pages.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dip2px(107),DisplayUtils.dip2px(107));
        childVp.setLayoutParams(params);

        childVp.setPageMargin(DisplayUtils.sp2px(25));


        childVp.setAdapter(new AbstractViewPagerAdapter<Child>(mlist) {
            @Override
            public View newView(int position)
            {

                RectImageView rectImageView = new RectImageView(context);
                rectImageView.setType(0);
                // Each page is a new RectImageView that loads the child's pic.
                LoadingImgUtil.loadimg(mlist.get(position).pic, rectImageView, true);
                return rectImageView;
            }
        });
        childVp.setPageTransformer(true, new ZoomOutPageTransformer());

        // An empty list leaves the labels unchanged and posts no event.
        if(mlist.size()>0){

            int currentSleltct = 0;
            // If several children are flagged, the last one wins, and with none flagged the index
            // stays 0; for example, flags at 1 and 3 give 3.
            for (int i=0;i<mlist.size();i++) {
                if(mlist.get(i).isSelectChild){
                    currentSleltct = i;
                }
            }
            childVp.setCurrentItem(currentSleltct);
            current_name.setText(mlist.get(currentSleltct).getUsername());
            tvExueCode.setText(mlist.get(currentSleltct).exueCode);
            tvSchoolName.setText(mlist.get(currentSleltct).schoolName);

            Event event = new Event("SwitchChildActivity.pageselected");
            event.position = currentSleltct;
            RxBus.getDefault().post(event);
            // With the first child pre-selected, isFirst is cleared here, so the next selection,
            // made by the user, shows the toast.
            if(currentSleltct==0){
                isFirst=false;
            }
        }


    }

    /**
     * Each Child becomes a 13sp TextView showing its className, and the 10dp right padding acts as
     * the gap between tags.
     */
    public void setClassForRecycle(List<Child> childs){
        mClassList.clear();
        mClassList.addAll(childs);

        rvClassName.setAdapter(new TagAdapter<Child>(childs) {
            @Override
            public View getView(FlowLayout parent, int position, Child o) {
                TextView textView = new TextView(getActivity());

                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                textView.setLayoutParams(params);
                textView.setTextSize(13);
                textView.setPadding(0,0,DisplayUtils.dip2px(10),0);
                textView.setText(o.className);
                return textView;
            }
        });
    }






    /**
     * Z轴缩小
     */
    private class ZoomOutPageTransformer implements ViewPager.PageTransformer
    {
        /**
         * Pages shrink to at most 70% size and fade to 50% opacity.
         */
        private static final float MIN_SCALE = 0.7f;
        private static final float MIN_ALPHA = 0.5f;
        private float defaultScale = MIN_SCALE;

        @Override
        public void transformPage(View view, float position)
        {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            // Pages a full page or more to the left stay at the minimum scale and alpha.
            if (position <= -1)
            { // [-Infinity,-1]

                view.setAlpha(MIN_ALPHA);
                view.setScaleX(defaultScale);
                view.setScaleY(defaultScale);

            }
            else if (position < 1)// (-1,1)
            { // Modify the default slide transition to shrink the page as well

                // For example, position -0.2 gives scale max(0.7, 0.8) = 0.8 and alpha 0.5 +
                // (0.1/0.3)*0.5 ≈ 0.67, while any position at or beyond ±0.3 stays at 0.7 and 0.5.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // Left-hand pages shift right and right-hand pages shift left by the same amount,
                // pulling shrunken neighbours toward the centre page.
                if (position < 0)
                {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                }
                else
                {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }
                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE)
                        / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }
            else
            { // [1,+Infinity)
                // This page is way off-screen to the right.
                view.setAlpha(MIN_ALPHA);
                // Mirrors the left-hand case, so pages at either distance look the same.
                view.setScaleX(defaultScale);
                view.setScaleY(defaultScale);
            }
        }
    }



}
