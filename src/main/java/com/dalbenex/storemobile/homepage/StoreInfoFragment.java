/*
 * A store-registration form step: the user picks store type, industry, settlement mode, account
 * type, bank branch and payout timing, and enters account-holder details, either by hand or filled
 * in by image recognition. onCreateView binds the views, reads the arguments and the sticky
 * StoreDataEvent, and prefills the form from the saved store record. After that, the label shown
 * in each TextView is the source of truth for that choice. Pickers, recognition callbacks and
 * EventBus subscribers write those labels and the bank fields. tryLoadData converts every label
 * back to a code and saves the result as JSON through SPManager whenever the page is hidden after
 * its view exists.
 */
package com.dalbenex.storemobile.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BankCardBean;
import com.dalbenex.storemobile.bean.IdCardBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.IndustryListBean;
import com.dalbenex.storemobile.bean.StoreDataBasic;
import com.dalbenex.storemobile.bean.StoreDataInfo;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.dialog.BankDepositDialog;
import com.dalbenex.storemobile.event.ALiDiscernEvent;
import com.dalbenex.storemobile.event.ChooseBankEvent;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.event.StoreNextEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.SPUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.app.Activity.RESULT_OK;

public class StoreInfoFragment extends BaseFragment {


    /**
     * Argument keys. A TITLE_TYPE of "1" hides the legal-settlement row. A non-empty MERCHANT_ID
     * makes the store default to a branch. A QUICK_INCOME of 1 fixes the payout timing to the
     * next-day label.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";

    @BindView(R.id.tv_manage_type)
    TextView tvManageType;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.tv_legal_settle)
    TextView tvLegalSettle;
    @BindView(R.id.tv_settle_to)
    TextView tvSettleTo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edit_rate)
    EditText editRate;
    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;
    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;

    @BindView(R.id.ll_manage_type)
    LinearLayout llManageType;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_acount_type)
    LinearLayout llAcountType;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.ll_into_time)
    LinearLayout llIntoTime;
    @BindView(R.id.ll_legal_settle)
    LinearLayout llLegalSettle;
    @BindView(R.id.ll_settle_to)
    LinearLayout llSettleTo;

    @BindView(R.id.iv_id_card_scan)
    ImageView iv_id_card_scan;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_rate_layout)
    LinearLayout llRateLayout;
    @BindView(R.id.ll_settle_to_layout)
    LinearLayout llSettleToLayout;
    @BindView(R.id.ll_unincorporated_name)
    LinearLayout ll_unincorporated_name;
    //非法人姓名
    @BindView(R.id.edit_unincorporated_name)
    EditText edit_unincorporated_name;
    @BindView(R.id.edit_unincorporated_id)
    EditText edit_unincorporated_id;
    @BindView(R.id.ll_unincorporated_id)
    LinearLayout ll_unincorporated_id;
    /**
     * Read from the arguments and compared only in initView; values other than "1", "2" and "3"
     * leave the legal-settlement row as the layout sets it.
     */
    private String type;
    /**
     * Comes from the last sticky StoreDataEvent and is null when none was posted or no arguments
     * were given; while null, initData prefills nothing.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private String merchant_id;
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing argument behaves like "not
     * quick income".
     */
    private int quick_income;
    private BottomSheetDialog idDialog;

    /**
     * Both flags must be known before tryLoadData acts. setUserVisibleHint can run before the view
     * exists, and isViewCreated keeps tryLoadData from touching unbound views in that case.
     */
    private boolean isViewCreated, isVisibleToUser;
    /**
     * The choices shown by the picker, one list per dialogType from 1 to 6. A picker index is read
     * back from the same list, so the order of items matters. options2Items is filled only when
     * the industry request succeeds, so the industry picker is empty until then.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<String> options2Items = new ArrayList<>();
    private ArrayList<String> options3Items = new ArrayList<>();
    private ArrayList<String> options4Items = new ArrayList<>();
    private ArrayList<String> options5Items = new ArrayList<>();
    private ArrayList<String> options6Items = new ArrayList<>();

    /**
     * Set by onViewClicked just before showPickerView. The picker uses it to choose which list it
     * shows and, when the user selects an item, which field the selection is written to.
     */
    private int dialogType = 1;
    /**
     * Holds the industries in the same order as options2Items, so a picker index i gives both the
     * label options2Items[i] and the id industryList[i].
     */
    private List<IndustryListBean.DataBean.ItemListBean> industryList;
    /*** 保存的数据 */
    private String industry_id = "";
    /**
     * Used to parse the stored basic data and to serialize the StoreDataInfo saved in tryLoadData.
     */
    private Gson mGson = new Gson();

