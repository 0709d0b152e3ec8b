package com.dalbenex.storemobile.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.utils.FastClickUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.Db;

/** Store location, purchase orders, Huabei instalments and adding a store (B11-B13). */
public class StorePlusTest extends AppTestBase {

    /** Logs in as the seed store user; the main screen once the home tab shows the store. */
    static MainActivity openMain() {
        Intent next = login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        return main;
    }

    /** Starts the screen the activity has just started, with its intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = awaitStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The guarded buttons ignore a tap within a second of the last one (the clock restarts each test). */
    static void allowClick() throws Exception {
        Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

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
        return latestDialog() != null && latestDialog().isShowing() ? texts(latestDialog().getWindow().getDecorView()) : "";
    }

    static void awaitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    @Test
    public void b12PurchaseOrdersAreListedShownAddedAndDeleted() {
        MainActivity main = openMain();
        click(main, R.id.ll_order_caigou);
        PurchaseOrderActivity orders = follow(main, PurchaseOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)).startsWith("采购人：李四 | 总价：¥150.00 | 20"));

        list.getChildAt(0).performClick();
        waitFor(() -> dialogText().contains("采购单详情"));
        assertTrue(dialogText().contains("矿泉水  ¥50.00 × 2 = ¥100.00"));
        latestDialog().dismiss();

        withText(orders.findViewById(R.id.title_bar), "新增").performClick();
        AddPurchaseActivity add = follow(orders, AddPurchaseActivity.class);
        RecyclerView rows = add.findViewById(R.id.recyclerView);
        idle();
        View row = rows.getChildAt(0);
        ((TextView) row.findViewById(R.id.edit_name)).setText("大米");
        ((TextView) row.findViewById(R.id.edit_price)).setText("40");
        ((TextView) row.findViewById(R.id.edit_number)).setText("2");
        ((TextView) row.findViewById(R.id.edit_total_price)).setText("80");
        type(add, R.id.edit_order_fee, "80");
        click(add, R.id.tv_commit);
        assertEquals("请输入采购人姓名", toast());

        type(add, R.id.edit_purchaser, "王五");
        click(add, R.id.tv_commit);
        awaitToast("保存成功");
        waitFor(add::isFinishing);
        // the list reloads on the add's event, newest first
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)).startsWith("采购人：王五 | 总价：¥80.00"));
        Db.Purchase added = backend.db.purchases.get(1);
        assertEquals("8000", added.order_fee);
        assertEquals("大米 4000 2 8000", String.join(" ", added.goods_list.get(0).get("goods_name").getAsString(),
                added.goods_list.get(0).get("goods_fee").getAsString(), added.goods_list.get(0).get("goods_count").getAsString(),
                added.goods_list.get(0).get("goods_total_fee").getAsString()));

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
        allowClick();
        click(huabei, R.id.tv_commit);
        assertEquals("请输入金额", toast());

        type(huabei, R.id.edit_money, "12.5");
        allowClick();
        click(huabei, R.id.tv_commit);
        waitFor(() -> dialogText().contains("¥12.50"));
        Db.Order order = backend.db.orders.get(backend.db.orders.size() - 1);
        assertEquals("1250", order.order_fee);
        assertEquals("S20240001", order.store_no);
        assertEquals(0, order.pay_status);
        assertTrue(dialogText().contains("订单号：" + order.order_no));
    }
}
