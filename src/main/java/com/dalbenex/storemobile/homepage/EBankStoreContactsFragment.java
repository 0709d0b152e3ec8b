/*
 * Collects a store's legal contact identity: name, ID number, validity start and end dates with a
 * long-term switch, and front and back ID photos. onCreateView reads the arguments and a sticky
 * StoreDataEvent, then initView wires the switch and sample images, and initData prefills the form
 * from the stored bean. Tapping a photo slot records which slot in imgTpye, opens a bottom sheet,
 * checks permissions and launches PictureSelector. onActivityResult uploads the first pick as
 * Base64, and a successful upload triggers ID recognition that fills the form. tryLoadData saves
 * the current form as JSON through SPManager whenever the fragment is hidden after its view
 * exists.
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

import androidx.annotation.Nullable;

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
import com.dalbenex.storemobile.bean.EBankStoreDataContacts;
import com.dalbenex.storemobile.bean.IdCardBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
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

/**
 * Relies on BaseFragment for mActivity, used as the context everywhere here, and for the
 * handlerPermissionForActivityResult hook overridden at the end.
 */
public class EBankStoreContactsFragment extends BaseFragment {

    /**
     * Argument keys read in onCreateView; a caller must put values under these same keys in the
     * fragment's Bundle.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.edit_legal_name)
    EditText editLegalName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ic_prcture_5)
    ImageView icPrcture5;
    @BindView(R.id.iv_picture_demo_5)
    ImageView ivPictureDemo5;
    @BindView(R.id.ic_prcture_6)
    ImageView icPrcture6;
    @BindView(R.id.iv_picture_demo_6)
    ImageView ivPictureDemo6;
    /**
     * Read from the arguments but not used by the code shown here.
     */
    private String type;


