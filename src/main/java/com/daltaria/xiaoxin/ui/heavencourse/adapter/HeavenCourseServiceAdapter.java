/*
 * Adapter over service entries that resolves two text colours once at construction and keeps a
 * Random and a table of header images. It also offers a digit-only check for strings and holds a
 * pay callback that callers set and read through its accessors. No colour, image or callback is
 * read by the binding code shown here.
 */
package com.daltaria.xiaoxin.ui.heavencourse.adapter;

import android.content.Context;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenCourseService;

import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HeavenCourseServiceAdapter extends CommonRecyclerAdapter<HeavenCourseService.ServicesBean> {
    private int black_light;
    private Random random = new Random();
    /**
     * Eight header image resources.
     */
    private int[] images = new int[]{
            R.mipmap.classheaderone,
            R.mipmap.classheadertwo,
            R.mipmap.classheaderthree,
            R.mipmap.classheaderfour,
            R.mipmap.classheaderfive,
            R.mipmap.classheadersix,
            R.mipmap.classheaderseven,
            R.mipmap.classheadereight
    };
    private int light_black1;

    public HeavenCourseServiceAdapter(Context context, int layoutId, List<HeavenCourseService.ServicesBean> dates) {
        super(context, layoutId, dates);
        // Colours are resolved once here, so a later theme or resource change is not picked up by
        // an existing adapter.
        black_light = context.getResources().getColor(R.color.black_light);
        light_black1 = context.getResources().getColor(R.color.light_black1);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper,HeavenCourseService.ServicesBean item, final int position) {

    }

    /**
     * 判断是否为数字
     *
     * @param str
     * @return false为空~
     */
    public boolean isNumeric(String str) {
        // Returns true only for a non-empty string made solely of ASCII digits: "123" gives true,
        // "12a" and "" give false. A null argument throws at isEmpty().
        boolean bool = false;
        // The pattern "[0-9]*" also matches the empty string, so this guard is what makes ""
        // return false.
        if (!str.isEmpty()) {
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(str);
            if (isNum.matches()) {
                bool = true;
            }
        }
        return bool;
    }

    /**
     * Callback for starting a VIP payment for one service entry.
     */
    public interface OnPaylistener {
        void gotoVipPay(HeavenCourseService.ServicesBean item);
    }

    /**
     * Null until setOnPaylistener is called.
     */
    public OnPaylistener onPaylistener;

    public OnPaylistener getOnPaylistener() {
        return onPaylistener;
    }

    public void setOnPaylistener(OnPaylistener onPaylistener) {
        this.onPaylistener = onPaylistener;
    }
}
