/*
 * Drives DashBoardActivity under Robolectric through its screen. It covers the engine rows, typed
 * and voice searches that open ACTION_VIEW intents, the ad container, the no-network alert and
 * WifiDataDialog, the drawer items, back handling and the exit dialog. created and start bring the
 * activity to started or to resumed and visible, idle runs posted main-looper work, settle plays
 * out a drawer slide, and nextUrl takes the next started intent and returns its data. Network and
 * package-manager shadows are set before start in each test that needs them, because what they
 * govern is expected to show right after start.
 */
package com.example.wajidlaptop.selectyourownsearchengin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.loreapps.quick.search.engines.all.browsers.R;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {
    /**
     * The ids et_, search_ and mic_ plus each name must all exist. A missing one makes
     * getIdentifier return 0, and the test then fails for that id.
     */
    private static final String[] ENGINES = {"google", "yahoo", "bing", "wikipedia", "info",
            "internet_archive", "aol", "daum", "msn", "pic_search", "quant", "wolframalpha", "naver",
            "baidu", "yandex", "ask", "kidrex", "kiddle", "ecosia", "dogpile", "marcodolibre"};

    /** Created and started, not yet resumed: the interstitial is not loaded yet. */
    private static ActivityController<DashBoardActivity> created() {
        // Clearing the queue of started activities drops anything launched during create and
        // start, so each later read sees only intents caused by the test.
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).create().start();
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller;
    }

    private static DashBoardActivity start() {
        // visible() attaches the window, which isShown needs. Per
        // rectangleContainerShowsOnceTheInterstitialLoadsOnResume, resume is also where the
        // interstitial gets loaded.
        return created().resume().visible().get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, which the recogniser callbacks and dialog
        // button clicks need before their effects can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Steps the drawer's slide to its end, as drawing would: Robolectric draws nothing. */
    private static void settle(DrawerLayout drawer) {
        // Ten steps of 100 ms give the slide a second of clock time, and computeScroll after each
        // step moves the drawer as far as that clock allows.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
        // A last idle runs anything posted once the slide has ended.
        idle();
    }

    private static String nextUrl(DashBoardActivity activity) {
        // Each call takes the oldest queued intent, so two calls read two launches in order, and
        // an empty queue returns null, which makes getAction fail.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static void goOffline() {
        // With no active network info the activity sees no connection; goOffline must run before
        // start for the alert and the offline exit dialog to appear.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    /**
     * Registers a handler only for that exact intent; under checkActivities(true), starting an
     * intent that nothing resolves throws ActivityNotFoundException.
     */
    private static void addActivityFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "com.example.handler.Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void startShowsEngineRowsToolbarAndAsksForMicrophone() {
        // Twenty-one engines times three prefixes gives 63 views, and every one must be shown,
        // along with the toolbar set as the action bar and a request for the microphone permission
        // only.
        DashBoardActivity activity = start();
        for (String engine : ENGINES) {
            for (String prefix : new String[]{"et_", "search_", "mic_"}) {
                int id = activity.getResources().getIdentifier(prefix + engine, "id", activity.getPackageName());
                assertTrue(prefix + engine, activity.findViewById(id).isShown());
            }
        }
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void rectangleContainerShowsOnceTheInterstitialLoadsOnResume() {
        ActivityController<DashBoardActivity> controller = created();
        View container = controller.get().findViewById(R.id.Rect_container_id);
        // Before resume the ad container is GONE, and resuming must make it VISIBLE; the
        // interstitial reports onAdLoaded from inside loadAd, so no idle is needed.
        assertEquals(View.GONE, container.getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void typedSearchBeforeTheInterstitialLoadsOpensTheBrowserAtOnce() {
        // Without resume no interstitial is loaded, so the click must open the browser at once,
        // clear every other query field, keep the clicked one and show no toast.
        DashBoardActivity activity = created().get();
        activity.googleQuery.setText("Cats");
        activity.bingQuery.setText("dogs");
        activity.marcodolibreQuery.setText("mice");
        activity.findViewById(R.id.search_google).performClick();
        assertEquals("https://www.google.com/search?q=Cats", nextUrl(activity));
        assertEquals("", activity.bingQuery.getText().toString());
        assertEquals("", activity.marcodolibreQuery.getText().toString());
        assertEquals("Cats", activity.googleQuery.getText().toString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void typedSearchWithALoadedInterstitialOpensTheBrowserWhenItIsDismissed() {
        DashBoardActivity activity = start();
        activity.msnQuery.setText("Weather");
        activity.googleQuery.setText("old");
        // The interstitial is loaded after start, and its show() reports display and dismissal at
        // once, so the browser intent is already queued when performClick returns. Only one intent
        // is queued, the toast repeats the URL, and the msn row is expected to search on bing.com.
        activity.findViewById(R.id.search_msn).performClick();
        assertEquals("https://www.bing.com/search?q=Weather", nextUrl(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://www.bing.com/search?q=Weather", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.googleQuery.getText().toString());
    }

    @Test
    public void typedSearchWithAnEmptyFieldOnlyShowsAToast() {
        DashBoardActivity activity = start();
        activity.googleQuery.setText("kept");
        // An empty field gives only a toast; nothing starts and the other fields keep their text.
        activity.findViewById(R.id.search_yahoo).performClick();
        assertEquals("You did Not Write Any Thing In The URL", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("kept", activity.googleQuery.getText().toString());
    }

    @Test
    public void voiceSearchOpensTheEngineWithTheLowerCasedResult() {
        // Registering a service for RecognitionService.SERVICE_INTERFACE lets the package manager
        // report a recogniser, so start is expected to create the SpeechRecognizer that
        // getLatestSpeechRecognizer returns. micWithoutSpeechRecognitionOnlyShowsAToast registers
        // none.
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.recognizer";
        service.serviceInfo.name = "com.example.recognizer.Service";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
        DashBoardActivity activity = start();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertNotNull(recognizer);

        activity.findViewById(R.id.mic_wikipedia).performClick();
        assertEquals("Start Listening", ShadowToast.getTextOfLatestToast());
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(recognizer).getLastRecognizerIntent().getAction());

        // End of speech is delivered through posted work, hence idle, and the progress dialog must
        // be showing while results are awaited.
        shadowOf(recognizer).triggerOnEndOfSpeech();
        idle();
        assertEquals("Stop Listening", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.progressDialog.isShowing());

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("Alan Turing")));
        shadowOf(recognizer).triggerOnResults(results);
        idle();
        // The result is lower-cased and its space percent-encoded: "Alan Turing" becomes
        // alan%20turing after the wiki path, and the progress dialog is dismissed.
        assertEquals("https://en.wikipedia.org/wiki/alan%20turing", nextUrl(activity));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void micWithoutSpeechRecognitionOnlyShowsAToast() {
        DashBoardActivity activity = start();
        activity.findViewById(R.id.mic_google).performClick();
        assertEquals("Speech recognition is not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noNetworkAlertLeadsToTheWifiDataDialog() {
        goOffline();
        DashBoardActivity activity = start();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("No internet Connection", shadowOf(alert).getTitle().toString());

        // The negative button is expected to lead to the WifiDataDialog only after idle; its Wi-Fi
        // button must start the Wi-Fi picker and dismiss the dialog.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        WifiDataDialog wifiDialog = (WifiDataDialog) ShadowDialog.getLatestDialog();
        assertTrue(wifiDialog.isShowing());
        wifiDialog.findViewById(R.id.btn_wifi).performClick();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(wifiDialog.isShowing());
    }

    @Test
    public void wifiDataDialogDataButtonOpensRoamingSettings() {
        DashBoardActivity activity = start();
        // Built directly rather than through the alert, so this test needs no offline setup.
        WifiDataDialog wifiDialog = new WifiDataDialog(activity);
        wifiDialog.show();
        wifiDialog.findViewById(R.id.btn_data).performClick();
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(wifiDialog.isShowing());
    }

    /** Opens the drawer through the toolbar's toggle, picks the item and checks the drawer closed. */
    private static void pick(DashBoardActivity activity, int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle is the toolbar's image-button child, so clicking each ImageButton
        // child opens the drawer the way a tap on the toggle would.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu item's action the way a tap would; the drawer must
        // then slide shut, hence the second settle.
        nav.getMenu().performIdentifierAction(itemId, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsDoTheirJobsAndCloseTheDrawer() {
        DashBoardActivity activity = start();
        pick(activity, R.id.rate_us);
        // Rate opens the https store page, share wraps an ACTION_SEND whose text ends with the
        // http store page, more apps opens a market search, and exit shows the exit dialog.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), nextUrl(activity));

        pick(activity, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "http://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        pick(activity, R.id.more_apps);
        assertEquals("market://search?q=pub:SamplePublisher", nextUrl(activity));

        pick(activity, R.id.exit);
        assertTrue(activity.exitDialog.isShowing());
    }

    @Test
    public void backClosesAnOpenDrawerElseShowsTheExitDialog() {
        DashBoardActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once; the first back must close it
        // without the exit dialog, and the second must show the dialog without finishing.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogOnlineShowsItsAdAndItsIconOpensTheOtherApp() {
        DashBoardActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = activity.exitDialog;
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.main).getVisibility());
        // The icon is GONE online, but performClick still calls a click listener on a gone view,
        // which is how the test reaches the other app's store page.
        assertEquals(View.GONE, dialog.findViewById(R.id.icon_id).getVisibility());
        dialog.findViewById(R.id.icon_id).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.simcheck", nextUrl(activity));
    }

    @Test
    public void exitDialogOfflineWiresOnlyOkAndRate() {
        goOffline();
        DashBoardActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = activity.exitDialog;
        assertEquals(View.GONE, dialog.findViewById(R.id.main).getVisibility());
        // performClick returns false when no click listener is set, so offline the icon is left
        // unwired and nothing starts.
        assertFalse(dialog.findViewById(R.id.icon_id).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.rate_id).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), nextUrl(activity));
    }

    @Test
    public void exitDialogRateOpensTheMarketElseTheWebPage() {
        DashBoardActivity activity = start();
        String market = "market://details?id=" + activity.getPackageName();
        String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // From here on a start that nothing resolves throws, and only the web page is registered,
        // so rate must fall back to it. After the market intent is registered, rate must open the
        // market instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        addActivityFor(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        activity.onBackPressed();

        activity.exitDialog.rateButton.performClick();
        assertEquals(web, nextUrl(activity));

        addActivityFor(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
        activity.exitDialog.rateButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(market, intent.getDataString());
        // Masking with 0x48080000 passes only when every one of those bits is set on the intent,
        // whatever other flags it also carries.
        assertEquals(0x48080000, intent.getFlags() & 0x48080000);
    }

    @Test
    public void exitDialogOkFinishesTheActivityAndEndsTheProcess() {
        DashBoardActivity activity = start();
        activity.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        // checkExit throws with the status instead of letting System.exit end the test JVM, and
        // the empty checkPermission permits every other check, including putting the old manager
        // back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            activity.exitDialog.okButton.performClick();
            fail("the process was not ended");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring the previous manager keeps later tests in the same JVM from having exit
            // blocked.
            System.setSecurityManager(before);
        }
        // isFinishing() is true even though exit threw, so the activity was finished before exit
        // was called with status 0.
        assertTrue(activity.isFinishing());
    }
}
