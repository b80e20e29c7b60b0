/*
 * Builds the coupon screen's view: a two-tab bar over a view pager holding one CardCouponFragment
 * for unused coupons and one for used coupons, kept in step in both directions. A bottom bar opens
 * a dialog for entering a coupon code. A non-empty code is passed to the host through
 * interactiveListener under "clickcardnumber", with the code stored under "cardnumber". The host
 * can remove the bar with hideBottom.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.deleagte;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.dialog.CommonDialogClickListener;
import com.daltaria.uilibrary.tablayout.CommonTabLayout;
import com.daltaria.uilibrary.tablayout.TabEntity;
import com.daltaria.uilibrary.tablayout.listener.CustomTabEntity;
import com.daltaria.uilibrary.tablayout.listener.OnTabSelectListener;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.dialog.CardCouponDialog;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.fragment.CardCouponFragment;

import java.util.ArrayList;
import java.util.List;

public class CardCouponDelegate extends BaseAppDelegate{
    /**
     * Argument key under which each fragment receives its tab label, NOUSE or USED.
     */
    private static final String TYPE = "type";
    private static final String NOUSE = "未使用";
    private static final String USED = "已使用";

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.addcard)
    RelativeLayout relativeLayout;

    /**
     * Order must match the tab entities (index 0 unused, index 1 used), because tab and page
     * positions are used interchangeably.
     */
    private List<Fragment> tabFragments = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_cardcoupon;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initview();
    }

    private void initview() {
        // Binding must come before any use of tablayout, viewpager or relativeLayout below.
        ButterKnife.bind(this,getRootView());
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        mTabEntities.add(new TabEntity(NOUSE));
        mTabEntities.add(new TabEntity(USED));

        tablayout.setTabData(mTabEntities);

        // Tab taps move the pager, and the page listener further down moves the tab, so both stay
        // on the same index whichever one the user touches.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tablayout.setCurrentTab(0);

        CardCouponFragment unUseFragment = new CardCouponFragment();
        Bundle unuseBundle = new Bundle();
        unuseBundle.putString(TYPE, NOUSE);
        unUseFragment.setArguments(unuseBundle);
        tabFragments.add(unUseFragment);
        CardCouponFragment usedFragment = new CardCouponFragment();
        Bundle usedBundle = new Bundle();
        usedBundle.putString(TYPE, USED);
        usedFragment.setArguments(usedBundle);
        tabFragments.add(usedFragment);

        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewpager.setOffscreenPageLimit(2);
        // The adapter returns the prebuilt instances instead of creating new ones, and getCount
        // follows tabFragments.
        viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = tabFragments.get(position);
                return fragment;
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewpager.setCurrentItem(0);

        //添加卡卷弹窗
        click(relativeLayout,v->{
            CardCouponDialog cardCouponDialog = CardCouponDialog.getInstance();
            cardCouponDialog.createDiaog(getActivity(), null, null, new CommonDialogClickListener() {
                @Override
                public void confrim(int position) {

                }

                @Override
                public void confrim() {
                    // The dialog is dismissed after either branch, so an empty code closes it
                    // after the toast and the user must open it again.
                    String num = cardCouponDialog.getCardNum();
                    Bundle bundle = new Bundle();
                    if (num.isEmpty()){
                        ToastUtils.showToast("卡卷码不能为空");
                    }else {
                        bundle.putString("cardnumber",num);
                        // These literals must match CardCouponActivity's CLICKCARDNUMBER and
                        // CARDNUMBER.
                        interactiveListener.onInteractive("clickcardnumber",bundle);
                    }
                    cardCouponDialog.dismiss();
                }

                @Override
                public void cancle() {
                    cardCouponDialog.dismiss();
                }
            });
            cardCouponDialog.show();
        });
    }

    /**
     * Called by the activity in the write-order flow to remove the add-coupon entry.
     */
    public void hideBottom() {
        relativeLayout.setVisibility(View.GONE);
    }
}
