/*
 * Gives a recharge click event an org.json form by passing it through Gson and back.
 */
package com.daltaria.xiaoxin.buryingpoint;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户在充值页面，点击充值，购买积分所花掉的金额
 */
public class PointRechargeClick {
    /**
     * The class declares no fields, so Gson writes "{}" and this returns an empty object whether
     * parsing succeeds or fails.
     */
    public JSONObject toJson() {
        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            String strJson = gson.toJson(this);
            jsonObject = new JSONObject(strJson);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }
}
