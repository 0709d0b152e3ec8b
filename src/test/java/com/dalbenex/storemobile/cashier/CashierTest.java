/*
 * Tests the cashier flows reached from the home and mine tabs against the test backend. openMain
 * logs in and waits for the start-up calls to end, and open clicks a tile and builds the screen it
 * starts. commit and collect reproduce the user's input and the scanner's result. Each test then
 * checks the saved order, toast or image.
 */
package com.dalbenex.storemobile.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.homepage.CashierSuccessActivity;
import com.dalbenex.storemobile.homepage.D0CodeActivity;
import com.dalbenex.storemobile.homepage.D1CodeActivity;
import com.dalbenex.storemobile.homepage.IntelligentCashierActivity;
import com.dalbenex.storemobile.homepage.QRActivity;
import com.dalbenex.storemobile.homepage.ScanCodeActivity;
import com.dalbenex.storemobile.homepage.WeiXinActivity;
import com.dalbenex.storemobile.mine.WeiXinAuthActivity;
import com.dalbenex.storemobile.utils.FastClickUtils;
import com.dalbenex.storemobile.utils.SPManager;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;

import backend.Db;

/**
 * Orders are compared with lastOrder, so each test reads the order its own request appended.
 */
public class CashierTest extends AppTestBase {

    /**
     * Kept so a test can pause and resume the main screen, which makes the home tab load its
     * takings again.
     */
    private ActivityController<MainActivity> mainController;

