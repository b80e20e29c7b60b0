/*
 * Shows a school's recipes for a date. initEventAndData picks the school id, taken from the
 * "identify" extra or else from userPreference, and stores it in schoolId. It then gives the
 * delegate a date parsed from "extra_time", or today's date. When onInteractive receives
 * ACTION_GETRECIPES, requestRecipes posts schoolId and the requested time and hands the first
 * returned entry back to the delegate with its position. schoolId is read by every request, so
 * initEventAndData must run before any request is made.
 */
package com.daltaria.exue_parent.ui.myself.recipes.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.RecipesData;
import com.daltaria.exue_parent.ui.myself.recipes.delegate.ParentRecipesDelegate;
import com.daltaria.im.R;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * 家长食谱
 */

public class ParentRecipesActivity extends MainBaseActivity<ParentRecipesDelegate> {

    /**
     * Set by getActivityComponent().inject(this) in injectActivity; initEventAndData reads it when
     * no school id was passed in.
     */
    @Inject
    UserPreference userPreference;


    private static final String TITLE_RECIPES = "食谱";
    public static final String ACTION_GETRECIPES = "getrecipes";

    private static final String TIPS = "还没有食谱噢";

    /**
     * Starts empty and is replaced in initEventAndData; it is sent as "fSchoolId" in every recipes
     * request.
     */
    private String schoolId = "";

    @Override
    protected void initEventAndData() {

        String time = getIntent().getStringExtra("extra_time");
        // This local shadows the field; the field is assigned only in the branches below.
        String schoolId = getIntent().getStringExtra("identify");

        if (StringUtils.isEmpty(schoolId)) {
            this.schoolId = userPreference.getCurrentSchoolId();
        } else {
            this.schoolId = schoolId;
        }

        if (StringUtils.isEmpty(time)) {
            viewDelegate.setData(new Date());
        } else {
            // The string is parsed with the shared TimeUtils.YYYYMMDD formatter.
            try {
                viewDelegate.setData(TimeUtils.YYYYMMDD.get().parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // Only ACTION_GETRECIPES is handled and other actions are ignored. Its bundle must carry
        // "extra_time", which is sent as the request time, and "extra_position", the day the
        // reply is stored under.
        switch (action) {
            case ACTION_GETRECIPES:
                String time = bundle.getString("extra_time");
                requestRecipes(time, bundle.getInt("extra_position"));
                break;
        }
    }

    private void requestRecipes(String time, int position) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fSchoolId", schoolId);
        jsonObject.put("time", time);
        ParentApiService.Recipes.getRecipes(this, jsonObject.toString()).subscribe(new NetworkSubscriber<List<RecipesData>>() {
            @Override
            protected void onSuccess(List<RecipesData> recipesDataList) {
                // The delegate is left unchanged when the reply is null or empty, or when its
                // first entry has no cookbookDetails. Only index 0 is ever used. For example, a
                // two-entry reply whose first entry has an empty detail list shows nothing, even
                // if the second entry has details.
                if (null == recipesDataList) {
                    return;
                }
                if (recipesDataList.isEmpty()) {
                    return;
                }

                if (recipesDataList.get(0) != null && recipesDataList.get(0).cookbookDetails != null && !recipesDataList.get(0).cookbookDetails.isEmpty()) {
                    viewDelegate.setRecipesData(recipesDataList.get(0), position);
                }

            }

            @Override
            protected boolean dealHttpException(String code, String msg, Throwable e) {
                // Returns true for every error code and message, and passes nothing to the
                // delegate.
                return true;
            }
        });
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        if (intent.getAction().equals("recipes_action")) {
        }
    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar icons can be set, the bar is colored white. Otherwise it is colored
        // black, with 255 passed instead of 0.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<ParentRecipesDelegate> getDelegateClass() {
        return ParentRecipesDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitleAndColor(TITLE_RECIPES, ContextCompat.getColor(this, R.color.bank_name))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.myself_white))
                .setLeftImageRes(R.mipmap.icon_common_back).setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });
        isSetEndLine(false);
    }


    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }
}
