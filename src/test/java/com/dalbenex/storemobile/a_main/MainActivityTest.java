/*
 * Tests the main screen after a real login through the test backend. loginAndOpenMain waits until
 * the home tab shows the store's name, and each test then changes the backend's data or reads it
 * back to check what the app sent. dialogText and clickInTopDialog read and press the latest
 * dialog, so a test must first close a dialog that would otherwise stay on top, such as the
 * unread-message notice.
 */
package com.dalbenex.storemobile.a_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.homepage.SwitchStoreActivity;
import com.dalbenex.storemobile.login.LoginActivity;
import com.dalbenex.storemobile.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Db;

public class MainActivityTest extends AppTestBase {

    /** Logs in as the seed store user and opens the main screen it leads to. */
    static MainActivity loginAndOpenMain() {
        // The seed store account; login returns the intent the login screen starts, which carries
        // what the main screen is built with.
        Intent next = login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // tv_name is only filled once the store's data has arrived, so this marks the home tab as
        // loaded.
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        return main;
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog exists or the latest one was closed, so contains checks simply
        // fail and waitFor keeps polling.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    /** Clicks a button of the dialog on top, the unread-message notice included. */
    static void clickInTopDialog(String label) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Assumes the top dialog's layout holds both button ids; the label picks which of the two
        // is clicked.
        for (int id : new int[]{R.id.tv_positive, R.id.tv_negative}) {
            TextView button = root.findViewById(id);
            if (label.contentEquals(button.getText())) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    @Test
    public void b1TabsSwitchAndANewerVersionIsOffered() {
        // With this client version on the backend, the app offers an upgrade, which the next wait
        // checks.
        backend.db.clientVersion = "1.0.1";
        // no unread message: its pop-up would race the upgrade prompt for the latest dialog
        backend.db.messages.forEach(m -> m.is_new = 0);
        MainActivity main = loginAndOpenMain();
        waitFor(() -> dialogText().contains("发现新版本，请升级"));
        // Closing the prompt leaves the tab bar as the clicked target.
        clickInTopDialog("取消");

        // Kept so the home tab's visibility can be checked after switching tabs.
        View home = main.findViewById(R.id.tv_order_money);
        main.findViewById(R.id.ll_mine).performClick();
        idle();
        assertFalse(home.isShown());
        assertTrue(main.findViewById(R.id.tv_merchant_name).isShown());
        // The selected tab's label takes the theme colour.
        assertEquals(main.getResources().getColor(R.color.theme_color), ((TextView) main.findViewById(R.id.tv_mine)).getCurrentTextColor());
        main.findViewById(R.id.ll_home_page).performClick();
        idle();
        assertTrue(home.isShown());
    }

    @Test
    public void b1StartUpUploadsOneLocationFix() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage and phone-state permissions are granted as well as location, so no permission
        // request stops the start-up path.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        loginAndOpenMain();
        // Each poll advances one second and reports a new GPS reading, and it ends once the
        // backend has counted one upload.
        waitFor(() -> {
            // the GPS reports once a second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.123456);
            fix.setLongitude(120.654321);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            // Equality with 1 means a second upload makes the condition never hold, and waitFor
            // fails after 30 s.
            return backend.db.store("S20240001").uplnglat_num == 1;
        });
        // uploaded as the SDK reports it (GCJ-02 near the GPS fix), six decimals
        Db.Store store = backend.db.store("S20240001");
        // A 0.01 tolerance allows for the SDK's coordinate conversion away from the raw reading.
        assertEquals(30.12, Double.parseDouble(store.lat), 0.01);
        assertEquals(120.65, Double.parseDouble(store.lng), 0.01);
        // Counts digits after the point; "30.123456" has length 9 and its point at index 2, so 9 −
        // 2 − 1 = 6.
        assertEquals(6, store.lat.length() - store.lat.indexOf('.') - 1);
    }

    @Test
    public void b2HomeShowsTheStoreItsStatusAndTodaysTakings() {
        MainActivity main = loginAndOpenMain();
        assertEquals("示例门店一", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000002", ((TextView) main.findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("标准版", ((TextView) main.findViewById(R.id.tv_channel_type)).getText().toString());
        assertEquals("已审核成功，可以正常收银", ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
        // 1250 + 3800 + 560 fen paid today; the unpaid order and the older one don't count
        waitFor(() -> "56.10".contentEquals(((TextView) main.findViewById(R.id.tv_order_money)).getText()));
    }

    @Test
    public void b3UnreadMessagePopsUpAndIsMarkedRead() {
        loginAndOpenMain();
        waitFor(() -> dialogText().contains("新消息通知"));
        // The first unread message in the backend's data is the one the notice should show.
        Db.Message message = backend.db.messages.stream().filter(m -> m.is_new == 1).findFirst().get();
        assertTrue(dialogText().contains(message.content));
        clickInTopDialog("我知道了");
        // The backend's flag turns to 0 only once the app reports the message read after the
        // click.
        waitFor(() -> message.is_new == 0);
    }

    @Test
    public void b3StoreWithoutDataIsAskedToSubmitIt() {
        Db.Store store = backend.db.store("S20240001");
        // With these two values the home status asks for merchant data and a prompt dialog
        // follows.
        store.pay_channel_status = 0;
        store.quick_income = 2;
        MainActivity main = loginAndOpenMain();
        assertEquals("请提交商户资料，点击提交", ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
        waitFor(() -> dialogText().contains("请提交商户资料"));
    }

    @Test
    public void b4SwitchStoreChangesTheTokenAndHomeShowsTheOtherStore() {
        MainActivity main = loginAndOpenMain();
        String oldToken = SPManager.getInstance().getToken();
        main.findViewById(R.id.ll_switch_store).performClick();
        Intent toSwitch = awaitStarted(main);
        // The switch screen is opened with the current store's number.
        assertEquals("S20240001", toSwitch.getStringExtra("store_no"));

        SwitchStoreActivity switchStore = Robolectric.buildActivity(SwitchStoreActivity.class, toSwitch).setup().get();
        RecyclerView list = switchStore.findViewById(R.id.recyclerView);
        // Both counts are needed: the adapter holds the data, but getChildAt only works once the
        // rows are laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(1)).contains("示例门店二"));
        list.getChildAt(1).performClick();
        // The switch screen finishes once the backend has answered the switch.
        waitFor(switchStore::isFinishing);

        assertNotEquals(oldToken, SPManager.getInstance().getToken());
        // The backend ties the new token to the second store, so later calls act for that store.
        assertEquals("S20240002", backend.db.tokens.get(SPManager.getInstance().getToken()).store_no);
        waitFor(() -> "示例门店二".contentEquals(((TextView) main.findViewById(R.id.tv_name)).getText()));
        // The home tab reloads for the new store, whose takings today are 7.00.
        waitFor(() -> "7.00".contentEquals(((TextView) main.findViewById(R.id.tv_order_money)).getText()));
    }

    @Test
    public void a6ExpiredSessionLeadsToTheReloginDialogAndLogin() {
        MainActivity main = loginAndOpenMain();
        waitFor(() -> dialogText().contains("新消息通知"));
        // Closes the notice so the relogin dialog is the latest one checked.
        clickInTopDialog("取消");
        // the backend no longer knows the token: the next call answers 300
        backend.db.tokens.clear();
        // Opening the mine tab makes a call that the backend now rejects.
        main.findViewById(R.id.ll_mine).performClick();
        waitFor(() -> dialogText().contains("登录已过期，是否重新登录"));
        // The app clears its stored token when the session has expired.
        assertEquals("", SPManager.getInstance().getToken());
        clickInTopDialog("登录");
        Intent next;
        // Drains started intents until the login screen or an empty queue, passing over any others
        // the click started.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
