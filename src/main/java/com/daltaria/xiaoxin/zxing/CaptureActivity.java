package com.daltaria.xiaoxin.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.daltaria.xiaoxin.R;

/**
 * Stand-in for the QR/barcode scanner screen: the camera and the zxing decoder are a device, so
 * the code that a scan would read is typed into a field instead. Confirming returns it the way a
 * scan does: RESULT_OK with the string extra "extra_message" (StudentRegisterActivity reads it as
 * the class code, extra_type "studentRegister").
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        EditText result = findViewById(R.id.et_scan_result);
        findViewById(R.id.iv_scan_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_scan_confirm).setOnClickListener(v -> {
            String content = result.getText().toString().trim();
            if (content.isEmpty()) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("extra_message", content);
            data.putExtra("extra_type", getIntent().getStringExtra("extra_type"));
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
