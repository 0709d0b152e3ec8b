/*
 * Exercises the merchant side of the app end to end against the in-memory backend. Each test logs
 * in as the seed merchant through MerchantLoginActivity, builds MerchantMainActivity from the
 * intent that login started, and follows home tiles into the order, store, member and recharge
 * screens. The helpers chain together: openFromHome runs loginAndOpenMerchantMain and then open,
 * and rows waits for a list to hold and lay out a given count before its rows are read.
 * addOtherMerchant seeds a second merchant's data so tests can check that only merchant 1's
 * records appear on screen.
 */
package com.dalbenex.storemobile.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.login.LoginActivity;
import com.dalbenex.storemobile.mine.MessageCenterActivity;
import com.dalbenex.storemobile.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.Db;

public class MerchantTest extends AppTestBase {

    /** Logs in as the seed merchant and opens the merchant main screen it leads to. */
    static ActivityController<MerchantMainActivity> loginAndOpenMerchantMain() {
        // Uses the seed merchant's credentials. The login must start MerchantMainActivity, and the
        // screen is built from that same intent so that any extras it carries reach it.
        MerchantLoginActivity login = Robolectric.buildActivity(MerchantLoginActivity.class).setup().get();
        type(login, R.id.edit_mobile, "13800000001");
        type(login, R.id.edit_pwd, "123456");
        click(login, R.id.tv_login);
        Intent next = awaitStarted(login);
        assertEquals(MerchantMainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MerchantMainActivity> main = Robolectric.buildActivity(MerchantMainActivity.class, next).setup();
        // A non-empty name means the merchant info request has come back before callers read the
        // screen.
        waitFor(() -> text(main.get(), R.id.tv_name).length() > 0);
        return main;
    }

    /** Clicks a view of `from` and starts the activity it opens, with the intent it passes. */
    static <T extends Activity> T open(Activity from, View view, Class<T> cls) {
        // Idling after the click runs the work it queued. The started intent must name cls before
        // the new activity is built from it.
        view.performClick();
        idle();
        Intent next = awaitStarted(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Every call logs in afresh, then opens one home tile and returns the screen of class cls that
     * it leads to.
     */
    static <T extends Activity> T openFromHome(int tile, Class<T> cls) {
        MerchantMainActivity main = loginAndOpenMerchantMain().get();
        return open(main, main.findViewById(tile), cls);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list once it holds `count` rows, laid out tall enough to show them all. */
    static RecyclerView rows(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> {
            // The list is not laid out until the adapter reports count items. It is then measured
            // at an exact 20000-pixel height so the RecyclerView binds a child for every item, not
            // only for those that fit a screen.
            if (list.getAdapter().getItemCount() != count) return false;
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + 20000);
            // Comparing the child count confirms that all rows were bound. With count 0 this holds
            // as soon as the adapter is empty.
            return list.getChildCount() == count;
        });
        return list;
    }

    static String dialogText() {
        // Only the latest dialog is read. No dialog, or one already dismissed, yields an empty
        // string, so contains checks fail instead of throwing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    /** A second merchant with a store, a member, a recharge and a paid order of today: none of it is merchant 1's. */
    static void addOtherMerchant() {
        // The ids, store number and member number differ from the seed data, so merchant 1's lists
        // can be checked for not showing them.
        Db.Merchant other = new Db.Merchant();
        other.id = 2;
        other.mobile = "13800000009";
        other.password = "123456";
        other.name = "别家商户";
        backend.db.merchants.add(other);
        Db.Store store = new Db.Store();
        store.id = 9;
        store.store_no = "S20249999";
        store.name = "别家门店";
        store.merchant_id = 2;
        store.create_time = String.valueOf(Db.now());
        backend.db.stores.add(store);
        Db.Order order = new Db.Order();
        order.id = 99;
        order.order_no = "P202400000099";
        order.store_no = store.store_no;
        // A 100000-fen (1000-yuan) paid order of today at the other store. It would break the
        // expected 63.10 takings if orders were not filtered by merchant.
        order.order_fee = "100000";
        order.pay_status = 1;
        order.create_time = String.valueOf(Db.now());
        backend.db.orders.add(order);
        Db.Member member = new Db.Member();
        member.member_no = "V90001";
        member.store_no = store.store_no;
        member.name = "别家会员";
        member.mobile = "13900000011";
        member.create_time = String.valueOf(Db.now());
        backend.db.members.add(member);
        Db.Recharge recharge = new Db.Recharge();
        recharge.member_money_order_no = "R202400000099";
        recharge.store_no = store.store_no;
        recharge.member_no = member.member_no;
        recharge.name = member.name;
        recharge.recharge_money = "100";
        recharge.send_money = "0";
        recharge.create_time = String.valueOf(Db.now());
        backend.db.recharges.add(recharge);
    }

    @Test
    public void i1TabsVersionBatteryAndExpiredLogin() {
        // A newer client version on the backend is what makes the upgrade dialog appear after
        // login.
        backend.db.clientVersion = "1.0.1";
        ActivityController<MerchantMainActivity> controller = loginAndOpenMerchantMain();
        MerchantMainActivity main = controller.get();
        waitFor(() -> dialogText().contains("发现新版本，请升级"));
        clickInDialog("取消");
        // Dismissing the upgrade prompt is followed by a request for the storage and phone-state
        // permissions, in this order.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE), Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));

        // after a second it asks to be exempt from battery optimisation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent battery = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The battery intent names this package through a package: URI.
        assertEquals("package:" + main.getPackageName(), battery.getDataString());

        View home = main.findViewById(R.id.tv_order_money);
        // Switching to the mine tab hides the home takings and tints the mine label with the theme
        // colour. Going back shows home again.
        click(main, R.id.ll_mine);
        assertFalse(home.isShown());
        assertTrue(main.findViewById(R.id.tv_merchant_name).isShown());
        assertEquals(main.getResources().getColor(R.color.theme_color), ((TextView) main.findViewById(R.id.tv_mine)).getCurrentTextColor());
        click(main, R.id.ll_home_page);
        assertTrue(home.isShown());

        // the token has expired: coming back to the screen asks to log in again, on the store login screen
        backend.db.tokens.clear();
        // Pausing and resuming reruns the screen's session check, which finds the token gone from
        // the backend. The local token is already empty before the dialog is answered.
        controller.pause().resume();
        waitFor(() -> dialogText().contains("登录已过期，是否重新登录"));
        assertEquals("", SPManager.getInstance().getToken());
        clickInDialog("登录");
        Intent next;
        // Answering may first restart MerchantMainActivity, each time with the home tab extra.
        // Those intents are skipped until the login screen's intent is reached.
        while ((next = shadowOf(main).getNextStartedActivity()) != null
                && next.getComponent().getClassName().equals(MerchantMainActivity.class.getName())) {
            assertEquals(MerchantMainActivity.fragmentTag_home, next.getStringExtra(MerchantMainActivity.MAIN_TAB));
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void i2HomeShowsTheMerchantAndTodaysTakingsOfItsStores() {
        addOtherMerchant();
        MerchantMainActivity main = loginAndOpenMerchantMain().get();
        assertEquals("示例商户", text(main, R.id.tv_name));
        assertEquals("13800000001", text(main, R.id.tv_mobile));
        // 1250 + 3800 + 560 (store one) + 700 (store two) fen paid today; not the other merchant's order
        waitFor(() -> "63.10".equals(text(main, R.id.tv_order_money)));
        assertTrue(SPManager.getInstance().getUserInfoJson().contains("示例商户"));
        // Each tile is paired by index with the screen it must start; the first two tiles both
        // open the order list.
        int[] tiles = {R.id.ll_today_money, R.id.ll_order, R.id.ll_all_store, R.id.ll_all_member, R.id.ll_recharge_list, R.id.ll_recharge_config};
        Class<?>[] opened = {MerchantOrderListActivity.class, MerchantOrderListActivity.class, MerchantStoreListActivity.class,
                MerchantMemberListActivity.class, MerchantRechargeListActivity.class, MerchantRechargeConfigActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(opened[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void i3OrdersShowTotalsAndTheTimeFilterOfItsStores() {
        addOtherMerchant();
        MerchantOrderListActivity orders = openFromHome(R.id.ll_order, MerchantOrderListActivity.class);
        // The list total equals today's total because every order in the default range is today's.
        // Yesterday has none, so it shows 0.00.
        waitFor(() -> "63.10".equals(text(orders, R.id.tv_list_money)) && "63.10".equals(text(orders, R.id.tv_today_money)));
        assertEquals("0.00", text(orders, R.id.tv_yesterday_money));
        // There are four rows, one for each of merchant 1's paid orders today. The first row is
        // store one's 560-fen order, shown as 5.6 yuan.
        RecyclerView list = rows(orders, 4);
        assertTrue(texts(list.getChildAt(0)).contains("示例门店一"));
        assertTrue(texts(list.getChildAt(0)).contains("5.6元"));
        assertTrue(texts(list).contains("示例门店二"));
        assertFalse(texts(list).contains("别家门店"));

        // a start a year earlier also takes in the order of two days ago
        orders.findViewById(R.id.ll_start_time).performClick();
        idle();
        // The first NumberPicker found depth-first in the date dialog is taken as the year picker.
        NumberPicker year = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        // NumberPicker.setValue does not call the change listener. So the listener is read from
        // its private field and called directly with the year lowered by one.
        NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(year, "mOnValueChangeListener");
        listener.onValueChange(year, year.getValue(), year.getValue() - 1);
        clickInDialog("确定");
        // After a custom start time is picked, the list label switches to the filtered amount.
        assertEquals("筛选金额(元)", text(orders, R.id.tv_list_name));
        // 83.10 is today's 63.10 plus 20.00 from the order of two days ago, and that order also
        // adds a fifth row.
        waitFor(() -> "83.10".equals(text(orders, R.id.tv_list_money)));
        rows(orders, 5);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void i4StoresAreTheMerchantsOwn() {
        addOtherMerchant();
        MerchantStoreListActivity stores = openFromHome(R.id.ll_all_store, MerchantStoreListActivity.class);
        // Only merchant 1's two stores appear, each row reading name and address. The empty-state
        // view stays hidden.
        RecyclerView list = rows(stores, 2);
        assertEquals("示例门店一 | 广东省广州市天河区天河路100号", texts(list.getChildAt(0)));
        assertEquals("示例门店二 | 广东省深圳市南山区科技园路8号", texts(list.getChildAt(1)));
        assertEquals(View.GONE, stores.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void i5RechargesOfItsStoresNewestFirst() {
        addOtherMerchant();
        MerchantRechargeListActivity recharges = openFromHome(R.id.ll_recharge_list, MerchantRechargeListActivity.class);
        // These are the three recharges at merchant 1's stores, newest first. Each row ends with
        // the recharge plus the gift, so the last row's +110 is 100 plus 10, as the details test
        // shows.
        RecyclerView list = rows(recharges, 3);
        assertTrue(texts(list.getChildAt(0)).startsWith("赵六 | 现金支付 | 充值日期："));
        assertTrue(texts(list.getChildAt(0)).endsWith("+230"));
        assertTrue(texts(list.getChildAt(1)).startsWith("王五 | 支付宝"));
        assertTrue(texts(list.getChildAt(1)).endsWith("+52.5"));
        assertTrue(texts(list.getChildAt(2)).endsWith("+110"));
        assertFalse(texts(list).contains("别家会员"));
    }

    @Test
    public void i6RechargeDetailsFromItsRow() {
        MerchantRechargeListActivity recharges = openFromHome(R.id.ll_recharge_list, MerchantRechargeListActivity.class);
        RecyclerView list = rows(recharges, 3);
        // The third row is the oldest recharge. The details screen is built from the intent its
        // click started.
        MerchantRechargeDetailsActivity details = open(recharges, list.getChildAt(2), MerchantRechargeDetailsActivity.class);
        assertEquals("李四", text(details, R.id.tv_name));
        assertEquals("微信", text(details, R.id.tv_pay_type));
        assertEquals("+100", text(details, R.id.tv_recharge_money));
        assertEquals("+10", text(details, R.id.tv_send_money));
        // The total is the recharge plus the gift: 100 + 10 = 110.
        assertEquals("+110", text(details, R.id.tv_total_money));
        assertEquals("R202400000001", text(details, R.id.tv_recharge_no));
        assertEquals("已付款", text(details, R.id.tv_pay_status));
        // 19 characters is the length of a yyyy-MM-dd HH:mm:ss timestamp.
        assertEquals(19, text(details, R.id.tv_pay_time).length());
    }

    @Test
    public void i7RechargePackagesAreEditedAndSaved() {
        MerchantRechargeConfigActivity config = openFromHome(R.id.ll_recharge_config, MerchantRechargeConfigActivity.class);
        RecyclerView list = rows(config, 2);
        // Rows show yuan, while the backend keeps the same packages in hundredths, as the saved
        // values below confirm.
        assertEquals("1. | 充值(元) | 100 | 赠送(元) | 10 | 删除", texts(list.getChildAt(0)));
        assertEquals("2. | 充值(元) | 500 | 赠送(元) | 80 | 删除", texts(list.getChildAt(1)));

        // Deleting the 100/10 package and adding a blank one leaves two rows, with the new one at
        // index 1.
        list.getChildAt(0).findViewById(R.id.view_cancel).performClick();
        idle();
        click(config, R.id.tv_add_project);
        rows(config, 2);
        ((TextView) list.getChildAt(1).findViewById(R.id.edit_recharge_money)).setText("200");
        // a point alone is kept out, as saving parsed it and crashed
        ((TextView) list.getChildAt(1).findViewById(R.id.edit_send_money)).setText(".");
        // The field rejects the lone point and stays empty.
        assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.edit_send_money)).getText().toString());
        ((TextView) list.getChildAt(1).findViewById(R.id.edit_send_money)).setText("30.5");
        // Saving finishes the screen once the backend has accepted the packages.
        click(config, R.id.tv_commit);
        waitFor(config::isFinishing);
        assertEquals("保存成功", toast());

        List<Db.RechargeConfig> saved = backend.db.rechargeConfigs;
        assertEquals(2, saved.size());
        // The kept 500/80 package keeps id "2" and comes first. Amounts are saved in hundredths,
        // so 500 becomes 50000 and 30.5 becomes 3050.
        assertEquals("2", saved.get(0).id);
        assertEquals("50000", saved.get(0).recharge_money);
        assertEquals("8000", saved.get(0).send_money);
        assertEquals("20000", saved.get(1).recharge_money);
        assertEquals("3050", saved.get(1).send_money);
    }

    @Test
    public void i7SavingNoPackageIsRefused() {
        backend.db.rechargeConfigs.clear();
        MerchantRechargeConfigActivity config = openFromHome(R.id.ll_recharge_config, MerchantRechargeConfigActivity.class);
        RecyclerView list = config.findViewById(R.id.recyclerView);
        // A count of zero is only accepted once the adapter is no longer the one named
        // SkeletonAdapter. This way the count comes from the loaded list's adapter.
        waitFor(() -> list.getAdapter() != null && !"SkeletonAdapter".equals(list.getAdapter().getClass().getSimpleName())
                && list.getAdapter().getItemCount() == 0);
        click(config, R.id.tv_commit);
        assertEquals("请添加配置", toast());
        // The refusal leaves the screen open and writes nothing to the backend.
        assertFalse(config.isFinishing());
        assertTrue(backend.db.rechargeConfigs.isEmpty());
    }

    @Test
    public void i8MembersAreSearchedByMobileAndDeleted() {
        addOtherMerchant();
        MerchantMemberListActivity members = openFromHome(R.id.ll_all_member, MerchantMemberListActivity.class);
        // These are merchant 1's three members; the other merchant's member is not among them.
        RecyclerView list = rows(members, 3);
        assertEquals("赵六 | ID号：V10003 | 手机号：13700000033 | 余额：0元 | 编辑 | 删除", texts(list.getChildAt(0)));

        // The other merchant's member has this same mobile, so a single result shows that the
        // search stays within merchant 1's stores.
        type(members, R.id.edit_search, "13900000011");
        click(members, R.id.tv_search);
        rows(members, 1);
        assertEquals("李四 | ID号：V10001 | 手机号：13900000011 | 余额：150元 | 编辑 | 删除", texts(list.getChildAt(0)));

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        idle();
        assertTrue(dialogText().contains("是否删除此会员?"));
        clickInDialog("确定");
        waitFor(() -> "删除成功".equals(toast()));
        // With the search still applied, deleting its only match empties the list. The backend
        // keeps the other merchant's member.
        rows(members, 0);
        assertTrue(backend.db.members.stream().noneMatch(m -> m.member_no.equals("V10001")));
        assertTrue(backend.db.members.stream().anyMatch(m -> m.member_no.equals("V90001")));

        // Cancelling clears the search field and reloads the two remaining members.
        click(members, R.id.view_cancel);
        rows(members, 2);
        assertEquals("", text(members, R.id.edit_search));
    }

    @Test
    public void i8SearchWithoutAMobileIsRefused() {
        MerchantMemberListActivity members = openFromHome(R.id.ll_all_member, MerchantMemberListActivity.class);
        rows(members, 3);
        click(members, R.id.tv_search);
        assertEquals("请输入手机号", toast());
        rows(members, 3);
    }

    @Test
    public void i9MemberIsEditedAndTheListShowsIt() {
        MerchantMemberListActivity members = openFromHome(R.id.ll_all_member, MerchantMemberListActivity.class);
        RecyclerView list = rows(members, 3);
        // The second row is member V10002, and its edit button opens the add-member screen in edit
        // mode.
        MerchantAddMemberActivity edit = open(members, list.getChildAt(1).findViewById(R.id.tv_edit), MerchantAddMemberActivity.class);
        assertTrue(texts(edit.findViewById(R.id.title_bar)).contains("编辑会员信息"));
        assertEquals("王五", text(edit, R.id.edit_name));
        assertEquals("13900000022", text(edit, R.id.edit_mobile));

        // An empty name is refused with a toast, and the screen stays open.
        type(edit, R.id.edit_name, "");
        click(edit, R.id.tv_commit);
        assertEquals("请输入会员姓名", toast());

        type(edit, R.id.edit_name, "王小五");
        type(edit, R.id.edit_mobile, "13900000055");
        click(edit, R.id.tv_commit);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        Db.Member saved = backend.db.members.stream().filter(m -> m.member_no.equals("V10002")).findFirst().get();
        assertEquals("王小五", saved.name);
        assertEquals("13900000055", saved.mobile);
        // The edit changes only the name and mobile; the stored balance stays 5250.
        assertEquals("5250", saved.total_money);
        // The list behind reloads and shows the new name and mobile in the same row.
        waitFor(() -> texts(rows(members, 3).getChildAt(1)).startsWith("王小五 | ID号：V10002 | 手机号：13900000055"));
    }

    @Test
    public void i10MineShowsTheMerchantAndLogsOut() {
        MerchantMainActivity main = loginAndOpenMerchantMain().get();
        click(main, R.id.ll_mine);
        // The mine tab fills the merchant name once its request returns.
        waitFor(() -> "示例商户".equals(text(main, R.id.tv_merchant_name)));
        assertTrue(text(main, R.id.tv_version).startsWith("V"));
        assertEquals(MessageCenterActivity.class.getName(),
                open(main, main.findViewById(R.id.ll_message_center), MessageCenterActivity.class).getClass().getName());

        // The session token is kept before logout so its removal from the backend can be awaited
        // afterwards.
        String token = SPManager.getInstance().getToken();
        assertTrue(backend.db.tokens.containsKey(token));
        click(main, R.id.ll_out_login);
        assertTrue(dialogText().contains("是否退出登录?"));
        clickInDialog("确定");
        assertEquals(LoginActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", SPManager.getInstance().getToken());
        // The backend drops the token after the local token is already empty, so this step waits
        // for it.
        waitFor(() -> !backend.db.tokens.containsKey(token));
    }
}