    /**
     * Together with isViewCreated, gates tryLoadData so the form is only read once its views
     * exist.
     */
    private boolean isVisibleToUser;    // 是否对用户可见
    private boolean isViewCreated;      // View是否已创建完成
    /**
     * Tells the shared date picker callback which field to fill: 1 writes the start date, any
     * other value (2 here) writes the end date.
     */
    private int timeType = 1;
    private TimePickerView pvTime;
    /**
     * Initial date shown by the picker; onViewClicked resets it from the tapped field's text
     * before each selectTime call.
     */
    private Calendar selectedDate;
    private String start_time;
    private String end_time;
    private Gson mGson = new Gson();
    private BottomSheetDialog selectPicDialog;
    /**
     * Passed to PictureSelector as the already-selected media; nothing in this class adds to it.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * 0 means album and 1 means camera; handlerPermissionForActivityResult uses it to reopen the
     * right picker.
     */
    private int openType;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Server URLs of the front (5) and back (6) ID photos, taken from storeBean or from a
     * successful upload, and saved by tryLoadData.
     */
    private String imgPath5;
    private String imgPath6;
    private String merchant_id;
    private int quick_income;
    private String prctureDemo5 = "https://assets.example/resources/idcard.jpeg";
    private String prctureDemo6 = "https://assets.example/resources/shenfenzhengfanmian.jpg";
    /**
     * Photo slot the next picked image belongs to: 5 for the front, 6 for the back. It must be set
     * before the picker opens because the upload callback reads it.
     */
    private int imgTpye = 1;
    /**
     * Prefill source, taken from the sticky StoreDataEvent; it stays null when there is no bundle
     * or no such event, and initData then leaves the form blank.
     */
    private StoreDeatilsBean.DataBean storeBean;
    /**
     * Last permission set requested; handlerPermissionForActivityResult checks this same array
     * again.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebank_store_contacts, container, false);
        // Binding must happen before initView and initData, which dereference the bound views.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // A sticky event is read without being removed, so the same bean stays available to
            // later readers.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();
            }
            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        initView();
        // Runs after initView so the prefilled long-term state and end date override the defaults
        // set up there.
        initData();
        return view;
    }

    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        // 默认选择时间
        selectedDate = Calendar.getInstance();
        // Turning the switch on hides the end-date row and writes a fixed end date; turning it off
        // shows the row again and leaves the end text unchanged until the user picks a date.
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
        // Sample images that show the user what the front and back photos should look like.
        GlideUtils.loadImage(mActivity, ivPictureDemo5, prctureDemo5);
        GlideUtils.loadImage(mActivity, ivPictureDemo6, prctureDemo6);
    }

    public void initData() {
        // Photo URLs are copied into imgPath5/imgPath6 so that tryLoadData saves them even if the
        // user uploads nothing new.
        if (storeBean != null) {
            imgPath5 = storeBean.getLegal_id_card_front_pic();
            imgPath6 = storeBean.getLegal_id_card_back_pic();
            if (!TextUtils.isEmpty(imgPath5)) {
                GlideUtils.loadImage(mActivity, icPrcture5, imgPath5);
            }
            if (!TextUtils.isEmpty(imgPath6)) {
                GlideUtils.loadImage(mActivity, icPrcture6, imgPath6);
            }
            editLegalName.setText(storeBean.getContact_name());
            if (!TextUtils.isEmpty(storeBean.getContact_name())) {
                // Moves the cursor to the end of the prefilled text; the guard skips this when the
                // text is empty.
                editLegalName.setSelection(storeBean.getContact_name().length());
            }
            editIdNumber.setText(storeBean.getLegal_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getLegal_id_card_no())) {
                editIdNumber.setSelection(storeBean.getLegal_id_card_no().length());
            }
            // An empty stored end date is treated as long-term, so the form gets the same state
            // toggleToOn produces.
            if (TextUtils.isEmpty(storeBean.getLegal_id_card_end())) {
                // 长期
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            }
            tvStartTime.setText(storeBean.getLegal_id_card_start());
            // Only a non-empty stored end date overwrites the end text, so the fixed long-term
            // value set above is kept otherwise.
            if (!TextUtils.isEmpty(storeBean.getLegal_id_card_end())) {
                tvEndTime.setText(storeBean.getLegal_id_card_end());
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the views as usable so tryLoadData can read them; setUserVisibleHint calls that
        // come before this point do nothing.
        isViewCreated = true;
        tryLoadData();
    }

    public void tryLoadData() {
        // Saves only when the fragment has become invisible, so leaving the page keeps whatever
        // the user entered.
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "2222222222222222");
            EBankStoreDataContacts dataBean = new EBankStoreDataContacts();
            dataBean.setContact_name(editLegalName.getText().toString());
            dataBean.setLegal_id_card_no(editIdNumber.getText().toString());
            dataBean.setLegal_id_card_start(tvStartTime.getText().toString());
            dataBean.setLegal_id_card_end(tvEndTime.getText().toString());
            // The switch state is stored alongside the end text, so a reader can tell a long-term
            // card from an explicit end date.
            dataBean.setLongTime(switchview.isOpened());
            dataBean.setLegal_id_card_front_pic(imgPath5);
            dataBean.setLegal_id_card_back_pic(imgPath6);
            // The form is serialised with Gson and the resulting JSON string is written through
            // saveStoreCompany.
            SPManager.getInstance().saveStoreCompany(mGson.toJson(dataBean));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.ic_prcture_5, R.id.ic_prcture_6, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The slot number is stored before the dialog opens because the selection result comes
            // back later through onActivityResult.
            case R.id.ic_prcture_5:
                imgTpye = 5;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_6:
                imgTpye = 6;
                showPictureSelectorDialog();
                break;
            case R.id.ll_end_time:
                // Opens the picker on the date already shown in the end field; when that field is
                // empty the previous selectedDate is kept.
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                }
                // timeType must be set before selectTime, because the picker callback reads it
                // only when the user confirms.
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
                // Posts a StoreNextEvent with 2 for subscribers to handle the move on; this
                // fragment saves nothing itself on commit.
                EventBus.getDefault().post(new StoreNextEvent(2));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; only CHOOSE_REQUEST results from PictureSelector
        // are handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        // Only the first item is used, which fits maxSelectNum(1). The compressed
                        // path is used because compression is enabled in both picker builders.
                        requestUploadFile(selectList.get(0).getCompressPath());
                    }
                    break;
            }
        }

    }

    /**
     * 上传图片，成功后识别身份证
     */
    public void requestUploadFile(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // The picked file is decoded into a Bitmap and sent as a Base64 string rather than as a
        // multipart file.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String imgBase = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", imgBase, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean object) {
                // Stops if the fragment has already been torn down, so no views are touched after
                // destruction.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                if (imgTpye == 5) {
                    // The server URL goes into the field that gets saved, while the image view
                    // shows the local file, which avoids downloading the image again.
                    imgPath5 = object.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture5, imgPath);
                    // Recognition runs on the server copy, with side face for the front slot and
                    // back for the back slot; requestAliIdCard branches on this value.
                    requestAliIdCard(object.getData().getUrl(), "face");
                } else if (imgTpye == 6) {
                    imgPath6 = object.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture6, imgPath);
                    requestAliIdCard(object.getData().getUrl(), "back");
                }

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * 身份证识别
     */
    public void requestAliIdCard(String url, String side) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(url, side, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean object) {
                // A result counts only when data is present and flagged as success; anything else
                // asks the user to type the fields in.
                if (object.getData() != null && object.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    // The front side gives the name and ID number; any other side is treated as
                    // the back and gives the validity dates.
                    if ("face".equals(side)) {
                        editLegalName.setText(object.getData().getName());
                        editIdNumber.setText(object.getData().getNum());
                        if (!TextUtils.isEmpty(object.getData().getNum())) {
                            editIdNumber.setSelection(object.getData().getNum().length());
                        }
                    } else {
                        if (!TextUtils.isEmpty(object.getData().getStart_date())) {
                            // Recognised dates are parsed with parse1 and reformatted with format,
                            // the same formatter the picker uses, so both sources look the same.
                            tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(object.getData().getStart_date())));
                        }
                        if (!TextUtils.isEmpty(object.getData().getEnd_date())) {
                            // The long-term marker gets the same state toggleToOn produces; a real
                            // date shows the end row and turns the switch off.
                            if ("长期".equals(object.getData().getEnd_date())) {
                                switchview.setOpened(true);
                                llEndTime.setVisibility(View.GONE);
                                viewEndTime.setVisibility(View.GONE);
                                tvEndTime.setText("2099-12-31");
                            } else {
                                llEndTime.setVisibility(View.VISIBLE);
                                viewEndTime.setVisibility(View.VISIBLE);
                                switchview.setOpened(false);
                                tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(object.getData().getEnd_date())));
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
     * Builds a new picker on every call so it opens on the current selectedDate. The callback
     * writes the start or end field depending on timeType.
     */
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        // getDialog returns a dialog only because isDialog(true) was set; the null checks guard
        // against the other case.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Full-width container with no side margins, placed at the bottom of the dialog.
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                // Removes the decor padding so the content can reach the screen edges.
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置对话框位置
            }
        }
        pvTime.show();

    }

    private void showPictureSelectorDialog() {
        // A new sheet is created on each tap, and the field keeps only the latest one for
        // cancelPictureDialog.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectAlbum = inflate.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = inflate.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = inflate.findViewById(R.id.tv_select_pictrue_cancel);
        tvSelectAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        tvCamera.setOnClickListener(v -> {
            handlerCameraClick();
        });
        tvCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });
        selectPicDialog.setContentView(inflate);
        selectPicDialog.show();
    }

    private void handlerCameraClick() {
        // openType and permissions are recorded before the check so
        // handlerPermissionForActivityResult can repeat this path later.
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // When the permissions are already held the camera opens right away; otherwise the
        // listener opens it once the permissions are granted.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isGranted, shouldShowRequestPermissionRationales) -> {
                if (isGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    // On denial the manager shows its own dialog and no picker opens.
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void handlerPhotoAlbumClick() {
        openType = 0;
        // The sheet is dismissed before the permission check, so it is gone even if the request is
        // denied.
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isGranted, shouldShowRequestPermissionRationales) -> {
                if (isGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Camera capture goes through the same CHOOSE_REQUEST code, so onActivityResult handles camera
     * and album results the same way.
     */
    private void openCamera() {
        // 打开相机
        PictureSelector.create(EBankStoreContactsFragment.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    private void openPhotoAlbum() {
        // 进入相册
        PictureSelector.create(EBankStoreContactsFragment.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)// 是否压缩
                .selectionMedia(mediaList)// 传入已选图片
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Null-safe, so it can be called before any sheet has been created; several handlers call it
     * more than once on the same path.
     */
    private void cancelPictureDialog() {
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
