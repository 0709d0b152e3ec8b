/*
 * Drives the splash screen with Robolectric's paused main looper. On a first start with no stored
 * agreement it shows the privacy dialog tagged "dialog" and holds all routing; agreeing saves
 * protocol "1" and restarts the splash, and disagreeing finishes it. Once the agreement is stored,
 * the splash waits three seconds and routes by the saved token, user info and role type, and
 * routeAfterThreeSeconds reads back where it went. The last test reruns the application's onCreate
 * to check push-device binding and the cached speech token against the in-memory backend.
 */
package com.dalbenex.storemobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.MyApplication;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.merchant.MerchantMainActivity;
import com.dalbenex.storemobile.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SplashActivityTest extends AppTestBase {

    /**
     * Builds a fresh splash and advances the main looper in two steps. After 2900 ms nothing has
     * been started; after 3100 ms the splash is finishing and its started intent is returned. This
     * pins the route to the three-second mark, between the two steps.
     */
    private Intent routeAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void a1FirstStartShowsPrivacyDialogAndAgreeingStoresItAndGoesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling lets the dialog fragment be added before it is looked up by its tag.
        idle();
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(privacy);
        assertTrue(texts(privacy.getView()).contains("《隐私政策》"));
        // Five seconds is past the three-second route delay, so nothing may be started while the
        // dialog is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        privacy.getView().findViewById(R.id.tv_agree).performClick();
        idle();
        assertEquals("1", SPManager.getInstance().getProtocol());
        // Agreeing restarts the splash itself rather than routing from this instance.
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the splash started again routes on: no token yet, so to login
        assertEquals(LoginActivity.class.getName(), routeAfterThreeSeconds().getComponent().getClassName());
    }

    @Test
    public void a1DisagreeingLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("dialog");
        privacy.getView().findViewById(R.id.tv_disagree).performClick();
        idle();
        // Disagreeing stores nothing, so the protocol still reads empty.
        assertEquals("", SPManager.getInstance().getProtocol());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void a1RoutesByTokenAndRole() {
        // With the agreement already stored no dialog appears. Each saved value below adds to the
        // earlier ones and changes where the next fresh splash routes.
        SPManager.getInstance().saveProtocol("1");
        assertEquals(LoginActivity.class.getName(), routeAfterThreeSeconds().getComponent().getClassName());

        SPManager.getInstance().saveToken("t");
        assertEquals("token without user info", LoginActivity.class.getName(), routeAfterThreeSeconds().getComponent().getClassName());

        // An empty JSON object is enough user info. Role type "1" then leads to the merchant main
        // screen, and "2" leads to the store main screen.
        SPManager.getInstance().saveUserInfoJson("{}");
        SPManager.getInstance().saveRoleType("1");
        assertEquals(MerchantMainActivity.class.getName(), routeAfterThreeSeconds().getComponent().getClassName());

        SPManager.getInstance().saveRoleType("2");
        assertEquals(MainActivity.class.getName(), routeAfterThreeSeconds().getComponent().getClassName());
    }

    @Test
    public void j1StartUpBindsThePushDeviceAndKeepsAnUnexpiredSpeechToken() {
        SPManager.getInstance().saveProtocol("1");
        String token = storeSession("S20240001");
        SPManager.getInstance().saveToken(token);
        // the process starting again with the agreement stored
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // Binding the push device is asynchronous, so the test waits until the backend holds a
        // device. It then checks that the device carries the session's store number.
        waitFor(() -> !backend.db.devices.isEmpty());
        assertEquals("S20240001", backend.db.devices.values().iterator().next().store_no);

        // the speech token is saved as token_expiry (ms, a day ahead); an unexpired one is not asked for again
        waitFor(() -> !SPManager.getInstance().getSpeechToken().isEmpty());
        String speechToken = SPManager.getInstance().getSpeechToken();
        long expiry = Long.parseLong(speechToken.split("_")[1]);
        // Requiring more than 23 hours ahead allows for the time the test itself takes, while
        // still proving about a day of validity.
        assertTrue(expiry > System.currentTimeMillis() + Duration.ofHours(23).toMillis());
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // After the second onCreate, pending requests are allowed to finish. Finding the same
        // value shows that no new token replaced the unexpired one.
        awaitRequests();
        assertEquals(speechToken, SPManager.getInstance().getSpeechToken());
    }
}
