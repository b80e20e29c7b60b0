/*
 * Shows a week of daily meal recipes: a seven-column grid of day numbers above a ViewPager with
 * one page per day, each page listing breakfast, lunch and dinner. setData builds the week from a
 * date through getTimeList, fills dayList with one empty entry per day and wires both widgets; it
 * must run after initWidget has bound the views. Selecting a page, by swiping or by tapping a grid
 * day, highlights that day and, while its meal list is empty, sends a "getrecipes" interaction
 * carrying the day as extra_time and its index as extra_position. The host answers by calling
 * setRecipesData with that position, which fills the day's list and refreshes the page views the
 * pager adapter holds. mlist, dayList and mPosition are shared by the inner adapters, the page
 * listener and the grid's tap handler.
 */
package com.daltaria.exue_parent.ui.myself.recipes.delegate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.exue_parent.model.RecipesData;
import com.daltaria.exue_parent.model.RecipesDayData;
import com.daltaria.exue_parent.model.RecipesUseData;
import com.daltaria.exue_parent.model.RecipesWeekData;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.viewpage.AbstractViewPagerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParentRecipesDelegate extends BaseAppDelegate {
    private static final int NUMBER_0 =0;
    private static final int NUMBER_1 =1;
    private static final int NUMBER_2 =2;
    private static final int NUMBER_3 =3;
    private static final int NUMBER_4 =4;
    private static final int NUMBER_5 =5;
    private static final int NUMBER_6 =6;
    private static final int NUMBER_7 =7;
    /**
     * Labels for the grid's day-name row, in the order getTimeList assigns them to the seven days.
     */
    private static final String WEEKNUMONE ="一";
    private static final String WEEKNUMTWO ="二";
    private static final String WEEKNUMTHREE ="三";
    private static final String WEEKNUMFOUR ="四";
    private static final String WEEKNUMFIVE ="五";
    private static final String WEEKNUMSIX ="六";
    private static final String WEEKNUMSEVEN ="日";
    /**
     * Meal labels serve both as the type tag stored in RecipesUseData and as the header text
     * DayDataAdapter displays.
     */
    private static final String BREAKFAST ="早餐";
    private static final String SPACE ="";
    private static final String LUNCH ="午餐";
    private static final String DINNER ="晚餐";
    private WeekDataAdapter dataAdapter;
    private DayAdapter dayAdapter;
    /**
     * Reassigned by every DayAdapter.newView, so it refers to the adapter of the page created
     * last; setRecipesData reads each page's adapter from its view instead.
     */
    private DayDataAdapter daydataAdapter;
    private String nowDay ;
    /**
     * Index of the selected page in dayList; getTimeList sets it to the given date's index in the
     * week and onPageSelected keeps it current.
     */
    private int mPosition;
    /**
     * Weeks built by getTimeList; setData adds one, and the grid shows only the first week's days.
     */
    List<RecipesWeekData> mlist = new ArrayList<>();
    /**
     * One entry per shown day in grid order, so a dayList index equals the pager position and the
     * Day.position of that day; each entry's list starts empty and is filled by setRecipesData.
     */
    List<RecipesDayData> dayList = new ArrayList<>();
    /**
     * Used only as a loop temporary in setData.
     */
    private RecipesDayData mRecipesdayData;

    @BindView(R.id.viewpager_bottom)
    ViewPager viewpagerBottom;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_recipes_parent;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initview();
    }

    private void initview() {
        // Binds viewpagerBottom and recyclerView from the root view; setData dereferences both, so
        // it must be called after this.
        ButterKnife.bind(this,getRootView());
    }

    /**
     * Only the first cookbookDetails entry is read. Commas in a meal's content become tabs for
     * display. position is the day the recipes were requested for.
     */
    public void setRecipesData(RecipesData recipesData, int position) {
        // Set when all three meals are empty; the day is then left untouched, its placeholder
        // stays and reselecting it sends another request.
        boolean flag = false;
        List<RecipesUseData> list = new ArrayList<>();
        RecipesUseData dataBreakfast = new RecipesUseData();
        // cookbookDetails must hold at least one entry, or get(0) throws
        // IndexOutOfBoundsException; position must be a valid dayList index.
        dataBreakfast.content = recipesData.cookbookDetails.get(NUMBER_0).sBreakfastContent;
        if (!StringUtils.isEmpty(dataBreakfast.content)){
            dataBreakfast.content = dataBreakfast.content.replaceAll(",","\t");
        }
        dataBreakfast.pic = recipesData.cookbookDetails.get(NUMBER_0).sBreakfastPic;
        dataBreakfast.type = BREAKFAST;
        RecipesUseData dataLunch = new RecipesUseData();
        dataLunch.content = recipesData.cookbookDetails.get(NUMBER_0).sLunchContent;
        if (!StringUtils.isEmpty(dataLunch.content)){
            dataLunch.content = dataLunch.content.replaceAll(",","\t");
        }
        dataLunch.pic = recipesData.cookbookDetails.get(NUMBER_0).sLunchPic;
        dataLunch.type = LUNCH;
        RecipesUseData dataDinner = new RecipesUseData();
        dataDinner.content = recipesData.cookbookDetails.get(NUMBER_0).sDinnerContent;
        if (!StringUtils.isEmpty(dataDinner.content)){
            dataDinner.content = dataDinner.content.replaceAll(",","\t");
        }
        dataDinner.pic = recipesData.cookbookDetails.get(NUMBER_0).sDinnerPic;
        dataDinner.type = DINNER;
        // no meal has any content: nothing to show
        if ((dataBreakfast.content == null || dataBreakfast.content.trim().equals(SPACE))
                && (dataLunch.content == null || dataLunch.content.trim().equals(SPACE))
                && (dataDinner.content == null || dataDinner.content.trim().equals(SPACE))) {
            flag = true;
        }

        if (!flag){
            list.add(dataBreakfast);
            list.add(dataLunch);
            list.add(dataDinner);
            // The result is stored for the day it was requested for, even if another day is
            // selected by now. The list is refilled in place because that page's adapter wraps
            // this same list object.
            dayList.get(position).list.clear();
            dayList.get(position).list.addAll(list);
            // Walks every page view the pager adapter has cached, each keyed by its page position,
            // and rebinds its list from dayList; a day whose list is still empty keeps its
            // placeholder.
            for(int i =0;i<dayAdapter.mViews.size();i++) {
                View view = dayAdapter.mViews.valueAt(i);
                RecyclerView recycleview = view.findViewById(R.id.recycle);
                LinearLayout linearlayout = view.findViewById(R.id.no_recipes);
                CommonRecyclerAdapter daydataAdapter = (CommonRecyclerAdapter) recycleview.getAdapter();
                // The placeholder is only hidden here; this loop never shows it again.
                if (!dayList.get(dayAdapter.mViews.keyAt(i)).list.isEmpty()) {
                    linearlayout.setVisibility(View.GONE);
                }
                daydataAdapter.replaceAll(dayList.get(dayAdapter.mViews.keyAt(i)).list);
            }
        }
    }


    public void setData(Date time) {

        Calendar cal  = Calendar.getInstance();
        cal.setTime(time);
        nowDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        // Fills mlist with the week and sets mPosition to the given date's index in it.
        getTimeList(time);
        // Seven columns, so the week's seven days fill one grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // The grid adapter wraps the first week's Day objects directly, so changing their click
        // flags and calling notifyDataSetChanged restyles the grid.
        dataAdapter = new WeekDataAdapter(getActivity(), R.layout.activity_recipes_day_parent_item,mlist.get(0).days);
        recyclerView.setAdapter(dataAdapter);
        for (int i =0;i<mlist.size();i++){
            for (int j=0;j<mlist.get(i).days.size();j++){
                mRecipesdayData = new RecipesDayData();
                // Day.position is the day's index in dayList: with one week in mlist, i is 0 and
                // the third day (j = 2) gets 0*7+2 = 2.
                mlist.get(i).days.get(j).position = i*7+j;
                mRecipesdayData.time = mlist.get(i).days.get(j).timestamp;
                dayList.add(mRecipesdayData);
            }
        }
        dayAdapter = new DayAdapter(dayList);
        viewpagerBottom.setAdapter(dayAdapter);
        // Keeps the pages on either side of the current one alive, so their views can still be
        // refreshed by setRecipesData.
        viewpagerBottom.setOffscreenPageLimit(NUMBER_1);
        viewpagerBottom.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // With one week in mlist this holds for every page, because positions were set
                // from the same index.
                if (mlist.get(0).days.get(position).position == position){
                    // Clears every flag first so exactly one grid day is highlighted.
                    for (RecipesWeekData weekData : mlist) {
                        for (RecipesWeekData.Day day : weekData.days) {
                            day.click = false;
                        }
                    }
                    mlist.get(0).days.get(position).click= true;
                    dataAdapter.notifyDataSetChanged();
                }
                // Only days without meals trigger a request, so a day that already got its meals
                // is not fetched again; a day whose answer had no meals is requested each time it
                // is selected.
                if (dayList.get(position).list.size()<=0) {
                    Bundle bundle = new Bundle();
                    // extra_position lets setRecipesData store the answer for this page even if
                    // another page is selected by the time it arrives.
                    bundle.putString("extra_time",TimeUtils.YYYYMMDD.get().format(dayList.get(position).time));
                    bundle.putInt("extra_position",position);
                    interactiveListener.onInteractive("getrecipes",bundle);
                }
            }
        });
        // The listener is already registered, so moving to a nonzero mPosition fires
        // onPageSelected, which requests that day.
        viewpagerBottom.setCurrentItem(mPosition);
        // The pager already sits at page 0, so setCurrentItem(0) is no page change and fires no
        // onPageSelected; the first request is sent here instead.
        if (mPosition == 0){
            Bundle bundle = new Bundle();
            bundle.putString("extra_time",TimeUtils.YYYYMMDD.get().format(dayList.get(mPosition).time));
            bundle.putInt("extra_position",mPosition);
            interactiveListener.onInteractive("getrecipes",bundle);
        }

    }

    private void getTimeList(Date time) {
        // The first day comes from TimeUtils.getThisWeekMonday; each later day moves the calendar
        // forward one day and Calendar rolls the month over, so a week starting on the 30th of a
        // 30-day month yields dates 30, 1, 2, 3, 4, 5, 6.
        Date currentweekFirstDate = TimeUtils.getThisWeekMonday(time);
        Calendar currentweekcal = Calendar.getInstance();
        currentweekcal.setTime(currentweekFirstDate);

        RecipesWeekData currentweekData = new RecipesWeekData();
        /**
         * 周一
         */
        RecipesWeekData.Day currentweekday1 = new RecipesWeekData.Day();
        // date keeps only the day of month as text for the grid; timestamp keeps the full date
        // that is formatted for requests.
        currentweekday1.date = String.valueOf(currentweekcal.get(Calendar.DAY_OF_MONTH));
        currentweekday1.timestamp = currentweekcal.getTime();
        currentweekday1.weekName = WEEKNUMONE;
        /**
         * 周二
         */
        RecipesWeekData.Day currentweekday2 =new RecipesWeekData.Day();
        currentweekcal.add(Calendar.DAY_OF_MONTH, 1);
        currentweekday2.date = String.valueOf(currentweekcal.get(Calendar.DAY_OF_MONTH));
        currentweekday2.timestamp = currentweekcal.getTime();
        currentweekday2.weekName = WEEKNUMTWO;
        /**
         * 周三
         */
        RecipesWeekData.Day currentweekday3 = new RecipesWeekData.Day();
        currentweekcal.add(Calendar.DAY_OF_MONTH, 1);
        currentweekday3.date = String.valueOf(currentweekcal.get(Calendar.DAY_OF_MONTH));
        currentweekday3.timestamp = currentweekcal.getTime();
        currentweekday3.weekName = WEEKNUMTHREE;
        /**
         * 周四
         */
        RecipesWeekData.Day currentweekday4 = new RecipesWeekData.Day();
        currentweekcal.add(Calendar.DAY_OF_MONTH, 1);
        currentweekday4.date = String.valueOf(currentweekcal.get(Calendar.DAY_OF_MONTH));
        currentweekday4.timestamp = currentweekcal.getTime();
        currentweekday4.weekName = WEEKNUMFOUR;
        /**
         * 周五
         */
        RecipesWeekData.Day currentweekday5 = new RecipesWeekData.Day();
        currentweekcal.add(Calendar.DAY_OF_MONTH, 1);
        currentweekday5.date = String.valueOf(currentweekcal.get(Calendar.DAY_OF_MONTH));
        currentweekday5.timestamp = currentweekcal.getTime();
        currentweekday5.weekName = WEEKNUMFIVE;
        /**
         * 周六
         */
        RecipesWeekData.Day currentweekday6 = new RecipesWeekData.Day();
        currentweekcal.add(Calendar.DAY_OF_MONTH, 1);
        currentweekday6.date = String.valueOf(currentweekcal.get(Calendar.DAY_OF_MONTH));
        currentweekday6.timestamp = currentweekcal.getTime();
        currentweekday6.weekName = WEEKNUMSIX;
        /**
         * 周日
         */
        RecipesWeekData.Day currentweekday7 = new RecipesWeekData.Day();
        currentweekcal.add(Calendar.DAY_OF_MONTH, 1);
        currentweekday7.date = String.valueOf(currentweekcal.get(Calendar.DAY_OF_MONTH));
        currentweekday7.timestamp = currentweekcal.getTime();
        currentweekday7.weekName = WEEKNUMSEVEN;

        List<RecipesWeekData.Day> currentweekdayList = new ArrayList<>();
        currentweekdayList.add(currentweekday1);
        currentweekdayList.add(currentweekday2);
        currentweekdayList.add(currentweekday3);
        currentweekdayList.add(currentweekday4);
        currentweekdayList.add(currentweekday5);
        currentweekdayList.add(currentweekday6);
        currentweekdayList.add(currentweekday7);


        currentweekData.days = currentweekdayList;

        // Marks the day whose day of month matches time's; seven consecutive dates never repeat a
        // day of month, so at most one check succeeds. For dates 13 to 19 and time on the 15th,
        // the third check sets mPosition to 2; with no match, mPosition keeps its earlier value
        // and no day is marked.
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(time);
        if (String.valueOf(nowCalendar.get(Calendar.DAY_OF_MONTH)).equals(currentweekday1.date)) {
            mPosition = NUMBER_0;
            currentweekday1.click =true;
        }
        if (String.valueOf(nowCalendar.get(Calendar.DAY_OF_MONTH)).equals(currentweekday2.date)) {
            mPosition = NUMBER_1;
            currentweekday2.click =true;
        }
        if (String.valueOf(nowCalendar.get(Calendar.DAY_OF_MONTH)).equals(currentweekday3.date)) {
            mPosition = NUMBER_2;
            currentweekday3.click =true;
        }
        if (String.valueOf(nowCalendar.get(Calendar.DAY_OF_MONTH)).equals(currentweekday4.date)) {
            mPosition = NUMBER_3;
            currentweekday4.click =true;
        }
        if (String.valueOf(nowCalendar.get(Calendar.DAY_OF_MONTH)).equals(currentweekday5.date)) {
            mPosition = NUMBER_4;
            currentweekday5.click =true;
        }
        if (String.valueOf(nowCalendar.get(Calendar.DAY_OF_MONTH)).equals(currentweekday6.date)) {
            mPosition = NUMBER_5;
            currentweekday6.click =true;
        }
        if (String.valueOf(nowCalendar.get(Calendar.DAY_OF_MONTH)).equals(currentweekday7.date)) {
            mPosition = NUMBER_6;
            currentweekday7.click =true;
        }

        mlist.add(currentweekData);
    }


    /**
     * Binds each grid cell to a Day: weekday label, day number, and a selected look for the day
     * whose click flag is set.
     */
    class WeekDataAdapter extends CommonRecyclerAdapter<RecipesWeekData.Day> {


        public WeekDataAdapter(Context context, int layoutResId, List<RecipesWeekData.Day> data) {
            super(context, layoutResId, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, final RecipesWeekData.Day item, int position) {
            helper.setText(R.id.day_name,item.weekName);
            helper.setText(R.id.day_num, item.date);
            // Selected state and text colour are set on every bind because cell views are reused
            // and would otherwise keep another day's look.
            if (item.click) {
                helper.getView(R.id.day_num).setSelected(item.click);
                helper.setTextColor(R.id.day_num,ContextCompat.getColor(mContext, com.daltaria.im.R.color.myself_white));
            } else {
                helper.getView(R.id.day_num).setSelected(item.click);
                helper.setTextColor(R.id.day_num,ContextCompat.getColor(mContext, com.daltaria.im.R.color.common_black_light));
            }

            // A tap clears all flags, marks this day and jumps the pager without animation; if the
            // page changes, onPageSelected repeats the marking and requests the day's meals when
            // its list is empty.
            click(helper.getView(R.id.day_num), view -> {
                for (RecipesWeekData weekData : mlist) {
                    for (RecipesWeekData.Day day : weekData.days) {
                        day.click = false;
                    }
                }
                item.click = true;
                viewpagerBottom.setCurrentItem(item.position,false);
                dataAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * One ViewPager page per dayList entry, each a vertical list of that day's meals with a
     * placeholder for days without them.
     */
    class DayAdapter extends AbstractViewPagerAdapter<RecipesDayData> {

        public DayAdapter(List<RecipesDayData> data) {
                super(data);
            }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged, so it destroys and rebuilds them.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public View newView(int position) {
            View view = View.inflate(getActivity(), R.layout.activity_recipes_week_item, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycle);
            LinearLayout linearlayout = view.findViewById(R.id.no_recipes);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The page's list adapter is built on the day's own list object, the one
            // setRecipesData refills in place.
            daydataAdapter = new DayDataAdapter(getActivity(), R.layout.activity_recipes_parent_item,mData.get(position).list);
            recyclerView.setAdapter(daydataAdapter);
            // The placeholder shows while the day has no meals; setRecipesData hides it once they arrive.
            linearlayout.setVisibility(mData.get(position).list.isEmpty() ? View.VISIBLE : View.GONE);
            return view;
        }
    }

    /**
     * Renders one meal row: header text and a fixed icon chosen by the meal's type, followed by
     * the tab-separated content.
     */
    class DayDataAdapter extends CommonRecyclerAdapter<RecipesUseData> {

        public DayDataAdapter(Context context, int layoutResId, List<RecipesUseData> data) {
            super(context, layoutResId, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, RecipesUseData item, int position) {
            // All three views are reset to visible first because a reused row may have been hidden
            // by an earlier empty meal.
            helper.getView(R.id.cook_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.cook_pic).setVisibility(View.VISIBLE);
            helper.getView(R.id.cook_content).setVisibility(View.VISIBLE);
            // A meal with empty content hides all three views, so for a day with only lunch filled
            // in, only the lunch row shows anything.
            if (!StringUtils.isEmpty(item.content)) {
                if (BREAKFAST.equals(item.type)){
                    helper.setText(R.id.cook_type,BREAKFAST);
                    helper.setImageResource(R.id.cook_pic,R.mipmap.breakfast);

                }
                if (LUNCH.equals(item.type)){
                    helper.setText(R.id.cook_type,LUNCH);
                    helper.setImageResource(R.id.cook_pic,R.mipmap.launch);

                }
                if (DINNER.equals(item.type)){
                    helper.setText(R.id.cook_type,DINNER);
                    helper.setImageResource(R.id.cook_pic,R.mipmap.dinner);
                }
                helper.setText(R.id.cook_content,item.content);

            } else {
                helper.getView(R.id.cook_type).setVisibility(View.GONE);
                helper.getView(R.id.cook_pic).setVisibility(View.GONE);
                helper.getView(R.id.cook_content).setVisibility(View.GONE);
            }

        }
    }
}
