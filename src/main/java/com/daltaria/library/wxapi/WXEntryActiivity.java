/*
 * Activity whose only work on creation is setting the activity_wxentry_actiivity layout as its
 * content view.
 */
package com.daltaria.library.wxapi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.daltaria.library.R;

public class WXEntryActiivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry_actiivity);
    }
}
