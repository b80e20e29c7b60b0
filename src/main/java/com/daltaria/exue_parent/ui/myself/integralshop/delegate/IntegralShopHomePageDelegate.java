/*
 * Drives the points shop home screen: it binds the layout's views, forwards every button tap to
 * the host as a string command through interactiveListener, and shows the data the host pushes in
 * (points balance, sign-in state, banner adverts, goods data). A two-page ViewPager, for goods and
 * gifts, is wired to a sliding tab strip so each follows the other. As the AppBarLayout collapses,
 * a listener recolours the toolbar, icons and status bar and fades in a white toolbar background.
 * Banner clicks look up the matching advert by index and open its link in a web page activity.
 * initWidget must run first, because every other method uses the views it binds.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.delegate;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.exue_parent.ui.myself.integralshop.fragment.CommodityFragment;
import com.daltaria.exue_parent.ui.myself.integralshop.fragment.GiftFragment;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.banner.Banner;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.uilibrary.tablayout.TabEntity;
import com.daltaria.uilibrary.tablayout.listener.CustomTabEntity;
import com.daltaria.uilibrary.tablayout.listener.OnTabSelectListener;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.AdvertisementData;
import com.daltaria.xiaoxin.model.CommodityandGiftData;
import com.daltaria.xiaoxin.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class IntegralShopHomePageDelegate extends BaseAppDelegate {
    public static final String CONTENT = "积分不足，无法兑换";
    public static final String GOTORECHARGE = "去充值";
    private static final String UNSIGN = "积分签到";
    private static final String SIGNED = "已签到";
    private static final String SPACE = "";
    private static final String GOTOADV = "广告详情";
    private static final int ZERO = 0;
    /**
     * Upper bound for trueHeight, matching the 0 to 255 range that Drawable.setAlpha accepts, so a
     * scroll offset in pixels can be used directly as an alpha.
     */
    private static final int MAX_TRUE_HEIGHT = 255;
    public static final String TITLE = "温馨提示";
    /**
     * Starts as null, so the first offset callback always differs from every state and runs one
     * full branch.
     */
    private CollapsingToolbarLayoutState state;
    CommodityFragment commodityFragment;
    GiftFragment giftFragment;
    @BindView(R.id.help)
    ImageView help;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.shop_tab)
    RelativeLayout shopTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.set_setting_black)
    RelativeLayout relativeLayout;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.sign)
    Button sign;
    @BindView(R.id.myorder)
    LinearLayout myOrder;
    @BindView(R.id.mygift)
    LinearLayout myGift;
    @BindView(R.id.integral_detail)
    LinearLayout integralDetail;
    /**
     * Collapse distance in pixels, clamped to MAX_TRUE_HEIGHT; it is recomputed on every offset
     * change and used as the toolbar background alpha.
     */
    private int trueHeight = 0;
    /**
     * Kept index-aligned with bannerStrings: the banner position of a clicked image is used to
     * look up the advert in this list.
     */
    List<AdvertisementData.ListBean> list = new ArrayList<>();
    List<String> bannerStrings = new ArrayList<>();
    private AdvertisementData myAdvertisementData;
    @BindView(com.daltaria.im.R.id.back_img)
    ImageView backImg;
    //充值按钮
    @BindView(com.daltaria.im.R.id.complete)
    TextView rechargeContent;

    //头部标题
    @BindView(com.daltaria.im.R.id.title_string)
    TextView titleString;

    //标题布局
    @BindView(com.daltaria.im.R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(com.daltaria.im.R.id.toolbar)
    Toolbar toolbar;
    private List<Fragment> tabFragments;
    @BindView(R.id.between)
    RelativeLayout between;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.selector)
    LinearLayout selector;
    //我的积分
    private int myIntegral;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_parent_integralshop_homepage;
    }


    @Override
    public void initWidget() {
        // Binding has to come before initView, which reads the bound fields; calling it later
        // would leave them null.
        ButterKnife.bind(this, getRootView());
        initView();
        StatusBarUtil.setStatusBarDarkMode(getActivity().getWindow(), false);
        // Sets the starting status bar colour to match the expanded header; the offset listener
        // later switches it as the header collapses.
        StatusBarUtil.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.color_ff6f26), ZERO);
    }


    /**
     * 数据传递给商品fragment
     *
     * @param data
     */
    public void setCommodityData(CommodityandGiftData data) {
        // Publishes the data on the RxBus under the name "getcommdity", so it reaches any
        // subscriber listening for that name rather than being handed to a fragment directly.
        Event event = new Event("getcommdity");
        event.object = data;
        RxBus.getDefault().post(event);
    }

    /**
     * 积分
     *
     * @param integralNum
     */
    public void setIntegral(int integralNum) {
        // Stored as a number as well as shown as text; getScore reads the text back instead of
        // this field.
        myIntegral = integralNum;
        integral.setText(String.valueOf(myIntegral));
    }


    /**
     * Rebuilds both banner lists from scratch, so repeated calls replace the adverts rather than
     * adding to them; the data argument itself must not be null. Levels are appended in a fixed
     * order: headquarters, province, city, area. A level whose list is null is skipped. For
     * example, two headquarters adverts and one city advert give positions 0 and 1 for
     * headquarters and position 2 for the city advert.
     */
    public void setBannerData(AdvertisementData data) {
        myAdvertisementData = data;
        list.clear();
        bannerStrings.clear();
        if (myAdvertisementData.headQuartersAdv != null) {
            for (int i = 0; i < myAdvertisementData.headQuartersAdv.size(); i++) {
                list.add(myAdvertisementData.headQuartersAdv.get(i));
                bannerStrings.add(myAdvertisementData.headQuartersAdv.get(i).advertPic);
            }
        }
        if (myAdvertisementData.provinceAdv != null) {
            for (int i = 0; i < myAdvertisementData.provinceAdv.size(); i++) {
                list.add(myAdvertisementData.provinceAdv.get(i));
                bannerStrings.add(myAdvertisementData.provinceAdv.get(i).advertPic);
            }
        }
        if (myAdvertisementData.cityAdv != null) {
            for (int i = 0; i < myAdvertisementData.cityAdv.size(); i++) {
                list.add(myAdvertisementData.cityAdv.get(i));
                bannerStrings.add(myAdvertisementData.cityAdv.get(i).advertPic);
            }
        }
        if (myAdvertisementData.areaAdv != null) {
            for (int i = 0; i < myAdvertisementData.areaAdv.size(); i++) {
                list.add(myAdvertisementData.areaAdv.get(i));
                bannerStrings.add(myAdvertisementData.areaAdv.get(i).advertPic);
            }
        }

        // Restarts the banner each time with the freshly filled lists.
        initBanner(list);

    }

    /**
     * 改变签到状态
     *
     * @param state
     */
    public void changeSignState(boolean state) {
        // True shows the signed-in label in a faded colour and makes the button unclickable; false
        // restores the sign-in label, the full colour and clickability.
        if (state) {
            sign.setText(SIGNED);
            sign.setTextColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.color_66ff6f26));
            sign.setClickable(false);

        } else {
            sign.setText(UNSIGN);
            sign.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
            sign.setClickable(true);

        }
    }

    /**
     * 置顶
     */
    public void gotoTop() {
        // Expands the app bar with animation; the resulting offset of 0 then drives the EXPANDED
        // branch of the offset listener.
        appbar.setExpanded(true, true);
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    private void initView() {
        // When a soft navigation bar takes screen space, the placeholder view is sized to the full
        // screen width and the bar's height and shown; otherwise it is removed from layout.
        if (isNavigationBarShow()) {
            int height = DisplayUtils.getNavBarHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.width = DisplayUtils.getScreenWidth();
            params.height = height;
            view.setLayoutParams(params);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // Each tap sends a string command to the host through interactiveListener; the host
        // decides what the command does, and this class holds no logic for it.
        RxUtils.click(help, o -> {
            interactiveListener.onInteractive("score_rule", null);
        });
        appbar.addOnOffsetChangedListener(new MyOnOffsetChangedListener());
        click(relativeLayout, o -> {
            interactiveListener.onInteractive("finish", null);
        });
        RxUtils.click(sign, o -> {
            interactiveListener.onInteractive("sign", null);
        });
        RxUtils.click(myOrder, o -> interactiveListener.onInteractive("我的订单", null));
        RxUtils.click(myGift, o -> interactiveListener.onInteractive("mygift", null));
        RxUtils.click(integralDetail, o -> interactiveListener.onInteractive("toady_detail", null));
        RxUtils.click(rechargeContent, o -> interactiveListener.onInteractive("gotorecharge", null));

        // Tab titles are index-matched to tabFragments: index 0 is the goods tab and index 1 the
        // gifts tab. getPageTitle depends on that order.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("商品"));
        mTabEntities.add(new TabEntity("礼物"));
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager; the page listener below syncs pager to tab, so either control can
                // drive the other.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tabFragments = new ArrayList<>();
        commodityFragment = new CommodityFragment();
        giftFragment = new GiftFragment();

        tabFragments.add(commodityFragment);
        tabFragments.add(giftFragment);
        // With two pages, a limit of 2 keeps both fragments alive when the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
        // Uses the activity's support fragment manager, so the two page fragments are attached to
        // the activity rather than to a child fragment manager.
        viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public android.support.v4.app.Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabEntities.get(position).getTabTitle();
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }
        });
        tablayout.setViewPager(viewpager);
    }

    /**
     * 是否显示虚拟导航栏
     *
     * @return
     */
    public boolean isNavigationBarShow() {
        boolean result = false;
        // On API 17 and later, compares the display's full pixel height with the height apps can
        // use; any difference is taken as space used by a navigation bar. For example, a real
        // height of 1920 and a usable height of 1794 gives true.
        if (Build.VERSION.SDK_INT >= 17) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            result = realSize.y != size.y;
        } else {
            // Before API 17 this is a guess from hardware keys: a device with neither a permanent
            // menu key nor a back key is assumed to have an on-screen bar.
            boolean menu = ViewConfiguration.get(getActivity()).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (menu || back) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    private class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Worked example: an offset of -100 gives trueHeight 100, which is a toolbar about 39
            // percent opaque; an offset of -400 is clamped to 255, which is fully opaque.
            int offset = Math.abs(verticalOffset);
            if (offset < MAX_TRUE_HEIGHT) {
                trueHeight = offset;
            } else {
                trueHeight = MAX_TRUE_HEIGHT;
            }
            if (verticalOffset == 0) {
                //展开
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    StatusBarUtil.setStatusBarDarkMode(getActivity().getWindow(), false);
                    backImg.setImageResource(com.daltaria.im.R.mipmap.icon_back_white);
                    help.setImageResource(R.mipmap.icon_qu);
                    rechargeContent.setTextColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.myself_white));
                    titleString.setTextColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.myself_white));
                    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.transparent));
                    // When fully expanded, the status bar colour depends on the login type:
                    // loginType 2 gets one brand colour, and every other value gets the orange
                    // used in initWidget.
                    if (Global.loginType == 2) {
                        StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.color_0093E8), 0);
                    } else {
                        StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.color_ff6f26), 0);
                    }
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //折叠
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    backImg.setImageResource(com.daltaria.im.R.mipmap.icon_back_black);
                    help.setImageResource(R.mipmap.icon_help_black);
                    titleString.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
                    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.myself_white));
                    StatusBarUtil.setStatusBarDarkMode(getActivity().getWindow(), true);
                    StatusBarUtil.setColor(getActivity(), Color.WHITE, 0);
                    // The state is recorded after repainting; the guard above keeps further
                    // callbacks at the same collapse from repainting again.
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    // Runs only when leaving the fully collapsed state, restoring the light icons
                    // and a transparent status bar before the per-scroll repaint below.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        backImg.setImageResource(com.daltaria.im.R.mipmap.icon_back_white);
                        help.setImageResource(R.mipmap.icon_qu);
                        rechargeContent.setTextColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.myself_white));
                        titleString.setTextColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.myself_white));
                        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.transparent));
                        StatusBarUtil.setTranslucentForCoordinatorLayout(getActivity(), ZERO);
                        StatusBarUtil.setTransparentForWindow(getActivity());
                        StatusBarUtil.setStatusBarDarkMode(getActivity().getWindow(), false);
                    }
                    state = CollapsingToolbarLayoutState.INTERNEDIATE;//中间状态
                }
                //设置alpha
                backImg.setImageResource(com.daltaria.im.R.mipmap.icon_back_black);
                help.setImageResource(R.mipmap.icon_help_black);
                rechargeContent.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
                titleString.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
                toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.myself_white));
                toolbar.getBackground().setAlpha(trueHeight);
                StatusBarUtil.setStatusBarDarkMode(getActivity().getWindow(), true);
                StatusBarUtil.setColor(getActivity(), Color.WHITE, 0);
            }
        }
    }

    /**
     * 获取积分
     *
     * @return
     */
    public String getScore() {
        // Returns the balance as displayed text, trimmed, so it reflects the last setIntegral
        // call; before any call it returns whatever text the layout starts with.
        return integral.getText().toString().trim();
    }

    private void initBanner(List<AdvertisementData.ListBean> list) {
        // Images rotate every 3000 ms. The click position indexes both bannerStrings and list,
        // which works only because setBannerData fills the two lists in step.
        banner.setImages(bannerStrings).setImageLoader(new GlideImageLoader(ZERO)).setDelayTime(3000).setOnBannerListener(position -> {
            dealWithClickAd(position, list);
            // An advert with an empty or missing link does nothing on click; one with a link opens
            // a web page with the advert's link, picture and id.
            if (!StringUtils.isEmpty(list.get(position).advertUrl)) {
                OpenHtmlActivity.navToOpenHtmlYuan(getActivity(), SPACE, GOTOADV, SPACE, GOTOADV, list.get(position).advertUrl, list.get(position).advertPic, false, list.get(position).advertId);
            }
        }).start();
    }

    private void dealWithClickAd(int position, List<AdvertisementData.ListBean> list) {
        if (!StringUtils.isEmpty(list.get(position).title)) {
            String title = list.get(position).title;
        }
    }
}
