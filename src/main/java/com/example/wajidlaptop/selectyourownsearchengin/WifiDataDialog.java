/*
 * A dialog offering two shortcuts: one to the system data roaming settings and one to the Wi-Fi
 * network picker. onCreate sets up the layout and a shared blinking animation. The dialog handles
 * both buttons' clicks itself, starting the chosen settings screen through the owning activity and
 * then dismissing.
 */
package com.example.wajidlaptop.selectyourownsearchengin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

import com.loreapps.quick.search.engines.all.browsers.R;

public class WifiDataDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Button dataButton;
    public Button wifiButton;

    public WifiDataDialog(Activity a) {
        super(a);
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id only dismisses the dialog.
        switch (v.getId()) {
            case R.id.btn_data:
                this.activity.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                break;
            case R.id.btn_wifi:
                this.activity.startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
                break;
        }
        // Dismisses after starting the settings screen, so the dialog is gone when the user
        // returns.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Requested before setContentView, which it must precede.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wifi_on_off);
        this.wifiButton = findViewById(R.id.btn_wifi);
        this.dataButton = findViewById(R.id.btn_data);
        // Endless fade in and out to draw attention to both buttons.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        // Each fade lasts 500 ms and starts 20 ms in, so one in-and-out cycle takes 1000 ms.
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        this.wifiButton.startAnimation(anim);
        // A single Animation instance drives both buttons.
        this.dataButton.startAnimation(anim);
        this.wifiButton.setOnClickListener(this);
        this.dataButton.setOnClickListener(this);
    }
}
