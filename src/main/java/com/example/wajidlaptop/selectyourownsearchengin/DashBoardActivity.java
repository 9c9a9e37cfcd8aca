/*
 * Sends a query to one of twenty-one web search sites and opens the built URL in whatever app
 * handles ACTION_VIEW; the query is either typed into a field or spoken. A typed search clears the
 * other fields and stores its URL in searchUrl. If the interstitial ad is loaded, the ad is shown
 * first and onInterstitialDismissed opens the URL; otherwise the URL opens at once. A mic tap
 * stores the chosen site in engineName and starts the shared SpeechRecognizer, whose listener
 * passes the first recognized phrase to runSearch, which builds the URL without showing an ad. A
 * navigation drawer and the back key lead to rating, sharing, more apps and an exit dialog.
 */
package com.example.wajidlaptop.selectyourownsearchengin;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;
import com.loreapps.quick.search.engines.all.browsers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own drawer item listener and its own interstitial listener. The ad callbacks
 * at the end of the class only receive events after onResume passes this activity to
 * adInterstitial.loadAd.
 */
public class DashBoardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, InterstitialAdListener {
    /**
     * There is one mic icon per site, twenty-one in all. Each icon's listener sets engineName to a
     * fixed string, and that string must equal one case label in runSearch for spoken searches to
     * reach the right site.
     */
    ImageView googleVoiceButton,yahooVoiceButton,bingVoiceButton,micWikipedia,micInfo,micInternetArchive ,micAol,micDaum,micMsn,micPicSearch,micQuant,micWolframalpha,micNaver,micBaidu,micYandex,micAsk,micKidrex,micKiddle,micEcosia,micDogpile,micMarcodolibre;
    /**
     * There is one query field per site. A typed search reads only its own field and blanks the
     * other twenty, so after a search at most one field keeps text.
     */
    EditText googleQuery,yahooQuery,bingQuery,wikipediaQuery,infoQuery,internetArchiveQuery,aolQuery,daumQuery,msnQuery,picSearchQuery,quantQuery,wolframalphaQuery,naverQuery,baiduQuery,yandexQuery,askQuery,kidrexQuery,kiddleQuery,ecosiaQuery,dogpileQuery,marcodolibreQuery;
    /**
     * There is one search button per site, paired with the query field of the same site. From
     * Baidu onward the names start with "search" instead of ending in "SearchButton", but they
     * play the same role.
     */
    ImageView googleSearchButton,yahooSearchButton,bingSearchButton,wikipediaSearchButton,infoSearchButton,internetArchiveSearchButton,aolSearchButton,daumSearchButton,msnSearchButton,picSearchButton,quantSearchButton,wolframalphaSearchButton,naverSearchButton,searchBaidu,searchYandex,searchAsk,searchKidrex,searchKiddle,searchEcosia,searchDogpile,searchMarcodolibre;
    /**
     * browseIntent is rebuilt by openSearchUrl for typed searches, and searchIntent is rebuilt by
     * runSearch for spoken ones. Each search overwrites the previous intent.
     */
    Intent browseIntent,searchIntent;
    /**
     * A typed-search listener writes this URL. It is read later, either at once by openSearchUrl
     * or after the ad closes by onInterstitialDismissed, so it must still hold the last typed
     * search URL when the ad is dismissed.
     */
    String searchUrl;
    /**
     * The field is null until the first end of speech. onEndOfSpeech replaces it with a new dialog
     * each time, and onError or runSearch dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * The recognizer stays null when the device reports that recognition is unavailable.
     * startVoiceSearch checks for null before using it.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * The last mic tapped sets this name. runSearch reads it only when results arrive, so if a
     * second mic is tapped before results come back, the second site receives the spoken query.
     */
    String engineName;
    /**
     * The exit dialog is built once in onCreate and reused by both the drawer's exit item and the
     * back key.
     */
    ExitAdDialog exitDialog;
    DrawerLayout drawerLayout;
    /**
     * Only onAdLoaded changes this container, making it visible. It is a different view from the
     * rectanguler_container that holds the rectangle AdView.
     */
    LinearLayout rectangleAdContainer;
    /**
     * The ad is created in onCreate and loaded in onResume. Search buttons check isAdLoaded to
     * decide whether the ad goes before the browser.
     */
    InterstitialAd adInterstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the window before setContentView inflates the layout, so
        // the first layout pass already runs without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dash_board);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The exit dialog is constructed with this activity as its context and kept in a field for
        // the back key and drawer handlers.
        exitDialog = new ExitAdDialog(this);
        // The Audience Network library is initialized before any ad object below is created or
        // loaded.
        AudienceNetworkAds.initialize(this);
        // Only the object is created here, using the placement id from resources. The first load
        // happens in onResume, which runs after onCreate, and a new load starts every time the
        // activity resumes.
        adInterstitial = new InterstitialAd(this, getString(R.string.interstitialFb_one));
        // The boolean result is not kept. The only effect used here is the no-internet dialog
        // shown when offline, and the rest of onCreate runs either way.
        isNetworkAvailable();
        rectangleAdContainer = findViewById(R.id.Rect_container_id);
        // A rectangle ad 250 dp high is placed in rectanguler_container and loaded at once, with
        // no listener attached, so its load result does not reach the callbacks of this class.
        com.facebook.ads.AdView rectangular_ad = new com.facebook.ads.AdView(DashBoardActivity.this, getResources().getString(R.string.rectAngle_id), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout rectangle_banner = findViewById(R.id.rectanguler_container);
        rectangle_banner.addView(rectangular_ad);
        rectangular_ad.loadAd();
        new InterstitialAdManager(DashBoardActivity.this);
        // The permission prompt is asynchronous. onCreate carries on binding views and listeners
        // while the prompt is still open.
        requestRecordAudioPermission();
        // A 50 dp banner goes into banner_container and loads right away, also without a listener.
        com.facebook.ads.AdView displayad = new com.facebook.ads.AdView(DashBoardActivity.this, getResources().getString(R.string.bannerFb_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(displayad);
        displayad.loadAd();

        // Every mic view must be bound before the animation and click listeners below use it. A
        // missing id in the layout would leave the field null and fail at the first startAnimation
        // call.
        googleVoiceButton =findViewById(R.id.mic_google);
        yahooVoiceButton =findViewById(R.id.mic_yahoo);
        bingVoiceButton =findViewById(R.id.mic_bing);

        micWikipedia =findViewById(R.id.mic_wikipedia);
        micInfo =findViewById(R.id.mic_info);
        micInternetArchive =findViewById(R.id.mic_internet_archive);
        micAol =findViewById(R.id.mic_aol);
        micDaum =findViewById(R.id.mic_daum);
        micMsn =findViewById(R.id.mic_msn);
        micPicSearch =findViewById(R.id.mic_pic_search);
        micQuant=findViewById(R.id.mic_quant);
        micWolframalpha=findViewById(R.id.mic_wolframalpha);
        micNaver=findViewById(R.id.mic_naver);
        micBaidu=findViewById(R.id.mic_baidu);
        micYandex =findViewById(R.id.mic_yandex);
        micAsk =findViewById(R.id.mic_ask);
        micKidrex =findViewById(R.id.mic_kidrex);
        micKiddle =findViewById(R.id.mic_kiddle);
        micEcosia =findViewById(R.id.mic_ecosia);
        micDogpile =findViewById(R.id.mic_dogpile);
        micMarcodolibre =findViewById(R.id.mic_marcodolibre);

        // These query fields are read by the search buttons and cleared by the other buttons'
        // listeners, so all twenty-one must be bound before any search button can be tapped.
        googleQuery=findViewById(R.id.et_google);
        yahooQuery=findViewById(R.id.et_yahoo);
        bingQuery=findViewById(R.id.et_bing);
        wikipediaQuery=findViewById(R.id.et_wikipedia);
        infoQuery=findViewById(R.id.et_info);
        internetArchiveQuery=findViewById(R.id.et_internet_archive);
        aolQuery=findViewById(R.id.et_aol);
        daumQuery=findViewById(R.id.et_daum);
        msnQuery=findViewById(R.id.et_msn);
        picSearchQuery=findViewById(R.id.et_pic_search);
        quantQuery=findViewById(R.id.et_quant);
        wolframalphaQuery=findViewById(R.id.et_wolframalpha);
        naverQuery=findViewById(R.id.et_naver);
        baiduQuery=findViewById(R.id.et_baidu);
        yandexQuery=findViewById(R.id.et_yandex);
        askQuery=findViewById(R.id.et_ask);
        kidrexQuery=findViewById(R.id.et_kidrex);
        kiddleQuery=findViewById(R.id.et_kiddle);
        ecosiaQuery=findViewById(R.id.et_ecosia);
        dogpileQuery=findViewById(R.id.et_dogpile);
        marcodolibreQuery=findViewById(R.id.et_marcodolibre);


        // The search buttons are bound here. Each receives its click listener further down in
        // onCreate.
        googleSearchButton=findViewById(R.id.search_google);
        yahooSearchButton=findViewById(R.id.search_yahoo);
        bingSearchButton=findViewById(R.id.search_bing);
        wikipediaSearchButton=findViewById(R.id.search_wikipedia);
        infoSearchButton=findViewById(R.id.search_info);
        internetArchiveSearchButton=findViewById(R.id.search_internet_archive);
        aolSearchButton=findViewById(R.id.search_aol);
        daumSearchButton=findViewById(R.id.search_daum);
        msnSearchButton=findViewById(R.id.search_msn);
        picSearchButton=findViewById(R.id.search_pic_search);
        quantSearchButton=findViewById(R.id.search_quant);
        wolframalphaSearchButton=findViewById(R.id.search_wolframalpha);
        naverSearchButton=findViewById(R.id.search_naver);
        searchBaidu=findViewById(R.id.search_baidu);
        searchYandex=findViewById(R.id.search_yandex);
        searchAsk=findViewById(R.id.search_ask);
        searchKidrex=findViewById(R.id.search_kidrex);
        searchKiddle=findViewById(R.id.search_kiddle);
        searchEcosia=findViewById(R.id.search_ecosia);
        searchDogpile=findViewById(R.id.search_dogpile);
        searchMarcodolibre=findViewById(R.id.search_marcodolibre);

        // The alpha goes from 0 to 1 over 500 ms. With REVERSE and INFINITE, each cycle fades in
        // and then fades back out, so one full blink takes 1000 ms and repeats until the view is
        // detached. The first cycle starts after a 20 ms offset.
        Animation animation=new AlphaAnimation(0.0f,1.0f);
        animation.setDuration(500);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        // The same Animation instance is started on all twenty-one icons, so they fade in step
        // rather than each running its own timing.
        googleVoiceButton.startAnimation(animation);
        yahooVoiceButton.startAnimation(animation);
        bingVoiceButton.startAnimation(animation);
        micWikipedia.startAnimation(animation);
        micInfo.startAnimation(animation);
        micInternetArchive.startAnimation(animation);
        micAol.startAnimation(animation);
        micDaum.startAnimation(animation);
        micMsn.startAnimation(animation);
        micPicSearch.startAnimation(animation);
        micQuant.startAnimation(animation);
        micWolframalpha.startAnimation(animation);
        micNaver.startAnimation(animation);
        micBaidu.startAnimation(animation);
        micYandex.startAnimation(animation);
        micAsk.startAnimation(animation);
        micKidrex.startAnimation(animation);
        micKiddle.startAnimation(animation);
        micEcosia.startAnimation(animation);
        micDogpile.startAnimation(animation);
        micMarcodolibre.startAnimation(animation);

        // All twenty-one search buttons follow this pattern. The button ignores an empty field,
        // blanks the other fields, builds the site URL from the encoded text, then either shows
        // the loaded interstitial or opens the URL directly. The typed text keeps its case, while
        // spoken queries are lowercased in runSearch.
        googleSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the empty string is rejected. A query of spaces alone passes, and its text
                // is encoded and appended to the URL.
                if(!googleQuery.getText().toString().equals(""))
                {
                    if(googleQuery!=null){
                        // The other twenty fields are blanked so that only the field just searched
                        // keeps its text on screen.
                        yahooQuery.setText("");
                        bingQuery.setText("");
                        wikipediaQuery.setText("");
                        infoQuery.setText("");
                        internetArchiveQuery.setText("");
                        aolQuery.setText("");
                        daumQuery.setText("");
                        msnQuery.setText("");
                        picSearchQuery.setText("");
                        quantQuery.setText("");
                        wolframalphaQuery.setText("");
                        naverQuery.setText("");
                        baiduQuery.setText("");
                        yandexQuery.setText("");
                        askQuery.setText("");
                        kidrexQuery.setText("");
                        kiddleQuery.setText("");
                        ecosiaQuery.setText("");
                        dogpileQuery.setText("");
                        marcodolibreQuery.setText("");}

                    searchUrl=("https://www.google.com/search?q="+Uri.encode(googleQuery.getText().toString()));
                    // When an ad is ready, the browser does not open here. The ad is shown, and
                    // onInterstitialDismissed opens searchUrl once the user closes it. If the ad
                    // has not loaded or failed to load, the URL opens immediately.
                    if(adInterstitial.isAdLoaded())
                    {
                        adInterstitial.show();
                    }
                    else {
                        openSearchUrl();
                    }

                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();

            }
        });

        // The pattern is the same as the Google button, but it reads yahooQuery and clears the
        // rest.
        yahooSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!yahooQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // This site takes the query in the p parameter instead of q. For example, "Red
                    // Sea" becomes ?p=Red%20Sea.
                    searchUrl=("https://search.yahoo.com/search?p="+Uri.encode(yahooQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();

            }
        });

