/*
 * Tests merchant self-registration: choosing the edition and the merchant type, then filling
 * `StoreDataActivity`'s four-tab `ViewPager` wizard. The helpers open the wizard with its extras
 * and reach each tab through the pager adapter. `clickIn` taps inside a fragment between calls to
 * `idle()`, and picker dialogs found under the tag "dialog" are driven by polling their
 * `RecyclerView` rows. Photo steps grant the permissions, then answer PictureSelector's pending
 * request with a generated JPEG. Saved tabs are checked by parsing the JSON that `SPManager` holds
 * with Gson; uploads and OCR outcomes are checked through `backend.db` and toasts.
 */
package com.dalbenex.storemobile.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.Adapter_ViewPager_Fragment;
import com.dalbenex.storemobile.bean.StoreDataBasic;
import com.dalbenex.storemobile.bean.StoreDataCompany;
import com.dalbenex.storemobile.login.LoginActivity;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.SPManager;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every test builds its own screens from explicit intents, and steps that need a backend session
 * save a token first.
 */
public class StoreWizardPart1Test extends AppTestBase {

    /** The wizard as IncomingUserTypeActivity starts it. */
    static StoreDataActivity openWizard(String type, int agentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDataActivity.class);
        intent.putExtra("channel_type", "1");
        intent.putExtra("agent_id", agentId);
        intent.putExtra("type", type);
        StoreDataActivity wizard = Robolectric.buildActivity(StoreDataActivity.class, intent).setup().get();
        // Runs pending work so the tabs' fragments and views exist before `tab()` reads them.
        idle();
        return wizard;
    }

    static Fragment tab(StoreDataActivity wizard, int index) {
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        // The tests call `getView()` on what `getItem` returns, so they rely on it handing back
        // the fragment already shown in the pager.
        return ((Adapter_ViewPager_Fragment) pager.getAdapter()).getItem(index);
    }

    static int currentTab(StoreDataActivity wizard) {
        return ((ViewPager) wizard.findViewById(R.id.viewPager)).getCurrentItem();
    }

    static void clickIn(Fragment fragment, int id) {
        // Idling first settles pending layout. Idling after lets the tap's effects, such as a tab
        // change or an opened dialog, happen before the caller asserts.
        idle();
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    /** The picker dialog (AddressDialog, BankDepositDialog, industry dialogs) a tab shows under the tag "dialog". */
    static DialogFragment picker(Fragment host) {
        // Returns null once the picker is gone, which lets tests wait for it to close.
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag("dialog");
    }

    /** Waits for the picker's list to show a row with the text, and clicks it. */
    static void pickRow(DialogFragment picker, int listId, String label) {
        RecyclerView list = picker.getView().findViewById(listId);
        // A one-element array lets the lambda hand the found row out, since a lambda can't assign
        // a local.
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // The whole row's text must equal the label.
                if (texts(list.getChildAt(i)).equals(label)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
        idle();
    }

    /** Waits until the picker's list shows just these rows (the backend's answer has arrived). */
    static void awaitRows(DialogFragment picker, int listId, String expected) {
        RecyclerView list = picker.getView().findViewById(listId);
        waitFor(() -> {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
            // Compares the `List.toString` form, for example "[广东省, 北京市]", so the count and order
            // must match exactly. A list still loading keeps it waiting.
            return rows.toString().equals(expected);
        });
    }

    /** A small real JPEG on the device, where PictureSelector leaves its compressed copy. */
    static File smallImage() throws IOException {
        // A 40×30 image, so the upload test can decode what was sent and check that the size is
        // unchanged.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 60));
        // A fixed name in the cache directory, overwritten on each call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The album was chosen in the photo sheet: answers PictureSelector's screen with one picked photo. */
    static void pickPhoto(Activity activity) throws IOException {
        // The photo sheet must already have asked PictureSelector for a result, or this fails.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(PictureSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        File file = smallImage();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // Marked as compressed, with the compressed path pointing at the same file, so whichever
        // path the app reads gives this image.
        media.setCompressed(true);
        media.setCompressPath(file.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers `RESULT_OK` with the picked list in PictureSelector's result format.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    static void grantPhotoPermissions() {
        // Granted up front so the camera and storage permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void c1_selfRegistrationFromTheLoginScreenOffersTheEditions() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Self-registration from the login screen leads to the edition choice.
        click(login, R.id.tv_merchant_self_registration);
        Intent toVersion = awaitStarted(login);
        assertEquals(IncomingVersionActivity.class.getName(), toVersion.getComponent().getClassName());

        IncomingVersionActivity version = Robolectric.buildActivity(IncomingVersionActivity.class, toVersion).setup().get();
        String shown = texts(version.getWindow().getDecorView());
        assertTrue(shown, shown.contains("选择版本") && shown.contains("标准版") && shown.contains("智能版"));
        click(version, R.id.ll_store_1);
        Intent next = awaitStarted(version);
        assertEquals(IncomingUserTypeActivity.class.getName(), next.getComponent().getClassName());
        // The first edition gives channel "1", and self-registration sends agent 0.
        assertEquals("1", next.getStringExtra("channel_type"));
        assertEquals(0, next.getIntExtra("agent_id", -1));
        assertTrue(version.isFinishing());
    }

    @Test
    public void c2_addStoreFromSwitchStoreKeepsTheAgentAndTheSmartEditionOffersOnlyMicroMerchants() {
        Intent toMain = login("13800000002", "123456");
        // Waits until the logged-in user's info, which names the store, has been saved.
        waitFor(() -> SPManager.getInstance().getUserInfoJson().contains("示例门店一"));
        Intent toSwitch = new Intent(RuntimeEnvironment.getApplication(), SwitchStoreActivity.class);
        toSwitch.putExtra("store_no", "S20240001");
        SwitchStoreActivity switchStore = Robolectric.buildActivity(SwitchStoreActivity.class, toSwitch).setup().get();
        click(switchStore, R.id.ll_add_store);
        Intent toVersion = awaitStarted(switchStore);
        // Adding a store from the switch screen carries agent 1 forward.
        assertEquals(1, toVersion.getIntExtra("agent_id", -1));

        IncomingVersionActivity version = Robolectric.buildActivity(IncomingVersionActivity.class, toVersion).setup().get();
        // With the second edition, only micro merchants are offered.
        click(version, R.id.ll_store_2);
        Intent toType = awaitStarted(version);
        IncomingUserTypeActivity userType = Robolectric.buildActivity(IncomingUserTypeActivity.class, toType).setup().get();
        String shown = texts(userType.getWindow().getDecorView());
        assertTrue(shown, shown.contains("选择商户类型") && shown.contains("小微商户"));
        assertFalse(shown, shown.contains("个体工商户") || shown.contains("企业"));

        click(userType, R.id.ll_store_1);
        Intent toWizard = awaitStarted(userType);
        assertEquals(StoreDataActivity.class.getName(), toWizard.getComponent().getClassName());
        // Type "1" with channel "2" and agent 1 reach the wizard.
        assertEquals("1", toWizard.getStringExtra("type"));
        assertEquals("2", toWizard.getStringExtra("channel_type"));
        assertEquals(1, toWizard.getIntExtra("agent_id", -1));
        assertTrue(userType.isFinishing());
    }

    @Test
    public void c3_wizardShowsFourTabsAndNextMovesOn() {
        Intent toType = new Intent(RuntimeEnvironment.getApplication(), IncomingUserTypeActivity.class);
        toType.putExtra("channel_type", "1");
        IncomingUserTypeActivity userType = Robolectric.buildActivity(IncomingUserTypeActivity.class, toType).setup().get();
        // The third merchant type is shown on tab 0 as an enterprise.
        click(userType, R.id.ll_store_3);
        StoreDataActivity wizard = Robolectric.buildActivity(StoreDataActivity.class, awaitStarted(userType)).setup().get();
        idle();

        String shown = texts(wizard.findViewById(R.id.title_bar)) + " | " + texts(wizard.findViewById(R.id.magic_indicator));
        assertTrue(shown, shown.contains("门店资料") && shown.contains("基本信息") && shown.contains("公司信息")
                && shown.contains("门店信息") && shown.contains("上传资料"));
        assertEquals("企业", text(tab(wizard, 0), R.id.tv_gs_info));

        // "Next" on tabs 0 and 1 moves one tab on each time.
        clickIn(tab(wizard, 0), R.id.tv_commit);
        assertEquals(1, currentTab(wizard));
        // an enterprise fills in its licence and registered capital
        assertTrue(tab(wizard, 1).getView().findViewById(R.id.ll_company).isShown());
        assertTrue(tab(wizard, 1).getView().findViewById(R.id.ll_reg_capital).isShown());
        clickIn(tab(wizard, 1), R.id.tv_commit);
        assertEquals(2, currentTab(wizard));
        // Tapping an indicator title jumps straight to that tab, here from 2 to 3.
        View uploadTitle = withLabel(wizard.findViewById(R.id.magic_indicator), "上传资料");
        uploadTitle.performClick();
        idle();
        assertEquals(3, currentTab(wizard));
    }

    @Test
    public void c4_basicTabIsSavedWithItsPickedRegionIndustryAndDates() {
        // Opened with agent 0; the invitation code typed below is what is saved as `agent_id` "1".
        StoreDataActivity wizard = openWizard("1", 0);
        Fragment basic = tab(wizard, 0);
        assertEquals("小微商户", text(basic, R.id.tv_gs_info));
        assertTrue(basic.getView().findViewById(R.id.ll_invitation_code).isShown());
        type(basic, R.id.ed_invitation_code, "1");
        type(basic, R.id.edit_store_name, "新开小店");
        type(basic, R.id.edit_weixin, "xinkai01");
        type(basic, R.id.edit_email, "shop@example.com");
        type(basic, R.id.edit_login_pwd, "abc123");
        type(basic, R.id.edit_legal_name, "李四");
        type(basic, R.id.edit_mobile, "13900000011");
        type(basic, R.id.edit_legal_mobile, "13900000012");
        type(basic, R.id.edit_id_number, "440106199202023456");
        type(basic, R.id.edit_address, "天河路1号");

        // The picked labels are saved as numbers: 餐旅业 as 5 and 女 as 1.
        clickIn(basic, R.id.ll_crp_profession);
        clickInDialog("餐旅业");
        clickIn(basic, R.id.ll_crp_gender);
        clickInDialog("女");
        assertEquals("餐旅业", text(basic, R.id.tv_crp_profession));
        assertEquals("女", text(basic, R.id.tv_crp_gender));

        // Confirming the date dialog untouched picks today.
        clickIn(basic, R.id.ll_start_time);
        clickInDialog("确定");
        assertEquals(DateTimeUtil.format(new Date()), text(basic, R.id.tv_start_time));
        // The long-term switch sets the end date to 2099-12-31 and hides the end-date row.
        clickIn(basic, R.id.switchview);
        assertEquals("2099-12-31", text(basic, R.id.tv_end_time));
        assertFalse(basic.getView().findViewById(R.id.ll_end_time).isShown());

        // The region picker goes province, city, district, then closes. The saved codes are
        // 440000, 440100 and 440106.
        clickIn(basic, R.id.ll_select_address);
        DialogFragment address = picker(basic);
        awaitRows(address, R.id.rv_address, "[广东省, 北京市]");
        pickRow(address, R.id.rv_address, "广东省");
        pickRow(address, R.id.rv_address, "广州市");
        pickRow(address, R.id.rv_address, "天河区");
        waitFor(() -> picker(basic) == null);
        assertEquals("广东省 广州市 天河区", text(basic, R.id.tv_select_address));

        // The industry number's code part, 5499, is saved as `mcc_cd`.
        clickIn(basic, R.id.ll_merchant_industry_number);
        pickRow(picker(basic), R.id.recyclerView, "5499 便利店、小超市");
        waitFor(() -> picker(basic) == null);
        assertEquals("5499 便利店、小超市", text(basic, R.id.tv_merchant_industry_number));

        // A two-level choice: first the category, then the sub-type.
        clickIn(basic, R.id.ll_industry_layout);
        DialogFragment industry = picker(basic);
        pickRow(industry, R.id.recyclerView, "零售");
        awaitRows(industry, R.id.recyclerView, "[便利店, 水果店]");
        pickRow(industry, R.id.recyclerView, "便利店");
        waitFor(() -> picker(basic) == null);
        assertEquals("便利店", text(basic, R.id.tv_industry_type));

        // leaving the tab saves it
        clickIn(basic, R.id.tv_commit);
        assertEquals(1, currentTab(wizard));
        StoreDataBasic saved = new Gson().fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
        // The wizard type "1" is saved as merchant type "0".
        assertEquals("0", saved.getMerchant_type());
        assertEquals("1", saved.getAgent_id());
        assertEquals("新开小店", saved.getMerchant_name());
        assertEquals("xinkai01", saved.getUser_wx());
        assertEquals("李四", saved.getContact_name());
        // The legal name typed once is saved as both the legal name and the contact name.
        assertEquals("李四", saved.getLegal_name());
        assertEquals("13900000011", saved.getContact_mobile());
        assertEquals("13900000012", saved.getLegal_mobile());
        assertEquals("abc123", saved.getPassword());
        assertEquals("440106199202023456", saved.getLegal_id_card_no());
        assertEquals(DateTimeUtil.format(new Date()), saved.getLegal_id_card_start());
        assertEquals("2099-12-31", saved.getLegal_id_card_end());
        assertTrue(saved.isLongTime());
        assertEquals(5, saved.getCrp_profession());
        assertEquals(1, saved.getCrp_gender());
        assertEquals("广东省", saved.getProvince());
        assertEquals("广州市", saved.getCity());
        assertEquals("天河区", saved.getArea());
        assertEquals("440000", saved.getKdb_province_id());
        assertEquals("440100", saved.getKdb_city_id());
        assertEquals("440106", saved.getKdb_area_id());
        assertEquals("天河路1号", saved.getAddress());
        assertEquals("shop@example.com", saved.getEmail());
        assertEquals("5499", saved.getMcc_cd());
    }

    @Test
    public void c4_mapLocationAsksForTheRegionFirst() {
        StoreDataActivity wizard = openWizard("1", 0);
        Fragment basic = tab(wizard, 0);
        type(basic, R.id.edit_address, "天河路1号");
        // Only the street is filled, so the map screen is refused until a region is picked, and no
        // activity is started.
        clickIn(basic, R.id.ll_select_location);
        assertEquals("请选择省市县区", toast());
        assertEquals(null, shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void j7_pickedIdPhotoIsUploadedAndUnreadableOcrLeavesManualEntry() throws IOException {
        // A session token is saved before the photo is uploaded.
        SPManager.getInstance().saveToken(storeSession("S20240001"));
        grantPhotoPermissions();
        StoreDataActivity wizard = openWizard("1", 0);
        Fragment basic = tab(wizard, 0);

        // The scan icon opens the side choice, then the source choice, then PictureSelector.
        clickIn(basic, R.id.iv_id_card_scan);
        clickInDialog("身份证人像面");
        clickInDialog("从相册选择");
        pickPhoto(wizard);

        waitFor(() -> backend.db.uploads.size() == 1);
        // The bytes that reach the backend decode to the same 40×30 image.
        byte[] uploaded = backend.db.uploads.values().iterator().next();
        Bitmap image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(40, image.getWidth());
        assertEquals(30, image.getHeight());
        // When OCR fails, the ID number field stays empty and enabled for typing.
        waitFor(() -> "识别失败，请输入".equals(toast()));
        assertEquals("", text(basic, R.id.edit_id_number));
        assertTrue(basic.getView().findViewById(R.id.edit_id_number).isEnabled());
    }

    @Test
    public void c5_licenceTabOfAnEnterpriseIsSavedAfterItsUnreadableScan() throws IOException {
        SPManager.getInstance().saveToken(storeSession("S20240001"));
        grantPhotoPermissions();
        // Type "3" is an enterprise, so the company tab shows registered capital.
        StoreDataActivity wizard = openWizard("3", 0);
        clickIn(tab(wizard, 0), R.id.tv_commit);
        Fragment company = tab(wizard, 1);
        assertTrue(company.getView().findViewById(R.id.ll_reg_capital).isShown());

        clickIn(company, R.id.iv_license_info_scan);
        clickInDialog("从相册选择");
        pickPhoto(wizard);
        waitFor(() -> "识别失败，请输入".equals(toast()));
        // The licence scan uploads exactly one file.
        assertEquals(1, backend.db.uploads.size());

        type(company, R.id.edit_license_no, "91440101MA5ABCDE1X");
        type(company, R.id.edit_license_name, "广州新开商贸有限公司");
        type(company, R.id.edit_license_address, "广州市天河区天河路1号");
        type(company, R.id.edit_reg_capital, "100000");
        clickIn(company, R.id.ll_start_time);
        clickInDialog("确定");
        clickIn(company, R.id.switchview);
        // The licence's long-term end is 2999-12-31, unlike 2099-12-31 for the ID card.
        assertEquals("2999-12-31", text(company, R.id.tv_end_time));

        clickIn(company, R.id.tv_commit);
        assertEquals(2, currentTab(wizard));
        StoreDataCompany saved = new Gson().fromJson(SPManager.getInstance().getStoreCompany(), StoreDataCompany.class);
        assertEquals("91440101MA5ABCDE1X", saved.getLicense_no());
        assertEquals("广州新开商贸有限公司", saved.getLicense_full_name());
        assertEquals("广州市天河区天河路1号", saved.getLicense_address());
        assertEquals("100000", saved.getReg_capital());
        assertEquals(DateTimeUtil.format(new Date()), saved.getLicense_start());
        assertEquals("2999-12-31", saved.getLicense_end());
        assertTrue(saved.isLongTime());
    }

    @Test
    public void c8_bankBranchIsPickedByRegionAndHeadBank() {
        StoreDataActivity wizard = openWizard("1", 0);
        ((ViewPager) wizard.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        Fragment info = tab(wizard, 2);
        // The bank picker asks for the region at three levels, then lists the head banks for it.
        clickIn(info, R.id.ll_bank_name);
        DialogFragment bank = picker(info);
        pickRow(bank, R.id.rv_address, "广东省");
        pickRow(bank, R.id.rv_address, "广州市");
        pickRow(bank, R.id.rv_address, "天河区");
        awaitRows(bank, R.id.rv_address, "[中国工商银行, 中国建设银行, 招商银行]");
        // the branch tab needs a head bank first
        ShadowToast.reset();
        // Choosing a branch before a head bank is turned down.
        bank.getView().findViewById(R.id.ll_branch_bank).performClick();
        assertEquals("请选择总行", toast());

        pickRow(bank, R.id.rv_address, "中国工商银行");
        // Once a head bank is picked, only its branches in the region are listed.
        awaitRows(bank, R.id.rv_address, "[中国工商银行广州天河支行]");
        pickRow(bank, R.id.rv_address, "中国工商银行广州天河支行");
        waitFor(() -> picker(info) == null);
        assertEquals("中国工商银行广州天河支行", text(info, R.id.tv_bank_name));
    }
}
