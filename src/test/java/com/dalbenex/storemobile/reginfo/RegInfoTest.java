/*
 * Robolectric tests that log in as a store user, open the home tab's registration, settlement and
 * credit-card tiles, and check both what the screens show and what they write into the backend
 * data reached through backend.db. The helpers chain together: openHome gives a MainActivity, open
 * clicks a tile and builds the activity from the intent that started finds in the shadow's queue
 * of started intents, and row and text read views without needing a layout. Several tests change
 * backend.db fields before openHome so that the screens load the altered state. Both started and
 * assertNotStarted take intents off the same queue, so an intent one of them consumes is never
 * seen by the other.
 */
package com.dalbenex.storemobile.reginfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.event.SwitchStoreEvent;
import com.dalbenex.storemobile.homepage.AddIncreaseAuthActivity;
import com.dalbenex.storemobile.homepage.IncreaseAuthActivity;
import com.dalbenex.storemobile.homepage.RegistrationInformationActivity;
import com.dalbenex.storemobile.homepage.SettlementInfoActivity;
import com.dalbenex.storemobile.homepage.StoreDataActivity;
import com.dalbenex.storemobile.mine.UserAgreementActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import backend.Db;

/** Registration information, contract, settlement (payee) data and instant settlement (C18-C22), from the home tab. */
public class RegInfoTest extends AppTestBase {

    /** Logs in as the seed store user and opens the home tab. */
    static MainActivity openHome() {
        Intent next = login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home tab counts as loaded once tv_name has text, because the tiles the tests click
        // depend on that data.
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        awaitRequests();
        return main;
    }

    /** The next activity of that class the activity starts (others it starts on the way are passed over). */
    static Intent started(Activity activity, Class<? extends Activity> cls) {
        // The result is kept in a one-element array because the lambda may only capture
        // effectively final locals, and the match has to be carried out of waitFor.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Each evaluation drains the queue of started intents in order. Non-matching intents
            // are removed and dropped, so a later call cannot find them. An intent without a
            // component never matches.
            while ((i = shadowOf(activity).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            // The queue ran dry without a match, so the condition is not yet met. next[0] stays
            // null if no match ever turns up.
            return false;
        });
        return next[0];
    }

