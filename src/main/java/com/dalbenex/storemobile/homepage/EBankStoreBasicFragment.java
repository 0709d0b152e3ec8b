/*
 * Collects a store's basic details: merchant type, name, region, street address, map coordinates,
 * industry code and, for type "3" only, business license data and photo. When a StoreDataEvent is
 * sticky on the EventBus, its data pre-fills the form; otherwise the fields start empty. Choices
 * arrive through wheel pickers, child dialogs, and a location screen that reports back via
 * ChooseLocationEvent. The picture selector's result is uploaded and then sent for recognition,
 * which fills the license fields. Whenever the view exists and the fragment is not visible,
 * tryLoadData turns the form into JSON and stores it through SPManager, reading shared fields such
 * as type, mcc_code and imgPath8 that the pickers write.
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
 * Form state lives in the fields below; onCreateView seeds it once, the click handlers and
 * callbacks change it, and tryLoadData reads it back for saving.
 */
public class EBankStoreBasicFragment extends BaseFragment {

    /**
     * Argument keys read in onCreateView: QUICK_INCOME is an int where 1 hides the type image,
     * TITLE_TYPE holds the type code "1", "2" or "3", and a non-empty MERCHANT_ID shows the type
     * display views.
     */
    public static final String QUICK_INCOME = "quick_income";
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    @BindView(R.id.tv_gs_info)
    TextView tvGsInfo;

