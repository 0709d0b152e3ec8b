/*
 * Tests the store user's mine tab, and the screens it leads to, against the in-memory backend.
 * openMineTab logs in as the seed store user, builds MainActivity from the intent that login
 * returns, and waits until the tab shows the store name and mobile. started turns the next started
 * intent into its class for comparison. The tests cover the speech switch saved in SPManager, the
 * reload on a SwitchStoreEvent, the customer-service dial, logout with push unbinding, and the
 * settings, launch-management and about screens.
 */
package com.dalbenex.storemobile.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.event.SwitchStoreEvent;
import com.dalbenex.storemobile.login.ForgetPwdActivity;
import com.dalbenex.storemobile.login.LoginActivity;
import com.dalbenex.storemobile.utils.SPManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MineFragmentTest extends AppTestBase {

    /** Logs in as the seed store user and opens the mine tab. */
    static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("13800000002", "123456")).setup().get();
        click(main, R.id.ll_mine);
        // Both the name and the mobile must be filled, so the tab's data has loaded before any
        // test reads it.
        waitFor(() -> text(main, R.id.tv_merchant_name).length() > 0 && text(main, R.id.tv_mobile).length() > 0);
        return main;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class of the screen the activity started last. */
    static Class<?> started(Activity activity) throws ClassNotFoundException {
        // Throws a NullPointerException when nothing was started. Earlier starts must be cleared
        // first, or they are read before the one under test.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void h1MineTabShowsTheStoreSavesTheVoiceSwitchAndReloadsOnASwitchedStore() throws Exception {
        MainActivity main = openMineTab();
        assertEquals("示例门店一", text(main, R.id.tv_merchant_name));
        assertEquals("13800000002", text(main, R.id.tv_mobile));
        assertEquals("V1.0.0", text(main, R.id.tv_version));

        // Each click flips the switch, which saves "false" and then "true" as strings.
        click(main, R.id.switchview);
        assertEquals("false", SPManager.getInstance().getSpeechSwitch());
        click(main, R.id.switchview);
        assertEquals("true", SPManager.getInstance().getSpeechSwitch());

        // Pending requests finish before the name changes, so only the reload triggered by the
        // event can show the new name.
        awaitRequests();
        backend.db.store("S20240001").name = "新店名";
        EventBus.getDefault().post(new SwitchStoreEvent());
        waitFor(() -> "新店名".equals(text(main, R.id.tv_merchant_name)));

        int[] rows = {R.id.ll_weixin_renzheng, R.id.ll_address_updata, R.id.ll_message_center, R.id.ll_ti_xian,
                R.id.ll_update_pwd, R.id.ll_bg_launch, R.id.ll_about_us};
        Class<?>[] screens = {WeiXinAuthActivity.class, ChooseLocationActivity.class, MessageCenterActivity.class,
                WithdrawActivity.class, SettingActivity.class, LaunchManageActivity.class, AboutUsActivity.class};
        // Clearing earlier starts lets each started call read the screen that the click just
        // before it opened.
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i], started(main));
        }
    }

    @Test
    public void h2MessageCenterListsTheStoresMessages() {
        // A store session token is saved directly, with no login screen, so the message center can
        // load the store's two messages.
        SPManager.getInstance().saveToken(storeSession("S20240001"));
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        String shown = texts(list);
        assertTrue(shown, shown.contains("资料审核通过 | 您的门店资料已审核通过，可以正常收银。"));
        assertTrue(shown, shown.contains("系统维护通知"));
        assertFalse(activity.findViewById(R.id.ll_no_data).isShown());
    }

    @Test
    public void h3CustomerServiceDialsTheNumberShown() {
        MainActivity main = openMineTab();
        click(main, R.id.ll_kefu_mobile);
        // The confirmation dialog quotes the same number that the dial intent uses.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("是否拨打400-000-0000"));
        shadowOf(main).clearNextStartedActivities();
        clickInDialog("是");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void h4LogoutUnbindsThePushIdClearsTheTokenAndOpensLogin() throws Exception {
        MainActivity main = openMineTab();
        // Logging in bound one push device. Logout must remove it from the backend, which happens
        // after the screen has moved on, hence the wait below.
        assertEquals(1, backend.db.devices.size());
        click(main, R.id.ll_out_login);
        // Earlier starts are cleared so the login screen is the next one read.
        shadowOf(main).clearNextStartedActivities();
        clickInDialog("确定");
        assertEquals(LoginActivity.class, started(main));
        assertTrue(main.isFinishing());
        assertEquals("", SPManager.getInstance().getToken());
        waitFor(() -> backend.db.devices.isEmpty());
    }

    @Test
    public void settingsRowLeadsToChangingThePassword() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.ll_updata_pwd);
        assertEquals(ForgetPwdActivity.class, started(activity));
    }

    @Test
    public void launchManageShowsTheBatteryStateAndOpensTheAppsSettings() {
        LaunchManageActivity activity = Robolectric.buildActivity(LaunchManageActivity.class).setup().get();
        assertEquals("未允许", text(activity, R.id.tv_battery_state));
        click(activity, R.id.ll_app_settings);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + activity.getPackageName(), next.getDataString());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensThePrivacyPolicy() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V1.0.0", text(activity, R.id.tv_version));
        click(activity, R.id.ll_privacy_policy);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
        // The type extra of 2 is what the agreement screen receives for the privacy policy row.
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
