/*
 * Drives the store registration wizard end to end under Robolectric, against the backend inherited
 * from AppTestBase. Static helpers open StoreDataActivity with its intent extras, find tab
 * fragments, click or type into their views, pick wheel options in the latest dialog, and answer
 * the gallery the app starts so each photo upload lands in backend.db.uploads. The tests chain the
 * helpers in the order the UI would: fill the settlement tab, write the first two tabs' JSON
 * straight into SPManager, commit to reach the photo tab, pick every slot, sign, commit. Then they
 * read what the backend recorded for the store. The helpers share the backend db, SPManager
 * storage and Robolectric's latest dialog, toast and started-activity queue, so each one depends
 * on the calls before it.
 */
package com.dalbenex.storemobile.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.StoreDataBasic;
import com.dalbenex.storemobile.bean.StoreDataCompany;
import com.dalbenex.storemobile.bean.StoreDataInfo;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.dialog.BankDepositDialog;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.utils.SPManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import backend.Db;

/** The registration wizard's settlement tab, photos, signature and submit (jobs C6, C7, C9-C11). */
public class StoreWizardSubmitTest extends AppTestBase {

    /** The wizard as IncomingUserTypeActivity starts it, for a logged-in store account adding a store. */
    static StoreDataActivity openWizard(String type) {
        // Logs in as the seeded store account first, then grants storage permissions so the photo
        // pickers reached later do not stop to ask.
        login("13800000002", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDataActivity.class);
        intent.putExtra("channel_type", "1");
        intent.putExtra("agent_id", 1);
        intent.putExtra("type", type);
        // setup() runs create, start and resume, so the tab fragments are attached by the time the
        // wizard is returned.
        StoreDataActivity wizard = Robolectric.buildActivity(StoreDataActivity.class, intent).setup().get();
        idle();
        return wizard;
    }