    @BindView(R.id.ll_gs_layout)
    LinearLayout llGsLayout;
    @BindView(R.id.tv_gs_display)
    TextView tvGsDisplay;
    @BindView(R.id.iv_gs_type_display)
    ImageView ivGsTypeDisplay;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.edit_license_no)
    EditText editLicenseNo;
    @BindView(R.id.edit_license_name)
    EditText editLicenseName;
    @BindView(R.id.edit_license_address)
    EditText editLicenseAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ic_prcture_8)
    ImageView icPrcture8;
    @BindView(R.id.iv_picture_demo_8)
    ImageView ivPictureDemo8;

    /**
     * tryLoadData saves only when isViewCreated is true and isVisibleToUser is false, so the form
     * is stored as the user leaves this page.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    /**
     * Merchant type code that drives the layout and the saved data: "3" shows the license section
     * and the other codes hide it; the type picker can only set "1" or "3".
     */
    private String type;
    private int quick_income;
    private String merchant_id;

    private TimePickerView pvTime;

    /**
     * Region names default to empty, so the location button refuses to open until a region has
     * been picked or restored.
     */
    private String provienceName = "", provienceCode;
    private String cityName = "", cityCode;
    private String areaName = "", areaCode;
    /**
     * Industry code from ChooseIndustryDialog or storeBean; it is cleared when the merchant type
     * changes, because the industry list depends on mcc_type.
     */
    private String mcc_code = "";
    private String latitude, longitude;

    private StoreDeatilsBean.DataBean storeBean;

    private Gson mGson = new Gson();
    private ArrayList<String> optionsItems = new ArrayList<>();
    private List<LocalMedia> mediaList = new ArrayList<>();

    private IHomePageModel homePageModel = new HomePageModelImpl();

    /**
     * One calendar is shared by the start and end pickers; a field's text is parsed into it before
     * each opening, so an empty field reopens at the last date used.
     */
    private Calendar selectedDate;

    /**
     * Server URL of the license photo, set from storeBean or after an upload; it is saved only for
     * type "3".
     */
    private String imgPath8;

    private String prctureDemo8 = "https://static.example/resources/yingyezhizao.jpg";

    private BottomSheetDialog selectPicDialog;
    /**
     * Last requested permission set, kept with openType so handlerPermissionForActivityResult can
     * check it again and reopen the same source: 0 for the gallery, 1 for the camera.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;
    private int openType;

    /**
     * 1 sends the picked date to the start field; any other value sends it to the end field.
     */
    private int timeType = 1;

    private String start_time;
    private String end_time;

    /**
     * Industry category sent to the industry request and dialog: "1" for type "1", and "2" for
     * both "2" and "3".
     */
    private String mcc_type = "1";
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;

    /**
     * 店铺基本信息页面
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebank_store_basic, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        // Arguments and the sticky event are read before initView and initData, because both
        // branch on type and storeBean.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // getStickyEvent only reads the last posted event; when there is none, storeBean stays
            // null and the form starts empty.
            StoreDataEvent storeDataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (storeDataEvent != null) {
                storeBean = storeDataEvent.getDataBean();
            }
            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        initView();
        initData();
        return view;
    }

    /**
     * 初始化布局
     */
    private void initView() {

        // Sets labels and visibility from type; it runs before initData so the license section
        // already matches the type when the fields are filled.
        selectedDate = Calendar.getInstance();
        permissionsManager = new PermissionsManager(mActivity);

        // The license block is hidden first and shown again only for type "3".
        llCompany.setVisibility(View.GONE);
        if ("1".equals(type)) {
            tvGsInfo.setText("小微商户");
            mcc_type = "1";
        } else if ("2".equals(type)) {
            tvGsInfo.setText("个体工商户");
            mcc_type = "2";
        } else if ("3".equals(type)) {
            tvGsInfo.setText("企业");
            llCompany.setVisibility(View.VISIBLE);
            mcc_type = "2";
        }

        // The display views appear when prefilled data exists; with quick_income equal to 1 the
        // type image is hidden, though a non-empty merchant_id below shows it again.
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

        // Index 0 and index 1 of this list map to types "1" and "3" in showGsInfo; type "2" has no
        // entry.
        optionsItems.clear();
        optionsItems.add("小微商户(无需营业执照)");
        optionsItems.add("企业(营业执照必须)");

        GlideUtils.loadImage(mActivity, ivPictureDemo8, prctureDemo8);

        // Turning the switch on hides the end-date row and writes a fixed far date; turning it off
        // only shows the row again and keeps whatever end date the view holds.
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
     * 请求行业类型
     */
    public void requestIndustryType() {
        // Resolves mcc_code to a label by fetching the list for mcc_type and showing the first
        // entry whose code matches; with no match the label stays as it was. Only initData calls
        // it, so mcc_type is the value set in initView.
        homePageModel.requestIndustryType(mcc_type, new DataCallBack<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean bean) {
                for (EBankIndustryListBean.DataBean dataBean : bean.getData()) {
                    if (TextUtils.equals(mcc_code, dataBean.getCode())) {
                        // For code 5812 and text Restaurant the label reads (5812)Restaurant, the
                        // same format the industry dialog callback writes.
                        tvIndustryType.setText("(" + dataBean.getCode() + ")" + dataBean.getText());
                        break;
                    }
                }
            }

            @Override
            public void onFailed(String reason, String requestId) {

            }
        });
    }

    /**
     * 显示选择商户类型的弹窗
     */
    private void showGsInfo() {
        // Wheel picker for the merchant type, shown as a dialog; only options1 is read because the
        // picker has a single column.
        OptionsPickerView wheelOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Option 0 makes type "1" and hides the license block; option 1 makes type "3" and
                // shows it.
                if (options1 == 0) {

                    // Switching to a different type clears the industry code and label, since the
                    // new type may use another industry list; picking the current type again keeps
                    // them.
                    if (!"1".equals(type)) {
                        mcc_code = "";
                        tvIndustryType.setText("");
                    }
                    tvGsInfo.setText("小微商户");
                    type = "1";
                    llCompany.setVisibility(View.GONE);

                } else if (options1 == 1) {

                    if (!"3".equals(type)) {
                        mcc_code = "";
                        tvIndustryType.setText("");
                    }
                    tvGsInfo.setText("企业");
                    type = "3";
                    llCompany.setVisibility(View.VISIBLE);

                }
            }
        })
                .setTitleText("") //标题文字
                .setTitleSize(16) //标题文字大小
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14) //取消、确定按钮大小
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white)) //标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)//设置两横线之间的间隔倍数
                .isDialog(true)//是否显示为对话框样式
                .build();

        wheelOptions.setPicker(optionsItems);


        // The library's dialog container and window are stretched to full width and anchored to
        // the bottom with no padding; when getDialog returns null the picker keeps its default
        // layout.
        Dialog mDialog = wheelOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            wheelOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//改成Bottom,底部显示
            }
        }
        wheelOptions.show();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Copies storeBean into the fields and views and moves each edit cursor to the end of its
        // text; it does nothing when there is no prefilled data.
        if (storeBean != null) {

            editStoreName.setText(storeBean.getMerchant_name());
            if (!TextUtils.isEmpty(storeBean.getMerchant_name())) {
                editStoreName.setSelection(storeBean.getMerchant_name().length());
            }

            provienceName = storeBean.getProvince();
            cityName = storeBean.getCity();
            areaName = storeBean.getArea();
            mcc_code = storeBean.getMcc_code();
            // The region label joins the three names with spaces, so Guangdong, Shenzhen and
            // Nanshan give "Guangdong Shenzhen Nanshan"; a null name shows as the text null.
            String address = provienceName + " " + cityName + " " + areaName;
            tvSelectAddress.setText(address);

            editAddress.setText(storeBean.getAddress());
            if (!TextUtils.isEmpty(storeBean.getAddress())) {
                editAddress.setSelection(storeBean.getAddress().length());
            }

            latitude = storeBean.getLat();
            longitude = storeBean.getLng();
            // Coordinates are shown longitude first, so latitude 22.5 and longitude 113.9 read
            // 113.9,22.5.
            tvLocation.setText(longitude + "," + latitude);

            // Only a non-empty license URL replaces imgPath8 and loads into the photo view.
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

            // Each date is set only when present, so an empty value leaves the view's current
            // text.
            if (!TextUtils.isEmpty(storeBean.getLicense_start())) {
                tvStartTime.setText(storeBean.getLicense_start());
            }
            if (!TextUtils.isEmpty(storeBean.getLicense_end())) {
                tvEndTime.setText(storeBean.getLicense_end());
            }

            // Runs after mcc_code has been restored, so the response can be matched against it.
            requestIndustryType();
        }
    }

    /**
     * 接收选择的定位坐标
     *
     * @param locationEvent
     */
    @Subscribe
    public void onChooseLocationEvent(ChooseLocationEvent locationEvent) {
        // Receives coordinates from the location screen opened in onViewClicked and turns the
        // numbers into strings by concatenation, in the same longitude-first display as initData.
        latitude = locationEvent.getLatitude() + "";
        longitude = locationEvent.getLongitude() + "";
        tvLocation.setText(longitude + "," + latitude);
    }

    /**
     * Records the new visibility and tries to save, so the form is stored whenever this fragment
     * is marked hidden after its view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * Activity创建完成
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Marks the view as ready; if the fragment is not marked visible yet, tryLoadData saves
        // the current, possibly empty, form at once.
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * 保存提交的数据
     */
    public void tryLoadData() {
        // Before the view is created, the bound views are still null, which is why the save waits
        // for isViewCreated.
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "111111111111");
            EBankStoreDataBasic eBankStoreDataBasic = new EBankStoreDataBasic();
            eBankStoreDataBasic.setMerchant_id(merchant_id);
            // Maps the form type to the saved merchant type: "1" becomes "0", "2" becomes "1" and
            // "3" stays "3"; any other type leaves it unset.
            if ("1".equals(type)) {
                eBankStoreDataBasic.setMerchant_type("0");
            } else if ("2".equals(type)) {
                eBankStoreDataBasic.setMerchant_type("1");
            } else if ("3".equals(type)) {
                eBankStoreDataBasic.setMerchant_type("3");
            }
            eBankStoreDataBasic.setMcc_code(mcc_code);
            eBankStoreDataBasic.setMerchant_name(editStoreName.getText().toString());
            eBankStoreDataBasic.setProvince(provienceName);
            eBankStoreDataBasic.setCity(cityName);
            eBankStoreDataBasic.setArea(areaName);
            eBankStoreDataBasic.setAddress(editAddress.getText().toString());
            // Concatenation turns a null coordinate into the string null, so a form with no chosen
            // location saves that text.
            eBankStoreDataBasic.setLat("" + latitude);
            eBankStoreDataBasic.setLng("" + longitude);

            // License fields are saved only for type "3" and other types save empty strings, while
            // the long-term switch state is saved in both branches.
            if ("3".equals(type)) {
                eBankStoreDataBasic.setLicense_no(editLicenseNo.getText().toString());
                eBankStoreDataBasic.setLicense_full_name(editLicenseName.getText().toString());
                eBankStoreDataBasic.setLicense_address(editLicenseAddress.getText().toString());

                eBankStoreDataBasic.setLicense_start(tvStartTime.getText().toString());
                eBankStoreDataBasic.setLicense_end(tvEndTime.getText().toString());
                eBankStoreDataBasic.setLongTime(switchview.isOpened());
                eBankStoreDataBasic.setLicense_pic(imgPath8);
            } else {
                eBankStoreDataBasic.setLicense_no("");
                eBankStoreDataBasic.setLicense_full_name("");
                eBankStoreDataBasic.setLicense_address("");

                eBankStoreDataBasic.setLicense_start("");
                eBankStoreDataBasic.setLicense_end("");
                eBankStoreDataBasic.setLongTime(switchview.isOpened());
                eBankStoreDataBasic.setLicense_pic("");
            }

            SPManager.getInstance().saveStoreBasic(mGson.toJson(eBankStoreDataBasic));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler serves every clickable row and branches on the view id.
     */
    @OnClick({R.id.ic_prcture_8, R.id.ll_select_address, R.id.ll_gs_layout, R.id.ll_industry_layout,
            R.id.ll_select_location, R.id.tv_commit, R.id.ll_start_time, R.id.ll_end_time
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The current end date seeds the picker, and timeType 2 sends the selection to the end
            // field.
            case R.id.ll_end_time:
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                }

                timeType = 2;
                selectTime();
                break;
            case R.id.ll_start_time:
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                }
                timeType = 1;
                selectTime();
                break;
            case R.id.tv_commit:
                // This only posts the next-step event; saving happens in tryLoadData when the page
                // becomes hidden.
                EventBus.getDefault().post(new StoreNextEvent(1));
                break;
            case R.id.ll_select_location:
                // Both the city and the street address are required because they are passed to the
                // location screen, whose result comes back through onChooseLocationEvent.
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
            case R.id.ll_gs_layout:
                showGsInfo();
                break;
            case R.id.ll_industry_layout:
                // mcc_type is worked out again here because the type picker may have changed type
                // since initView.
                if ("1".equals(type)) {
                    mcc_type = "1";
                } else if ("2".equals(type)) {
                    mcc_type = "2";
                } else if ("3".equals(type)) {
                    mcc_type = "2";
                }

                ChooseIndustryDialog chooseIndustryDialog = ChooseIndustryDialog.newInstance(mcc_type);
                chooseIndustryDialog.show(getChildFragmentManager(), "dialog");
                // The callback stores the chosen code so that tryLoadData saves it, and shows it
                // in the same (code)name format as requestIndustryType.
                chooseIndustryDialog.setOnCallBackListener((name, code) -> {
                    tvIndustryType.setText("(" + code + ")" + name);
                    mcc_code = code;
                });
                break;
            case R.id.ll_select_address:
                // The dialog opens on the current names; the lambda parameters shadow the fields,
                // so this. is needed to store the choice.
                ChooseCityDialog chooseCityDialog = ChooseCityDialog.newInstance(provienceName, cityName, areaName);
                chooseCityDialog.show(getChildFragmentManager(), "dialog");
                chooseCityDialog.setOnCallBackListener((provienceName, cityName, areaName) -> {
                    this.provienceName = provienceName;
                    this.cityName = cityName;
                    this.areaName = areaName;
                    String address = this.provienceName + " " + this.cityName + " " + this.areaName;
                    tvSelectAddress.setText(address);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled; when several items come back only the first
        // compressed path is uploaded, and an empty list is ignored.
        if (resultCode == Activity.RESULT_OK) {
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
     * 上传图片
     *
     * @param imgPath
     */
    public void requestUploadFile(String imgPath) {
        // Decodes the picked file to a bitmap and sends it Base64 encoded under the "store" label;
        // on success it stores the returned URL, shows the local file, and then starts license
        // recognition.
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String imgBase64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", imgBase64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // UI work is skipped if the fragment was destroyed while the upload was running.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                // imgPath8 keeps the server URL for saving, while the view shows the local path
                // that is already on the device.
                imgPath8 = bean.getData().getUrl();
                GlideUtils.loadImage(mActivity, icPrcture8, imgPath);
                requestAliLicenseInfo(bean.getData().getUrl());
            }

            @Override
            public void onFailed(String reason, String requestId) {

            }
        });
    }

    /**
     * 识别营业执照
     * @param url
     */
    public void requestAliLicenseInfo(String url) {
        // Sends the uploaded photo URL for recognition; a successful result overwrites the license
        // number, name, address and both dates, and also copies the license name into the store
        // name.
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliLicenseInfo(url, new DataCallBack<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean bean) {
                // Recognition counts as successful only when data is present and reports success;
                // any other response leaves the fields for manual entry.
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");

                    editLicenseNo.setText(bean.getData().getReg_num());
                    if (!TextUtils.isEmpty(bean.getData().getReg_num())) {
                        editLicenseNo.setSelection(bean.getData().getReg_num().length());
                    }

                    editLicenseName.setText(bean.getData().getName());
                    editStoreName.setText(bean.getData().getName());
                    if (!TextUtils.isEmpty(bean.getData().getName())) {
                        editLicenseName.setSelection(bean.getData().getName().length());
                        editStoreName.setSelection(bean.getData().getName().length());
                    }

                    editLicenseAddress.setText(bean.getData().getAddress());
                    if (!TextUtils.isEmpty(bean.getData().getAddress())) {
                        editLicenseAddress.setSelection(bean.getData().getAddress().length());
                    }

                    // Recognised dates are parsed with parse1 and written with format, so they end
                    // up in the same format the date picker writes.
                    if (!TextUtils.isEmpty(bean.getData().getEstablish_date())) {
                        tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(bean.getData().getEstablish_date())));
                    }

                    if (!TextUtils.isEmpty(bean.getData().getValid_period())) {
                        tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(bean.getData().getValid_period())));
                    }

                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String reason, String requestId) {

            }
        });
    }

    /**
     * 选择日期弹窗
     */
    public void selectTime() {

        // Builds a year, month and day picker limited to 1900-01-01 through 2099-12-31 and opened
        // at selectedDate; Calendar months count from zero, so 0 and 11 mean January and December.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // timeType, set by the click handler just before opening, decides which field and
                // which string receive the date.
                if (timeType == 1) {
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14) //取消、确定按钮大小
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white)) //标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)//设置两横线之间的间隔倍数
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否显示为对话框样式
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }

    /**
     * Bottom sheet with gallery, camera and cancel; it is kept in selectPicDialog so that each
     * path can close it.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.dialog_bottom_select_pictrue, null);

        TextView tvPhotoAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvTakingPictures = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tvPhotoAlbum.setOnClickListener(v -> {
            handlerPhotoAlbumClick();
        });
        tvTakingPictures.setOnClickListener(v -> {
            handlerCameraClick();
        });
        tvCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });

        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * The camera needs storage write and camera permissions; when they are missing they are
     * requested, and the listener opens the camera only if all are granted, otherwise the manager
     * shows its dialog.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, refusedPermissions) -> {
                if (isAllGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Same flow as the camera path but with storage read and write permissions; openType 0 records
     * the gallery for handlerPermissionForActivityResult.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, refusedPermissions) -> {
                if (isAllGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Both openers ask for exactly one compressed image and return it under CHOOSE_REQUEST to
     * onActivityResult.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)// 是否压缩 true or false
                .selectionMedia(mediaList)// 是否传入已选图片
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    private void openPhotoAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)// 是否压缩 true or false
                .selectionMedia(mediaList)// 是否传入已选图片
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The null check covers calls made before the sheet has ever been created.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Checks the last requested permissions again and, if they are granted now, opens the source
     * stored in openType; any other openType does nothing.
     */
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
