/*
 * Checks the order list's totals and time filter, and the device list's type filter, code dialog
 * and scan-to-bind flow, against the in-memory backend. The test moves seeded orders to fixed
 * times today and adds one for yesterday, so the totals hold whatever day it runs. at() and
 * order() are the helpers that make those edits.
 */
package com.dalbenex.storemobile.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.homepage.DeviceListActivity;
import com.dalbenex.storemobile.homepage.OrderListActivity;
import com.dalbenex.storemobile.homepage.QRActivity;
import com.dalbenex.storemobile.homepage.adapter.DeviceListAdapter;
import com.dalbenex.storemobile.homepage.adapter.OrderListAdapter;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.google.zxing.client.android.Intents;

import org.junit.Test;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;

import backend.Db;

public class OrdersAndDevicesTest extends OrdersTestBase {

    static String at(LocalDate day, int hour, int minute) {
        // Epoch seconds in the system zone, as text, the form create_time holds.
        return String.valueOf(day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toEpochSecond());
    }

    static Db.Order order(int id) {
        // get() throws when no order has the id, failing the test at once.
        return backend.db.orders.stream().filter(o -> o.id == id).findFirst().get();
    }

    @Test
    public void e1TotalsAndAListOfTheChosenTimes() {
        LocalDate today = LocalDate.now();
        // Today's three orders add up to 12.50 + 38.00 + 5.60 = 56.10.
        order(1).create_time = at(today, 9, 0);     // 12.50 微信
        order(2).create_time = at(today, 14, 30);   // 38.00 支付宝
        order(3).create_time = at(today, 20, 0);    // 5.60 微信
        Db.Order yesterday = new Db.Order();
        yesterday.id = 7;
        yesterday.order_no = "P202400000007";
        yesterday.store_no = "S20240001";
        yesterday.order_fee = "1500";
        yesterday.pay_status = 1;
        yesterday.pay_category_id = 3;
        yesterday.is_t0 = 1;
        yesterday.create_time = at(today.minusDays(1), 12, 0);
        backend.db.orders.add(yesterday);
        // The month total is worked out from the data rather than fixed: on the first of a month,
        // yesterday's 15.00 falls in the previous month and must not count.
        long month = 0;
        for (Db.Order o : backend.db.orders) {
            LocalDate day = Instant.ofEpochSecond(Long.parseLong(o.create_time)).atZone(ZoneId.systemDefault()).toLocalDate();
            if (o.pay_status == 1 && o.store_no.equals("S20240001") && YearMonth.from(day).equals(YearMonth.now())) month += Long.parseLong(o.order_fee);
        }

        String monthFee = NumberFormatUtils.formatTwoDecimal(month / 100.0);

        MainActivity main = openMain();
        OrderListActivity orders = open(main, R.id.ll_order, OrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        List<String> rows = awaitRows(list, OrderListAdapter.class, 3);
        waitFor(() -> text(orders, R.id.tv_current_month).equals(monthFee));
        assertEquals("56.10", text(orders, R.id.tv_today_money));
        assertEquals("15.00", text(orders, R.id.tv_yesterday_money));
        assertEquals(today + " 00:00", text(orders, R.id.tv_start_time));
        assertEquals(today + " 23:59", text(orders, R.id.tv_end_time));
        assertEquals("56.10", text(orders, R.id.tv_list_money));
        // Newest first, so the 20:00 order heads the list; amounts show without trailing zeros, as
        // 5.6元 and 38元.
        assertTrue(rows.get(0), rows.get(0).startsWith("示例门店一 | 5.6元 | 微信 | D0 | " + today + " 20:00"));
        assertTrue(rows.get(1), rows.get(1).contains("38元 | 支付宝"));

        // from 12:00 today: the morning order drops out
        click(orders, R.id.ll_start_time);
        // The fourth wheel sets the hour, as the 12:00 shown afterwards bears out; turn notifies
        // the picker's listener, unlike setValue.
        turn(wheels().get(3), 12);
        clickInDialog("确定");
        // The 09:00 order now lies before the start, leaving 38.00 + 5.60 = 43.60 and the label
        // for a filtered total.
        rows = awaitRows(list, OrderListAdapter.class, 2);
        waitFor(() -> text(orders, R.id.tv_list_money).equals("43.60"));
        assertEquals(today + " 12:00", text(orders, R.id.tv_start_time));
        assertEquals("筛选金额(元)", text(orders, R.id.tv_list_name));
        assertTrue(rows.get(1), rows.get(1).contains(today + " 14:30"));
    }

    @Test
    public void f1DevicesFilteredByTypeShowTheirCodeAndAScannedOneIsBound() {
        MainActivity main = openMain();
        DeviceListActivity devices = open(main, R.id.ll_device, DeviceListActivity.class);
        RecyclerView list = devices.findViewById(R.id.recyclerView);
        List<String> rows = awaitRows(list, DeviceListAdapter.class, 4);
        // Four devices of all types: row 2 has no activation field and ends with its code link,
        // and row 3 is a disabled one.
        assertTrue(rows.get(0), rows.get(0).startsWith("扫码盒 | SMH10000001 | 已使用 | 已激活 | 所属服务商： | 示例服务商 | 绑定门店： | 示例门店一 | 是否返现： | 是 | 交易金额： | 1250元"));
        assertTrue(rows.get(2), rows.get(2).contains("极速码") && rows.get(2).endsWith("查看收款码") && !rows.get(2).contains("激活"));
        assertTrue(rows.get(3), rows.get(3).contains("YYX40000002 | 已禁用"));

        // a 码牌's code: KdbCodeDialog shows it as a QR image with its number
        list.scrollToPosition(1);
        // Row 1 may lie outside the laid-out area, so the list scrolls to it and waits for a
        // holder before its code link is clicked.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_information).performClick();
        idle();
        DialogFragment code = (DialogFragment) devices.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals("码牌收款码 | 收款码编号：30000001", texts(code.getDialog().getWindow().getDecorView()));
        assertNotNull(((BitmapDrawable) ((ImageView) code.getDialog().findViewById(R.id.iv_code)).getDrawable()).getBitmap());
        code.dismiss();
        idle();

        click(devices, R.id.ll_device_type);
        // Index 1 of the type wheel selects 码牌, as the label then shows, and only one device of
        // that type is listed.
        wheels().get(0).setValue(1);
        clickInDialog("确定");
        assertEquals("码牌", text(devices, R.id.tv_device_name));
        rows = awaitRows(list, DeviceListAdapter.class, 1);
        assertTrue(rows.get(0), rows.get(0).contains("MP30000001"));

        // scanning the unbound 码牌's code binds it to the store
        click(devices, R.id.tv_commit);
        // The scanner is started for a result; its answer is a link ending in the device number
        // MP30000002, and binding sets the seed entry at index 3 to this store and adds it to the
        // filtered list.
        Intent scan = shadowOf(devices).getNextStartedActivityForResult().intent;
        assertEquals(QRActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(devices).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "https://pay.store-backend.example/d/MP30000002"));
        waitFor(() -> "绑定成功".equals(toast()));
        assertEquals("S20240001", backend.db.deviceUnifies.get(3).bind_store_no);
        rows = awaitRows(list, DeviceListAdapter.class, 2);
        assertTrue(rows.get(1), rows.get(1).contains("MP30000002 | 已使用 | 未激活"));
    }
}