    /**
     * These hold the last holder mobile, name and id number delivered by ALiDiscernEvent. Choosing
     * legal-person settlement restores them into the edit fields after a switch to non-legal
     * settlement has cleared those fields.
     */
    private String tBankMobile;
    private String tBankUsername;
    private String tBankIdNumber;

    private List<LocalMedia> mediaList = new ArrayList<>();
    private int openType; // 0=获取相册 1=拍照
    /**
     * Holds the permission set of the last camera or album request.
     * handlerPermissionForActivityResult checks this same set again.
     */
    private String[] permissions; // 权限
    private PermissionsManager permissionsManager;

    /*** 银行卡的相关信息*/
    private String branchCode = "";
    /**
     * Bank details are set by the prefill, by the bank-branch dialog and by ChooseBankEvent, and
     * tryLoadData copies them into the saved data as they are. branchCode is saved under both
     * branchCode and unionpay.
     */
    private String bankName = "";
    private String bankType = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private BottomSheetDialog selectPicDialog;
    private IHomePageModel homePageModel;

    /**
     * The view must be bound before initView runs, because initView and initData write to the
     * bound fields. The arguments are read before initView because initView branches on type,
     * merchant_id and quick_income.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_info, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        Bundle data = getArguments();
        if (data != null) {
            type = data.getString(TITLE_TYPE);
            // getStickyEvent returns the last StoreDataEvent posted as sticky and does not remove
            // it, so each new view of this fragment reads the same record.
            StoreDataEvent dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (dataEvent != null) {
                storeBean = dataEvent.getDataBean();
            }
            merchant_id = data.getString(MERCHANT_ID);
            quick_income = data.getInt(QUICK_INCOME);
        }
        // The order matters. initView sets defaults from the arguments, then initData overwrites
        // them with the saved store values. initEvent comes last, so the text watchers do not fire
        // while initData fills the non-legal-person fields.
        initView();
        initData();
        initEvent();
        return view;
    }

    private void initEvent() {
        //身份证
        iv_id_card_scan.setOnClickListener(v -> {
            SPUtils.put("document_type", "2");
            //跳转身份证
            idDialog();

        });
        // Every edit of the non-legal-person name copies its trimmed text into the holder-name
        // field, so the holder always follows it. For example, typing " Li " there leaves "Li" as
        // the holder. This includes text set by ID recognition.
        edit_unincorporated_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = edit_unincorporated_name.getText().toString().trim();
                editBankUsername.setText(trim);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the non-legal-person id number into the holder id-number field in the same way
        // as the name watcher above.
        edit_unincorporated_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = edit_unincorporated_id.getText().toString().trim();
                editBankIdNumber.setText(trim);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*
        身份信息
     */
    private void idDialog() {
        // Each call builds a new bottom sheet and replaces the previous reference. clickFront and
        // cancelidDialog then act on the most recent sheet.
        idDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        idDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_id_select_pictrue_zhengmian, null);
        TextView reverse = dialogView.findViewById(R.id.tv_select_pictrue_album);
        TextView cancelTv = dialogView.findViewById(R.id.tv_select_pictrue_cancel);
        reverse.setOnClickListener(v -> clickFront());
        cancelTv.setOnClickListener(v -> cancelidDialog());
        idDialog.setContentView(dialogView);
        idDialog.show();
    }

    //得到正面
    private void clickFront() {
        // Setting certificate_type to 1 sends the uploaded photo to ID-card recognition on the
        // "face" side. That recognition fills the non-legal-person name and id.
        idDialog.dismiss();
        certificate_type = 1;
        showPictureSelectorDialog();//跳转相册
    }

    private void cancelidDialog() {
        if (idDialog != null) {
            idDialog.cancel();
        }
    }

    private void initView() {
        // The rate is shown but cannot be edited. Its value comes only from the saved store
        // record.
        editRate.setEnabled(false);
        permissionsManager = new PermissionsManager(mActivity);
        if ("1".equals(type)) {
            llLegalSettle.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            llLegalSettle.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            llLegalSettle.setVisibility(View.VISIBLE);
        }
        // An empty or null merchant_id means a head store, which has no settle-to target. Any
        // other value means a branch, which settles to itself by default.
        if (TextUtils.isEmpty(merchant_id)) {
            tvManageType.setText("总店");
            tvSettleTo.setText("");
        } else {
            tvManageType.setText("分店");
            tvSettleTo.setText("结算给当前店");
        }
        // With quick income, the timing row is hidden and its label is fixed to a next-day text
        // that is not in options5Items. tryLoadData still maps that label to "2".
        if (quick_income == 1) {
            llIntoTime.setVisibility(View.GONE);
            tvIntoTime.setText("T1：隔天到");
        } else {
            llIntoTime.setVisibility(View.VISIBLE);
        }
        // Each label added here must match the strings that tryLoadData compares against.
        // Otherwise a selection is saved as "" or as a default code.
        options1Items.add("总店");
        options1Items.add("分店");
        options3Items.add("法人结算");
        options3Items.add("非法人结算");
        options4Items.add("法人账户");
        options4Items.add("公司账户");
        options5Items.add("D0：当天到");
        options5Items.add("D1：第二天到");
        options5Items.add("T1：第二个工作日到");
        options6Items.add("结算给当前店");
        options6Items.add("结算给总店");

    }

    public void initData() {
        // The model is created here, before the industry request and before any later upload or
        // recognition call uses it.
        homePageModel = new HomePageModelImpl();
        requestIndustryIndex();
        if (storeBean != null) {
            // Prefill mapping: shop_type 1 shows the head-store label, and anything else shows the
            // branch label. A branch with settle_to 0 settles to the current store; any other
            // settle_to settles to the head store.
            if (storeBean.getShop_type() == 1) {
                tvManageType.setText("总店");
                tvSettleTo.setText("");
            } else {
                tvManageType.setText("分店");
                if (storeBean.getSettle_to() == 0) {
                    tvSettleTo.setText("结算给当前店");
                } else {
                    tvSettleTo.setText("结算给总店");
                }
            }
            editRate.setText(storeBean.getRate() + "");
            if (!TextUtils.isEmpty(storeBean.getRate() + "")) {
                // Places the cursor after the last character of the rate text.
                editRate.setSelection(String.valueOf(storeBean.getRate()).length());
            }

            // legal_flag 1 hides the non-legal-person rows. Any other value shows them and fills
            // them from the record.
            if (storeBean.getLegal_flag() == 1) {
                tvLegalSettle.setText("法人结算");
                ll_unincorporated_id.setVisibility(View.GONE);
                ll_unincorporated_name.setVisibility(View.GONE);
            } else {
                tvLegalSettle.setText("非法人结算");
                edit_unincorporated_id.setText(storeBean.getUnincorporated_id());
                edit_unincorporated_name.setText(storeBean.getUnincorporated_name());
                ll_unincorporated_id.setVisibility(View.VISIBLE);
                ll_unincorporated_name.setVisibility(View.VISIBLE);
            }
            // account_type 1 shows the company-account label, and any other value shows the
            // legal-person-account label.
            if (storeBean.getAccount_type() == 1) {
                tvAccountType.setText("公司账户");
            } else {
                tvAccountType.setText("法人账户");
            }
            tvBankName.setText(storeBean.getBranch());
            bankName = storeBean.getBank();
            bankType = storeBean.getBank_type();
            provinceName = storeBean.getProvince();
            cityName = storeBean.getCity();
            areaName = storeBean.getArea();
            // Uses the stored bank code when it is non-empty and falls back to the unionpay value
            // otherwise. For example, a code "" with unionpay "X" gives branchCode "X".
            branchCode = TextUtils.isEmpty(storeBean.getKdb_bank_code()) ? storeBean.getUnionpay() : storeBean.getKdb_bank_code();
            editBankUsername.setText(storeBean.getHolder());
            if (!TextUtils.isEmpty(storeBean.getHolder())) {
                editBankUsername.setSelection(storeBean.getHolder().length());
            }
            editBankMobile.setText(storeBean.getHolder_mobile());
            if (!TextUtils.isEmpty(storeBean.getHolder_mobile())) {
                editBankMobile.setSelection(storeBean.getHolder_mobile().length());
            }
            editBankIdNumber.setText(storeBean.getHolder_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getHolder_id_card_no())) {
                editBankIdNumber.setSelection(storeBean.getHolder_id_card_no().length());
            }

            editBankNum.setText(storeBean.getBank_card_no());
            if (!TextUtils.isEmpty(storeBean.getBank_card_no())) {
                editBankNum.setSelection(storeBean.getBank_card_no().length());
            }
            // Codes 0, 1 and 2 map to the three options5Items labels. Any other code leaves the
            // label empty, and tryLoadData later saves an empty label as "0".
            if (storeBean.getSettle_account_type() == 0) {
                tvIntoTime.setText("D0：当天到");
            } else if (storeBean.getSettle_account_type() == 1) {
                tvIntoTime.setText("D1：第二天到");
            } else if (storeBean.getSettle_account_type() == 2) {
                tvIntoTime.setText("T1：第二个工作日到");
            } else {
                tvIntoTime.setText("");
            }
        }
    }

    public void requestIndustryIndex() {
        // On success, the industry names are appended in server order, which keeps options2Items
        // aligned with industryList. On failure nothing changes, so the industry picker stays
        // empty and no industry can be chosen.
        homePageModel.requestIndustryIndex(new DataCallBack<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean data) {
                industryList = data.getData().getItemList();
                for (IndustryListBean.DataBean.ItemListBean itemListBean : industryList) {
                    options2Items.add(itemListBean.getName());
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Only the branch label, branchCode and bankName are replaced here. The province, city, area
     * and bankType keep their earlier values.
     */
    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent bankEvent) {
        tvBankName.setText(bankEvent.getBankBranch());
        branchCode = bankEvent.getBankCode();
        bankName = bankEvent.getBank();
    }

    /**
     * Each visibility change re-runs tryLoadData. Becoming hidden after the view exists is what
     * saves the form.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Once the view exists, a page that is not currently visible is saved at once, so even an
        // untouched page saves its prefilled or default values.
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent alDiscernEvent) {
        // The recognized values are stored in fields as well as shown, so the legal-settlement
        // choice can restore them later. The types 11 and 4 posted by requestUploadFile match none
        // of these three checks.
        if (123 == alDiscernEvent.getType()) {  //银行卡手机号
            tBankMobile = alDiscernEvent.getImgPath();
            editBankMobile.setText(tBankMobile);
        }
        if (456 == alDiscernEvent.getType()) {  //银行卡姓名
            tBankUsername = alDiscernEvent.getImgPath();
            editBankUsername.setText(tBankUsername);
        }
        if (789 == alDiscernEvent.getType()) {  //银行卡身份证号
            tBankIdNumber = alDiscernEvent.getImgPath();
            editBankIdNumber.setText(tBankIdNumber);
        }

    }

    /*
    * 保存数据
    * */
    public void tryLoadData() {
        // When the page is visible, nothing is saved.
        if (isViewCreated && isVisibleToUser) {
            String name = editBankUsername.getText().toString();
            String mobile = editBankMobile.getText().toString();
            String idnumber = editBankIdNumber.getText().toString();

            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                StoreDataBasic basicData = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
            }

        }
        // The page is hidden after its view exists, so each label is converted to its code and the
        // form is saved.
        if (isViewCreated && (!isVisibleToUser)) {
            Log.d("---", "333333333333333333333333");
            StoreDataInfo spDataInfo = new StoreDataInfo();
            String s = tvManageType.getText().toString();
            // Head store gives "1", branch gives "0", and any other label gives "".
            if ("总店".equals(s)) {
                spDataInfo.setShop_type("1");
            } else if ("分店".equals(s)) {
                spDataInfo.setShop_type("0");
            } else {
                spDataInfo.setShop_type("");
            }
            String s1 = tvSettleTo.getText().toString();
            // Only the head-store settle-to label gives "1". An empty label, as on a head store,
            // gives "0".
            spDataInfo.setSettle_to("结算给总店".equals(s1) ? "1" : "0");

            spDataInfo.setIndustry_id(industry_id);
            spDataInfo.setRate(editRate.getText().toString());
            String s2 = tvLegalSettle.getText().toString();
            if ("法人结算".equals(s2)) {
                spDataInfo.setLegal_flag("1");
            } else if ("非法人结算".equals(s2)) {
                spDataInfo.setLegal_flag("0");
            } else {
                spDataInfo.setLegal_flag("");
            }
            String s5 = spDataInfo.getLegal_flag();
            Log.e("legal_flag==", s2);
            Log.e("legal_flag1==", s5);
            // The non-legal-person name and id are set only for legal_flag "0". For "1" or "" they
            // stay unset in the saved object.
            if ("0".equals(s5)) {
                spDataInfo.setUnincorporated_name(edit_unincorporated_name.getText().toString().trim());//非法人姓名
                spDataInfo.setUnincorporated_id(edit_unincorporated_id.getText().toString().trim());//非法人身份证号
            }
            String s3 = tvAccountType.getText().toString();
            // Legal-person account gives "0", company account gives "1", and any other label gives
            // "".
            if ("法人账户".equals(s3)) {
                spDataInfo.setAccount_type("0");
            } else if ("公司账户".equals(s3)) {
                spDataInfo.setAccount_type("1");
            } else {
                spDataInfo.setAccount_type("");
            }

            spDataInfo.setBranch_province(provinceName);//开户行地址
            spDataInfo.setBranch_city(cityName);//开户行地址
            spDataInfo.setOpen_acc_area(areaName);//开户行地址


            spDataInfo.setBank(bankName);
            spDataInfo.setBank_type(bankType);
            spDataInfo.setBranch(tvBankName.getText().toString());//表示银行名字
            spDataInfo.setBranchCode(branchCode);
            // The same branchCode is written under two keys.
            spDataInfo.setUnionpay(branchCode);
            spDataInfo.setHolder(editBankUsername.getText().toString());
            spDataInfo.setHolder_mobile(editBankMobile.getText().toString());
            spDataInfo.setHolder_id_card_no(editBankIdNumber.getText().toString());
            spDataInfo.setBank_card_no(editBankNum.getText().toString());


            String s4 = tvIntoTime.getText().toString();
            // Both next-day labels give "2": the picker one and the fixed quick-income one. An
            // empty or unknown label falls back to "0", just like the D0 label.
            if ("D0：当天到".equals(s4)) {
                spDataInfo.setSettle_account_type("0");
            } else if ("D1：第二天到".equals(s4)) {
                spDataInfo.setSettle_account_type("1");
            } else if ("T1：第二个工作日到".equals(s4) || "T1：隔天到".equals(s4)) {
                spDataInfo.setSettle_account_type("2");
            } else {
                spDataInfo.setSettle_account_type("0");
            }
            // Each save replaces the whole stored record with this snapshot.
            SPManager.getInstance().saveStoreInfo(mGson.toJson(spDataInfo));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showPickerView() {
        // A new picker is built on each call. The listener uses the index it receives to look up
        // an item in the list that matches dialogType, which is the same list passed to setPicker
        // below.
        OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (dialogType == 1) {
                    tvManageType.setText(options1Items.get(options1));
                    // Only the branch choice (index 1) keeps the settle-to label. Choosing head
                    // store clears it, which tryLoadData then saves as "0".
                    if (options1 != 1) {
                        tvSettleTo.setText("");
                    }
                } else if (dialogType == 2) {
                    // The guard covers a failed or pending industry request. Index i gives the id
                    // from industryList[i]. For example, if the item at index 2 has id 15,
                    // industry_id becomes "15".
                    if (industryList != null && industryList.size() > 0) {
                        industry_id = industryList.get(options1).getId() + "";
                        tvIndustry.setText(options2Items.get(options1));
                    }
                } else if (dialogType == 3) {
                    tvLegalSettle.setText(options3Items.get(options1));
                    // Switching to legal-person settlement hides the extra rows and restores the
                    // last recognized holder values. Switching to non-legal settlement shows the
                    // rows, forces the legal-person account label and clears the holder fields.
                    // The mirroring watchers then refill the name and id from the non-legal-person
                    // fields.
                    if ("法人结算".equals(options3Items.get(options1))) {
                        ll_unincorporated_id.setVisibility(View.GONE);
                        ll_unincorporated_name.setVisibility(View.GONE);
                        editBankMobile.setText(tBankMobile);
                        editBankUsername.setText(tBankUsername);
                        editBankIdNumber.setText(tBankIdNumber);
                    } else if ("非法人结算".equals(options3Items.get(options1))) {
                        ll_unincorporated_id.setVisibility(View.VISIBLE);
                        ll_unincorporated_name.setVisibility(View.VISIBLE);
                        tvAccountType.setText("法人账户");
                        editBankMobile.setText("");
                        editBankUsername.setText("");
                        editBankIdNumber.setText("");
                    }
                    tvLegalSettle.setText(options3Items.get(options1));
                } else if (dialogType == 4) {
                    tvAccountType.setText(options4Items.get(options1));
                } else if (dialogType == 5) {
                    tvIntoTime.setText(options5Items.get(options1));
                } else if (dialogType == 6) {
                    tvSettleTo.setText(options6Items.get(options1));
                }
            }
        }).setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier((float) 2.0)
                .isDialog(true)
                .build();
        // The list must match the one the listener reads for the same dialogType, or the selected
        // index would map to the wrong item.
        if (dialogType == 1) {
            pickerView.setPicker(options1Items);
        } else if (dialogType == 2) {
            pickerView.setPicker(options2Items);
        } else if (dialogType == 3) {
            pickerView.setPicker(options3Items);
        } else if (dialogType == 4) {
            pickerView.setPicker(options4Items);
        } else if (dialogType == 5) {
            pickerView.setPicker(options5Items);
        } else if (dialogType == 6) {
            pickerView.setPicker(options6Items);
        }
        // Because isDialog(true) is set, the picker is hosted in a Dialog. Its container and
        // window are stretched to full width and pinned to the bottom edge.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pickerView.show();
    }

    /**
     * Records which photo is in progress: 1 for the ID front and 2 for the bank card. It is read
     * when the upload succeeds, so a newer choice made before the response arrives decides how
     * that response is handled.
     */
    int certificate_type = 0;

    @OnClick({R.id.iv_bank_card_scan, R.id.ll_manage_type, R.id.ll_industry, R.id.ll_settle_to, R.id.ll_legal_settle,
            R.id.ll_acount_type, R.id.ll_bank_name, R.id.ll_into_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bank_name:
                // The callback runs after the user picks a branch. Its parameters are stored under
                // the field names shown, and the address parameter becomes the visible branch
                // label.
                BankDepositDialog dialog = BankDepositDialog.newInstance("0");
                dialog.show(getChildFragmentManager(), "dialog");
                dialog.setOnCallBackListener((provinceCode, cityCode, areaCode, open_acc_bank_name, open_acc_bank_type, open_acc_bank_address, open_acc_bank_code) -> {
                    this.provinceName = provinceCode;
                    this.cityName = cityCode;
                    this.areaName = areaCode;
                    this.bankName = open_acc_bank_name;
                    this.bankType = open_acc_bank_type;
                    // When no area is returned, the city is used as the area. For example, city
                    // "X" with area "" saves "X" as open_acc_area.
                    if (TextUtils.isEmpty(areaName)) {
                        this.areaName = cityName;
                    }
                    tvBankName.setText(open_acc_bank_address);
                    branchCode = open_acc_bank_code;
                    Log.e("-----branch_province", provinceCode);
                    Log.e("-----branch_city", cityCode);
                    Log.e("-----open_acc_area", areaCode);
                    Log.e("-----bank_name", open_acc_bank_name);
                    Log.e("-----bank_type", open_acc_bank_type);
                    Log.e("-----open_acc_bank_name", open_acc_bank_address);
                    Log.e("-----open_acc_bank_type", open_acc_bank_code);

                });
                break;
            case R.id.ll_manage_type:
                dialogType = 1;
                showPickerView();
                break;
            case R.id.ll_acount_type:
                dialogType = 4;
                showPickerView();
                break;
            case R.id.ll_into_time:
                dialogType = 5;
                showPickerView();
                break;
            case R.id.ll_legal_settle:
                dialogType = 3;
                showPickerView();
                break;
            case R.id.ll_industry:
                dialogType = 2;
                showPickerView();
                break;
            case R.id.ll_settle_to:
                dialogType = 6;
                showPickerView();
                break;
            case R.id.iv_bank_card_scan:
                certificate_type = 2;
                showPictureSelectorDialog();
                break;
            // Commit only posts the next-step event. The data itself is saved by tryLoadData when
            // this page becomes hidden.
            case R.id.tv_commit:
                EventBus.getDefault().post(new StoreNextEvent(3));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> mediaList;
        // A cancelled or failed picker returns without uploading.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            mediaList = PictureSelector.obtainMultipleResult(data);
            // Only the compressed path of the first selected item is uploaded, which matches the
            // single-image limit set when the selector is opened.
            if (mediaList.size() > 0) {
                requestUploadFile(mediaList.get(0).getCompressPath());
            }
        }
    }

    public void requestUploadFile(String filePath) {
        // The picture is read into a bitmap, Base64-encoded and uploaded under "store".
        // Recognition then works from the URL the upload returns, not from the local file.
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        String fileUrl = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", fileUrl, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                // If isDestroy() reports true, the handler returns before the toast, the event and
                // the recognition call.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                // The uploaded URL is posted with type 11 or 4 and sent to the matching
                // recognizer, depending on certificate_type. Any other value uploads the image and
                // does nothing more.
                if (1 == certificate_type) {   //非法人身份证正面
                    EventBus.getDefault().post(new ALiDiscernEvent(11, data.getData().getUrl()));
                    requestAliIdCard(data.getData().getUrl(), "face");//身份证正面

                } else if (2 == certificate_type) {//银行卡
                    EventBus.getDefault().post(new ALiDiscernEvent(4, data.getData().getUrl()));
                    requestAliBankCard(data.getData().getUrl());
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    //身份证识别
    public void requestAliIdCard(String url, String side) {
        // Only a successful result for the "face" side fills the non-legal-person name and id.
        // Through the text watchers, those values also become the holder name and id number. A
        // null or unsuccessful result shows a prompt to type the values in, and onFailed does
        // nothing.
        ViewLoading.showProgress(mActivity, "识别中......");
        //识别图片身份证并且给照片
        homePageModel.requestAliIdCard(url, side, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean data) {

                if (data.getData() != null && data.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    if ("face".equals(side)) {
                        String name = data.getData().getName();
                        String num = data.getData().getNum();
                        edit_unincorporated_name.setText(name);
                        edit_unincorporated_id.setText(num);
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestAliBankCard(String url) {
        // A successful recognition puts the card number in its field with the cursor at the end. A
        // null or unsuccessful result shows a prompt to type the number in.
        homePageModel.requestAliBankCard(url, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean data) {
                if (data.getData() != null && data.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(data.getData().getCard_num());
                    if (!TextUtils.isEmpty(data.getData().getCard_num())) {
                        editBankNum.setSelection(data.getData().getCard_num().length());
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    private void showPictureSelectorDialog() {
        // Each call builds a new selection sheet, and cancelPictureDialog closes the one built
        // most recently.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView album = dialogView.findViewById(R.id.tv_select_pictrue_album);
        TextView camera = dialogView.findViewById(R.id.tv_select_pictrue_camera);
        TextView cancelTv = dialogView.findViewById(R.id.tv_select_pictrue_cancel);
        album.setOnClickListener(v -> handlerPhotoAlbumClick());
        camera.setOnClickListener(v -> handlerCameraClick());
        cancelTv.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(dialogView);
        selectPicDialog.show();
    }

    /*** 拍照 */
    private void handlerCameraClick() {
        // openType 1 marks the camera as the pending action, so handlerPermissionForActivityResult
        // can retry it. The sheet closes only once the camera is opened. If permission is refused,
        // the manager's dialog is shown instead.
        openType = 1;
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        if (PermissionsManager.checkPermissions(permissions)) {  // 有权限
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, deniedPermissionList) -> {
                if (granted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /*** 相册 */
    private void handlerPhotoAlbumClick() {
        // openType 0 marks the album as the pending action. Unlike the camera path, the sheet is
        // closed before permissions are checked.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (PermissionsManager.checkPermissions(permissions)) {  // 有权限
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, deniedPermissionList) -> {
                if (granted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /***
     * 跳转至相机
     */
    private void openCamera() {
        // The camera is limited to exactly one image and compression is on. The result comes back
        // to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    /***
     * 打开相册
     */
    private void openPhotoAlbum() {
        // The gallery uses the same settings and request code as the camera, so both paths end in
        // the same upload step.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /*** 关闭对话框 */
    private void cancelPictureDialog() {
        // Cancelling is skipped when no sheet has been built yet.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // This re-runs the last action chosen, the album or the camera, only when every permission
        // in the last requested set is granted. Otherwise it does nothing.
        if (PermissionsManager.checkPermissions(permissions)) {  // 有权限
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }

        }
    }
}