    /** Clicks a home tile and opens the screen it starts, as Android would. */
    static <T extends Activity> T open(Activity from, int tile, Class<T> cls) {
        click(from, tile);
        // Robolectric does not launch a started activity by itself, so the activity is built from
        // the captured intent and driven through setup's lifecycle (create, start, resume,
        // visible).
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /**
     * Drains every intent started so far and fails if any of them targets one of the given
     * classes. It does not wait, so intents started after the call are not checked, and an empty
     * queue passes.
     */
    @SafeVarargs
    static void assertNotStarted(Activity activity, Class<? extends Activity>... classes) {
        Intent i;
        while ((i = shadowOf(activity).getNextStartedActivity()) != null) {
            for (Class<? extends Activity> cls : classes) {
                assertFalse(cls.getName(), i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
            }
        }
    }

    /** A list's row as its adapter makes it (the picker's lists need not be laid out to be chosen from). */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        // The unchecked cast lets createViewHolder and bindViewHolder accept the adapter's own
        // holder type. Each call creates and binds a fresh holder outside the RecyclerView, so two
        // calls for the same position return two separate views.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Db.Registration registration(String storeNo) {
        // get() throws NoSuchElementException if the data has no registration for that store
        // number.
        return backend.db.registrations.stream().filter(r -> r.store_no.equals(storeNo)).findFirst().get();
    }

    @Test
    public void c18RegistrationShowsTheEntryCopiesItsNumbersAndOpensTheData() {
        MainActivity main = openHome();
        RegistrationInformationActivity reg = open(main, R.id.ll_registration_information, RegistrationInformationActivity.class);
        // The id arrives as an int extra and 0 is the default here, so reading 1 shows the tile
        // really set it.
        assertEquals(1, reg.getIntent().getIntExtra("id", 0));
        // tv_status is filled only after the registration answer arrives, so every check below
        // waits for it.
        waitFor(() -> text(reg, R.id.tv_status).equals("已通过"));
        // texts gathers the text of the whole window, so each expected string only has to appear
        // somewhere on screen, and a failure message prints everything that was shown.
        String shown = texts(reg.getWindow().getDecorView());
        for (String s : new String[]{"示例门店一", "门店编号：S20240001", "商户编号：YS8260001", "入网流水号：FL20240001000001",
                "费率：38", "签约状态：已创建", "获取微信商户号", "查看资料"}) {
            assertTrue(shown, shown.contains(s));
        }
        // For an approved entry with its contract created, the re-sign and feedback buttons stay
        // hidden.
        assertFalse(reg.findViewById(R.id.tv_sign_contract).isShown());
        assertFalse(reg.findViewById(R.id.tv_feedback).isShown());

        // Tapping the merchant number copies it. Both the toast and the clipboard's primary clip
        // are checked.
        click(reg, R.id.tv_ys_merc_id);
        assertEquals("复制成功", awaitToast());
        ClipboardManager clipboard = (ClipboardManager) reg.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YS8260001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Fetching the WeChat number swaps the request button for the number, which is why the
        // button is then expected to be hidden.
        click(reg, R.id.tv_wechat_official_account);
        waitFor(() -> reg.findViewById(R.id.tv_wechat_merchant_number).isShown());
        assertEquals("微信商户号：512345678", text(reg, R.id.tv_wechat_merchant_number));
        assertFalse(reg.findViewById(R.id.tv_wechat_official_account).isShown());

        // the data opens read-only in the registration wizard, which takes it from the sticky event
        click(reg, R.id.tv_information);
        Intent data = started(reg, StoreDataActivity.class);
        // isShow is a String extra, so it is compared with "0" rather than with a number.
        assertEquals("0", data.getStringExtra("isShow"));
        StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        assertEquals("示例门店一", event.getDataBean().getMerchant_name());
        assertEquals("S20240001", event.getDataBean().getStore_no());
    }

    @Test
    public void c18ExpiredContractIsSentAgainAndTheDataOpensForEditing() {
        // These three fields are set before login so that the screen loads the pending status and
        // the expired-contract text asserted below.
        backend.db.store("S20240001").pay_channel_status = 1;
        Db.Registration r = registration("S20240001");
        r.sign_status = 4;
        r.is_cs = 1;
        // The old contract URL is kept to prove that re-signing issues a new one.
        String oldUrl = r.qianyue_url;
        MainActivity main = openHome();
        RegistrationInformationActivity reg = open(main, R.id.ll_registration_information, RegistrationInformationActivity.class);
        waitFor(() -> reg.findViewById(R.id.tv_sign_contract).isShown());
        assertEquals("等待审核", text(reg, R.id.tv_status));
        assertEquals("签约状态：已过期", text(reg, R.id.tv_sign_status));
        assertEquals("重新签约", text(reg, R.id.tv_sign_contract));

        click(reg, R.id.tv_sign_contract);
        Intent page = started(reg, UserAgreementActivity.class);
        // r is the live registration row, so by the time the agreement page has been started the
        // server has already set sign_status back to 1 and replaced qianyue_url.
        assertEquals(1, r.sign_status);
        assertFalse(r.qianyue_url.equals(oldUrl));
        // Type 5 opens the contract page, whose WebView must load the new qianyue_url rather than
        // a fixed address.
        assertEquals(5, page.getIntExtra("type", 0));
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, page).setup().get();
        WebView webView = agreement.findViewById(R.id.webView);
        assertEquals(r.qianyue_url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("电子签约"));

        // with the contract expired the data opens for editing, the wizard taking its kind from the profile
        click(reg, R.id.tv_information);
        Intent data = started(reg, StoreDataActivity.class);
        // This is "1" here, against "0" for the approved entry in
        // c18RegistrationShowsTheEntryCopiesItsNumbersAndOpensTheData.
        assertEquals("1", data.getStringExtra("isShow"));
        StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        assertEquals(0, event.getDataBean().getMerchant_type());
        assertEquals(2, event.getDataBean().getQuick_income());
        assertEquals("440106199001011234", event.getDataBean().getLegal_id_card_no());
    }

    @Test
    public void c19FixedPageLoadsForItsType() {
        // No login is needed: type 2 alone picks the fixed page, and the test checks both the
        // loaded URL and the title text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class).putExtra("type", 2);
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://agreements.example/index.php/index/Page/yinsixieyi2", shadowOf(webView).getLastLoadedUrl());
        assertTrue(texts(page.getWindow().getDecorView()).contains("隐私政策"));
    }

