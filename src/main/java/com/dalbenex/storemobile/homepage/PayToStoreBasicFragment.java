/*
 * Collects a merchant's basic store data: merchant type, industry code, store name, region, street
 * address, map coordinates and, for the enterprise type, business-license fields and a license
 * photo. It holds that data in fields and views until the fragment is hidden. On creation it reads
 * its arguments and the sticky StoreDataEvent, then initView sets the labels and visibility that
 * depend on the type, and initData fills the form from the loaded store bean. Pickers, child
 * dialogs and EventBus events write into shared fields (type, mcc_code, region names, coordinates,
 * dates), which tryLoadData turns into JSON with Gson and stores through SPManager. The license
 * photo goes from the choice sheet through a permission check, PictureSelector and
 * onActivityResult to a Base64 upload, then to a recognition request that fills in the license
 * fields.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.EBankIndustryListBean;
import com.dalbenex.storemobile.bean.EBankStoreDataBasic;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.LicenseInfoBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.dialog.ChooseCityDialog;
import com.dalbenex.storemobile.dialog.ChooseIndustryDialog;
import com.dalbenex.storemobile.event.ChooseLocationEvent;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.event.StoreNextEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.GlideUtils;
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

/**
 * 用途：基本资料
 *
 */
public class PayToStoreBasicFragment extends BaseFragment {

    /**
     * Argument keys read in onCreateView; TITLE_TYPE carries the merchant type code "1", "2" or
     * "3".
     */
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";
    public static final String TITLE_TYPE = "type";

