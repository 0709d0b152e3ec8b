/*
 * Drives the store-profile wizard end to end under Robolectric by logging in the seed store,
 * opening the wizard or the main screen, and filling each of the four tabs the way a user would.
 * It types into views, clicks through picker dialogs, answers the gallery request with a generated
 * JPEG, and posts EventBus events where another screen would hand a result back. Polling through
 * waitFor carries each step past the asynchronous backend calls, and backend.db is the shared
 * state that both the helpers and the assertions read. Tests check the SPManager drafts, toasts,
 * the current pager page and the profile stored after submit. Form lets the same fill helpers run
 * against both wizard variants.
 */
package com.dalbenex.storemobile.quickincome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.bean.EBankStoreDataBasic;
import com.dalbenex.storemobile.bean.EBankStoreDataContacts;
import com.dalbenex.storemobile.bean.EBankStoreDataInfo;
import com.dalbenex.storemobile.event.ChooseLocationEvent;
import com.dalbenex.storemobile.event.SignBitmapEvent;
import com.dalbenex.storemobile.homepage.ChooseAddressLocationActivity;
import com.dalbenex.storemobile.homepage.EBankStoreBankFragment;
import com.dalbenex.storemobile.homepage.EBankStoreBasicFragment;
import com.dalbenex.storemobile.homepage.EBankStoreContactsFragment;
import com.dalbenex.storemobile.homepage.EBankStoreDataActivity;
import com.dalbenex.storemobile.homepage.EBankStoreUpDataFragment;
import com.dalbenex.storemobile.homepage.PayToStoreBankFragment;
import com.dalbenex.storemobile.homepage.PayToStoreBasicFragment;
import com.dalbenex.storemobile.homepage.PayToStoreContactsFragment;
import com.dalbenex.storemobile.homepage.PayToStoreDataActivity;
import com.dalbenex.storemobile.homepage.PayToStoreUpDataFragment;
import com.dalbenex.storemobile.homepage.PenActivity;
import com.dalbenex.storemobile.utils.SPManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import backend.Db;

/** The quick-income wizard (jobs C12-C17) and its second form, PayToStoreDataActivity. */
public class QuickIncomeTest extends AppTestBase {

    /** The wizard's four tabs, of the E-bank form or the PayTo form. */
    static final class Form {
        /**
         * Fragment classes that tab() matches with isInstance, so each must be a class that occurs
         * once among the wizard's fragments.
         */
        final Class<? extends Fragment> basic, contacts, bank, upData;

        Form(Class<? extends Fragment> basic, Class<? extends Fragment> contacts, Class<? extends Fragment> bank,
             Class<? extends Fragment> upData) {
            this.basic = basic;
            this.contacts = contacts;
            this.bank = bank;
            this.upData = upData;
        }
    }

    /**
     * The four tab classes of EBankStoreDataActivity, in pager order: basic, contacts, bank,
     * upload.
     */
    static final Form EBANK = new Form(EBankStoreBasicFragment.class, EBankStoreContactsFragment.class,
            EBankStoreBankFragment.class, EBankStoreUpDataFragment.class);
    /**
     * The same four tabs for PayToStoreDataActivity, so fillTabs and submit can drive either
     * activity unchanged.
     */
    static final Form PAYTO = new Form(PayToStoreBasicFragment.class, PayToStoreContactsFragment.class,
            PayToStoreBankFragment.class, PayToStoreUpDataFragment.class);

    /**
     * Formatted once when the class loads, using the default zone. The date dialogs are confirmed
     * without changing their value, so the saved start dates are expected to equal this string.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** The logged-in seed store, with its main screen; the store's state is set by the caller first. */
    static ActivityController<MainActivity> openMain() {
        // login hands back the intent for the screen that follows login, and it is used here as
        // the main screen's intent.
        Intent next = login("13800000002", "123456");
        // setup() runs create, start and resume, so the home prompt logic has already started when
        // this returns.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The store name is only filled once the profile request has answered, so the tests can
        // read the status text and dialogs after this.
        waitFor(() -> ((TextView) main.get().findViewById(R.id.tv_name)).getText().length() > 0);
        return main;
    }

