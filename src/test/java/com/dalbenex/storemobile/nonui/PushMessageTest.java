/*
 * Checks that a push message after a payment makes the home screen and the order list reload their
 * takings. push broadcasts a message to the app's own receivers, and paidNow builds the paid order
 * the backend then reports. Each test waits for the first total, lets the start-up requests
 * finish, adds the order and then pushes.
 */
package com.dalbenex.storemobile.nonui;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.homepage.OrderListActivity;
import com.dalbenex.storemobile.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Db;

public class PushMessageTest extends AppTestBase {

    /** The push service delivers a message to the app, as the push channel does after a payment. */
    static void push(String content) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast inside the app, so only its own receiver for the push
        // SDK's action gets it.
        Intent message = new Intent(MessageReceiver.ACTION).setPackage(app.getPackageName());
        message.putExtra("title", "收款通知");
        message.putExtra("content", content);
        app.sendBroadcast(message);
    }

    static Db.Order paidNow(String storeNo, String fen) {
        Db.Order order = new Db.Order();
        order.id = 100;
        order.order_no = "P202400000100";
        order.store_no = storeNo;
        // Amounts are in fen: "1000" is 10.00 yuan, matching the amount in the pushed text.
        order.order_fee = fen;
        order.pay_status = 1;
        order.create_time = String.valueOf(Db.now());
        return order;
    }

    @Test
    public void j2APushMessageRefreshesTheHomeTakings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("13800000002", "123456")).setup().get();
        TextView takings = main.findViewById(R.id.tv_order_money);
        waitFor(() -> "56.10".contentEquals(takings.getText()));

        // The first loads must finish before the order is added, or they could already count it
        // and show 66.10 with no push at all; 56.10 plus 10.00 gives 66.10.
        awaitRequests();
        backend.db.orders.add(paidNow("S20240001", "1000"));
        push("收款10.00元");
        waitFor(() -> "66.10".contentEquals(takings.getText()));
    }

    @Test
    public void j2APushMessageRefreshesTheOrderListsTakings() {
        SPManager.getInstance().saveToken(storeSession("S20240001"));
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TextView today = orders.findViewById(R.id.tv_today_money);
        waitFor(() -> "56.10".contentEquals(today.getText()));

        awaitRequests();
        backend.db.orders.add(paidNow("S20240001", "1000"));
        push("收款10.00元");
        waitFor(() -> "66.10".contentEquals(today.getText()));
    }
}