    /** Logs in as the seed store user and opens the main screen (home tab) it leads to. */
    private MainActivity openMain() {
        // The intent the login screen starts carries the session into the main screen.
        mainController = Robolectric.buildActivity(MainActivity.class, login("13800000002", "123456")).setup();
        MainActivity main = mainController.get();
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        // the start-up calls have all answered once the unread message pops up
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("新消息通知"));
        // Returned with the notice still shown; tests that start from a tile click it directly.
        return main;
    }

    /** The next screen of the app that was started (permission requests skipped), or null. */
    private static Intent nextScreen(Activity activity) {
        // Intents without a component are consumed and dropped; null means the queue is empty.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    private static Intent awaitScreen(Activity activity) {
        Intent[] next = new Intent[1];
        // The supplier both polls and records the found intent in the array, since a lambda cannot
        // assign a local.
        waitFor(() -> (next[0] = nextScreen(activity)) != null);
        return next[0];
    }

    /** Clicks the view and opens the activity of the given class that it starts. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        Intent next;
        // Screens other than the wanted one are discarded; if it never starts, awaitScreen fails
        // after 30 s.
        do {
            next = awaitScreen(from);
        } while (!type.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Clicks the screen's commit button as a user would, not within a second of the last click. */
    private static void commit(Activity activity) throws Exception {
        // Resets the click guard's static time to 0 so this click is not dropped as too close to a
        // previous one in the same test.
        Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // Clears earlier toasts so toast() reads only what this commit shows.
        ShadowToast.reset();
        click(activity, R.id.tv_commit);
    }

    /** Enters the amount, commits, and returns the scanned code the way Android returns the capture screen's result. */
    private static void collect(ScanCodeActivity scan, String amount, String code) throws Exception {
        type(scan, R.id.edit_money, amount);
        commit(scan);
        // A valid amount opens the capture screen, checked by class name.
        Intent capture = awaitScreen(scan);
        assertEquals(QRActivity.class.getName(), capture.getComponent().getClassName());
        Intent result = new Intent(Intents.Scan.ACTION);
        result.putExtra(Intents.Scan.RESULT, code);
        result.putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        // Delivers the scan result to the screen's result handler as RESULT_OK, the way the
        // capture screen would return it.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, result);
    }

    private static Db.Order lastOrder() {
        // Orders are appended, so the last is the newest; an empty list throws.
        return backend.db.orders.get(backend.db.orders.size() - 1);
    }

    @Test
    public void b5_paidOrderOpensSuccessAndShowsInTheHomeTakings() throws Exception {
        MainActivity main = openMain();
        TextView takings = main.findViewById(R.id.tv_order_money);
        // Seed orders give 56.10 before the new payment.
        waitFor(() -> "56.10".contentEquals(takings.getText()));
        ScanCodeActivity scan = open(main, R.id.ll_scan, ScanCodeActivity.class);
        // Paused so resume at the end makes the home tab reload.
        mainController.pause();

        // "12.5" becomes 1250 fen in the backend's order.
        collect(scan, "12.5", "134567890123456789");
        Intent next = awaitScreen(scan);
        assertEquals(CashierSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("收款成功", toast());
        CashierSuccessActivity success = Robolectric.buildActivity(CashierSuccessActivity.class, next).setup().get();
        // The amount is shown as typed, with the currency sign.
        assertEquals("¥12.5", ((TextView) success.findViewById(R.id.tv_money)).getText().toString());
        click(success, R.id.tv_commit);
        assertTrue(success.isFinishing());

        Db.Order order = lastOrder();
        assertEquals("S20240001", order.store_no);
        assertEquals("1250", order.order_fee);
        assertEquals(1, order.pay_status);
        assertEquals(1, order.pay_category_id);
        // back on the home tab, today's takings hold the new order
        mainController.resume();
        // 56.10 + 12.50 = 68.60.
        waitFor(() -> "68.60".contentEquals(takings.getText()));
    }

    @Test
    public void b5_codeThatFailsShowsTheRemark() throws Exception {
        ScanCodeActivity scan = open(openMain(), R.id.ll_scan, ScanCodeActivity.class);
        collect(scan, "8", "888888");
        // The backend records this code's order as failed (status 2), and the app toasts that
        // order's remark.
        waitFor(() -> lastOrder().pay_status == 2);
        assertEquals(lastOrder().order_remark, awaitToast());
        // A failed payment starts no success screen.
        assertNull(nextScreen(scan));
    }

    @Test
    public void b5_missingOrZeroAmountIsNotScanned() throws Exception {
        ScanCodeActivity scan = open(openMain(), R.id.ll_scan, ScanCodeActivity.class);
        // a point alone is no amount: the field keeps nothing
        type(scan, R.id.edit_money, ".");
        // The amount field rejects a lone point, leaving it empty.
        assertEquals("", ((TextView) scan.findViewById(R.id.edit_money)).getText().toString());
        commit(scan);
        // An empty amount and a zero amount give different messages, and neither opens the capture
        // screen.
        assertEquals("请输入金额", toast());
        type(scan, R.id.edit_money, "0.00");
        commit(scan);
        assertEquals("金额必须大于0元", toast());
        assertNull(nextScreen(scan));
    }

    @Test
    public void b6_standardStoreSwitchesToTheSmartOneAndHandsOnTheLink() throws Exception {
        MainActivity main = openMain();
        // Opening the smart cashier from a standard store switches the session to the second store
        // before the screen shows.
        IntelligentCashierActivity cashier = open(main, R.id.ll_intelligent_cashier, IntelligentCashierActivity.class);
        assertEquals("切换成功", toast());
        assertEquals("S20240002", backend.db.tokens.get(SPManager.getInstance().getToken()).store_no);

        type(cashier, R.id.edit_money, ".");
        commit(cashier);
        assertEquals("请输入金额", toast());
        type(cashier, R.id.edit_money, "5");
        commit(cashier);
        Intent alipay;
        // Skips started intents until the Alipay scheme, passing over any other screens.
        do {
            alipay = awaitStarted(cashier);
        } while (!"alipays".equals(alipay.getScheme()));
        Db.Order order = lastOrder();
        assertEquals("S20240002", order.store_no);
        // "5" becomes 500 fen; status 0 means the order is created but unpaid.
        assertEquals("500", order.order_fee);
        assertEquals(0, order.pay_status);
        Uri uri = alipay.getData();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertTrue(uri.toString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
        // 7 is the length of "qrcode=", so the rest is the URL-encoded link.
        String link = URLDecoder.decode(uri.toString().substring(uri.toString().indexOf("qrcode=") + 7), "UTF-8");
        // The link ends with the new order's number, tying the handed-on payment to that order.
        assertEquals("https://qr.alipay.example/" + order.order_no, link);
    }

    /** The rows of a code list once loaded, each with its code image. */
    private static RecyclerView codes(Activity screen, int count) {
        // Waits for the given number of rows, each laid out with a BitmapDrawable in its code
        // image. Any other drawable, or none, keeps waiting.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> {
            if (list.getAdapter().getItemCount() != count || list.getChildCount() != count) return false;
            for (int i = 0; i < count; i++) {
                if (!(((ImageView) list.getChildAt(i).findViewById(R.id.iv_code)).getDrawable() instanceof BitmapDrawable)) return false;
            }
            return true;
        });
        return list;
    }

    @Test
    public void b7_d1CodesShowTheStoresQrCodes() {
        D1CodeActivity d1 = open(openMain(), R.id.ll_d1_code, D1CodeActivity.class);
        RecyclerView list = codes(d1, 1);
        // The row's text is the label and number joined, so exactly one text view shows.
        assertEquals("收款码编号：JSM80000001", texts(list.getChildAt(0)));
    }

    @Test
    public void b8_d0CodeShowsTheCodePlate() {
        D0CodeActivity d0 = open(openMain(), R.id.ll_d0_code, D0CodeActivity.class);
        RecyclerView list = codes(d0, 1);
        assertEquals("收款码编号：MP30000001", texts(list.getChildAt(0)));
    }

    @Test
    public void b9_weChatMerchantNumberIsShownAndCopied() {
        WeiXinActivity wx = open(openMain(), R.id.ll_wx_auth, WeiXinActivity.class);
        TextView number = wx.findViewById(R.id.tv_merchant_no);
        waitFor(() -> number.getText().length() > 0);
        // The number comes from the backend after the screen opens, hence the wait above.
        assertEquals("微信商户号：512345678", number.getText().toString());
        ImageView code = wx.findViewById(R.id.iv_dianyin_photo);
        // The code image loads separately, so it is awaited before the long press.
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);

        click(wx, R.id.tv_fz);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) wx.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the number without its label.
        assertEquals("512345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a long press writes the code as a JPEG into Boohee/ (the media-store step after it needs ImageDecoder,
        // which Robolectric's legacy graphics lacks)
        code.performLongClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Boohee").listFiles();
        // Exactly one JPEG is expected in the directory, and it must be non-empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void b10_quickIncomeStoreShowsTheCodeFromItsLinkAndSavesIt() {
        MainActivity main = openMain();
        // The authorisation entry sits on the mine tab.
        click(main, R.id.ll_mine);
        WeiXinAuthActivity auth = open(main, R.id.ll_weixin_renzheng, WeiXinAuthActivity.class);
        ImageView code = auth.findViewById(R.id.iv_dianyin_photo);
        // A long press only works once its listener is attached, so the image and the listener are
        // both awaited.
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable && code.hasOnLongClickListeners());
        assertTrue(auth.findViewById(R.id.tv_tishi).isShown());

        ShadowToast.reset();
        code.performLongClick();
        // The toast confirms the saved image.
        assertEquals("保存相册成功", toast());
    }

    @Test
    public void b10_authorisationCodeIsShownAndSaved() {
        // a smart-edition store that does not submit its own data: the home tile opens the authorisation code
        backend.db.store("S20240001").channel_type = 2;
        // With quick_income 0 the store does not submit its own data, so the home tile leads to
        // the authorisation code.
        backend.db.store("S20240001").quick_income = 0;
        WeiXinAuthActivity auth = open(openMain(), R.id.ll_wx_auth, WeiXinAuthActivity.class);
        TextView number = auth.findViewById(R.id.tv_merchant_no);
        waitFor(() -> number.getText().length() > 0);
        assertEquals("商户号：512345678", number.getText().toString());
        ImageView code = auth.findViewById(R.id.iv_photo);
        // The code image already holds a bitmap once the merchant number shows, so no further wait
        // is needed.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());

        ShadowToast.reset();
        code.performLongClick();
        // The toast confirms the long press saved the code.
        assertEquals("保存相册成功", toast());
    }
}
