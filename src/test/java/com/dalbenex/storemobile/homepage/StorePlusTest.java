/*
 * Runs Robolectric tests that drive the store app's screens against the test backend, then check
 * both the views and the records in `backend.db`. Most tests log in through `openMain` and move
 * from screen to screen with `follow`, which builds each next activity from the intent the
 * previous one started. The static helpers find a view by its text, read the showing dialog, wait
 * for a toast, pick a fragment by type, and reset the private click timestamp in `FastClickUtils`
 * so guarded buttons take a tap. Money typed in yuan is checked in hundredths in the backend, so
 * 12.5 becomes "1250".
 */
package com.dalbenex.storemobile.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.mine.ChooseLocationActivity;
import com.dalbenex.storemobile.mine.MineFragment;
import com.dalbenex.storemobile.utils.FastClickUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Db;

/** Store location, purchase orders, Huabei instalments and adding a store (B11-B13). */
public class StorePlusTest extends AppTestBase {

    /** Logs in as the seed store user; the main screen once the home tab shows the store. */
    static MainActivity openMain() {
        // `login` hands back the intent that would open the next screen, and the main screen is
        // built from that intent.
        Intent next = login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits until the store name has loaded, so the tests tap home tiles only after the home
        // data is there.
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        return main;
    }

    /** Starts the screen the activity has just started, with its intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = awaitStarted(from);
        // Checks the target class before building anything, so a wrong navigation fails here
        // instead of building a screen from the wrong intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The guarded buttons ignore a tap within a second of the last one (the clock restarts each test). */
    static void allowClick() throws Exception {
        // `lastClickTime` is a private static field, so it is set by reflection with a null
        // target.
        Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // If the guard subtracts this value from the current time, half of `Long.MIN_VALUE` keeps
        // the difference positive and huge, while `Long.MIN_VALUE` itself would overflow.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /**
     * Searches depth-first and returns the first `TextView` whose text equals the label, or null.
     * `contentEquals` compares against the `CharSequence`, so styled text also matches. Callers
     * click the result directly, so a missing label ends in a `NullPointerException`.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String dialogText() {
        // Gives an empty string when no dialog is showing, so a `contains` check inside `waitFor`
        // keeps polling instead of throwing.
        return latestDialog() != null && latestDialog().isShowing() ? texts(latestDialog().getWindow().getDecorView()) : "";
    }

    static void awaitToast(String text) {
        // Used for toasts that follow a backend reply; toasts from input checks are read at once
        // with `toast()`.
        waitFor(() -> text.equals(toast()));
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Throws an `AssertionError` that names the type, so a missing tab reads as a failed test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void b11MineTabSavesATypedLocationAndOffersItAgain() {
        MainActivity main = openMain();
        click(main, R.id.ll_mine);
        MineFragment mine = fragment(main, MineFragment.class);
        waitFor(() -> ((TextView) mine.getView().findViewById(R.id.tv_merchant_name)).getText().length() > 0);
        mine.getView().findViewById(R.id.ll_address_updata).performClick();
        ChooseLocationActivity location = follow(main, ChooseLocationActivity.class);
        TextView edit = location.findViewById(R.id.edit_location);
        // This pair is shown before any typing, because no location permission was granted in this
        // test.
        assertEquals("113.327904,23.132191", edit.getText().toString());
        // no location permission, so no fix: the user types the position

        edit.setText("113.264385");
        // A single number with no comma is turned down with the format toast.
        click(location, R.id.tv_commit);
        assertEquals("请输入正确的经纬度，如113.327904,23.132191", toast());

        // The order is longitude then latitude: the store keeps lat 23.129112 and lng 113.264385.
        edit.setText("113.264385,23.129112");
        click(location, R.id.tv_commit);
        awaitToast("保存成功");
        waitFor(location::isFinishing);
        Db.Store store = backend.db.store("S20240001");
        assertEquals("23.129112", store.lat);
        assertEquals("113.264385", store.lng);
        // the mine tab reloads on AddressEvent and offers the saved position next time
        waitFor(() -> {
            mine.getView().findViewById(R.id.ll_address_updata).performClick();
            Intent again = awaitStarted(main);
            return "23.129112".equals(again.getStringExtra("lat"));
        });
    }

    @Test
    public void b11RegistrationFormTakesTheDevicesFix() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permissions and turns on the GPS provider on the shadow manager, so the
        // location screen can get a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The wizard's extras: channel "1", agent 1, type "1".
        Intent toForm = new Intent(app, StoreDataActivity.class).putExtra("channel_type", "1").putExtra("agent_id", 1).putExtra("type", "1");
        StoreDataActivity form = Robolectric.buildActivity(StoreDataActivity.class, toForm).setup().get();
        StoreBasicFragment basic = fragment(form, StoreBasicFragment.class);

        // as the form's [ll_select_location] starts it
        Intent toLocation = new Intent(form, ChooseLocationActivity.class).putExtra("cityName", "广东省广州市天河区").putExtra("detailLocation", "天河路100号");
        ChooseLocationActivity location = Robolectric.buildActivity(ChooseLocationActivity.class, toLocation).setup().get();
        // `tv_address` joins `cityName` and `detailLocation` with nothing between them.
        assertEquals("广东省广州市天河区天河路100号", ((TextView) location.findViewById(R.id.tv_address)).getText().toString());
        TextView edit = location.findViewById(R.id.edit_location);
        // Each poll moves the main looper on a second and feeds a fix stamped with the current
        // times, so the fix counts as fresh. Polling stops once the edit box has text.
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
            return edit.getText().length() > 0;
        });
        String shown = edit.getText().toString();
        // as the SDK reports it (GCJ-02, near the GPS fix)
        assertEquals(120.65, Double.parseDouble(shown.split(",")[0]), 0.01);
        assertEquals(30.12, Double.parseDouble(shown.split(",")[1]), 0.01);