        // The Bing button reads bingQuery and clears the other twenty fields.
        bingSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!bingQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The same Bing URL is also built by the Msn button and by both spoken cases
                    // in runSearch.
                    searchUrl=("https://www.bing.com/search?q="+Uri.encode(bingQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Wikipedia button reads wikipediaQuery. The text becomes part of the URL path instead
        // of a query parameter.
        wikipediaSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!wikipediaQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The encoded text is used as the article path. Uri.encode also escapes "/",
                    // so "Red Sea/History" becomes /wiki/Red%20Sea%2FHistory and stays a single
                    // path segment.
                    searchUrl=("https://en.wikipedia.org/wiki/"+Uri.encode(wikipediaQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Info button reads infoQuery and clears the other fields.
        infoSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!infoQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The scheme here is plain http, and the runSearch case for Info uses the same
                    // string.
                    searchUrl=("http://www.info.com/serp?q="+Uri.encode(infoQuery.getText().toString()));
                    if(adInterstitial.isAdLoaded())
                    {
                        adInterstitial.show();
                    }
                    else {
                        openSearchUrl();
                    }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Internet Archive button reads internetArchiveQuery and clears the rest.
        internetArchiveSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!internetArchiveQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The archive search takes the text in the query parameter. For example, "Red
                    // Sea" becomes query=Red%20Sea.
                    searchUrl=("https://archive.org/search.php?query="+Uri.encode(internetArchiveQuery.getText().toString()));
                    if(adInterstitial.isAdLoaded())
                    {
                        adInterstitial.show();
                    }
                    else {
                        openSearchUrl();
                    }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The AOL button reads aolQuery and clears the other fields.
        aolSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!aolQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // A fixed s_chn parameter comes before q, so the encoded text is always the
                    // last value in the URL.
                    searchUrl=("https://search.aol.com/aol/search?s_chn=prt_bon&q="+Uri.encode(aolQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Daum button reads daumQuery and clears the other twenty fields.
        daumSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!daumQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // runSearch uses the same string for Daum.
                    searchUrl=("https://search.daum.net/search?nil_suggest=btn&w=tot&DA=SBC&q="+Uri.encode(daumQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The MSN button reads msnQuery and clears the rest.
        msnSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!msnQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The Msn button builds exactly the same URL as the Bing button; only the
                    // source field differs.
                    searchUrl=("https://www.bing.com/search?q="+Uri.encode(msnQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The image search button reads picSearchQuery and clears the others.
        picSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!picSearchQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The text goes to index.cgi in the q parameter. For example, "Red Sea"
                    // becomes index.cgi?q=Red%20Sea.
                    searchUrl=("https://www.picsearch.com/index.cgi?q="+Uri.encode(picSearchQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The quant fields feed this site. The matching mic sets engineName to "Qwant", not
        // "Quant", because that is the case label in runSearch.
        quantSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!quantQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The query follows q on the site root, with no path.
                    searchUrl=("https://www.qwant.com/?q="+Uri.encode(quantQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Wolfram Alpha button reads wolframalphaQuery and clears the other fields.
        wolframalphaSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!wolframalphaQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The input goes in parameter i, so a typed "2+2" is encoded to 2%2B2 and
                    // keeps its plus sign as a character.
                    searchUrl=("https://www.wolframalpha.com/input/?i="+Uri.encode(wolframalphaQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Naver button reads naverQuery and clears the rest.
        naverSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!naverQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // Fixed sm and where parameters come first, and the encoded text is appended
                    // as the final query value.
                    searchUrl=("https://search.naver.com/search.naver?sm=tab_hty.top&where=nexearch&query="+Uri.encode(naverQuery.getText().toString()));

                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Baidu button reads baiduQuery and clears the other fields.
        searchBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!baiduQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // Several fixed parameters precede wd, which carries the encoded text, so the
                    // text must stay at the end of the string.
                    searchUrl=("https://www.baidu.com/s?ie=utf-8&f=8&rsv_bp=0&rsv_idx=1&tn=baidu&wd="+Uri.encode(baiduQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Yandex button reads yandexQuery and clears the others.
        searchYandex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!yandexQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The query is passed in the text parameter.
                    searchUrl=("https://yandex.com/search/?text="+Uri.encode(yandexQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Ask button reads askQuery and clears the rest.
        searchAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!askQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The host is the uk subdomain, and the runSearch case for Ask uses the same
                    // host.
                    searchUrl=("https://uk.ask.com/web?q="+Uri.encode(askQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Kidrex button reads kidrexQuery and clears the other fields.
        searchKidrex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!kidrexQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The query goes in q under the kidrex results path.
                    searchUrl=("https://www.alarms.org/kidrex/results/?q="+Uri.encode(kidrexQuery.getText().toString()));

                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else
                {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Kiddle button reads kiddleQuery and clears the rest.
        searchKiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!kiddleQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The text is passed in q to s.php.
                    searchUrl=("https://www.kiddle.co/s.php?q="+Uri.encode(kiddleQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Ecosia button reads ecosiaQuery and clears the other twenty fields.
        searchEcosia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ecosiaQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    dogpileQuery.setText("");
                    marcodolibreQuery.setText("");
                    // The query is passed in the q parameter of the search path.
                    searchUrl=("https://www.ecosia.org/search?q="+Uri.encode(ecosiaQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The Dogpile button reads dogpileQuery and clears the others.
        searchDogpile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!dogpileQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    marcodolibreQuery.setText("");
                    // This URL uses plain http, and runSearch builds the identical string for
                    // Dogpile.
                    searchUrl=("http://results.dogpile.com/search/web?q="+Uri.encode(dogpileQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });

        // The marcodolibre fields feed this listing site. The mic string "Marcodolibre" must match
        // the case label in runSearch exactly.
        searchMarcodolibre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!marcodolibreQuery.getText().toString().equals(""))
                {
                    googleQuery.setText("");
                    yahooQuery.setText("");
                    bingQuery.setText("");
                    wikipediaQuery.setText("");
                    infoQuery.setText("");
                    internetArchiveQuery.setText("");
                    aolQuery.setText("");
                    daumQuery.setText("");
                    msnQuery.setText("");
                    picSearchQuery.setText("");
                    quantQuery.setText("");
                    wolframalphaQuery.setText("");
                    naverQuery.setText("");
                    baiduQuery.setText("");
                    yandexQuery.setText("");
                    askQuery.setText("");
                    kidrexQuery.setText("");
                    kiddleQuery.setText("");
                    ecosiaQuery.setText("");
                    dogpileQuery.setText("");
                    searchUrl=("https://listado.mercadolibre.com.ar/"+Uri.encode(marcodolibreQuery.getText().toString()));
                if(adInterstitial.isAdLoaded())
                {
                    adInterstitial.show();
                }
                else {
                    openSearchUrl();
                }
                }
                else
                    Toast.makeText(DashBoardActivity.this, "You did Not Write Any Thing In The URL", Toast.LENGTH_SHORT).show();
            }
        });


        // All twenty-one mic listeners follow this pattern. Each stores the site name first and
        // then starts listening, because runSearch reads engineName only later, when onResults
        // fires.
        googleVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each string set here must equal a case label in runSearch, character for
                // character.
                engineName="Google";
                    startVoiceSearch();
            }
        });

        yahooVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Yahoo";
                    startVoiceSearch();
            }
        });

        bingVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Bing";
                    startVoiceSearch();
            }
        });

        micWikipedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Wikipedia";

                    startVoiceSearch();
            }
        });

        micInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Info";

                    startVoiceSearch();
            }
        });

        micInternetArchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value contains a space, and the case label in runSearch contains the same
                // space.
                engineName="Internet Archive";
                    startVoiceSearch();
            }
        });

        micAol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Aol";

                    startVoiceSearch();
            }
        });

        micDaum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Daum";

                    startVoiceSearch();
            }
        });

        micMsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Msn";
                    startVoiceSearch();
            }
        });

        micPicSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value contains a space, and runSearch has the matching "Pic Search" label.
                engineName="Pic Search";

                    startVoiceSearch();
            }
        });

        micQuant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is spelled "Qwant" even though the view is micQuant, because the case
                // label in runSearch uses that spelling.
                engineName="Qwant";

                    startVoiceSearch();
            }
        });

        micWolframalpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Wolframalpha";

                    startVoiceSearch();
            }
        });

        micNaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Naver";
                    startVoiceSearch();

            }
        });

        micBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Baidu";

                    startVoiceSearch();
            }
        });

        micYandex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Yandex";

                    startVoiceSearch();
            }
        });

        micAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Ask";

                    startVoiceSearch();
            }
        });

        micKidrex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Kidrex";

                    startVoiceSearch();
            }
        });

        micKiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Kiddle";
                    startVoiceSearch();
            }
        });

        micEcosia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Ecosia";
                    startVoiceSearch();
            }
        });

        micDogpile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                engineName="Dogpile";

                    startVoiceSearch();
            }
        });

        micMarcodolibre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value "Marcodolibre" leads to the listing-site URL in runSearch.
                engineName="Marcodolibre";

                    startVoiceSearch();
            }
        });

        drawerLayout=findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer, opening and closing it.
        // syncState sets the icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        NavigationView navigationView=findViewById(R.id.nav_view);
        // A null tint list leaves each menu icon in its own colors instead of the theme tint.
        navigationView.setItemIconTintList(null);
        // Drawer item taps go to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);

        // This runs last in onCreate. Mic taps can only arrive after onCreate returns, so the
        // recognizer, when recognition is available, exists by the time startVoiceSearch is reached.
        setUpSpeechRecognizer();

    }

    /**
     * The permission list holds at most one entry, RECORD_AUDIO, and only when it is not granted
     * yet. No request is made when the list is empty, for example when the permission was granted
     * on an earlier launch.
     */
    private void requestRecordAudioPermission() {

        int permissionStatus = ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO);

        List<String> permissions = new ArrayList<>();
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }

        if (!permissions.isEmpty()) {
            String[] params = permissions.toArray(new String[permissions.size()]);

            // The code 10001 identifies this request in the permission result callback.
            ActivityCompat.requestPermissions(this, params, 10001);

        }
    }

    /**
     * Typed searches open here. The method reads searchUrl at the moment it is called, so it must
     * only run after a search button has set that field.
     */
    private void openSearchUrl() {
        // ACTION_VIEW with an http or https URI is resolved by the system to a browser or another
        // app that handles web links.
        browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(searchUrl));
        startActivity(browseIntent);
    }

    private void setUpSpeechRecognizer() {

        // The recognizer is only created when the device reports a recognition service. Otherwise
        // speechRecognizer stays null and startVoiceSearch shows a toast instead of listening.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);

            // Recognition callbacks go to the inner listener, which drives the progress dialog and
            // calls runSearch.
            speechRecognizer.setRecognitionListener(new VoiceRecognitionListener());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        adInterstitial.loadAd(
                adInterstitial.buildLoadAdConfig()
                        .withAdListener(this)
                        .build());

    }

    @Override
    protected void onDestroy() {
        // The recognizer holds its connection to the recognition service until destroyed.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    /**
     * The inner class is not static, so its callbacks can reach the activity's progressDialog,
     * runSearch and toasts. Only end of speech, error and results do any work.
     */
    class VoiceRecognitionListener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle bundle) {

        }

        @Override
        public void onBeginningOfSpeech() {

        }

        @Override
        public void onRmsChanged(float v) {

        }

        @Override
        public void onBufferReceived(byte[] bytes) {
        }

        @Override
        public void onEndOfSpeech() {
            // The toast tells the user that capture ended before the result comes back.
            Toast.makeText(DashBoardActivity.this, "Stop Listening", Toast.LENGTH_SHORT).show();
            // A new dialog replaces the field on each end of speech, so the dialog that runSearch
            // or onError dismisses is always the most recent one.
            progressDialog = new ProgressDialog(DashBoardActivity.this);
            progressDialog.setMessage("Searching...");
            progressDialog.show();
        }

        /**
         * No search runs after an error; the dialog from onEndOfSpeech, if one was shown, is closed.
         */
        @Override
        public void onError(int i) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onResults(Bundle bundle) {

            // The recognizer puts its hypotheses under RESULTS_RECOGNITION, best first. Only one
            // was requested through EXTRA_MAX_RESULTS, so index 0 is the phrase used.
            List<String> results = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // The spoken phrase goes straight to runSearch. Unlike typed searches, it does not go
            // through the interstitial check or clear the query fields.
            runSearch(results.get(0));

        }

        @Override
        public void onPartialResults(Bundle bundle) {

        }

        @Override
        public void onEvent(int i, Bundle bundle) {

        }
    }

    private void runSearch(String query) {
        // String switch matching is exact and case-sensitive. All twenty-one names assigned by the
        // mic listeners have a matching case, and a new site needs its string added in both
        // places.
        switch (engineName) {
            case "Google":
                // toLowerCase uses the default locale, and only after that does Uri.encode escape
                // the text, so case is folded before encoding.
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + Uri.encode(query.toLowerCase())));
                break;
            case "Yahoo":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.yahoo.com/search?p=" + Uri.encode(query.toLowerCase())));
                break;
            case "Bing":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bing.com/search?q=" + Uri.encode(query.toLowerCase())));
                break;

            case "Wikipedia":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/" + Uri.encode(query.toLowerCase())));
                break;

            case "Info":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.info.com/serp?q=" + Uri.encode(query.toLowerCase())));
                break;

            case "Internet Archive":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://archive.org/search.php?query=" + Uri.encode(query.toLowerCase())));
                break;

            case "Aol":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.aol.com/aol/search?s_chn=prt_bon&q=" + Uri.encode(query.toLowerCase())));
                break;

            case "Daum":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.daum.net/search?nil_suggest=btn&w=tot&DA=SBC&q="+Uri.encode(query.toLowerCase())));
                break;

            case "Msn":
                // The Msn case opens the same Bing URL as the Bing case.
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bing.com/search?q=" + Uri.encode(query.toLowerCase())));
                break;

            case "Pic Search":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.picsearch.com/index.cgi?q=" + Uri.encode(query.toLowerCase())));
                break;

            case "Qwant":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.qwant.com/?q=" + Uri.encode(query.toLowerCase())));
                break;

            case "Wolframalpha":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wolframalpha.com/input/?i=" + Uri.encode(query.toLowerCase())));
                break;

            case "Naver":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.naver.com/search.naver?sm=tab_hty.top&where=nexearch&query=" + Uri.encode(query.toLowerCase())));
                break;

            case "Baidu":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.baidu.com/s?ie=utf-8&f=8&rsv_bp=0&rsv_idx=1&tn=baidu&wd=" + Uri.encode(query.toLowerCase())));
                break;

            case "Yandex":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://yandex.com/search/?text=" + Uri.encode(query.toLowerCase())));
                break;

            case "Ask":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://uk.ask.com/web?q=" + Uri.encode(query.toLowerCase())));
                break;

            case "Kidrex":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.alarms.org/kidrex/results/?q="+Uri.encode(query.toLowerCase())));
                break;

            case "Kiddle":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.kiddle.co/s.php?q="+Uri.encode(query.toLowerCase())));
                break;

            case "Ecosia":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ecosia.org/search?q="+Uri.encode(query.toLowerCase())));
                break;

            case "Dogpile":
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://results.dogpile.com/search/web?q="+Uri.encode(query.toLowerCase())));
                break;

            case "Marcodolibre":
                // The lowercased phrase becomes the path here, as in the typed Marcodolibre
                // search.
                searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://listado.mercadolibre.com.ar/"+Uri.encode(query.toLowerCase())));
                break;
        }
        // The dialog shown at end of speech is closed before the new activity starts, so it is not
        // still visible when the user comes back.
        progressDialog.dismiss();
        startActivity(searchIntent);
    }

    public void startVoiceSearch() {
        // The recognizer is null when setUpSpeechRecognizer found no recognition service. The user
        // then gets a toast and nothing is started.
        if (speechRecognizer == null) {
            Toast.makeText(this, "Speech recognition is not available", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent recognizerInt = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model suits open search phrases, and a maximum of one result means
        // onResults gets at most one hypothesis.
        recognizerInt.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerInt.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        Toast.makeText(this, "Start Listening", Toast.LENGTH_SHORT).show();
        // Listening is asynchronous. Results or errors arrive later through
        // VoiceRecognitionListener.
        speechRecognizer.startListening(recognizerInt);

    }

    /**
     * The dialog has a single button labeled OK, set as the negative button. Tapping it closes the
     * alert and opens a WifiDataDialog on this activity.
     */
    public void showNoInternetDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("No internet Connection");
        alertDialogBuilder.setMessage("Please turn on internet connection to continue");
        alertDialogBuilder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
WifiDataDialog wifiDataDialog = new WifiDataDialog(DashBoardActivity.this);
                wifiDataDialog.show();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * The active network must exist and report itself connected to count as available. Otherwise
     * the no-internet dialog is shown and false is returned.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which the first check
        // covers before isConnected is called.
        boolean isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (isNetworkAvailable) {
            Log.d("Network", "Connected");
            return true;
        } else {
            showNoInternetDialog();
            Log.d("Network", "Not Connected");
            return false;
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each branch handles one drawer item id. Any other id does nothing except close the
        // drawer.
        int id = item.getItemId();

        if (id == R.id.rate_us) {
            // The store page is built from this app's package name, so it always points to the
            // installed app's own listing.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        } else if (id == R.id.share) {
            // The app link is shared as plain text through a chooser, so the user picks the target
            // app each time.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "Download this Application And Search Any thing just by Speak On Your Own Country Related Search Engine\n\nhttp://play.google.com/store/apps/details?id="+ getPackageName());
            startActivity(Intent.createChooser(intent, "Share using"));

        } else if (id == R.id.more_apps) {
            // The market: scheme is handled by the store app and lists apps by this publisher
            // name. If no app handles it, the same search opens on the web.
            Uri uri = Uri.parse("market://search?q=pub:" + "SamplePublisher");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:" + "SamplePublisher")));
            }
        } else if (id == R.id.exit) {
            // The exit item only shows the shared exit dialog. The drawer still closes below.
            exitDialog.show();
        }
        // The drawer closes after every item, and returning true marks the selection as handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {

        // An open drawer is closed first. Otherwise the exit dialog is shown, and
        // super.onBackPressed is not called, so the back key never finishes the activity by
        // itself.
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
      else
            exitDialog.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dash_board, menu);
        return true;
    }




    /**
     * A failed interstitial load does nothing here. isAdLoaded stays false, so search buttons open
     * their URL directly.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }


    /**
     * This listener is attached only to adInterstitial in onResume, so this callback runs when the
     * interstitial finishes loading.
     */
    @Override
    public void onAdLoaded(Ad ad) {

        // When the interstitial load succeeds, the container bound under Rect_container_id becomes
        // visible.
        rectangleAdContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        openSearchUrl();
        Toast.makeText(this, ""+searchUrl, Toast.LENGTH_LONG).show();

    }
}
