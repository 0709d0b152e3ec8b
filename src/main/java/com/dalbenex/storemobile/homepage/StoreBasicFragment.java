/*
 * Collects the basic details of a store merchant (business type, names, contacts, the legal
 * person's ID card, region, address and map position) in one tab of a multi-step form, and keeps a
 * snapshot of them in SPManager as JSON. onCreateView reads the launch arguments and any sticky
 * StoreDataEvent. It then runs initView to set row visibility, initData to prefill fields from
 * existing store data, and initEvent to attach text watchers, in that order. Pickers, popups and
 * dialog callbacks write the chosen values into fields such as type, crp_profession, crp_gender,
 * the region names and codes, and mcc_cd, and tryLoadData later copies these into a
 * StoreDataBasic. The ID-card scan runs through a side dialog, the image picker, an upload and a
 * recognition request, and fills the legal-person fields from the result.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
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

import ch.ielse.view.SwitchView;

import com.amap.api.services.core.ServiceSettings;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.codingending.popuplayout.PopupLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.IdCardBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.StoreDataBasic;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.dialog.AddressDialog;
import com.dalbenex.storemobile.dialog.ChooseKDBIndustryDialog;
import com.dalbenex.storemobile.dialog.MerchantIndustryNumberDialog;
import com.dalbenex.storemobile.event.ALiDiscernEvent;
import com.dalbenex.storemobile.event.ChooseLocationEvent;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.event.StoreNextEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.mine.ChooseLocationActivity;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.app.Activity.RESULT_OK;

public class StoreBasicFragment extends BaseFragment {
    /**
     * Argument keys read in onCreateView; TITLE_TYPE carries the business type as the string 1, 2
     * or 3, which initView, showGsInfo and tryLoadData all interpret.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";
    public static final String AGENT_ID = "agent_id";
    /**
     * Business type as 1, 2 or 3; set from the arguments and replaced by showGsInfo with the
     * picked index plus one.
     */
    private String type;
    /**
     * Existing store data taken from the sticky StoreDataEvent; when it is non-null, initData
     * prefills the form from it and initView hides the password row.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private String merchant_id;
    /**
     * Read with getInt, so it is 0 when the argument is absent; only 0 lets the business-type
     * picker open.
     */
    private int quick_income;
    /**
     * Read with getInt, so it is 0 when absent; any other value is written into the invitation
     * code field and that row is hidden.
     */
    private int agent_id;

    /**
     * Both flags gate tryLoadData: the snapshot is saved only once the activity is created and the
     * tab is not visible.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    @BindView(R.id.tv_gs_info)
    TextView tvGsInfo;
    @BindView(R.id.ll_gs_layout)
    LinearLayout llGsLayout;
    @BindView(R.id.tv_gs_display)
    TextView tvGsDisplay;
    @BindView(R.id.iv_gs_type_display)
    ImageView ivGsTypeDisplay;
    @BindView(R.id.ll_pwd_layout)
    LinearLayout llPwdLayout;

    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.edit_weixin)
    EditText editWeixin;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;

    @BindView(R.id.edit_legal_name)
    EditText editLegalName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.edit_email)
    EditText edit_email;

    @BindView(R.id.edit_legal_mobile)
    EditText edit_legal_mobile;

    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.iv_id_card_scan)
    ImageView ivIdCardScan;
    @BindView(R.id.ll_crp_profession)
    LinearLayout ll_crp_profession;
    @BindView(R.id.tv_crp_profession)
    TextView tv_crp_profession;
    @BindView(R.id.ll_crp_gender)
    LinearLayout ll_crp_gender;
    @BindView(R.id.tv_crp_gender)
    TextView tv_crp_gender;

    @BindView(R.id.ed_invitation_code)
    EditText ed_invitation_code;

    @BindView(R.id.ll_invitation_code)
    LinearLayout ll_invitation_code;

    @BindView(R.id.ll_merchant_industry_number)
    LinearLayout ll_merchant_industry_number;
    @BindView(R.id.tv_merchant_industry_number)
    TextView tv_merchant_industry_number;

    /**
     * Region codes and names are set together, either from storeBean in initData or from the
     * AddressDialog callback, and tryLoadData saves them side by side.
     */
    private String cityCode;
    private String provienceCode;
    private String areaCode;
    /**
     * Profession code 1 to 10, in the same order as the list in initData's comment; stays 0 until
     * it is prefilled or picked.
     */
    private int crp_profession;
    private TimePickerView pvTime;
    /**
     * Shared initial date for the time picker; onViewClicked moves it to the date already shown in
     * the row being edited before selectTime builds the picker.
     */
    private Calendar selectedDate;
    private String start_time;
    private String end_time;

    /**
     * 1   开始时间 2  结束时间
     */
    private int timeType = 1;

    private String provienceName = "";
    private String cityName = "";
    private String areaName = "";
    /**
     * Kept as strings; onChooseLocationEvent converts the event's numbers and tryLoadData saves
     * them.
     */
    private String longitude;
    private String latitude;

    private Gson mGson = new Gson();

    /**
     * Business-type labels; their order must match the index-to-type mapping in showGsInfo, where
     * index 0 becomes type 1.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Passed to the picker as its preselection; this class never adds to it, so the picker opens
     * with nothing selected.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Hold the current bottom sheets so the cancel helpers and clickFront or clickBack can close
     * them.
     */
    private BottomSheetDialog selectPicDialog;
    private BottomSheetDialog idDialog;

    private PermissionsManager permissionsManager;
    /**
     * Last permission set requested; handlerPermissionForActivityResult re-checks exactly this
     * array.
     */
    private String[] permissions;
    /**
     * 0 for the album, 1 for the camera; tells handlerPermissionForActivityResult which picker to
     * reopen.
     */
    private int openType;

    /**
     * Model used for both the image upload and the ID-card recognition request.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_basic, container, false);
        // Binds the annotated views before any of the init methods below touch them.
        ButterKnife.bind(this, view);
        registerEventBus();
        Bundle arguments = getArguments();

        if (arguments != null) {
            type = arguments.getString(TITLE_TYPE);
            // The sticky event is only looked up when arguments exist; without arguments storeBean
            // stays null and the form starts empty.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();
            }
            merchant_id = arguments.getString(MERCHANT_ID);

            quick_income = arguments.getInt(QUICK_INCOME);

            agent_id = arguments.getInt(AGENT_ID);
        }
        initView();
        initData();
        initEvent();

        // Records with the AMap services SDK that its privacy notice was shown and accepted.
        ServiceSettings.updatePrivacyShow(getActivity(), true, true);
        ServiceSettings.updatePrivacyAgree(getActivity(), true);
        return view;
    }

    /**
     * Each watcher posts an ALiDiscernEvent on every change, carrying its own fixed code (123 for
     * the legal mobile, 456 for the legal name, 789 for the ID number) and the field's trimmed
     * text. This includes changes made through setText, such as the name and number filled by
     * requestAliIdCard.
     */
    private void initEvent() {
        edit_legal_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EventBus.getDefault().post(new ALiDiscernEvent(123, edit_legal_mobile.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editLegalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EventBus.getDefault().post(new ALiDiscernEvent(456, editLegalName.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                EventBus.getDefault().post(new ALiDiscernEvent(789, editIdNumber.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * mcc_code holds the code picked in the industry dialog, and mcc_cd holds the code picked in
     * the merchant industry number dialog. Only mcc_cd is saved by tryLoadData; initData starts
     * both from the same stored mcc code.
     */
    private String mcc_code = "";

    private String mcc_cd = "";

    /**
     * Block order matters. The merchant_id block runs after the storeBean block, so when both are
     * set the password row and type icon end up visible. For example, with storeBean present,
     * merchant_id non-empty and quick_income 1, the icon is hidden by the first block and shown
     * again by the second.
     */
    private void initView() {
        if (agent_id != 0) {
            // When storeBean is present, initData runs afterwards and overwrites this with the
            // stored agent id.
            ed_invitation_code.setText(String.valueOf(agent_id));
            ll_invitation_code.setVisibility(View.GONE);
        }

        permissionsManager = new PermissionsManager(mActivity);
        if ("1".equals(type)) {
            tvGsInfo.setText("小微商户");
        } else if ("2".equals(type)) {
            tvGsInfo.setText("个体工商户");
        } else if ("3".equals(type)) {
            tvGsInfo.setText("企业");
        }

        if (storeBean != null) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            llPwdLayout.setVisibility(View.GONE);
            //快速进件
            if (quick_income == 1) {
                ivGsTypeDisplay.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            llPwdLayout.setVisibility(View.VISIBLE);
        }
        selectedDate = Calendar.getInstance();
        // Switch on marks an ID card with no end date: the end row is hidden and the end text
        // becomes 2099-12-31, which tryLoadData saves. Switching off shows the row again but keeps
        // the current text until a date is picked.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                llEndTime.setVisibility(View.VISIBLE);
                viewEndTime.setVisibility(View.VISIBLE);
                switchview.setOpened(false);
            }
        });
    }

    /**
     * Prefills every field from storeBean and moves the cursor to the end of each non-empty edit
     * text. A profession code outside 1 to 10, or a gender other than 0 or 1, leaves that label's
     * text unchanged.
     */
    public void initData() {
        // Cleared first so that calling initData again does not duplicate the picker labels.
        optionsItems.clear();
        optionsItems.add("小微商户(无需营业执照)");
        optionsItems.add("个体工商户(营业执照必须)");
        optionsItems.add("企业(营业执照必须)");
        if (storeBean != null) {
            mcc_code = storeBean.getMcc_code();
            mcc_cd = storeBean.getMcc_code();

            editStoreName.setText(storeBean.getMerchant_name());
            ed_invitation_code.setText(storeBean.getAgent_id());
            crp_profession = Integer.valueOf(storeBean.getCrp_profession());
            crp_gender = storeBean.getCrp_gender();
            edit_legal_mobile.setText(storeBean.getLegal_mobile());
            edit_email.setText(storeBean.getEmail());
            switch (crp_profession) {
                case 1:
                    tv_crp_profession.setText("机关团体企事业单位");
                    break;
                case 2:
                    tv_crp_profession.setText("公共事业");
                    break;
                case 3:
                    tv_crp_profession.setText("农牧业");
                    break;
                case 4:
                    tv_crp_profession.setText("交通运输业");
                    break;
                case 5:
                    tv_crp_profession.setText("餐旅业");
                    break;
                case 6:
                    tv_crp_profession.setText("建筑工程业");
                    break;
                case 7:
                    tv_crp_profession.setText("制造业");
                    break;
                case 8:
                    tv_crp_profession.setText("医疗保健业");
                    break;
                case 9:
                    tv_crp_profession.setText("娱乐业");
                    break;
                case 10:
                    tv_crp_profession.setText("其他");
                    break;
                default:
                    break;
            }
            switch (crp_gender) {
                case 0:
                    tv_crp_gender.setText("男");
                    break;
                case 1:
                    tv_crp_gender.setText("女");
                    break;
                default:
                    break;
            }
//            1：机关团体企事业单位 2：公共事业 3：农牧业 4：交通运输业 5：餐旅业 6：建筑工程业 7：制造业  8：医疗保健业 9：娱乐业 10：其他

            if (!TextUtils.isEmpty(storeBean.getMerchant_name())) {
                editStoreName.setSelection(storeBean.getMerchant_name().length());
            }

            editWeixin.setText(storeBean.getUser_wx());
            if (!TextUtils.isEmpty(storeBean.getUser_wx())) {
                editWeixin.setSelection(storeBean.getUser_wx().length());

            }

            editLegalName.setText(storeBean.getLegal_name());
            if (!TextUtils.isEmpty(storeBean.getLegal_name())) {
                editLegalName.setSelection(storeBean.getLegal_name().length());
            }

            editMobile.setText(storeBean.getContact_mobile());
            if (!TextUtils.isEmpty(storeBean.getContact_mobile())) {
                editMobile.setSelection(storeBean.getContact_mobile().length());
            }

            editIdNumber.setText(storeBean.getLegal_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getLegal_id_card_no())) {
                editIdNumber.setSelection(storeBean.getLegal_id_card_no().length());
            }
            // An empty end date is treated as long-term, so the switch opens and the end text is
            // set to 2099-12-31. Otherwise the stored end date is shown and the switch keeps its
            // layout state.
            if (TextUtils.isEmpty(storeBean.getLegal_id_card_end())) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            }
            tvStartTime.setText(storeBean.getLegal_id_card_start());
            if (!TextUtils.isEmpty(storeBean.getLegal_id_card_end())) {
                tvEndTime.setText(storeBean.getLegal_id_card_end());
            }
            provienceName = storeBean.getProvince();
            provienceCode = storeBean.getKdb_province_id();
            cityName = storeBean.getCity();
            cityCode = storeBean.getKdb_city_id();
            areaName = storeBean.getArea();
            areaCode = storeBean.getKdb_area_id();
            // Names are joined with single spaces; string concatenation renders a null name as the
            // text null.
            String addressStr = provienceName + " " + cityName + " " + areaName;
            tvSelectAddress.setText(addressStr);
            editAddress.setText(storeBean.getAddress());
            if (!TextUtils.isEmpty(storeBean.getAddress())) {
                editAddress.setSelection(storeBean.getAddress().length());
            }
            latitude = storeBean.getLat();
            longitude = storeBean.getLng();
            // Shown as longitude first, then latitude, the same order onChooseLocationEvent uses.
            tvLocation.setText(longitude + "," + latitude);
        }
    }

    /**
     * Builds a bottom-anchored, full-width options picker over optionsItems. Selecting index i
     * sets type to i + 1 as a string; for example, index 2 gives type 3 and the enterprise label.
     */
    private void showGsInfo() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                type = (options1 + 1) + "";
                if (options1 == 0) {
                    tvGsInfo.setText("小微商户");
                } else if (options1 == 1) {
                    tvGsInfo.setText("个体工商户");
                } else if (options1 == 2) {
                    tvGsInfo.setText("企业");
                }
            }
        })
                .setTitleText("").setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .isDialog(true)
                .build();
        pickerView.setPicker(optionsItems);
        Dialog mDialog = pickerView.getDialog();
        // With isDialog(true) the picker is shown in a Dialog, and its container and window are
        // stretched to the full width at the bottom of the screen with the slide animation.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ActionBar.LayoutParams.MATCH_PARENT;
                lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置Gravity
            }
        }
        pickerView.show();
    }

    @Subscribe
    public void onChooseLocationEvent(ChooseLocationEvent event) {
        latitude = event.getLatitude() + "";
        longitude = event.getLongitude() + "";
        tvLocation.setText(longitude + "," + latitude);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Saves only when the tab becomes hidden after its views exist, so leaving the tab stores the
     * current form in SPManager as JSON, and showing it saves nothing. Because isVisibleToUser
     * starts false, onActivityCreated also saves once for a tab that has not yet been shown.
     */
    public void tryLoadData() {
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "111111111111");
            StoreDataBasic basic = new StoreDataBasic();
            basic.setMerchant_id(merchant_id);
            basic.setAgent_id(ed_invitation_code.getText().toString());
            // The type is remapped for the saved record: 1 becomes 0, 2 becomes 1 and 3 stays 3;
            // any other type leaves merchant_type unset.
            if ("1".equals(type)) {
                basic.setMerchant_type("0");
            } else if ("2".equals(type)) {
                basic.setMerchant_type("1");
            } else if ("3".equals(type)) {
                basic.setMerchant_type("3");
            }
            basic.setCrp_profession(crp_profession);
            basic.setCrp_gender(crp_gender);
            basic.setMerchant_name(editStoreName.getText().toString());
            basic.setLegal_mobile(edit_legal_mobile.getText().toString());
            basic.setEmail(edit_email.getText().toString());
            basic.setUser_wx(editWeixin.getText().toString());
            // The legal name field fills both the contact name and the legal name.
            basic.setContact_name(editLegalName.getText().toString());
            basic.setLegal_name(editLegalName.getText().toString());
            basic.setContact_mobile(editMobile.getText().toString());
            basic.setPassword(editLoginPwd.getText().toString());
            basic.setLegal_id_card_no(editIdNumber.getText().toString());
            basic.setLegal_id_card_start(tvStartTime.getText().toString());
            basic.setLegal_id_card_end(tvEndTime.getText().toString());
            basic.setProvince(provienceName);
            basic.setCity(cityName);
            basic.setArea(areaName);
            basic.setKdb_province_id(provienceCode);
            basic.setKdb_city_id(cityCode);
            basic.setKdb_area_id(areaCode);
            basic.setAddress(editAddress.getText().toString());
            // Concatenating with an empty string turns a coordinate that was never set into the
            // text null.
            basic.setLat("" + latitude);
            basic.setLng("" + longitude);
            // Saves whether the ID card is marked long-term.
            basic.setLongTime(switchview.isOpened());

            basic.setMcc_cd(mcc_cd);
            // The whole record is serialised with the shared Gson instance and handed to
            // SPManager.
            SPManager.getInstance().saveStoreBasic(mGson.toJson(basic));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds a fresh date-only picker on each call, with year, month and day columns only. It is
     * limited to 1900-01-01 through 2099-12-31 and opens on selectedDate; the result goes to the
     * start or end field according to timeType.
     */
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // onViewClicked sets timeType just before calling selectTime, so the callback
                // knows which row opened the picker.
                if (timeType == 1) {
                    //开始时间
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    //结束时间
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ActionBar.LayoutParams.MATCH_PARENT;
                lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置Gravity
            }
        }
        pvTime.show();
    }


    @OnClick({R.id.ll_gs_layout, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_select_location, R.id.ll_select_address, R.id.tv_commit, R.id.iv_id_card_scan, R.id.ll_crp_profession, R.id.ll_crp_gender, R.id.ll_industry_layout, R.id.ll_merchant_industry_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gs_layout:
                // The type picker opens only for non-quick entries (quick_income 0) that edit an
                // existing store or carry a merchant id; in any other case the tap does nothing.
                if (quick_income == 0 && storeBean != null) {
                    showGsInfo();
                } else if (quick_income == 0 && !TextUtils.isEmpty(merchant_id)) {
                    showGsInfo();
                }
                break;
            case R.id.ll_start_time:
                // Opens the picker on the date already shown; an empty field keeps the previous
                // selectedDate, which starts as today.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                }
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time:
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                }
                timeType = 2;
                selectTime();
                break;
            case R.id.ll_select_location:
                // The location screen needs both a city and a detailed address, so a missing value
                // stops with a toast before the activity starts.
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtil.showShort("请选择省市县区");
                    return;
                }
                String address = editAddress.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShort("请输入详细地址");
                    return;
                }
                Intent intent = new Intent(mActivity, ChooseLocationActivity.class);
                intent.putExtra("cityName", cityName);
                intent.putExtra("detailLocation", address);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_select_address:
                AddressDialog aDialog = AddressDialog.newInstance("0");
                aDialog.show(getChildFragmentManager(), "dialog");
                // The callback parameters share names with the fields, so this. is needed to
                // assign the fields rather than the parameters.
                aDialog.setOnCallBackListener((provinceName, provinceCode, cityName, cityCode, areaName, areaCode) -> {
                    this.provienceName = provinceName;
                    this.provienceCode = provinceCode;
                    this.cityName = cityName;
                    this.cityCode = cityCode;
                    this.areaName = areaName;
                    this.areaCode = areaCode;
                    String addressStr = this.provienceName + " " + this.cityName + " " + this.areaName;
                    tvSelectAddress.setText(addressStr);
                });
                break;
            case R.id.tv_commit:
                // Only announces the next step over EventBus; the form values reach storage
                // through tryLoadData when the tab is hidden.
                EventBus.getDefault().post(new StoreNextEvent(1));
                break;
            case R.id.iv_id_card_scan:
                idDialog();
                break;
            case R.id.ll_crp_profession:
                initCrpProfessionDialog();
                break;
            case R.id.ll_crp_gender:
                initCrpGenderDialog();
                break;
            case R.id.ll_merchant_industry_number:
                MerchantIndustryNumberDialog iNDialog = MerchantIndustryNumberDialog.newInstance("1");
                iNDialog.show(getChildFragmentManager(), "dialog");
                // This dialog feeds mcc_cd, which is saved; the industry dialog below feeds
                // mcc_code and the industry label.
                iNDialog.setOnCallBackListener((industryName, industryCode) -> {
                    tv_merchant_industry_number.setText(industryName);
                    mcc_cd = industryCode;
                });
                break;
            case R.id.ll_industry_layout:
                ChooseKDBIndustryDialog iDialog = ChooseKDBIndustryDialog.newInstance("1");
                iDialog.show(getChildFragmentManager(), "dialog");
                iDialog.setOnCallBackListener((industryName, industryCode) -> {
                    tvIndustryType.setText(industryName);
                    mcc_code = industryCode;
                });
                break;
            default:
                break;
        }
    }

    /**
     * First step of the ID scan: the album-labelled option leads to clickFront and the
     * camera-labelled option leads to clickBack. Each of these then opens the image source dialog.
     */
    private void idDialog() {
        idDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // A new dialog is built on every call and stored in idDialog, so clickFront, clickBack and
        // cancelidDialog act on the latest one.
        idDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_id_select_pictrue, null);
        TextView tvSelectPictrueAlbum = dialogView.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectPictrueCamera = dialogView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvSelectPictrueCancel = dialogView.findViewById(R.id.tv_select_pictrue_cancel);

        tvSelectPictrueAlbum.setOnClickListener(v -> {
            clickFront();
        });

        tvSelectPictrueCamera.setOnClickListener(v -> {
            clickBack();
        });
        tvSelectPictrueCancel.setOnClickListener(v -> {
            cancelidDialog();
        });
        idDialog.setContentView(dialogView);
        idDialog.show();
    }

    /**
     * Each of the ten options sets the label and the matching crp_profession code 1 to 10, then
     * dismisses the popup; the codes follow the same list initData maps back to labels.
     */
    private void initCrpProfessionDialog() {
        View view = View.inflate(getActivity(), R.layout.device_add_layout, null);
        TextView professionOne = view.findViewById(R.id.tv_crp_profession_1);
        TextView professionTwo = view.findViewById(R.id.tv_crp_profession_2);
        TextView professionThree = view.findViewById(R.id.tv_crp_profession_3);
        TextView professionFour = view.findViewById(R.id.tv_crp_profession_4);
        TextView professionFive = view.findViewById(R.id.tv_crp_profession_5);
        TextView professionSix = view.findViewById(R.id.tv_crp_profession_6);
        TextView professionSeven = view.findViewById(R.id.tv_crp_profession_7);
        TextView professionEight = view.findViewById(R.id.tv_crp_profession_8);
        TextView professionNine = view.findViewById(R.id.tv_crp_profession_9);
        TextView professionTen = view.findViewById(R.id.tv_crp_profession_10);
        PopupLayout popupLayout = PopupLayout.init(getActivity(), view);
        //机关团体企事业单位
        professionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("机关团体企事业单位");
                crp_profession = 1;
                popupLayout.dismiss();
            }
        });
        //公共事业
        professionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("公共事业");
                crp_profession = 2;
                popupLayout.dismiss();
            }
        });
        //农牧业
        professionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("农牧业");
                crp_profession = 3;
                popupLayout.dismiss();
            }
        });
        //交通运输业
        professionFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("交通运输业");
                crp_profession = 4;
                popupLayout.dismiss();
            }
        });
        //餐旅业
        professionFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("餐旅业");
                crp_profession = 5;
                popupLayout.dismiss();
            }
        });
        //建筑工程业
        professionSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("建筑工程业");
                crp_profession = 6;
                popupLayout.dismiss();
            }
        });
        //制造业
        professionSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("制造业");
                crp_profession = 7;
                popupLayout.dismiss();
            }
        });
        //医疗保健业
        professionEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("医疗保健业");
                crp_profession = 8;
                popupLayout.dismiss();
            }
        });
        //娱乐业
        professionNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("娱乐业");
                crp_profession = 9;
                popupLayout.dismiss();
            }
        });
        //其他
        professionTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("其他");
                crp_profession = 10;
                popupLayout.dismiss();
            }
        });
        popupLayout.show();
    }

    /**
     * Option one sets gender code 0 and option two sets code 1, the same mapping that initData and
     * requestAliIdCard use.
     */
    private void initCrpGenderDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_crp_gender_layout, null);
        TextView professionOne = view.findViewById(R.id.tv_crp_gender_1);
        TextView professionTwo = view.findViewById(R.id.tv_crp_gender_2);
        PopupLayout popupLayout = PopupLayout.init(getActivity(), view);
        professionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_gender.setText("男");
                crp_gender = 0;
                popupLayout.dismiss();
            }
        });
        professionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_gender.setText("女");
                crp_gender = 1;
                popupLayout.dismiss();
            }
        });
        popupLayout.show();
    }

    /**
     * Side of the ID card being scanned, 1 for the front and 2 for the back; requestUploadFile
     * treats any value other than 1, including the initial 0, as the back.
     */
    int idType;
    /**
     * Starts at 2, which matches no label case, so the gender text stays as in the layout until a
     * value is prefilled, picked or recognised.
     */
    private int crp_gender = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        requestUploadFile(selectList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Shows a progress view, decodes the file to a bitmap and sends it as Base64 under the store
     * category. On success it posts the uploaded URL with code 1 for the front or 2 for the back,
     * and starts recognition for the same side.
     */
    public void requestUploadFile(String imagePath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        String info = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(imagePath));
        homePageModel.requestUploadFile("store", info, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // Returns before touching views if the fragment was destroyed while the upload
                // ran.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                if (idType == 1) {
                    EventBus.getDefault().post(new ALiDiscernEvent(1, bean.getData().getUrl()));
                    requestAliIdCard(bean.getData().getUrl(), "face");
                } else {
                    requestAliIdCard(bean.getData().getUrl(), "back");
                    EventBus.getDefault().post(new ALiDiscernEvent(2, bean.getData().getUrl()));
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Runs recognition on an uploaded image for the face or back side. The face side fills the ID
     * number, name and gender, and the back side fills the start and end dates. A null or
     * unsuccessful result only shows a toast.
     */
    public void requestAliIdCard(String imgUrl, String side) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(imgUrl, side, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean bean) {
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    if ("face".equals(side)) {
                        editIdNumber.setText(bean.getData().getNum());
                        editLegalName.setText(bean.getData().getName());
                        // The label takes the recognised text as it is; crp_gender changes only
                        // for an exact male or female value and otherwise keeps its previous code.
                        tv_crp_gender.setText(bean.getData().getSex());
                        if ("男".equals(bean.getData().getSex())) {
                            crp_gender = 0;
                        } else if ("女".equals(bean.getData().getSex())) {
                            crp_gender = 1;
                        }
                        if (!TextUtils.isEmpty(bean.getData().getNum())) {
                            editIdNumber.setSelection(bean.getData().getNum().length());
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getData().getStart_date())) {
                            // Recognised dates are parsed with parse1 and re-formatted with
                            // format, the same formatter the time picker uses, so both sources
                            // write dates in one style.
                            tvStartTime.setText(
                                    DateTimeUtil.format(
                                            DateTimeUtil.parse1(bean.getData().getStart_date())
                                    )
                            );
                        }
                        if (!TextUtils.isEmpty(bean.getData().getEnd_date())) {
                            // The long-term marker switches on long-term mode just as the switch
                            // listener does, writing 2099-12-31. Any other value is parsed as a
                            // date and the end row is shown.
                            if ("长期".equals(bean.getData().getEnd_date())) {
                                switchview.setOpened(true);
                                llEndTime.setVisibility(View.GONE);
                                viewEndTime.setVisibility(View.GONE);
                                tvEndTime.setText("2099-12-31");
                            } else {
                                llEndTime.setVisibility(View.VISIBLE);
                                viewEndTime.setVisibility(View.VISIBLE);
                                switchview.setOpened(false);
                                tvEndTime.setText(
                                        DateTimeUtil.format(
                                                DateTimeUtil.parse1(bean.getData().getEnd_date())
                                        )
                                );
                            }

                        }
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Second step of the scan, offering the album or the camera. A new dialog replaces
     * selectPicDialog on each call, so cancelPictureDialog closes the latest one.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectPictrueAlbum = dialogView.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectPictrueCamera = dialogView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvSelectPictrueCancel = dialogView.findViewById(R.id.tv_select_pictrue_cancel);

        tvSelectPictrueAlbum.setOnClickListener(v -> {
            handlerPhotoAlbumClick();
        });

        tvSelectPictrueCamera.setOnClickListener(v -> {
            handlerCameraClick();
        });
        tvSelectPictrueCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });
        selectPicDialog.setContentView(dialogView);
        selectPicDialog.show();
    }


    /**
     * Needs storage write and camera permissions. If they are granted, it opens the camera at
     * once; otherwise it requests them one by one and opens the camera from the result callback,
     * or shows the permission dialog on denial. openType is set first so
     * handlerPermissionForActivityResult can retry the camera.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((permissionsGranted, permissionsDenied) -> {
                if (permissionsGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void clickFront() {
        // Records the side before the dialogs change, since requestUploadFile reads idType only
        // after the picker returns.
        idType = 1;
        idDialog.dismiss();
        showPictureSelectorDialog();

    }

    private void clickBack() {
        idType = 2;
        idDialog.dismiss();
        showPictureSelectorDialog();
    }


    /**
     * 处理相册点击
     */
    private void handlerPhotoAlbumClick() {
        // Same flow as the camera path, with storage read and write permissions. Here the source
        // dialog is closed before the permission check, so it is already gone when permissions are
        // requested.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((permissionsGranted, permissionsDenied) -> {
                if (permissionsGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Captures a single image with compression; the result arrives in onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Picks exactly one image from the gallery, compressed, returning through onActivityResult
        // under the same request code as the camera.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void cancelidDialog() {
        // The null check lets this run before any ID dialog has been created.
        if (idDialog != null) {
            idDialog.cancel();
        }
    }

    private void cancelPictureDialog() {
        // The null check lets this run before any source dialog has been created, as
        // handlerPhotoAlbumClick may do.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        if (PermissionsManager.checkPermissions(permissions)) {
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