        click(location, R.id.tv_commit);
        assertTrue(location.isFinishing());
        TextView formLocation = basic.getView().findViewById(R.id.tv_location);
        // The regex cuts the form's decimals down to six, so "120.6543219" becomes "120.654321"
        // and can equal the pair shown on the location screen.
        assertEquals(shown, formLocation.getText().toString().replaceAll("(\\.\\d{6})\\d+", "$1"));
        // `uplnglat_num` stays 0, since committing from the registration form writes nothing to
        // the store record.
        assertEquals(0, backend.db.store("S20240001").uplnglat_num);
    }

    @Test
    public void b12PurchaseOrdersAreListedShownAddedAndDeleted() {
        MainActivity main = openMain();
        click(main, R.id.ll_order_caigou);
        PurchaseOrderActivity orders = follow(main, PurchaseOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        // The seeded order's date begins with "20", so only that prefix is checked.
        assertTrue(texts(list.getChildAt(0)).startsWith("采购人：李四 | 总价：¥150.00 | 20"));

        list.getChildAt(0).performClick();
        waitFor(() -> dialogText().contains("采购单详情"));
        assertTrue(dialogText().contains("矿泉水  ¥50.00 × 2 = ¥100.00"));
        latestDialog().dismiss();

        // The title bar's add action is found by its label.
        withText(orders.findViewById(R.id.title_bar), "新增").performClick();
        AddPurchaseActivity add = follow(orders, AddPurchaseActivity.class);
        RecyclerView rows = add.findViewById(R.id.recyclerView);
        // Lets the `RecyclerView` lay out its first empty row before the fields are filled.
        idle();
        View row = rows.getChildAt(0);
        ((TextView) row.findViewById(R.id.edit_name)).setText("大米");
        ((TextView) row.findViewById(R.id.edit_price)).setText("40");
        ((TextView) row.findViewById(R.id.edit_number)).setText("2");
        ((TextView) row.findViewById(R.id.edit_total_price)).setText("80");
        type(add, R.id.edit_order_fee, "80");
        click(add, R.id.tv_commit);
        // With the purchaser left empty, the save is turned down before any request.
        assertEquals("请输入采购人姓名", toast());

        type(add, R.id.edit_purchaser, "王五");
        click(add, R.id.tv_commit);
        awaitToast("保存成功");
        waitFor(add::isFinishing);
        // the list reloads on the add's event, newest first
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)).startsWith("采购人：王五 | 总价：¥80.00"));
        // The backend appends the new order at index 1, while the list shows it first. Prices are
        // kept in hundredths: 40 becomes "4000", 80 becomes "8000", and the count "2" stays as it
        // is.
        Db.Purchase added = backend.db.purchases.get(1);
        assertEquals("8000", added.order_fee);
        assertEquals("大米 4000 2 8000", String.join(" ", added.goods_list.get(0).get("goods_name").getAsString(),
                added.goods_list.get(0).get("goods_fee").getAsString(), added.goods_list.get(0).get("goods_count").getAsString(),
                added.goods_list.get(0).get("goods_total_fee").getAsString()));

        // Row 1 is the older seeded order, because the list is newest first. Deleting it leaves
        // only the order for 王五.
        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> dialogText().contains("是否删除此采购单?"));
        withText(latestDialog().getWindow().getDecorView(), "确定").performClick();
        awaitToast("删除成功");
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, backend.db.purchases.size());
        assertEquals("王五", backend.db.purchases.get(0).purchaser);
    }

    @Test
    public void b13HuabeiTileOpensInstalmentsAndTheOrderCodeShows() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.ll_huabei_stages);
        HuaBeiStagesActivity huabei = follow(main, HuaBeiStagesActivity.class);
        // Each tap on the guarded commit needs a reset first, or the second tap inside a second
        // would be ignored.
        allowClick();
        click(huabei, R.id.tv_commit);
        assertEquals("请输入金额", toast());

        type(huabei, R.id.edit_money, "12.5");
        allowClick();
        click(huabei, R.id.tv_commit);
        waitFor(() -> dialogText().contains("¥12.50"));
        // The new order is the last one in the backend list. Its amount 12.5 is kept as "1250".
        Db.Order order = backend.db.orders.get(backend.db.orders.size() - 1);
        assertEquals("1250", order.order_fee);
        assertEquals("S20240001", order.store_no);
        assertEquals(0, order.pay_status);
        assertTrue(dialogText().contains("订单号：" + order.order_no));
    }

    @Test
    public void newStoreAddedFromSwitchStoreAppearsInItsList() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.ll_switch_store);
        SwitchStoreActivity switchStore = follow(main, SwitchStoreActivity.class);
        RecyclerView stores = switchStore.findViewById(R.id.recyclerView);
        // The seed data gives the user two stores.
        waitFor(() -> stores.getChildCount() == 2);
        withText(switchStore.findViewById(R.id.title_bar), "新增分店").performClick();
        NewAddStoreActivity add = follow(switchStore, NewAddStoreActivity.class);

        click(add, R.id.tv_commit);
        // The checks run in order: the name first, then the storefront photo.
        assertEquals("请输入门店名称", toast());
        type(add, R.id.edit_store_name, "示例门店三");
        click(add, R.id.ll_industry_layout);
        RecyclerView industries = latestDialog().findViewById(R.id.recyclerView);
        // Three industry rows; the second one is picked, and its label is copied into
        // `tv_industry_type`.
        waitFor(() -> industries.getChildCount() == 3);
        assertEquals("(5411)超市", texts(industries.getChildAt(1)));
        industries.getChildAt(1).performClick();
        idle();
        assertEquals("(5411)超市", ((TextView) add.findViewById(R.id.tv_industry_type)).getText().toString());
        click(add, R.id.tv_commit);
        assertEquals("请上传门店门头照", toast());

        // the storefront photo's upload (store/UploadFile/file) is another area's endpoint: its answer's URL, as kept
        Field photo = NewAddStoreActivity.class.getDeclaredField("imgPath1");
        photo.setAccessible(true);
        // Setting the private `imgPath1` stands for a finished upload, so the photo picker and its
        // upload are not run.
        photo.set(add, backend.url() + "uploads/store/door.png");
        click(add, R.id.tv_commit);
        awaitToast("提交成功，请等待审核");
        waitFor(add::isFinishing);
        // the switch list reloads on NewAddStoreEvent
        waitFor(() -> stores.getChildCount() == 3);
        assertTrue(texts(stores.getChildAt(2)).contains("示例门店三"));
        Db.Store store = backend.db.stores.get(2);
        assertEquals("5411", store.profile.get("mcc_code").getAsString());
        assertEquals(backend.url() + "uploads/store/door.png", store.photo_list.get(0).get("photo_path").getAsString());
    }
}