    /**
     * Returns the first fragment of the wanted class among the activity's top-level fragments. A
     * tab not added yet ends in an AssertionError naming the class, not in null.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(StoreDataActivity wizard, Class<T> kind) {
        for (Fragment f : wizard.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no tab " + kind.getSimpleName());
    }

    /**
     * Calls idle() both before and after the click, so the caller sees the view tree as the click
     * left it. A missing view or id throws NullPointerException.
     */
    static void clickIn(Fragment tab, int id) {
        idle();
        tab.getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly, with no focus or key events, so a TextWatcher on the field runs but
     * click or input-method handlers do not.
     */
    static void typeIn(Fragment tab, int id, String text) {
        ((TextView) tab.getView().findViewById(id)).setText(text);
    }

    /** Clicks the wizard's tab title. */
    static void openTab(StoreDataActivity wizard, String title) {
        // The tab titles are TextViews inside magic_indicator, so the title is searched for there
        // and clicked.
        clickText(wizard.findViewById(R.id.magic_indicator), title);
    }

    /**
     * Fails with the missing text named instead of a NullPointerException when no view shows that
     * text.
     */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text);
        view.performClick();
        idle();
    }

    /**
     * Depth-first walk in child order that returns the first TextView whose characters equal the
     * text exactly, buttons included. contentEquals ignores spans. Returns null if the subtree has
     * no match.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the option in the open picker dialog and confirms. */
    static void pick(String option) {
        // Reads the picker from the latest dialog shown, so pick() must follow the click that
        // opened the picker, with no other dialog shown in between.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = findWheel(root);
        String[] values = wheel.getDisplayedValues();
        // Every index is scanned and the last equal entry wins. With no match the wheel keeps its
        // value, and the assert below fails showing the option that was asked for.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(option)) wheel.setValue(i);
        }
        assertEquals(option, values[wheel.getValue()]);
        clickText(root, "确定");
    }

    /**
     * The same walk as find, but for the first NumberPicker. pick() dereferences the result, so a
     * dialog without a wheel throws NullPointerException there.
     */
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

    /** A small real JPEG, as the gallery hands one over. */
    static File photo(String name, int color) throws Exception {
        // Written to the cache dir as name.jpg, so reusing a name overwrites the earlier file.
        // Callers pass a distinct name for each photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        // A 40×30 bitmap filled with one colour. A different colour per call gives each upload
        // different bytes.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // try-with-resources closes the stream, so the JPEG (quality 90) is complete before its
        // path is handed to the app.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Clicks a photo view, takes 相册 in the bottom sheet, and answers the gallery (answerGallery).
     */
    static String pickPhoto(Activity host, Fragment tab, int id, File image) throws Exception {
        // PictureSelector ignores a second start within 800 ms
        Thread.sleep(850);
        clickIn(tab, id);
        // The click opens a bottom sheet, which is now the latest dialog. Its album entry starts
        // the gallery for result, and answerGallery then answers it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_select_pictrue_album).performClick();
        idle();
        return answerGallery(host, image);
    }

    /** Clicks the tab's ID card view, takes 身份证人像面 and then 相册, and answers the gallery (answerGallery). */
    static String pickIdPhoto(Activity host, Fragment tab, File image) throws Exception {
        // PictureSelector ignores a second start within 800 ms
        Thread.sleep(850);
        // The ID card view opens its choices as dialogs. Each text is clicked in the order the
        // dialogs appear before the gallery is answered.
        clickIn(tab, R.id.iv_id_card_scan);
        clickInDialog("身份证人像面");
        clickInDialog("从相册选择");
        return answerGallery(host, image);
    }

    /**
     * Answers the gallery the app started the way Android returns PictureSelector's result (its compressed copy,
     * as compress(true) asks). Waits until the upload is held; returns its URL.
     */
    static String answerGallery(Activity host, File image) {
        // The upload count taken before answering lets the wait below tell this upload apart from
        // earlier ones.
        int uploads = backend.db.uploads.size();
        // Takes the next activity started for result, which must be the gallery this pick opened.
        // With nothing queued the result is null and .intent throws.
        Intent gallery = shadowOf(host).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // Marked compressed, with the compress path equal to the original path, so the app uploads
        // the same file whichever path it reads.
        media.setCompressed(true);
        media.setCompressPath(image.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // putIntentResult packs the list into a result intent, and receiveResult delivers it to
        // the host as the answer to that gallery start.
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        // the app has the answer when its 上传中 dialog is gone
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("上传中......", texts(loading.getWindow().getDecorView()));
        // Both conditions matter: the count shows the upload reached the backend, and the hidden
        // dialog shows the app has handled the reply.
        waitFor(() -> backend.db.uploads.size() == uploads + 1 && !loading.isShowing());
        // The URL is rebuilt from the upload count, so it holds only if the backend names the nth
        // upload n.jpg. For example, the third upload is uploads/store/3.jpg.
        return backend.url() + "uploads/store/" + backend.db.uploads.size() + ".jpg";
    }

    /** What the basic and company tabs save when left, for a merchant of the type (0 小微, 1 个体). */
    static void saveBasicAndCompanyTabs(String merchantType, StoreDataCompany company) {
        // Builds the JSON the first two tabs would store and skips their UI. c6 shows that the
        // submitted profile takes legal_mobile and contact_mobile from this object.
        StoreDataBasic basic = new StoreDataBasic();
        basic.setAgent_id("1");
        basic.setMerchant_type(merchantType);
        basic.setMerchant_name("李记小吃");
        basic.setContact_name("李四");
        basic.setLegal_name("李四");
        basic.setContact_mobile("13900000009");
        basic.setLegal_mobile("13655509876");
        basic.setPassword("654321");
        basic.setEmail("lisi@example.com");
        basic.setLegal_id_card_no("440106199202023456");
        basic.setLegal_id_card_start("2016-02-02");
        basic.setLegal_id_card_end("2036-02-02");
        basic.setProvince("广东省");
        basic.setCity("广州市");
        basic.setArea("天河区");
        basic.setAddress("体育西路1号");
        basic.setLat("23.135");
        basic.setLng("113.321");
        basic.setCrp_profession(1);
        basic.setCrp_gender(0);
        basic.setMcc_cd("5812");
        // Must run before the settlement tab's commit. c6 and c7 call it just before clicking
        // tv_commit.
        SPManager.getInstance().saveStoreBasic(new Gson().toJson(basic));
        SPManager.getInstance().saveStoreCompany(new Gson().toJson(company));
    }

    /**
     * The branch the bank picker (BankDepositDialog, C8) hands back: its callback as the dialog calls it when a
     * branch of the stand-in's seed is picked.
     */
    static void pickBranch(StoreInfoFragment info) throws Exception {
        // Opening the bank row shows a BankDepositDialog under the tag "dialog" in the info
        // fragment's child manager.
        clickIn(info, R.id.ll_bank_name);
        BankDepositDialog dialog = (BankDepositDialog) info.getChildFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        // The listener field is read by reflection and called directly instead of stepping through
        // the dialog's lists. c6 shows the bank, branch and last code coming back as bank, branch
        // and unionpay.
        Field listener = BankDepositDialog.class.getDeclaredField("onCallBackListener");
        listener.setAccessible(true);
        ((BankDepositDialog.OnCallBackListener) listener.get(dialog)).onCallBack("广东省", "广州市", "天河区",
                "中国工商银行", "102", "中国工商银行广州天河支行", "102581000123");
        // Dismissed by hand, because no choice inside the dialog was clicked.
        dialog.dismiss();
        idle();
    }

    /** Types the settlement tab (C6) of a type-1 wizard. */
    static StoreInfoFragment fillSettlementTab(StoreDataActivity wizard) throws Exception {
        // Fills holder, mobile, ID number and card number, then the branch. The settlement type
        // stays at its default.
        openTab(wizard, "门店信息");
        StoreInfoFragment info = tab(wizard, StoreInfoFragment.class);
        typeIn(info, R.id.edit_bank_username, "李四");
        typeIn(info, R.id.edit_bank_mobile, "13900000009");
        typeIn(info, R.id.edit_bank_idNumber, "440106199202023456");
        typeIn(info, R.id.edit_bank_num, "6222020200998877665");
        pickBranch(info);
        return info;
    }

    @Test
    public void c6NonLegalSettlementIsSavedWhenLeftAndSubmittedWithBothIdPhotos() throws Exception {
        // A type "2" wizard. The legal person's ID photo is taken on the basic tab first, so its
        // URL is known for the final profile check.
        StoreDataActivity wizard = openWizard("2");
        StoreWizardPart1Test.grantPhotoPermissions();
        // the legal person's ID photo, taken on tab 1
        String legalIdPhoto = pickIdPhoto(wizard, tab(wizard, StoreBasicFragment.class), photo("legal", Color.RED));

        openTab(wizard, "门店信息");
        StoreInfoFragment info = tab(wizard, StoreInfoFragment.class);
        assertTrue(texts(info.getView()).contains("结算类型"));
        // Choosing 非法人结算 shows the unincorporated-person rows that the next lines fill.
        clickIn(info, R.id.ll_legal_settle);
        pick("非法人结算");
        assertTrue(info.getView().findViewById(R.id.ll_unincorporated_name).isShown());
        // the holder follows the non-legal person typed
        typeIn(info, R.id.edit_unincorporated_name, "王五");
        typeIn(info, R.id.edit_unincorporated_id, "440106199303034567");
        // Typing the non-legal name copies it into edit_bank_username, so the holder is never
        // typed directly.
        assertEquals("王五", ((TextView) info.getView().findViewById(R.id.edit_bank_username)).getText().toString());
        typeIn(info, R.id.edit_bank_mobile, "13700000007");
        // the non-legal person's ID photo
        String nonLegalIdPhoto = pickIdPhoto(wizard, info, photo("nonLegal", Color.BLACK));

        // the bank card photo is uploaded; the stand-in can't read it, so the number is typed
        pickPhoto(wizard, info, R.id.iv_bank_card_scan, photo("card", Color.BLUE));
        // Card recognition fails and says so in a toast. Waiting for that toast lets the reply
        // arrive before the number is typed.
        waitFor(() -> "识别失败，请输入".equals(ShadowToast.getTextOfLatestToast()));
        typeIn(info, R.id.edit_bank_num, "6222020200998877665");
        pickBranch(info);
        assertEquals("中国工商银行广州天河支行", ((TextView) info.getView().findViewById(R.id.tv_bank_name)).getText().toString());
        clickIn(info, R.id.ll_settle_to);
        pick("结算给总店");
        clickIn(info, R.id.ll_industry);
        pick("零售");
        clickIn(info, R.id.ll_acount_type);
        pick("公司账户");
        clickIn(info, R.id.ll_into_time);
        pick("D1：第二天到");

        // tabs 1 and 2 of an individual business (个体)
        StoreDataCompany company = new StoreDataCompany();
        company.setLicense_no("92440106MA5XXXXX1K");
        company.setLicense_full_name("广州市天河区李记小吃店");
        company.setLicense_address("广州市天河区体育西路1号");
        company.setLicense_start("2018-05-01");
        company.setLongTime(true);
        saveBasicAndCompanyTabs("1", company);
        // This commit moves the pager to index 3, the photo tab, and stores the tab's JSON, which
        // getStoreInfo reads back.
        clickIn(info, R.id.tv_commit);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) wizard.findViewById(R.id.viewPager)).getCurrentItem());
        StoreDataInfo saved = new Gson().fromJson(SPManager.getInstance().getStoreInfo(), StoreDataInfo.class);
        // legal_flag "0" goes with non-legal settlement. Holder name and ID come from the
        // unincorporated person, and the holder mobile from the typed field.
        assertEquals("0", saved.getLegal_flag());
        assertEquals("王五", saved.getUnincorporated_name());
        assertEquals("440106199303034567", saved.getUnincorporated_id());
        assertEquals("王五", saved.getHolder());
        assertEquals("440106199303034567", saved.getHolder_id_card_no());
        assertEquals("13700000007", saved.getHolder_mobile());
        assertEquals("6222020200998877665", saved.getBank_card_no());
        assertEquals("中国工商银行", saved.getBank());
        assertEquals("中国工商银行广州天河支行", saved.getBranch());
        assertEquals("102581000123", saved.getUnionpay());
        // The picked labels are stored as codes: 公司账户 as account_type "1", 结算给总店 as settle_to "1",
        // 零售 as industry_id "2". Rate "38" is never typed in this test.
        assertEquals("1", saved.getAccount_type());
        assertEquals("1", saved.getSettle_account_type());
        assertEquals("38", saved.getRate());
        assertEquals("1", saved.getSettle_to());
        assertEquals("2", saved.getIndustry_id());

        // the photo tab holds both ID photos; the rest are picked there
        StoreUpDataFragment photos = tab(wizard, StoreUpDataFragment.class);
        // Nine slots for this individual business. Both ID photos are already held, so only these
        // are picked before commit. Their colours vary red from 0 to 200.
        int[] slots = {R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_8, R.id.ic_prcture_9,
                R.id.ic_prcture_6, R.id.ic_prcture_7, R.id.ic_prcture_20, R.id.ic_prcture_22};
        for (int i = 0; i < slots.length; i++) pickPhoto(wizard, photos, slots[i], photo("n" + i, Color.rgb(i * 25, 160, 80)));
        clickIn(photos, R.id.tv_commit);
        // The wait ends when the wizard finishes after the backend accepts the submit. The last
        // store in the db is then the one just sent.
        waitFor(wizard::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        JsonObject profile = backend.db.stores.get(backend.db.stores.size() - 1).profile;
        // Each ID photo URL appears in its own profile field, so the photo from the basic tab and
        // the one from the settlement tab are both sent.
        assertEquals(legalIdPhoto, profile.get("legal_id_card_front_pic").getAsString());
        assertEquals(nonLegalIdPhoto, profile.get("non_leg_idcard_front_pic").getAsString());
        assertEquals("13655509876", profile.get("legal_mobile").getAsString());
        assertEquals("13900000009", profile.get("contact_mobile").getAsString());
        assertEquals("2", profile.get("industry_id").getAsString());
    }

    /** The next activity of that class the activity starts (the galleries it opened before are passed over). */
    static Intent awaitStartedOf(Activity activity, Class<?> kind) {
        // A one-element array lets the lambda keep the intent it polled. Each poll takes one
        // started activity off the queue, so earlier gallery starts are dropped until one of the
        // wanted class appears.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && kind.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Draws a stroke across the signature pad. */
    static void sign(PenActivity pen) {
        // Down at 20% of the width and mid-height, then ten moves 20 ms apart that each step 6%
        // right and zigzag 10% down on odd steps, then up at 80%. For example, move 5 lands at x =
        // 0.5w, y = 0.6h. If the pad has zero size, every point falls on its corner.
        View pad = pen.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        int w = pad.getWidth(), h = pad.getHeight();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, w * (0.2f + i * 0.06f), h * (0.5f + (i % 2) * 0.1f), 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, w * 0.8f, h * 0.5f, 0));
        idle();
    }

    /** Opens the signature screen from the photo tab, signs and confirms; returns the uploaded signature's URL. */
    static String signFromPhotoTab(StoreDataActivity wizard, StoreUpDataFragment photos) {
        // The sign button starts PenActivity with type "kdb". The test builds that activity itself
        // from the started intent.
        clickIn(photos, R.id.tv_sign);
        Intent toPen = shadowOf(wizard).getNextStartedActivity();
        assertEquals(PenActivity.class.getName(), toPen.getComponent().getClassName());
        assertEquals("kdb", toPen.getStringExtra("type"));
        PenActivity pen = Robolectric.buildActivity(PenActivity.class, toPen).setup().get();
        sign(pen);
        int uploads = backend.db.uploads.size();
        // OK after a stroke uploads one image and finishes the screen. The URL is rebuilt from the
        // upload count, as in answerGallery.
        pen.findViewById(R.id.buttonOk).performClick();
        waitFor(pen::isFinishing);
        assertEquals(uploads + 1, backend.db.uploads.size());
        return backend.url() + "uploads/store/" + backend.db.uploads.size() + ".jpg";
    }

    @Test
    public void c7NewRegistrationNeedsEveryPhotoThenIsAcceptedAndWaitsForReview() throws Exception {
        // A type "1" wizard with merchant type "0". Committing the settlement tab shows the photo
        // tab.
        StoreDataActivity wizard = openWizard("1");
        StoreInfoFragment info = fillSettlementTab(wizard);
        saveBasicAndCompanyTabs("0", new StoreDataCompany());
        clickIn(info, R.id.tv_commit);
        StoreUpDataFragment photos = tab(wizard, StoreUpDataFragment.class);
        assertTrue(photos.getView().isShown());
        // 小微: no licence or permit photo; the hand-held ID photo and the agreement are asked for
        assertFalse(photos.getView().findViewById(R.id.ll_business).isShown());
        assertTrue(photos.getView().findViewById(R.id.ll_hand_photo).isShown());
        String signature = signFromPhotoTab(wizard, photos);
        clickIn(photos, R.id.tv_download_power_attorney_template);
        assertEquals("保存成功 打开相册查看", toast());

        // Seven slots are picked and the hand-held ID slot (ic_prcture_7) is left out. The first
        // commit is refused with a toast, and no account is added.
        int[] slots = {R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_4,
                R.id.ic_prcture_9, R.id.ic_prcture_5, R.id.ic_prcture_6};
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.CYAN, Color.MAGENTA, Color.YELLOW, Color.GRAY};
        for (int i = 0; i < slots.length; i++) pickPhoto(wizard, photos, slots[i], photo("p" + i, colors[i]));
        int accounts = backend.db.accounts.size();
        clickIn(photos, R.id.tv_commit);
        assertEquals("请上传手持身份证照", toast());
        assertEquals(accounts, backend.db.accounts.size());

        pickPhoto(wizard, photos, R.id.ic_prcture_7, photo("hand", Color.DKGRAY));
        clickIn(photos, R.id.tv_commit);
        // The success screen is told the contact mobile from the basic tab.
        Intent success = awaitStartedOf(wizard, SelfRegistrationSuccessfulActivity.class);
        assertEquals(SelfRegistrationSuccessfulActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("13900000009", success.getStringExtra("mobile"));
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(wizard.isFinishing());

        // a new login with the new store waiting for review, holding the profile as sent
        Db.Account account = backend.db.account("13900000009");
        assertEquals("654321", account.password);
        Db.Store store = backend.db.stores.get(backend.db.stores.size() - 1);
        assertEquals(account.id, store.account_id);
        assertEquals("李记小吃", store.name);
        // A freshly submitted store holds pay_channel_status 1. The resubmit test expects the same
        // value.
        assertEquals(1, store.pay_channel_status);
        JsonObject profile = store.profile;
        assertEquals("6222020200998877665", profile.get("bank_card_no").getAsString());
        assertEquals("中国工商银行广州天河支行", profile.get("branch").getAsString());
        assertEquals(38, profile.get("rate").getAsInt());
        // The signature uploaded from PenActivity is sent as collect_pic_two.
        assertEquals(signature, profile.get("collect_pic_two").getAsString());
        for (String pic : new String[]{"door_pic", "legal_id_card_hand_pic", "collect_pic", "merchant_register_pic"}) {
            assertTrue(pic, profile.get(pic).getAsString().startsWith(backend.url() + "uploads/store/"));
        }

        // the new store's home tells it is under review
        Intent next = login("13900000009", "654321");
        com.dalbenex.storemobile.a_main.MainActivity main =
                Robolectric.buildActivity(com.dalbenex.storemobile.a_main.MainActivity.class, next).setup().get();
        waitFor(() -> "已提交资料，请等待审核(1个工作日内)".contentEquals(((TextView) main.findViewById(R.id.tv_status)).getText()));
    }

    @Test
    public void c7RejectedStoreResubmitsItsProfileForReview() throws Exception {
        // Puts the seeded store into status 4 and adds three fields the tabs parse. The submit
        // must then update this store instead of adding another.
        Db.Store store = backend.db.store("S20240001");
        store.pay_channel_status = 4;
        store.quick_income = 0;
        // as the wizard submits them (the seed's profile leaves out fields the tabs parse)
        store.profile.addProperty("crp_profession", "1");
        store.profile.addProperty("crp_gender", 0);
        store.profile.addProperty("legal_flag", 1);
        login("13800000002", "123456");
        // as RegistrationInformationActivity's 修改资料 does: the store's profile as a sticky event, then the wizard
        StoreDeatilsBean[] profile = new StoreDeatilsBean[1];
        // Fetches the profile through the app's model into a one-element holder. onFailed leaves
        // it null, so the wait below never passes.
        new HomePageModelImpl().requestStoreProfile(new DataCallBack<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean data) {
                profile[0] = data;
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
        waitFor(() -> profile[0] != null);
        // Posted sticky, so a subscriber registered later, when the wizard is built, still
        // receives it. isShow "1" takes the place of the channel and agent extras.
        EventBus.getDefault().postSticky(new StoreDataEvent(profile[0].getData()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDataActivity.class);
        intent.putExtra("isShow", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StoreDataActivity wizard = Robolectric.buildActivity(StoreDataActivity.class, intent).setup().get();
        idle();

        // the settlement tab shows what the store holds
        openTab(wizard, "门店信息");
        StoreInfoFragment info = tab(wizard, StoreInfoFragment.class);
        // The tabs show the stored bank data. The card number is then changed to check that the
        // edit reaches the profile.
        assertEquals("中国工商银行广州天河支行", ((TextView) info.getView().findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("6222020200112233445", ((TextView) info.getView().findViewById(R.id.edit_bank_num)).getText().toString());
        typeIn(info, R.id.edit_bank_num, "6222020200556677889");
        saveBasicAndCompanyTabs("0", new StoreDataCompany());
        clickIn(info, R.id.tv_commit);

        StoreUpDataFragment photos = tab(wizard, StoreUpDataFragment.class);
        // Eight slots this time, including the hand-held ID slot ic_prcture_7.
        int[] slots = {R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_4,
                R.id.ic_prcture_9, R.id.ic_prcture_5, R.id.ic_prcture_6, R.id.ic_prcture_7};
        for (int i = 0; i < slots.length; i++) pickPhoto(wizard, photos, slots[i], photo("r" + i, Color.rgb(i * 30, 80, 160)));
        int stores = backend.db.stores.size();
        clickIn(photos, R.id.tv_commit);
        waitFor(wizard::isFinishing);
        assertEquals("提交成功，请等待审核", toast());

        // The same store count and status back to 1 show the existing store was updated. unionpay
        // keeps the stored branch code because no branch was picked.
        assertEquals(stores, backend.db.stores.size());
        assertEquals(1, store.pay_channel_status);
        assertEquals("6222020200556677889", store.profile.get("bank_card_no").getAsString());
        assertEquals("102581000123", store.profile.get("unionpay").getAsString());
        assertTrue(store.profile.get("merchant_register_pic").getAsString().startsWith(backend.url() + "uploads/store/"));
    }

    @Test
    public void c9SignatureIsUploadedFromThePhotoTab() throws Exception {
        StoreDataActivity wizard = openWizard("1");
        openTab(wizard, "上传资料");
        StoreUpDataFragment photos = tab(wizard, StoreUpDataFragment.class);
        // back leaves without uploading
        clickIn(photos, R.id.tv_sign);
        // Built from the intent the sign button started. Back is pressed before any stroke is
        // drawn.
        PenActivity pen = Robolectric.buildActivity(PenActivity.class, shadowOf(wizard).getNextStartedActivity()).setup().get();
        assertTrue(texts(pen.getWindow().getDecorView()).contains("请在下方空白处签名"));
        pen.findViewById(R.id.buttonBack).performClick();
        assertTrue(pen.isFinishing());
        assertEquals(0, backend.db.uploads.size());

        String url = signFromPhotoTab(wizard, photos);
        // The upload key is the URL without the backend's base, such as uploads/store/n.jpg.
        byte[] image = backend.db.uploads.get(url.substring(backend.url().length()));
        assertTrue(image.length > 0);
    }

    @Test
    public void c10SamplePictureOpensFullScreenAndATapClosesIt() {
        StoreDataActivity wizard = openWizard("1");
        openTab(wizard, "上传资料");
        StoreUpDataFragment photos = tab(wizard, StoreUpDataFragment.class);
        // The sample picture iv_1 starts PreviewPicturesActivity with type "1".
        clickIn(photos, R.id.iv_1);
        Intent preview = shadowOf(wizard).getNextStartedActivity();
        assertEquals(PreviewPicturesActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("1", preview.getStringExtra("type"));

        PreviewPicturesActivity screen = Robolectric.buildActivity(PreviewPicturesActivity.class, preview).setup().get();
        ImageView picture = screen.findViewById(R.id.iv_preview_pictures);
        // Waits until the ImageView has a drawable, so the tap below acts on a loaded picture.
        waitFor(() -> picture.getDrawable() != null);
        picture.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void c11SuccessScreenTellsTheUserToWaitAndClosesOnDone() {
        // Started directly with only the mobile extra. The done button tv_commit finishes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfRegistrationSuccessfulActivity.class);
        intent.putExtra("mobile", "13900000009");
        SelfRegistrationSuccessfulActivity screen =
                Robolectric.buildActivity(SelfRegistrationSuccessfulActivity.class, intent).setup().get();
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("资料提交成功"));
        screen.findViewById(R.id.tv_commit).performClick();
        assertTrue(screen.isFinishing());
    }
}
