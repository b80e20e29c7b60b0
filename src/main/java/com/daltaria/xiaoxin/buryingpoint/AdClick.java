/*
 * Holds one ad click's title, ID and page, and turns them into an org.json object by way of a Gson
 * JSON string.
 */
package com.daltaria.xiaoxin.buryingpoint;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AdClick {
    public String adTitle;

    public String adID;

    public String adPage;



    public AdClick(String adTitle, String adID, String adPage){
        this.adTitle = adTitle;
        this.adID = adID;
        this.adPage = adPage;
    }

    /**
     * Gson leaves out null fields by default, so an unset field has no key in the result. A parse
     * failure prints the trace and returns an empty object.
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
