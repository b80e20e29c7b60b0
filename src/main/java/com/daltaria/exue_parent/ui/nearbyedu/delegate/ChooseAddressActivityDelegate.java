/*
 * Builds a city chooser: it inflates a header with two city tiles and a grid, sizes the tiles to
 * one cell of a three-column grid, lets a letter side bar scroll the list, and returns the chosen
 * city to the calling activity. Taps on the two tiles are only reported through
 * interactiveListener, while the four public result methods each fill a new Intent, set result
 * code 30 and finish the activity. initWidget must run before any of them, because it binds the
 * views and copies currentCity and locationCity from the launching Intent, which two result
 * methods return.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.City;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.NearbyAddressAdapter;
import com.daltaria.exue_parent.view.SideBar;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class ChooseAddressActivityDelegate extends BaseAppDelegate{
    @Override
    public int getRootLayoutId() {
        return R.layout.nearby_activity_chooseaddress;
    }

    @BindView(R.id.letter)
    SideBar letter;
    @BindView(R.id.tv_overlay)
    TextView tvOverlay;

    @BindView(com.daltaria.im.R.id.recyclerView)
    WrapRecyclerView recyclerView;

    private View header=null;
    private GridView gridview;
    private TextView tv_dingwei;
    private TextView location_city;
    private TextView current_city;
    private int itemWidth=0;
    private int gridview_margin=0;
    private int mVerticalSpacing=0;
    private int mHorizontalSpacing=0;
    private int itemHeight=0;
    private int mNumColumns=3;

    private String currentCity="";
    private String locationCity="";

    private LinearLayoutManager layoutManager;
    private NearbyAddressAdapter addressAdapter;
    private List<City> needList;

    @Override
    public void initWidget() {
        // Binding has to come first, because initView reads letter and tvOverlay, which stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this,getRootView());
        initView();
    }

    private void initView(){
        Intent intent = getActivity().getIntent();
        header=View.inflate(getActivity(), R.layout.layout_choosecity_header,null);
        gridview=header.findViewById(R.id.gridview);
        tv_dingwei=header.findViewById(R.id.tv_dingwei);
        tv_dingwei.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(),ViewGroup.LayoutParams.WRAP_CONTENT));
        location_city=header.findViewById(R.id.location_city);
        location_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the located city only sends the string "gotodingwei" with no data to
                // interactiveListener, and the tile itself builds no result.
                interactiveListener.onInteractive("gotodingwei", null);
            }
        });
        current_city=header.findViewById(R.id.current_city);
        current_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactiveListener.onInteractive("gotocurrentcity", null);
            }
        });

        //设置字母提示浮层
        letter.setTextView(tvOverlay);
        //设置筛选监听
        letter.setLetterChangeListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position=addressAdapter.getPositionForSection(letter.charAt(0));
                // A value of -1 means no list entry starts with that letter, so the list stays
                // where it is; otherwise that entry is scrolled to the top with no offset.
                if(position!=-1){
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        itemHeight= DisplayUtils.dip2px(40);
        mHorizontalSpacing= DisplayUtils.dip2px(14);
        mVerticalSpacing= DisplayUtils.dip2px(10);
        LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) gridview.getLayoutParams();
        gridview_margin=lp.leftMargin;
        // This is the width of one of mNumColumns cells: screen width minus both side margins (the
        // left margin is reused for the right) minus the gaps between columns, split evenly. For
        // example, a 1080 px screen, a 30 px margin and 42 px spacing give (1080 − 60 − 2·42) / 3
        // = 312 px, and integer division drops any remainder.
        itemWidth=(DisplayUtils.getScreenWidth()-(gridview_margin*2)-(mNumColumns-1)*mHorizontalSpacing)/mNumColumns;
        // Both tiles take the size of one grid cell so that they line up with the grid's columns.
        LinearLayout.LayoutParams lp1= (LinearLayout.LayoutParams) location_city.getLayoutParams();
        lp1.width=itemWidth;
        lp1.height=itemHeight;
        location_city.setLayoutParams(lp1);
        LinearLayout.LayoutParams lp2= (LinearLayout.LayoutParams) current_city.getLayoutParams();
        lp2.width=itemWidth;
        lp2.height=itemHeight;
        current_city.setLayoutParams(lp2);

        // getStringExtra returns null when the extra is absent, so in that case the "" defaults
        // are replaced by null.
        currentCity = intent.getStringExtra("currentCity");
        current_city.setText(currentCity);
        locationCity = intent.getStringExtra("locationCity");
        location_city.setText(locationCity);
    }

    public void dealWithLocationCity(){
        Intent intent = new Intent();
        intent.putExtra("currentCity", locationCity);
        intent.putExtra("hotCity", 0);
        getActivity().setResult(30, intent);
        getActivity().finish();
    }

    public void dealWithCurrentCity(){
        Intent intent = new Intent();
        intent.putExtra("currentCity", currentCity);
        intent.putExtra("hotCity", 0);
        getActivity().setResult(30, intent);
        getActivity().finish();
    }

    /**
     * Only hotCity 1 goes into this result, and unlike the other result methods it adds no city
     * name.
     */
    public void setGridViewItemCLick(int position){
        Intent intent = new Intent();
        intent.putExtra("hotCity", 1);
        getActivity().setResult(30, intent);
        getActivity().finish();
    }

    public void setAdapterItemClick(int postion){
        // postion indexes needList directly, so a value outside the list throws
        // IndexOutOfBoundsException before any result is set.
        City city=needList.get(postion);
        Intent intent = new Intent();
        intent.putExtra("currentCity", city.cityname);
        intent.putExtra("currentCityId", city.id);
        // 0-非热门，1-热门
        intent.putExtra("hotCity", 0);
        // All four result methods use code 30, so the caller can only tell them apart by their
        // extras: currentCityId comes only from a list pick and hotCity 1 only from a grid pick.
        getActivity().setResult(30, intent);
        getActivity().finish();
    }
}
