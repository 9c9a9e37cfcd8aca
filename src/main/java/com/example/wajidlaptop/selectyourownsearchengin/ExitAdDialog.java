/*
 * A full-screen exit dialog with a rectangle banner ad, an exit button and a rate button. onCreate
 * first checks for an active network. When there is one, it wires a promo icon, adds the ad view
 * and starts loading the ad with this dialog as listener; onAdLoaded and onError then swap which
 * of the main layout and the icon layout is shown. The exit and rate buttons behave the same
 * whether or not the device is online; only the ad and icon setup depend on it.
 */
package com.example.wajidlaptop.selectyourownsearchengin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.loreapps.quick.search.engines.all.browsers.R;

public final class ExitAdDialog extends Dialog implements AdListener {
    /**
     * Created in onCreate whether or not the device is online, but added to the layout and loaded
     * only when it is.
     */
    private AdView adView;
    public Activity activity;
    LinearLayout iconLayout;
    LinearLayout mainLayout;
    public TextView okButton;
    public TextView rateButton;

    public ExitAdDialog(Activity a) {
        super(a);
        this.activity = a;
    }

    @SuppressLint("MissingPermission")
    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return netInfo != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The full-screen flag hides the status bar while the dialog window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        this.okButton = findViewById(R.id.ok_id);
        this.rateButton = findViewById(R.id.rate_id);
        // The placement id comes from a string resource, and the ad size fixes its height at 250.
        this.adView = new AdView(this.activity, this.activity.getString(R.string.rectAngle_id), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = findViewById(R.id.rectanguler_container);
        this.mainLayout = findViewById(R.id.main);
        this.iconLayout = findViewById(R.id.icon_id);
        // When offline, this branch and its early return are skipped: no icon action is set, no ad
        // is loaded, and only the two buttons below are wired.
        if (isOnline()) {
            this.iconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon opens another app's store page through whatever activity handles
                    // the view intent.
                    ExitAdDialog.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.simcheck")));
                }
            });
            adContainer.addView(this.adView);
            // Registers this dialog as the listener, so onAdLoaded or onError decides which layout
            // is visible.
            this.adView.loadAd(this.adView.buildLoadAdConfig().withAdListener(this).build());
            this.okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exits the whole app. It finishes this activity, and on API 16 and above also
                    // the activities below it in the task that share its affinity, then ends the
                    // process with System.exit.
                    ExitAdDialog.this.activity.finish();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ExitAdDialog.this.activity.finishAffinity();
                    }
                    System.exit(0);
                }
            });
            this.rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ExitAdDialog.this.activity.getPackageName()));
                    // The store page opens as a separate document and is not kept on return.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        ExitAdDialog.this.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the market scheme, falls back to the store's web
                        // page.
                        ExitAdDialog.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ExitAdDialog.this.activity.getPackageName())));
                    }
                }
            });
            // Returning here keeps the offline setup below from replacing these listeners.
            return;
        }
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitAdDialog.this.activity.finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ExitAdDialog.this.activity.finishAffinity();
                }
                System.exit(0);
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ExitAdDialog.this.activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    ExitAdDialog.this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ExitAdDialog.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ExitAdDialog.this.activity.getPackageName())));
                }
            }
        });
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reached through the listener registered in onCreate: a loaded ad hides the icon and
        // shows the main layout, and onError does the reverse.
        this.iconLayout.setVisibility(View.GONE);
        this.mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.mainLayout.setVisibility(View.GONE);
        this.iconLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