    @BindView(R.id.tv_gs_display)
    TextView tvGsDisplay;
    @BindView(R.id.iv_gs_type_display)
    ImageView ivGsTypeDisplay;
    @BindView(R.id.tv_gs_info)
    TextView tvGsInfo;
    @BindView(R.id.ll_gs_layout)
    LinearLayout llGsLayout;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ic_prcture_8)
    ImageView icPrcture8;
    @BindView(R.id.edit_license_no)
    EditText editLicenseNo;
    @BindView(R.id.edit_license_name)
    EditText editLicenseName;
    @BindView(R.id.edit_license_address)
    EditText editLicenseAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.iv_picture_demo_8)
    ImageView ivPictureDemo8;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String provienceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Region names start empty, so the region label and the saved JSON hold blanks rather than
     * null until a region is chosen or filled in; the location button checks cityName for
     * emptiness.
     */
    private String provienceName = "";
    private String cityName = "";
    private String areaName = "";

    /**
     * Coordinates are kept as strings and stay null until initData fills them or a
     * ChooseLocationEvent arrives.
     */
    private String latitude;
    private String longitude;
    /**
     * Selected industry code. showGsInfo clears it when the merchant type changes, and
     * requestIndustryType matches it against the server list to rebuild the label.
     */
    private String mcc_code = "";

    /**
     * Merchant type code: "1" small or micro merchant, "2" individual business, "3" enterprise,
     * matching the labels set in initView.
     */
    private String type;
    /**
     * Shared calendar that the start or end click presets to the shown date before selectTime, so
     * the picker opens on that date; if the field is empty it keeps its last value.
     */
    private Calendar selectedDate;
    private TimePickerView pvTime;
    private String start_time, end_time;
    private String merchant_id;

    private Gson mGson = new Gson();
    private ArrayList<String> optionsItems = new ArrayList<>();
    private BottomSheetDialog selectPicDialog;
    private String[] permissions;
    private PermissionsManager permissionsManager;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Remote URL of the license photo, taken from the prefilled bean or from the upload response;
     * tryLoadData saves it only for type "3".
     */
    private String imgPath8;
    /**
     * 0 for the album, 1 for the camera; handlerPermissionForActivityResult reads it to reopen the
     * right source.
     */
    private int openType;
    private StoreDeatilsBean.DataBean storeBean;
    /**
     * Sample license image loaded into the demo view in initView.
     */
    private String prctureDemo8 = "https://storage.example/resources/yingyezhizao.jpg";
    /**
     * 1 sends the picked date to the start field, 2 to the end field; onTimeSelect reads it.
     */
    private int timeType = 1;
    /**
     * 1 hides the type-change arrow when store data is present, unless a merchant id shows it
     * again.
     */
    private int quick_income;
    /**
     * Industry category sent to the industry request and dialog: "1" for type "1", "2" for types
     * "2" and "3".
     */
    private String mcc_type = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payto_store_basic, container, false);
        // Views must be bound before initView and initData touch them.
        ButterKnife.bind(this, view);
        registerEventBus();
        // Arguments and the store bean are read before initView because both it and initData
        // branch on type and storeBean.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // getStickyEvent does not remove the event, so each creation sees the last posted
            // store data. It is read only when arguments exist.
            StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (event != null) {
                storeBean = event.getDataBean();
            }
            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        initView();
        initData();
        return view;
    }

    private void initView() {
        // Starts at today; the date clicks change it later.
        selectedDate = Calendar.getInstance();
        permissionsManager = new PermissionsManager(mActivity);
        // The license block is hidden by default and shown only for type "3". An unknown type
        // leaves the label as it was and keeps mcc_type at "1".
        llCompany.setVisibility(View.GONE);
        if (TextUtils.equals("1", type)) {
            tvGsInfo.setText("小微商户");
            mcc_type = "1";
        } else if (TextUtils.equals("2", type)) {
            tvGsInfo.setText("个体工商户");
            mcc_type = "2";
        } else if (TextUtils.equals("3", type)) {
            tvGsInfo.setText("企业");
            llCompany.setVisibility(View.VISIBLE);
            mcc_type = "2";
        }
        // The type display and arrow show when editing loaded data or a known merchant. Trace:
        // storeBean set, quick_income 1, merchant_id "m1" makes the arrow hide, then show again at
        // the next check.
        if (storeBean != null) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            if (quick_income == 1) {
                ivGsTypeDisplay.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
        }
        // The picker offers only two entries; index 0 maps to type "1" and index 1 to type "3" in
        // showGsInfo, so type "2" cannot be chosen there.
        optionsItems.clear();
        optionsItems.add("小微商户(无需营业执照)");
        optionsItems.add("企业(营业执照必须)");
        GlideUtils.loadImage(mActivity, ivPictureDemo8, prctureDemo8);
        // Turning the switch on marks the license as long-term: it hides the end-date row and sets
        // the end text to 2999-12-31. Turning it off shows the row again but keeps whatever end
        // text is there.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2999-12-31");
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
     * Fetches the industry list for the current mcc_type and shows the entry whose code equals
     * mcc_code. For example, code "5812" with text T gives "(5812)T". If nothing matches, the
     * label keeps its previous text.
     */
    public void requestIndustryType() {
        homePageModel.requestIndustryType(mcc_type, new DataCallBack<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean data) {
                List<EBankIndustryListBean.DataBean> dataList = data.getData();
                for (EBankIndustryListBean.DataBean item : dataList) {
                    boolean result = TextUtils.equals(mcc_code, item.getCode());
                    if (result) {
                        tvIndustryType.setText("(" + item.getCode() + ")" + item.getText());
                        break;
                    }
                }
            }

            @Override
            public void onFailed(String failureCode, String failureString) {

            }
        });
    }

    /**
     * Opens the two-option type picker. Choosing a different type clears mcc_code and the industry
     * label, because the industry lists differ by category; choosing the same type keeps them.
     * mcc_type is not changed here; the industry click recomputes it from type.
     */
    private void showGsInfo() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 == 0) {
                    if (!TextUtils.equals("1", type)) {
                        mcc_code = "";
                        tvIndustryType.setText("");
                    }
                    tvGsInfo.setText("小微商户");
                    type = "1";
                    llCompany.setVisibility(View.GONE);
                } else if (options1 == 1) {
                    if (!TextUtils.equals("3", type)) {
                        mcc_code = "";
                        tvIndustryType.setText("");
                    }
                    tvGsInfo.setText("企业");
                    type = "3";
                    llCompany.setVisibility(View.VISIBLE);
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
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .build();
        // The rest styles the picker as a full-width sheet docked at the bottom: zero margins and
        // padding, a wrap-content height and a slide animation.
        pvOptions.setPicker(optionsItems);
        Dialog pickerDialog = pvOptions.getDialog();
        if (pickerDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = pickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }

    /**
     * Fills the form from the loaded store bean. Each setSelection puts the cursor at the end of
     * the text and is guarded by an emptiness check, so length() is never called on a null value.
     */
    public void initData() {
        if (storeBean != null) {
            editStoreName.setText(storeBean.getMerchant_name());
            if (!TextUtils.isEmpty(storeBean.getMerchant_name())) {
                editStoreName.setSelection(storeBean.getMerchant_name().length());
            }

            provienceName = storeBean.getProvince();
            cityName = storeBean.getCity();
            areaName = storeBean.getArea();
            mcc_code = storeBean.getMcc_code();

            // The region label joins the three names with spaces, e.g. "P C A"; a null name would
            // appear as "null".
            String cityNames = provienceName + " " + cityName + " " + areaName;
            tvSelectAddress.setText(cityNames);
            editAddress.setText(storeBean.getAddress());
            if (!TextUtils.isEmpty(storeBean.getAddress())) {
                editAddress.setSelection(storeBean.getAddress().length());
            }

            latitude = storeBean.getLat();
            longitude = storeBean.getLng();
            // Coordinates are shown longitude first, the same order onChooseLocationEvent uses.
            tvLocation.setText(longitude + "," + latitude);
            if (!TextUtils.isEmpty(storeBean.getLicense_pic())) {
                imgPath8 = storeBean.getLicense_pic();
                GlideUtils.loadImage(mActivity, icPrcture8, storeBean.getLicense_pic());
            }

            editLicenseNo.setText(storeBean.getLicense_no());
            if (!TextUtils.isEmpty(storeBean.getLicense_no())) {
                editLicenseNo.setSelection(storeBean.getLicense_no().length());
            }

            editLicenseName.setText(storeBean.getLicense_full_name());
            if (!TextUtils.isEmpty(storeBean.getLicense_full_name())) {
                editLicenseName.setSelection(storeBean.getLicense_full_name().length());
            }

            editLicenseAddress.setText(storeBean.getLicense_address());
            if (!TextUtils.isEmpty(storeBean.getLicense_address())) {
                editLicenseAddress.setSelection(storeBean.getLicense_address().length());
            }

            if (!TextUtils.isEmpty(storeBean.getLicense_start())) {
                tvStartTime.setText(storeBean.getLicense_start());
            }

            if (!TextUtils.isEmpty(storeBean.getLicense_end())) {
                tvEndTime.setText(storeBean.getLicense_end());
            }
            // The bean holds only the industry code, so the readable label comes from the server
            // list.
            requestIndustryType();
        }
    }

    /**
     * Receives the point picked in ChooseAddressLocationActivity, which the location click starts
     * without waiting for a result; the doubles become strings by concatenation.
     */
    @Subscribe
    public void onChooseLocationEvent(ChooseLocationEvent event) {
        latitude = event.getLatitude() + "";
        longitude = event.getLongitude() + "";
        tvLocation.setText(longitude + "," + latitude);
    }

    /**
     * tryLoadData acts only after the view exists, because setUserVisibleHint can run before
     * onActivityCreated.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;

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
     * Runs when the view exists and the fragment is not visible, for example after the user pages
     * away, and writes a snapshot of the form to SPManager as JSON. Because onActivityCreated also
     * calls it, a fragment that starts out hidden saves its prefilled data right away.
     */
    public void tryLoadData() {
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "111111111111");
            EBankStoreDataBasic dataBasic = new EBankStoreDataBasic();
            dataBasic.setMerchant_id(merchant_id);
            // The type is mapped to the saved merchant type: "1" to "0", "2" to "1", "3" to "3".
            // Any other type leaves the merchant type unset.
            if (TextUtils.equals("1", type)) {
                dataBasic.setMerchant_type("0");
            } else if (TextUtils.equals("2", type)) {
                dataBasic.setMerchant_type("1");
            } else if (TextUtils.equals("3", type)) {
                dataBasic.setMerchant_type("3");
            }
            dataBasic.setMcc_code(mcc_code);
            dataBasic.setMerchant_name(editStoreName.getText().toString());
            dataBasic.setProvince(provienceName);
            dataBasic.setCity(cityName);
            dataBasic.setArea(areaName);
            dataBasic.setAddress(editAddress.getText().toString());
            // Concatenating with "" turns a null coordinate into the text "null".
            dataBasic.setLat(latitude + "");
            dataBasic.setLng(longitude + "");
            // Only the enterprise type keeps the license fields and photo URL; other types save
            // them as empty strings. The long-term flag is still taken from the switch in both
            // cases.
            if (TextUtils.equals("3", type)) {
                dataBasic.setLicense_no(editLicenseNo.getText().toString());
                dataBasic.setLicense_full_name(editLicenseName.getText().toString());
                dataBasic.setLicense_address(editLicenseAddress.getText().toString());
                dataBasic.setLicense_start(tvStartTime.getText().toString());
                dataBasic.setLicense_end(tvEndTime.getText().toString());
                dataBasic.setLongTime(switchview.isOpened());
                dataBasic.setLicense_pic(imgPath8);
            } else {
                dataBasic.setLicense_no("");
                dataBasic.setLicense_full_name("");
                dataBasic.setLicense_address("");
                dataBasic.setLicense_start("");
                dataBasic.setLicense_end("");
                dataBasic.setLongTime(switchview.isOpened());
                dataBasic.setLicense_pic("");
            }
            SPManager.getInstance().saveStoreBasic(mGson.toJson(dataBasic));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Routes every clickable row in the form to its picker, dialog or action.
     */
    @OnClick({R.id.ll_gs_layout, R.id.ll_industry_layout, R.id.ll_select_address, R.id.ll_select_location, R.id.ic_prcture_8, R.id.ll_start_time, R.id.ll_end_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gs_layout:
                showGsInfo();
                break;
            case R.id.ll_industry_layout:
                // mcc_type is recomputed here because showGsInfo may have changed type since
                // initView.
                if (TextUtils.equals("1", type)) {
                    mcc_type = "1";
                } else if (TextUtils.equals("2", type)) {
                    mcc_type = "2";
                } else if (TextUtils.equals("3", type)) {
                    mcc_type = "2";
                }
                ChooseIndustryDialog industryDialog = ChooseIndustryDialog.newInstance(mcc_type);
                industryDialog.show(getChildFragmentManager(), "dialog");
                // The lambda's mcc_code parameter hides the field, so the field is assigned
                // through this.
                industryDialog.setOnCallBackListener((str, mcc_code) -> {
                    tvIndustryType.setText("(" + mcc_code + ")" + str);
                    this.mcc_code = mcc_code;
                });
                break;
            case R.id.ll_select_address:
                // The dialog opens on the current names, and the callback replaces all three names
                // at once before rebuilding the label.
                ChooseCityDialog dialog = ChooseCityDialog.newInstance(provienceName, cityName, areaName);
                dialog.show(getChildFragmentManager(), "dialog");
                dialog.setOnCallBackListener((provienceName, cityName, areaName) -> {
                    this.provienceName = provienceName;
                    this.cityName = cityName;
                    this.areaName = areaName;
                    String cityNames = this.provienceName + " " + this.cityName + " " + this.areaName;
                    tvSelectAddress.setText(cityNames);
                });
                break;
            case R.id.ll_select_location:
                // Map picking needs a city and a street address, both passed to the map screen;
                // the chosen point comes back through onChooseLocationEvent.
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtil.showShort("请选择省市县区");
                    return;
                }
                String detailLocation = editAddress.getText().toString();
                if (TextUtils.isEmpty(detailLocation)) {
                    ToastUtil.showShort("请输入详细地址");
                    return;
                }
                Intent intent = new Intent(mActivity, ChooseAddressLocationActivity.class);
                intent.putExtra("cityName", cityName);
                intent.putExtra("detailLocation", detailLocation);
                mActivity.startActivity(intent);
                break;
            case R.id.ic_prcture_8:
                showPictureSelectorDialog();
                break;
            case R.id.ll_start_time:
                // Parses the shown date into selectedDate so the picker opens on it; timeType is
                // set before selectTime builds the picker.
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
            case R.id.tv_commit:
                // Posts StoreNextEvent with 1; this click does not itself check or save the form.
                EventBus.getDefault().post(new StoreNextEvent(1));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only CHOOSE_REQUEST with RESULT_OK. It takes the first item's compressed path,
        // which exists because the selector is built with compress(true), and uploads it; an empty
        // list is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias.size() > 0) {
                        String filePath = localMedias.get(0).getCompressPath();
                        requestUploadFile(filePath);
                    }
                    break;
            }
        }
    }

    /**
     * Decodes the local file to a bitmap, encodes it as Base64 and uploads it under "store". On
     * success it stores the remote URL in imgPath8, shows the local file in the photo view and
     * sends the remote URL to recognition.
     */
    public void requestUploadFile(final String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String imagebase64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", imagebase64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean response) {
                // Stops if the fragment is gone, so views are not touched after destruction.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                imgPath8 = response.getData().getUrl();
                GlideUtils.loadImage(mActivity, icPrcture8, imgPath);
                requestAliLicenseInfo(response.getData().getUrl());
            }

            @Override
            public void onFailed(String failureCode, String failureString) {
            }
        });
    }


    /**
     * Runs recognition on the uploaded license image. On success it fills the registration number,
     * the name (into both the license name and the store name), the address, and the start and end
     * dates, each converted with parse1 and then format. Otherwise it shows a toast asking for
     * manual entry.
     */
    public void requestAliLicenseInfo(final String imgPath) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliLicenseInfo(imgPath, new DataCallBack<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean response) {
                if (response.getData() != null && response.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editLicenseNo.setText(response.getData().getReg_num());
                    if (!TextUtils.isEmpty(response.getData().getReg_num())) {
                        editLicenseNo.setSelection(response.getData().getReg_num().length());
                    }

                    editLicenseName.setText(response.getData().getName());
                    editStoreName.setText(response.getData().getName());
                    if (!TextUtils.isEmpty(response.getData().getName())) {
                        editLicenseName.setSelection(response.getData().getName().length());
                        editStoreName.setSelection(response.getData().getName().length());
                    }

                    editLicenseAddress.setText(response.getData().getAddress());
                    if (!TextUtils.isEmpty(response.getData().getAddress())) {
                        editLicenseAddress.setSelection(response.getData().getAddress().length());
                    }
                    // The dates are set only when present, so a missing value keeps the date
                    // already shown.
                    if (!TextUtils.isEmpty(response.getData().getEstablish_date())) {
                        tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(response.getData().getEstablish_date())));
                    }
                    if (!TextUtils.isEmpty(response.getData().getValid_period())) {
                        tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(response.getData().getValid_period())));
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String failureCode, String failureString) {
            }
        });
    }

    /**
     * Builds a new year-month-day picker on each call, opening on selectedDate and limited to
     * 1900-01-01 through 2099-12-31; Calendar months count from 0, so 0 is January and 11 is
     * December.
     */
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // timeType, set by the click that opened the picker, decides which field gets the
                // formatted date.
                if (timeType == 1) {
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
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
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        // Same bottom-sheet styling as the type picker.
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
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvTime.show();
    }

    /**
     * 弹出图片选择器
     */
    private void showPictureSelectorDialog() {
        //底部弹出框样式
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // The sheet's window gets the custom enter and exit animation before it is shown.
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        // The layout is inflated with no parent; setContentView later attaches it to the sheet.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectPictureAlbum = inflate.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectPictureCamera = inflate.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvSelectPictureCancel = inflate.findViewById(R.id.tv_select_pictrue_cancel);
        tvSelectPictureAlbum.setOnClickListener(view -> handlerPhotoAlbumClick());
        tvSelectPictureCamera.setOnClickListener(view -> handlerCameraClick());
        tvSelectPictureCancel.setOnClickListener(view -> cancelPictureDialog());
        selectPicDialog.setContentView(inflate);
        selectPicDialog.show();
    }

    private void handlerCameraClick() {
        // openType is set before any permission request so handlerPermissionForActivityResult can
        // reopen the camera later.
        openType = 1;
        //检查权限是否被开启
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // With storage and camera permissions granted, the camera opens at once. Otherwise each
        // permission is requested, and the listener either opens the camera or shows the manager's
        // dialog on denial.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            //请求权限
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((success, list) -> {
                if (success) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void handlerPhotoAlbumClick() {
        // The album path closes the sheet at once, before the permission check, unlike the camera
        // path.
        openType = 0;
        cancelPictureDialog();
        //检查权限是否被开启
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            //请求权限
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((success, list) -> {
                if (success) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 启动相机
     */
    private void openCamera() {
        // Opens the camera for one compressed image; the result returns with CHOOSE_REQUEST to
        // this fragment's onActivityResult, which uploads it.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)// 设置相册Activity方式
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .compress(true)// 是否压缩 true or false
                .selectionMedia(mediaList)// 是否传入已选图片 List<LocalMedia> list
                .cropCompressQuality(30) //小图质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Gallery variant with the same single-image, compressed settings and the same
        // CHOOSE_REQUEST result path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)// 设置相册Activity方式
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .compress(true)// 是否压缩 true or false
                .selectionMedia(mediaList)// 是否传入已选图片 List<LocalMedia> list
                .cropCompressQuality(30) //小图质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Several paths call this more than once; the null check covers any call made before the sheet
     * was created.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Checks again the permissions last requested and, if they are now granted, opens the
        // source recorded in openType and closes the sheet; if not, it does nothing.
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