    @Test
    public void c20ChangedPayeeIsStoredAndShownNextTime() {
        Db.Store store = backend.db.store("S20240001");
        // The picture URL is built on backend.url(), so it points at the running test backend and
        // not at a fixed host.
        store.profile.addProperty("bank_card_front_pic", backend.url() + "uploads/bank_card_front.png");
        MainActivity main = openHome();
        SettlementInfoActivity stl = open(main, R.id.ll_jiesuan_info, SettlementInfoActivity.class);
        waitFor(() -> text(stl, R.id.edit_bank_username).equals("张三"));
        assertEquals("中国工商银行广州天河支行", text(stl, R.id.tv_bank_name));
        assertEquals("13800000002", text(stl, R.id.edit_bank_mobile));
        assertEquals("6222020200112233445", text(stl, R.id.edit_bank_num));

        // the mistake: the mobile left empty
        type(stl, R.id.edit_bank_mobile, "");
        click(stl, R.id.tv_commit);
        // An empty reserved mobile is refused with a toast, and the screen stays open.
        assertEquals("请输入开户预留电话", toast());
        assertFalse(stl.isFinishing());

        // another bank through the bank picker: search the head bank, then take its branch in the same city
        click(stl, R.id.ll_bank_name);
        // The picker is a DialogFragment tagged "dialog", so its lists are reached through the
        // dialog window's decor view rather than through the activity.
        View picker = ((DialogFragment) stl.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();
        RecyclerView banks = picker.findViewById(R.id.recyclerView_bank);
        RecyclerView branches = picker.findViewById(R.id.recyclerView_branchbank);
        // Before the search, the branch list holds the single branch of the bank chosen at that
        // point.
        waitFor(() -> branches.getAdapter().getItemCount() == 1);
        // a search lists the branches of the bank still chosen again; the list is taken from only after that
        int[] branchLists = {0};
        // onChanged fires on full dataset refreshes of the branch list. The first refresh comes
        // from the search and the second from picking the found bank, and the waits key on those
        // counts so that stale rows are never read.
        branches.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                branchLists[0]++;
            }
        });
        ((TextView) picker.findViewById(R.id.edit_bank_search)).setText("建设");
        picker.findViewById(R.id.tv_bank_search).performClick();
        waitFor(() -> branchLists[0] == 1);
        assertEquals(1, banks.getAdapter().getItemCount());
        assertEquals("中国建设银行", texts(row(banks, 0)));
        // This clicks a freshly bound copy of the row asserted on just above, built by a second
        // row() call.
        row(banks, 0).performClick();
        waitFor(() -> branchLists[0] == 2);
        assertEquals(1, branches.getAdapter().getItemCount());
        assertEquals("中国建设银行广州天河支行", texts(row(branches, 0)));
        row(branches, 0).performClick();
        idle();
        assertEquals("中国建设银行广州天河支行", text(stl, R.id.tv_bank_name));

        type(stl, R.id.edit_bank_username, "李四");
        type(stl, R.id.edit_bank_mobile, "13900000003");
        type(stl, R.id.edit_bank_idNumber, "440106199202023456");
        type(stl, R.id.edit_bank_num, "6222020200998877665");
        click(stl, R.id.tv_commit);
        // A successful save closes the screen, and only then are the toast and the stored profile
        // checked.
        waitFor(stl::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("李四", store.profile.get("holder").getAsString());
        assertEquals("6222020200998877665", store.profile.get("bank_card_no").getAsString());
        // bank holds only the head bank's name, while tv_bank_name shows the branch.
        assertEquals("中国建设银行", store.profile.get("bank").getAsString());
        assertEquals("105581000789", store.profile.get("unionpay").getAsString());

        // A second visit reloads from the backend, which proves the values were stored and not
        // merely left on screen.
        SettlementInfoActivity again = open(main, R.id.ll_jiesuan_info, SettlementInfoActivity.class);
        waitFor(() -> text(again, R.id.edit_bank_username).equals("李四"));
        assertEquals("中国建设银行广州天河支行", text(again, R.id.tv_bank_name));
        assertEquals("13900000003", text(again, R.id.edit_bank_mobile));
        assertEquals("440106199202023456", text(again, R.id.edit_bank_idNumber));
        assertEquals("6222020200998877665", text(again, R.id.edit_bank_num));
    }

    @Test
    public void c20c21HomeTilesWaitForApprovalAndQuickIncome() {
        Db.Store store = backend.db.store("S20240001");
        store.pay_channel_status = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("13800000002", "123456")).setup().get();
        // The status text stands in for openHome's tv_name wait, since it shows that the pending
        // store data has loaded.
        waitFor(() -> text(main, R.id.tv_status).equals("已提交资料，请等待审核(1个工作日内)"));
        click(main, R.id.ll_jiesuan_info);
        // While the data awaits review, both tiles refuse with a toast instead of opening a
        // screen.
        assertEquals("已提交资料，请审核通过之后再修改结算人信息", toast());
        click(main, R.id.ll_increase_auth);
        assertEquals("已提交资料，请审核通过之后再申请秒到", toast());

        // approved, but a store that does not submit its own data (quick_income 0) has neither screen
        awaitRequests();
        store.pay_channel_status = 3;
        store.quick_income = 0;
        // Posting SwitchStoreEvent makes the home tab reload, so it picks up status 3 and
        // quick_income 0 without a new login.
        EventBus.getDefault().post(new SwitchStoreEvent());
        waitFor(() -> text(main, R.id.tv_status).equals("已审核成功，可以正常收银"));
        click(main, R.id.ll_jiesuan_info);
        assertEquals("此商户暂不支持", toast());
        click(main, R.id.ll_increase_auth);
        assertEquals("此商户暂不支持", toast());
        // Neither click may have started either screen.
        assertNotStarted(main, SettlementInfoActivity.class, IncreaseAuthActivity.class);
    }

    @Test
    public void c21AuthenticatedCardIsListedAndNoSecondIsOffered() {
        MainActivity main = openHome();
        IncreaseAuthActivity list = open(main, R.id.ll_increase_auth, IncreaseAuthActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows, so this waits until the list has been laid out with
        // the one stored card.
        waitFor(() -> rows.getChildCount() == 1);
        String row = texts(rows.getChildAt(0));
        assertTrue(row, row.contains("招商银行") && row.contains("张三") && row.contains("6225880112345678"));
        assertTrue(list.findViewById(R.id.tv_card_title).isShown());

        click(list, R.id.ll_add_commit);
        // With a card already authenticated, adding refuses with a toast and starts nothing.
        assertEquals("已认证过信用卡", toast());
        assertNotStarted(list, AddIncreaseAuthActivity.class);
    }

    @Test
    public void c22CardIsAddedWithTheRightCodeNotAWrongOne() {
        Db.Store store = backend.db.store("S20240001");
        // Clearing the cards lets the add flow run and lets the list be checked starting from
        // empty.
        store.cards.clear();
        MainActivity main = openHome();
        IncreaseAuthActivity list = open(main, R.id.ll_increase_auth, IncreaseAuthActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // rows is taken from the list screen before the add screen opens, so the same list can be
        // checked after the save.
        AddIncreaseAuthActivity add = open(list, R.id.ll_add_commit, AddIncreaseAuthActivity.class);
        // the holder of the store's profile is filled in
        waitFor(() -> text(add, R.id.tv_settle_name).equals("张三"));
        assertEquals("13800000002", text(add, R.id.tv_settle_mobile));
        assertEquals("440106199001011234", text(add, R.id.tv_id_card));
        // Send-code starts disabled and is enabled once the card number and valid date are typed.
        assertFalse(add.findViewById(R.id.tv_send_code).isEnabled());

        // the mistake: committing before a code was sent
        type(add, R.id.tv_card_no, "6225881234567890");
        type(add, R.id.tv_valid_date, "0129");
        click(add, R.id.tv_commit);
        assertEquals("请发送验证码", toast());

        assertTrue(add.findViewById(R.id.tv_send_code).isEnabled());
        click(add, R.id.tv_send_code);
        waitFor(() -> "验证码发送成功".equals(toast()));
        // No SMS reaches the test, so the sent code is read from backend.db's smsCodes under the
        // store's mobile.
        String code = backend.db.smsCodes.get("13800000002").code;

        // This builds a code that is always wrong: 111111 when the sent code happens to be 000000,
        // otherwise 000000.
        type(add, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(add, R.id.tv_commit);
        waitFor(() -> "验证码错误".equals(toast()));
        // A wrong code must leave the card list empty and the screen open.
        assertTrue(store.cards.isEmpty());
        assertFalse(add.isFinishing());

        type(add, R.id.edit_code, code);
        click(add, R.id.tv_commit);
        waitFor(add::isFinishing);
        assertEquals("认证成功", toast());
        assertEquals(1, store.cards.size());
        assertEquals("6225881234567890", store.cards.get(0).get("bank_card_no").getAsString());
        // The valid date is stored exactly as typed, so "0129" keeps its leading zero as a string.
        assertEquals("0129", store.cards.get(0).get("valid_date").getAsString());

        // the list reloads on the event and shows the new card
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(texts(rows.getChildAt(0)).contains("6225881234567890"));
        // The card title shows only once the list has a card.
        assertTrue(list.findViewById(R.id.tv_card_title).isShown());
    }
}