    /** The next activity of the kind the screen starts (passing over others it starts, such as a browser). */
    static Intent awaitStarted(Activity activity, Class<?> kind) {
        // A one-element array lets the lambda keep its finding across polls, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each poll takes one intent off the started-activity queue. Intents that do not match
            // are dropped, so they are no longer there for later checks.
            Intent i = shadowOf(activity).getNextStartedActivity();
            // Implicit intents, such as a browser view, have no component and are skipped by the
            // null check.
            if (i != null && i.getComponent() != null && kind.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    /** The shown dialog whose texts hold the text. */
    static Dialog awaitDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Checks every dialog shown so far, not only the latest one. If several match, the
            // last showing one wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A wizard started as the home tab's "立即前往" starts it (type "1"), for the logged-in seed store. */
    static <A extends FragmentActivity> A openWizard(Class<A> kind) {
        // The returned intent is not needed; logging in only has to leave the session in place for
        // the activity built below.
        login("13800000002", "123456");
        // The storage permissions are granted before the wizard exists, so permission checks in
        // the photo flow pass at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), kind);
        // "1" is the same type value that the home prompt's 立即前往 passes, as c16 asserts.
        intent.putExtra("type", "1");
        A wizard = Robolectric.buildActivity(kind, intent).setup().get();
        // Drains the main looper so the tabs' first requests and layouts finish before the caller
        // touches them.
        idle();
        return wizard;
    }

    /**
     * Searches only the activity's own fragment manager and returns the first instance of the
     * class. It fails with an AssertionError if the pager has not attached that tab.
     */
    static <T extends Fragment> T tab(FragmentActivity wizard, Class<T> kind) {
        for (Fragment f : wizard.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return kind.cast(f);
        }
        throw new AssertionError("no tab " + kind.getSimpleName());
    }

    /**
     * Page indexes follow the Form order: 0 is basic, 1 contacts, 2 bank and 3 upload.
     */
    static int currentTab(FragmentActivity wizard) {
        return ((ViewPager) wizard.findViewById(R.id.viewPager)).getCurrentItem();
    }

    /**
     * Idling before the click lets pending posts and layout settle. Idling after it lets the
     * click's handlers and dialogs run before the next step.
     */
    static void clickIn(Fragment tab, int id) {
        idle();
        tab.getView().findViewById(id).performClick();
        idle();
    }

    /**
     * setText fires the view's text watchers, but there is no focus or key event, so only logic
     * driven by text changes runs.
     */
    static void typeIn(Fragment tab, int id, String text) {
        ((TextView) tab.getView().findViewById(id)).setText(text);
    }

    static String textOf(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly and is shown.
     * contentEquals compares any CharSequence, including spanned text, and hidden views are passed
     * over so labels on pages that are not shown cannot match.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Labels usually sit inside a clickable row. The loop climbs to the nearest clickable ancestor
     * so the row's listener fires, and on a miss the error lists every text in the root.
     */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Picks the option in the open wheel picker and confirms. */
    static void pick(String option) {
        // Reads the wheel from the most recently shown dialog, so the picker must already be open.
        View root = latestDialog().getWindow().getDecorView();
        NumberPicker wheel = findWheel(root);
        String[] values = wheel.getDisplayedValues();
        // Sets the wheel to the option's array index, which matches the wheel value only when the
        // minimum value is 0. If the text appears more than once, the last match is kept.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(option)) wheel.setValue(i);
        }
        // Fails here, showing what was actually selected, if the option is not among the displayed
        // values.
        assertEquals(option, values[wheel.getValue()]);
        clickText(root, "确定");
    }

    static NumberPicker findWheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The picker dialog (ChooseCityDialog, ChooseBankDialog, ChooseIndustryDialog) the tab has open. */
    static DialogFragment picker(Fragment tab) {
        // The tabs show their pickers in their child fragment manager under the tag "dialog", so a
        // tab with no open picker fails the assertNotNull.
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        return dialog;
    }

    /** Waits for the row showing the text in the picker's list, and clicks it. */
    static void clickRow(DialogFragment dialog, int listId, String text) {
        // Each list level loads only after its parent row is clicked, so the row text is polled
        // for rather than expected at once.
        RecyclerView list = dialog.getView().findViewById(listId);
        try {
            waitFor(() -> find(list, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row " + text + " in the picker: " + texts(dialog.getView()));
        }
        clickText(list, text);
    }

    /** A small real JPEG, as the gallery hands one over. */
    static File photo(String name, int color) throws Exception {
        // The file lives in the app's cache dir under the given name, so a repeated name
        // overwrites the earlier image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        // A 40x30 bitmap filled with one colour is enough for a decodable JPEG at quality 90.
        // try-with-resources closes the stream before the file is handed on.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Clicks a photo view, takes 相册 in the bottom sheet, and answers the gallery the app starts the way Android
     * returns PictureSelector's result (its compressed copy, as compress(true) asks); waits until the upload is held.
     */
    static void pickPhoto(Activity host, Fragment tab, int id, String name) throws Exception {
        // PictureSelector ignores a second start within 800 ms of the last one
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // The upload count before this pick; the wait below expects exactly one more.
        int uploads = backend.db.uploads.size();
        // Cleared so that a 上传成功 toast left over from an earlier upload cannot satisfy the wait.
        ShadowToast.reset();
        clickIn(tab, id);
        // The bottom sheet opened by the photo view is the latest dialog, and its album entry
        // starts the gallery for a result.
        latestDialog().findViewById(R.id.tv_select_pictrue_album).performClick();
        idle();
        // This pops the recorded start-for-result request. receiveResult needs that same intent so
        // the result reaches the request code the app used.
        Intent gallery = shadowOf(host).getNextStartedActivityForResult().intent;
        // The red channel changes with the upload count so that each photo differs. For example, 7
        // prior uploads give 280 % 255 = 25.
        File image = photo(name, Color.rgb(40 * uploads % 255, 120, 200));
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressed(true);
        // The compressed path points at the same file as the original, so the app uploads this
        // JPEG whichever path it reads.
        media.setCompressPath(image.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Delivered through the host activity, which routes it to the tab that asked;
        // PictureSelector.putIntentResult packs the list the way the library reads it back.
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        // Both conditions are required: the backend holding the new upload, and the toast showing
        // that the app saw the response.
        waitFor(() -> backend.db.uploads.size() == uploads + 1 && ShadowToast.showedToast("上传成功"));
    }

    /** The region picker (C17): 广东省 / 广州市 / 天河区. */
    static void pickRegion(Fragment basic) {
        // The rows are clicked in order because each level's list is filled from the row chosen
        // above it.
        clickIn(basic, R.id.ll_select_address);
        DialogFragment city = picker(basic);
        clickRow(city, R.id.recyclerView_provience, "广东省");
        clickRow(city, R.id.recyclerView_city, "广州市");
        clickRow(city, R.id.recyclerView_area, "天河区");
    }

    /** The branch picker (C17): 广东省 / 广州市 / 中国工商银行 / its 天河 branch. */
    static void pickBranch(Fragment bank) {
        // The bank list depends on province and city, and the branch list depends on the bank, so
        // the order of these clicks matters.
        clickIn(bank, R.id.ll_bank_name);
        DialogFragment dialog = picker(bank);
        clickRow(dialog, R.id.recyclerView_provience, "广东省");
        clickRow(dialog, R.id.recyclerView_city, "广州市");
        clickRow(dialog, R.id.recyclerView_bank, "中国工商银行");
        clickRow(dialog, R.id.recyclerView_branchbank, "中国工商银行广州天河支行");
    }

    /** Tab 1 of a 小微 merchant: name, region, address, location (as the location screen hands it back), industry. */
    static Fragment fillBasicTab(FragmentActivity wizard, Form form) {
        Fragment basic = tab(wizard, form.basic);
        typeIn(basic, R.id.edit_store_name, "李记小吃");
        // The region must be set before the location button, because the location intent carries
        // the city name and the screen refuses without a region (see
        // c13LocationNeedsTheRegionFirst).
        pickRegion(basic);
        typeIn(basic, R.id.edit_address, "体育西路1号");
        clickIn(basic, R.id.ll_select_location);
        // The location screen is not run. Its intent is checked, and its answer is then posted as
        // the ChooseLocationEvent it would send.
        Intent location = shadowOf(wizard).getNextStartedActivity();
        assertEquals(ChooseAddressLocationActivity.class.getName(), location.getComponent().getClassName());
        assertEquals("广州市", location.getStringExtra("cityName"));
        assertEquals("体育西路1号", location.getStringExtra("detailLocation"));
        // These coordinates come back in the saved draft and the submitted profile as 23.135 and
        // 113.321.
        EventBus.getDefault().post(new ChooseLocationEvent(23.135, 113.321));
        idle();
        clickIn(basic, R.id.ll_industry_layout);
        // The industry list row shows the code in brackets; the code 5812 is what gets saved as
        // mcc_code.
        clickRow(picker(basic), R.id.recyclerView, "(5812)餐饮");
        return basic;
    }

    /** Tab 2: ID photos (the stand-in can't read them), name, number, start date today, long-term. */
    static Fragment fillContactsTab(FragmentActivity wizard, Form form) throws Exception {
        Fragment contacts = tab(wizard, form.contacts);
        pickPhoto(wizard, contacts, R.id.ic_prcture_5, "id-face");
        // The front photo starts a recognition that fails with this toast. Waiting for it keeps
        // that toast from landing after the next pickPhoto clears the toasts.
        waitFor(() -> "识别失败，请输入".equals(ShadowToast.getTextOfLatestToast()));
        pickPhoto(wizard, contacts, R.id.ic_prcture_6, "id-back");
        typeIn(contacts, R.id.edit_legal_name, "李四");
        typeIn(contacts, R.id.edit_id_number, "440106199202023456");
        clickIn(contacts, R.id.ll_start_time);
        // Confirming the date dialog unchanged sets the start date to today, which TODAY mirrors.
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        // The switch turns on long-term validity. This fixes the end date and hides the end-date
        // row, as c14 asserts.
        clickIn(contacts, R.id.switchview);
        return contacts;
    }

    /** Tab 3: card photo, branch, mobile and card number (holder and ID come from tab 2). */
    static Fragment fillBankTab(FragmentActivity wizard, Form form) throws Exception {
        Fragment bank = tab(wizard, form.bank);
        // The card photo also gets a failed-recognition toast (c15), so the card number is typed
        // below.
        pickPhoto(wizard, bank, R.id.ic_prcture_4, "card");
        pickBranch(bank);
        typeIn(bank, R.id.edit_bank_mobile, "13900000009");
        typeIn(bank, R.id.edit_bank_num, "6222020200998877665");
        return bank;
    }

    /** Fills the first three tabs and moves on with each tab's "下一步"; ends on the photo tab. */
    static Fragment fillTabs(FragmentActivity wizard, Form form) throws Exception {
        // Each 下一步 saves the tab's draft to SPManager and moves the pager on by one page.
        clickIn(fillBasicTab(wizard, form), R.id.tv_commit);
        clickIn(fillContactsTab(wizard, form), R.id.tv_commit);
        clickIn(fillBankTab(wizard, form), R.id.tv_commit);
        // Index 3 is the photo tab, which confirms that none of the three commits was held back by
        // a check.
        assertEquals(3, currentTab(wizard));
        return tab(wizard, form.upData);
    }

    /** Uploads the photo tab's door (unless left out), hand-held ID and inside photos, and submits. */
    static void submit(FragmentActivity wizard, Fragment upData, boolean withDoor) throws Exception {
        // Leaving the door photo out lets c16 check the client-side rule that blocks sending.
        if (withDoor) pickPhoto(wizard, upData, R.id.ic_prcture_1, "door");
        pickPhoto(wizard, upData, R.id.ic_prcture_7, "hand");
        pickPhoto(wizard, upData, R.id.ic_prcture_2, "inside");
        // Cleared so that the latest toast afterwards comes from the commit, not from an upload.
        ShadowToast.reset();
        clickIn(upData, R.id.tv_commit);
    }

    static void assertSubmitted(Db.Store store) {
        // These are the values the backend holds after a submit, which c16 expects in place of the
        // 0 or 3 it started with.
        assertEquals(1, store.pay_channel_status);
        assertEquals(2, store.quick_income);
        JsonObject p = store.profile;
        // 0 is the 小微 type that fillBasicTab leaves in place, the same "0" the basic draft holds
        // in c13.
        assertEquals(0, p.get("merchant_type").getAsInt());
        assertEquals("李记小吃", p.get("merchant_name").getAsString());
        assertEquals("广东省|广州市|天河区|体育西路1号", p.get("province").getAsString() + "|" + p.get("city").getAsString()
                + "|" + p.get("area").getAsString() + "|" + p.get("address").getAsString());
        // Latitude and longitude from the posted ChooseLocationEvent.
        assertEquals("23.135,113.321", p.get("lat").getAsString() + "," + p.get("lng").getAsString());
        assertEquals("5812", p.get("mcc_code").getAsString());
        assertEquals("李四", p.get("contact_name").getAsString());
        assertEquals("李四", p.get("holder").getAsString());
        assertEquals("440106199202023456", p.get("legal_id_card_no").getAsString());
        assertEquals(TODAY + " - 2099-12-31", p.get("legal_id_card_start").getAsString() + " - " + p.get("legal_id_card_end").getAsString());
        // The unionpay number comes from the chosen branch row, since no tab types it.
        assertEquals("中国工商银行|中国工商银行广州天河支行|102581000123|广东省|广州市", p.get("bank").getAsString() + "|"
                + p.get("branch").getAsString() + "|" + p.get("unionpay").getAsString() + "|"
                + p.get("branch_province").getAsString() + "|" + p.get("branch_city").getAsString());
        assertEquals("13900000009|6222020200998877665", p.get("holder_mobile").getAsString() + "|" + p.get("bank_card_no").getAsString());
        // Each photo field must be a URL under the backend's uploads/store/ path.
        for (String pic : new String[]{"legal_id_card_front_pic", "legal_id_card_back_pic", "bank_card_front_pic", "door_pic",
                "legal_id_card_hand_pic", "inside_pic"}) {
            String url = p.get(pic).getAsString();
            assertTrue(pic + " " + url, url.startsWith(backend.url() + "uploads/store/"));
            // Stripping the backend URL prefix gives the key under which the upload is held, so
            // each URL must point at a file the test really sent.
            assertNotNull(backend.db.uploads.get(url.substring(backend.url().length())));
        }
    }

    @Test
    public void c12RejectedProfileIsOpenedForCorrectionFromTheHomePrompt() {
        // Status 4 with a reject message is meant to make the home screen show the rejected state
        // and the message dialog.
        Db.Store store = backend.db.store("S20240001");
        store.pay_channel_status = 4;
        store.reject_msg = "门头照不清晰，请重新上传";
        MainActivity main = openMain().get();
        assertEquals("审核未通过，点击查看", ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
        // 立即修改 in the reject dialog is what starts the wizard; its intent is then built by hand
        // below.
        clickText(awaitDialog("门头照不清晰，请重新上传").getWindow().getDecorView(), "立即修改");
        Intent next = awaitStarted(main, EBankStoreDataActivity.class);

        // The wizard is built from the intent the main screen started, so it runs with whatever
        // extras that screen put in.
        ActivityController<EBankStoreDataActivity> controller = Robolectric.buildActivity(EBankStoreDataActivity.class, next).setup();
        EBankStoreDataActivity wizard = controller.get();
        // Joins the title bar and tab strip texts so one assertion checks the title and all four
        // tab labels in order.
        String header = texts(wizard.findViewById(R.id.title_bar)) + " | " + texts(wizard.findViewById(R.id.magic_indicator));
        assertTrue(header, header.contains("门店资料") && header.contains("基本信息 | 联系人信息 | 银行信息 | 上传资料"));
        // the saved profile fills the tabs; the industry code is labelled from the DianYin list
        Fragment basic = tab(wizard, EBankStoreBasicFragment.class);
        assertEquals("示例门店一", textOf(basic, R.id.edit_store_name));
        assertEquals("广东省 广州市 天河区", textOf(basic, R.id.tv_select_address));
        assertEquals("小微商户", textOf(basic, R.id.tv_gs_info));
        // The industry label needs a list request before it appears, so it is polled for while the
        // other fields are read at once.
        waitFor(() -> "(5812)餐饮".equals(textOf(basic, R.id.tv_industry_type)));
        assertEquals("张三", textOf(tab(wizard, EBankStoreContactsFragment.class), R.id.edit_legal_name));
        assertEquals("中国工商银行广州天河支行", textOf(tab(wizard, EBankStoreBankFragment.class), R.id.tv_bank_name));

        // Runs the full teardown so the activity's destroy path runs. The assertion then checks
        // that no StoreDataEvent is left sticky on the default bus.
        controller.pause().stop().destroy();
        assertNull(EventBus.getDefault().getStickyEvent(com.dalbenex.storemobile.event.StoreDataEvent.class));
    }

    @Test
    public void c13BasicTabIsSavedWhenTheUserMovesOn() {
        EBankStoreDataActivity wizard = openWizard(EBankStoreDataActivity.class);
        Fragment basic = fillBasicTab(wizard, EBANK);
        assertEquals("广东省 广州市 天河区", textOf(basic, R.id.tv_select_address));
        assertEquals("(5812)餐饮", textOf(basic, R.id.tv_industry_type));
        clickIn(basic, R.id.tv_commit);

        // Page 1 means the basic tab passed its checks and the pager moved to contacts.
        assertEquals(1, currentTab(wizard));
        // The draft is read back as JSON from SPManager, the same store the saved profile later
        // fills from.
        EBankStoreDataBasic saved = new Gson().fromJson(SPManager.getInstance().getStoreBasic(), EBankStoreDataBasic.class);
        assertEquals("0", saved.getMerchant_type());
        assertEquals("李记小吃|广东省|广州市|天河区|体育西路1号|5812", saved.getMerchant_name() + "|" + saved.getProvince() + "|"
                + saved.getCity() + "|" + saved.getArea() + "|" + saved.getAddress() + "|" + saved.getMcc_code());
        assertEquals("23.135,113.321", saved.getLat() + "," + saved.getLng());
    }

    @Test
    public void c13LocationNeedsTheRegionFirst() {
        EBankStoreDataActivity wizard = openWizard(EBankStoreDataActivity.class);
        Fragment basic = tab(wizard, EBankStoreBasicFragment.class);
        typeIn(basic, R.id.edit_address, "体育西路1号");
        // Only the address is filled, so the click hits the missing-region check.
        clickIn(basic, R.id.ll_select_location);
        assertEquals("请选择省市县区", ShadowToast.getTextOfLatestToast());
        // No intent is queued, so the location screen was never started.
        assertNull(shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void c14ContactsTabTakesTheIdPhotosAndIsSaved() throws Exception {
        EBankStoreDataActivity wizard = openWizard(EBankStoreDataActivity.class);
        // Switches pages by tapping the tab strip label, because the basic tab is left empty in
        // this test.
        clickText(wizard.findViewById(R.id.magic_indicator), "联系人信息");
        Fragment contacts = fillContactsTab(wizard, EBANK);
        assertEquals(TODAY, textOf(contacts, R.id.tv_start_time));
        assertEquals("2099-12-31", textOf(contacts, R.id.tv_end_time));
        // isShown is false because the long-term switch hides the end-date row.
        assertFalse(contacts.getView().findViewById(R.id.ll_end_time).isShown());
        clickIn(contacts, R.id.tv_commit);

        // Page 2 means the contacts tab passed its checks with both ID photos held.
        assertEquals(2, currentTab(wizard));
        EBankStoreDataContacts saved = new Gson().fromJson(SPManager.getInstance().getStoreCompany(), EBankStoreDataContacts.class);
        assertEquals("李四|440106199202023456|" + TODAY + "|2099-12-31|true", saved.getContact_name() + "|"
                + saved.getLegal_id_card_no() + "|" + saved.getLegal_id_card_start() + "|" + saved.getLegal_id_card_end()
                + "|" + saved.isLongTime());
        // Both ID photo URLs point at uploads the backend received.
        assertTrue(saved.getLegal_id_card_front_pic().startsWith(backend.url() + "uploads/store/"));
        assertTrue(saved.getLegal_id_card_back_pic().startsWith(backend.url() + "uploads/store/"));
    }

    @Test
    public void c15BankTabTakesHolderFromContactsAndIsSaved() throws Exception {
        EBankStoreDataActivity wizard = openWizard(EBankStoreDataActivity.class);
        clickText(wizard.findViewById(R.id.magic_indicator), "联系人信息");
        Fragment contacts = tab(wizard, EBankStoreContactsFragment.class);
        // Only name and ID number are filled before commit. That is enough here for the bank tab
        // to copy them as holder and holder ID.
        typeIn(contacts, R.id.edit_legal_name, "李四");
        typeIn(contacts, R.id.edit_id_number, "440106199202023456");
        clickIn(contacts, R.id.tv_commit);

        Fragment bank = fillBankTab(wizard, EBANK);
        assertEquals("李四", textOf(bank, R.id.edit_bank_username));
        assertEquals("440106199202023456", textOf(bank, R.id.edit_bank_idNumber));
        // The latest toast is the card photo's failed recognition, which shows the card number was
        // typed rather than read.
        assertEquals("识别失败，请输入", ShadowToast.getTextOfLatestToast());
        assertEquals("中国工商银行广州天河支行", textOf(bank, R.id.tv_bank_name));
        clickIn(bank, R.id.tv_commit);

        assertEquals(3, currentTab(wizard));
        // The bank draft's JSON holds the copied holder fields as well as what the bank tab set
        // itself.
        EBankStoreDataInfo saved = new Gson().fromJson(SPManager.getInstance().getStoreInfo(), EBankStoreDataInfo.class);
        assertEquals("中国工商银行|中国工商银行广州天河支行|102581000123|广东省|广州市|李四|440106199202023456|13900000009|6222020200998877665",
                saved.getBank() + "|" + saved.getBranch() + "|" + saved.getUnionpay() + "|" + saved.getBranch_province() + "|"
                        + saved.getBranch_city() + "|" + saved.getHolder() + "|" + saved.getHolder_id_card_no() + "|"
                        + saved.getHolder_mobile() + "|" + saved.getBank_card_no());
        assertTrue(saved.getBank_card_front_pic().startsWith(backend.url() + "uploads/store/"));
    }

    @Test
    public void c16CompleteSubmissionFromTheHomePromptIsStoredAndTheHomeStatusChanges() throws Exception {
        Db.Store store = backend.db.store("S20240001");
        // Status 0 makes the home screen prompt for the profile; 请提交商户资料 is the dialog text waited
        // for below.
        store.pay_channel_status = 0;
        ActivityController<MainActivity> main = openMain();
        // Needed here because this test starts the wizard from the main screen rather than through
        // openWizard.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        clickText(awaitDialog("请提交商户资料").getWindow().getDecorView(), "立即前往");
        Intent next = awaitStarted(main.get(), EBankStoreDataActivity.class);
        assertEquals("1", next.getStringExtra("type"));
        EBankStoreDataActivity wizard = Robolectric.buildActivity(EBankStoreDataActivity.class, next).setup().get();

        submit(wizard, fillTabs(wizard, EBANK), true);
        // The wizard finishes itself only after the submit answers successfully.
        waitFor(wizard::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertSubmitted(store);

        // Pausing and resuming the main screen makes it read the store status again, which turns
        // the status line into the waiting text.
        main.pause().resume();
        waitFor(() -> "已提交资料，请等待审核(1个工作日内)".contentEquals(((TextView) main.get().findViewById(R.id.tv_status)).getText()));
    }

    @Test
    public void c16MissingDoorPhotoIsCheckedBeforeSending() throws Exception {
        EBankStoreDataActivity wizard = openWizard(EBankStoreDataActivity.class);
        submit(wizard, fillTabs(wizard, EBANK), false);
        // The door check fires on commit, before any request is sent.
        assertEquals("请上传门店门头照", ShadowToast.getTextOfLatestToast());
        assertFalse(wizard.isFinishing());
        // Status 3 and the merchant name are unchanged, which shows the backend profile was not
        // touched by the blocked commit.
        assertEquals(3, backend.db.store("S20240001").pay_channel_status);
        assertEquals("示例门店一", backend.db.store("S20240001").profile.get("merchant_name").getAsString());
    }

    @Test
    public void c16EnterpriseNeedsItsLicenceCashierPhotoAndSignature() throws Exception {
        EBankStoreDataActivity wizard = openWizard(EBankStoreDataActivity.class);
        Fragment basic = tab(wizard, EBankStoreBasicFragment.class);
        clickIn(basic, R.id.ll_gs_layout);
        // Choosing the enterprise type changes the basic tab: the licence block appears and
        // merchant_type is later sent as 3.
        pick("企业(营业执照必须)");
        assertEquals("企业", textOf(basic, R.id.tv_gs_info));
        assertTrue(basic.getView().findViewById(R.id.ll_company).isShown());
        // the licence can't be read by the stand-in: its fields are typed
        pickPhoto(wizard, basic, R.id.ic_prcture_8, "licence");
        // As with the ID photos, the licence photo fails recognition, so its fields are typed by
        // hand below.
        waitFor(() -> "识别失败，请输入".equals(ShadowToast.getTextOfLatestToast()));
        typeIn(basic, R.id.edit_license_no, "91440101MA5CXXXX1X");
        typeIn(basic, R.id.edit_license_name, "广州李记餐饮有限公司");
        typeIn(basic, R.id.edit_license_address, "广州市天河区体育西路1号");
        clickIn(basic, R.id.ll_start_time);
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        clickIn(basic, R.id.switchview);
        // Long-term on the licence gives a different fixed end date from the one long-term gives
        // on the ID.
        assertEquals("2999-12-31", textOf(basic, R.id.tv_end_time));
        Fragment upData = fillTabs(wizard, EBANK);

        // The cashier photo block appears on the photo tab only for the enterprise type.
        assertTrue(upData.getView().findViewById(R.id.ll_company_data).isShown());
        pickPhoto(wizard, upData, R.id.ic_prcture_3, "cashier");
        submit(wizard, upData, true);
        // The first submit is refused until a signature URL is held.
        assertEquals("请上传电子签名", ShadowToast.getTextOfLatestToast());
        clickIn(upData, R.id.tv_sign);
        Intent pen = shadowOf(wizard).getNextStartedActivity();
        assertEquals(PenActivity.class.getName(), pen.getComponent().getClassName());
        // The signature screen is only checked through its intent; the type extra "ebank" names
        // the form it was opened from.
        assertEquals("ebank", pen.getStringExtra("type"));
        // what the signature screen posts once its upload is held
        String sign = backend.db.uploads.keySet().iterator().next();
        EventBus.getDefault().post(new SignBitmapEvent(backend.url() + sign));
        clickIn(upData, R.id.tv_commit);
        waitFor(wizard::isFinishing);

        JsonObject p = backend.db.store("S20240001").profile;
        // 3 is what the enterprise choice is sent as.
        assertEquals(3, p.get("merchant_type").getAsInt());
        assertEquals("91440101MA5CXXXX1X|广州李记餐饮有限公司|广州市天河区体育西路1号|" + TODAY + "|2999-12-31",
                p.get("license_no").getAsString() + "|" + p.get("license_full_name").getAsString() + "|"
                        + p.get("license_address").getAsString() + "|" + p.get("license_start").getAsString() + "|"
                        + p.get("license_end").getAsString());
        assertEquals(backend.url() + sign, p.get("sign_pic").getAsString());
        assertTrue(p.get("license_pic").getAsString().startsWith(backend.url() + "uploads/store/"));
        assertTrue(p.get("cashier_desk_pic").getAsString().startsWith(backend.url() + "uploads/store/"));
    }

    @Test
    public void c17PickersFindNoBranchThenPreselectWhatWasChosen() {
        EBankStoreDataActivity wizard = openWizard(EBankStoreDataActivity.class);
        clickText(wizard.findViewById(R.id.magic_indicator), "银行信息");
        Fragment bank = tab(wizard, EBankStoreBankFragment.class);
        clickIn(bank, R.id.ll_bank_name);
        DialogFragment dialog = picker(bank);
        clickRow(dialog, R.id.recyclerView_provience, "广东省");
        // 深圳市 is picked so that the bank below has no branch in this city.
        clickRow(dialog, R.id.recyclerView_city, "深圳市");
        // 中国建设银行 has no branch in 深圳
        clickRow(dialog, R.id.recyclerView_bank, "中国建设银行");
        // An empty branch list shows 暂无数据 as a toast.
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // Taps the shown 中国建设银行 label, which brings the picker back to the bank list before
        // another bank is chosen.
        clickText(dialog.getView(), "中国建设银行");
        clickRow(dialog, R.id.recyclerView_bank, "中国工商银行");
        RecyclerView branches = dialog.getView().findViewById(R.id.recyclerView_branchbank);
        // 中国工商银行 has exactly one branch listed for 深圳市.
        waitFor(() -> branches.getAdapter().getItemCount() == 1);
        // searched by a word of another city's branch, then by its own
        ((TextView) dialog.getView().findViewById(R.id.edit_branch_bank_search)).setText("天河");
        clickText(dialog.getView(), "搜索");
        // A search for a word from a Guangzhou branch name returns nothing, because the search
        // stays within the chosen city.
        waitFor(() -> branches.getAdapter().getItemCount() == 0);
        ((TextView) dialog.getView().findViewById(R.id.edit_branch_bank_search)).setText("南山");
        clickText(dialog.getView(), "搜索");
        // The 南山 search brings the branch back, and choosing it closes the picker and fills the
        // bank name.
        clickRow(dialog, R.id.recyclerView_branchbank, "中国工商银行深圳南山支行");
        assertEquals("中国工商银行深圳南山支行", textOf(bank, R.id.tv_bank_name));

        // opened again, the picker shows the chosen bank and lists its branches at once
        clickIn(bank, R.id.ll_bank_name);
        DialogFragment again = picker(bank);
        // The reopened picker starts with its header levels filled from the earlier choice instead
        // of starting at the province list.
        assertTrue(texts(again.getView()), texts(again.getView()).startsWith("选择开户行 | 广东省 | 深圳市 | 中国工商银行 | 中国工商银行深圳南山支行"));
        // Tapping the chosen branch label returns to the branch list, which is already loaded for
        // the chosen bank.
        clickText(again.getView(), "中国工商银行深圳南山支行");
        clickRow(again, R.id.recyclerView_branchbank, "中国工商银行深圳南山支行");

        Fragment basic = tab(wizard, EBankStoreBasicFragment.class);
        // The basic page must be shown before pickRegion runs, because find ignores views that are
        // not shown.
        clickText(wizard.findViewById(R.id.magic_indicator), "基本信息");
        pickRegion(basic);
        assertEquals("广东省 广州市 天河区", textOf(basic, R.id.tv_select_address));
        clickIn(basic, R.id.ll_select_address);
        DialogFragment city = picker(basic);
        // the districts of the chosen city are loaded again
        RecyclerView areas = city.getView().findViewById(R.id.recyclerView_area);
        // The reopened region picker loads the districts of the chosen city again, which for 广州市
        // is one entry.
        waitFor(() -> areas.getAdapter().getItemCount() == 1);
        // Tapping the 广州市 label goes back to the city level, so the chosen city can be changed to
        // 深圳市.
        clickText(city.getView(), "广州市");
        clickRow(city, R.id.recyclerView_city, "深圳市");
        clickRow(city, R.id.recyclerView_area, "南山区");
        assertEquals("广东省 深圳市 南山区", textOf(basic, R.id.tv_select_address));
    }

    @Test
    public void payToFormSubmitsFromItsOwnIntent() throws Exception {
        PayToStoreDataActivity wizard = openWizard(PayToStoreDataActivity.class);
        String header = texts(wizard.findViewById(R.id.title_bar)) + " | " + texts(wizard.findViewById(R.id.magic_indicator));
        // PayToStoreDataActivity shows the same title and tab labels as the E-bank wizard.
        assertTrue(header, header.contains("门店资料") && header.contains("基本信息 | 联系人信息 | 银行信息 | 上传资料"));
        // The PAYTO form sends the same tab inputs through the PayTo fragments. assertSubmitted
        // then expects exactly the profile that the E-bank submit leaves.
        submit(wizard, fillTabs(wizard, PAYTO), true);
        waitFor(wizard::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertSubmitted(backend.db.store("S20240001"));
    }
}
