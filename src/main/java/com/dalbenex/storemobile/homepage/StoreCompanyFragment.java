/*
 * Collects a store's business-license details (number, name, address, validity dates and
 * registered capital) as one page of a multi-step store form. Views are bound by ButterKnife and
 * prefilled from a sticky StoreDataEvent. The sections shown depend on a type code, taken first
 * from the arguments and later from the saved basic page. When the page is hidden, tryLoadData
 * saves the current input as JSON through SPManager; when it is shown, it re-reads the basic
 * page's merchant type. Tapping the scan icon leads through a picture picker, an upload and
 * license recognition whose result fills the fields, and dates come from a bottom time picker.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.LicenseInfoBean;
import com.dalbenex.storemobile.bean.StoreDataBasic;
import com.dalbenex.storemobile.bean.StoreDataCompany;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.event.ALiDiscernEvent;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.event.StoreNextEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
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

/**
 * Relies on BaseFragment for mActivity, isDestroy and the handlerPermissionForActivityResult hook.
 */
public class StoreCompanyFragment extends BaseFragment {

    @BindView(R.id.edit_license_no)
    EditText editLicenseNo;
    @BindView(R.id.edit_license_name)
    EditText editLicenseName;
    @BindView(R.id.edit_license_address)
    EditText editLicenseAddress;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.iv_license_info_scan)
    ImageView ivLicenseInfoScan;
    @BindView(R.id.edit_reg_capital)
    EditText editRegCapital;
    @BindView(R.id.ll_reg_capital)
    LinearLayout llRegCapital;

    private TimePickerView pvTime;
    /**
     * Shared Calendar that sets the picker's initial date; onViewClicked resets it from the tapped
     * field's text before each selectTime call.
     */
    private Calendar selectedDate;
    private String start_time;
    private String end_time;
    /**
     * Chooses which field the picker writes to: 1 for the start date, and any other value, in
     * practice 2, for the end date.
     */
    private int timeType = 1;
    /**
     * Argument keys read in onCreateView; TITLE_TYPE carries "1", "2" or "3", which initView uses
     * to choose the visible sections.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";
    /**
     * Type code as text: "1" hides the company section, "2" shows it, and "3" also shows
     * registered capital. tryLoadData may overwrite it.
     */
    private String type;
    private String merchant_id;
    /**
     * Together with isVisibleToUser, gates tryLoadData. The views must exist before either the
     * save or the refresh runs, because setUserVisibleHint can arrive before the view is created.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    private BottomSheetDialog selectPicDialog;
    /**
     * Permission set of the last album or camera tap, kept so handlerPermissionForActivityResult
     * can re-check the same set.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;
    /**
     * 0 after an album tap and 1 after a camera tap; tells handlerPermissionForActivityResult
     * which picker to reopen.
     */
    private int openType;
    private int quick_income;
    /**
     * Existing store data from the sticky event. It is null when none was posted, and then
     * initData leaves the fields empty.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private Gson mGson = new Gson();
    /**
     * Passed to both pickers as the preselected list; nothing in this class adds to it.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private IHomePageModel homePageModel = new HomePageModelImpl();

    public StoreCompanyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView and initData, since both touch the bound fields.
        View view = inflater.inflate(R.layout.fragment_store_company, container, false);
        ButterKnife.bind(this, view);
        // Without arguments, type stays null and nothing is prefilled, so initView only hides the
        // capital row and leaves the company section as the layout sets it.
        if (getArguments() != null) {
            type = getArguments().getString(TITLE_TYPE);
            // getStickyEvent reads the last posted StoreDataEvent without removing it, so data
            // posted earlier is still available here.
            StoreDataEvent dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (dataEvent != null) {
                storeBean = dataEvent.getDataBean();
            }
            merchant_id = getArguments().getString(MERCHANT_ID);
            quick_income = getArguments().getInt(QUICK_INCOME);
        }
        initView();
        initData();
        return view;

    }

    private void initView() {
        permissionsManager = new PermissionsManager(getActivity());
        // Capital is hidden first so that only type "3" turns it back on below; types "1" and "2"
        // both leave it hidden.
        llRegCapital.setVisibility(View.GONE);
        if ("1".equals(type)) {
            llCompany.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            llCompany.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            llCompany.setVisibility(View.VISIBLE);
            llRegCapital.setVisibility(View.VISIBLE);
        }
        selectedDate = Calendar.getInstance();
        // Switch on means no end date: the end row and its divider are hidden, and the end text is
        // set to 2999-12-31, which tryLoadData then saves with longTime true. Switching off shows
        // the row again but keeps that text until a date is picked.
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
     * Copies storeBean into the fields, moving the cursor to the end of each non-empty text with
     * setSelection. An empty license_end is handled the same way as turning the switch on.
     */
    public void initData() {
        if (storeBean != null) {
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
            editRegCapital.setText("" + storeBean.getReg_capital());
            if (!TextUtils.isEmpty(String.valueOf(storeBean.getReg_capital()))) {
                editRegCapital.setSelection(String.valueOf(storeBean.getReg_capital()).length());
            }
            // Mirrors toggleToOn, so an empty saved end date reloads as the long-term state with
            // the end row hidden.
            if (TextUtils.isEmpty(storeBean.getLicense_end())) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2999-12-31");
            }
            // The start date is set as given, even when empty. The end date is overwritten only
            // when non-empty, so the 2999-12-31 text set above survives.
            tvStartTime.setText(storeBean.getLicense_start());
            if (!TextUtils.isEmpty(storeBean.getLicense_end())) {
                tvEndTime.setText(storeBean.getLicense_end());
            }
        }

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
     * Two branches keyed on isViewCreated and isVisibleToUser; at most one runs per call, since
     * their visibility tests are opposite.
     */
    public void tryLoadData() {
        // On leaving the page, snapshots every field into a StoreDataCompany, with the switch
        // state as longTime, and stores it as JSON via saveStoreCompany. Texts are saved as shown,
        // so empty fields become empty strings.
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "2222222222222222");
            StoreDataCompany companyData = new StoreDataCompany();
            companyData.setLicense_no(editLicenseNo.getText().toString());
            companyData.setLicense_full_name(editLicenseName.getText().toString());
            companyData.setLicense_address(editLicenseAddress.getText().toString());
            companyData.setLicense_start(tvStartTime.getText().toString());
            companyData.setLicense_end(tvEndTime.getText().toString());
            companyData.setLongTime(switchview.isOpened());
            companyData.setReg_capital(editRegCapital.getText().toString());
            SPManager.getInstance().saveStoreCompany(mGson.toJson(companyData));
        }
        // On entering the page, re-derives the type from the basic page's saved merchant type, so
        // a change made there shows up here. Mapping: merchant type "0" gives type "1", "1" gives
        // "2" and "3" gives "3". Any other value, or no saved basic data, leaves type and the
        // company section unchanged, though capital is hidden whenever the parsed data is
        // non-null.
        if (isViewCreated && isVisibleToUser) {
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                StoreDataBasic storeBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
                if (storeBasic != null) {
                    llRegCapital.setVisibility(View.GONE);
                    if ("0".equals(storeBasic.getMerchant_type())) {
                        type = "1";
                        llCompany.setVisibility(View.GONE);
                    } else if ("1".equals(storeBasic.getMerchant_type())) {
                        type = "2";
                        llCompany.setVisibility(View.VISIBLE);
                    } else if ("3".equals(storeBasic.getMerchant_type())) {
                        type = "3";
                        llCompany.setVisibility(View.VISIBLE);
                        llRegCapital.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.tv_commit, R.id.iv_license_info_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    // Seeds the picker with the current start date; if the field is empty,
                    // selectedDate keeps its previous value, which starts as the current time.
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
                // Does not validate or save the fields; it only posts a StoreNextEvent carrying 2
                // for its subscribers.
                EventBus.getDefault().post(new StoreNextEvent(2));
                break;
            case R.id.iv_license_info_scan:
                showPictureSelectorDialog();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                if (obtainMultipleResult.size() > 0) {
                    requestUploadFile(obtainMultipleResult.get(0).getCompressPath());
                }
            }
        }
    }

    public void requestUploadFile(String path) {
        ViewLoading.showProgress(getActivity(), "上传中......");
        // Decodes the file to a Bitmap and then to a Base64 string, which is the form the upload
        // call takes instead of a file.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64Bitmap = Base64BitmapUtil.bitmapToBase64(bitmap);
        // On success, the returned URL is posted as an ALiDiscernEvent with code 3 and also sent
        // for license recognition, chaining the two requests.
        homePageModel.requestUploadFile("store", base64Bitmap, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean response) {
                // Drops the result if isDestroy reports true, so no view or event work is done for
                // a page that is gone.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                EventBus.getDefault().post(new ALiDiscernEvent(3, response.getData().getUrl()));
                requestAliLicenseInfo(response.getData().getUrl());
            }

            @Override
            public void onFailed(String code, String desc) {

            }
        });
    }

    /**
     * Sends the uploaded image URL for recognition. When the response has data marked successful,
     * it fills the number, name, address and both dates, moving each cursor to the end. A missing
     * or unsuccessful result only shows a toast asking for manual entry.
     */
    public void requestAliLicenseInfo(String imag) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliLicenseInfo(imag, new DataCallBack<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean response) {
                if (response.getData() != null && response.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editLicenseNo.setText(response.getData().getReg_num());
                    if (!TextUtils.isEmpty(response.getData().getReg_num())) {
                        editLicenseNo.setSelection(response.getData().getReg_num().length());
                    }
                    response.getData().getCapital();
                    editLicenseName.setText(response.getData().getName());
                    if (!TextUtils.isEmpty(response.getData().getName())) {
                        editLicenseName.setSelection(response.getData().getName().length());
                    }
                    editLicenseAddress.setText(response.getData().getAddress());
                    if (!TextUtils.isEmpty(response.getData().getAddress())) {
                        editLicenseAddress.setSelection(response.getData().getAddress().length());
                    }
                    if (!TextUtils.isEmpty(response.getData().getEstablish_date())) {
                        // Recognised dates are parsed with parse1 and re-formatted with format, so
                        // they use the same DateTimeUtil.format text as dates picked in
                        // selectTime.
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
            public void onFailed(String code, String desc) {

            }
        });
    }

    //选择时间
    public void selectTime() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 give a selectable range of 1 Jan 1900 to 31
        // Dec 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        // Builds a new picker on every call. The callback writes the chosen day into the start or
        // end field according to timeType, read at selection time, and the type array shows year,
        // month and day only.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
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
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate) //设置起止日期
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Only when the picker is built as a dialog: stretches its container across the width,
        // pins it to the bottom and swaps in the slide animation.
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
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//底部显示
            }
        }
        pvTime.show();
    }

    /**
     * 选择SELECT PICTURE
     */
    private void showPictureSelectorDialog() {
        // Builds a fresh bottom sheet on each call and keeps it in selectPicDialog, so
        // cancelPictureDialog can close it from the permission paths.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window dialogWindow = selectPicDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.windowAnimations = R.style.commomDialog;

        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvPhotoAlbum = dialogView.findViewById(R.id.tv_select_pictrue_album);//相册
        TextView tvCamera = dialogView.findViewById(R.id.tv_select_pictrue_camera);//摄像头
        TextView tvCancel = dialogView.findViewById(R.id.tv_select_pictrue_cancel);//取消
        // The album, camera and cancel rows each route to their own handler, and these handlers
        // close the sheet themselves.
        tvPhotoAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        tvCamera.setOnClickListener(v -> handlerCameraClick());
        tvCancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(dialogView);
        selectPicDialog.show();
    }

    /**
     * Records openType and the needed permissions first, so that
     * handlerPermissionForActivityResult can resume later. If both are already granted, the camera
     * opens at once. Otherwise they are requested, and the listener opens the camera on grant or
     * shows the permission dialog on denial.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
            return;
        }
        permissionsManager.requestPermissionsEach(permissions);
        permissionsManager.setResultListener((granted, permissions) -> {
            if (granted) {
                //允许 打开摄像头
                openCamera();
                cancelPictureDialog();
            } else {
                permissionsManager.showDialog();
            }
        });

    }

    /**
     * Same flow as the camera path, but for the gallery with storage read and write permissions;
     * here the sheet is closed up front, before any permission check.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
            return;
        }
        permissionsManager.requestPermissionsEach(permissions);
        permissionsManager.setResultListener((granted, permissions) -> {
            if (granted) {
                //允许 打开相册
                openPhotoAlbum();
                cancelPictureDialog();
            } else {
                permissionsManager.showDialog();
            }
        });

    }

    /**
     * 打开摄像头
     */
    private void openCamera() {
        // 单独拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)// 是否压缩
                .selectionMedia(mediaList)// 是否传入已选图片
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Same settings as openCamera except that it opens the gallery: one image, compressed,
        // with the result delivered to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)// 是否压缩
                .selectionMedia(mediaList)// 是否传入已选图片
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 取消dialog
     */
    private void cancelPictureDialog() {
        // The null check covers calls made before the sheet was ever shown, such as from
        // handlerPermissionForActivityResult.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Hook from BaseFragment. It reopens the picker of the last tap only if the saved permission
     * set is now fully granted, and does nothing when openType is neither 0 nor 1.
     */
    @Override
    public void handlerPermissionForActivityResult() {
        if (PermissionsManager.checkPermissions(permissions)) {
            //根据点击的操作打开相册或摄像头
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
