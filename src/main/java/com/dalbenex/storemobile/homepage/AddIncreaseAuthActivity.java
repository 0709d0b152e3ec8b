/*
 * Screen that collects a card holder's name, mobile number, ID number, credit card number, card
 * validity and SMS code, then submits them to raise an amount. On start it prefills the name,
 * mobile and ID number from the store profile. The scan icons open a picker, and the chosen image
 * is uploaded as Base64; the returned URL then goes to ID-card or bank-card recognition, which
 * fills fields. Sending the code stores bankAuthCodeBean, and commit needs that bean's id. On
 * success the screen posts IncreaseAuthEvent and closes. imgTpye chooses the recognition path
 * after an upload, and openType chooses which picker reopens after a permission round trip.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BankAuthCodeBean;
import com.dalbenex.storemobile.bean.BankCardBean;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.IdCardBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.event.IncreaseAuthEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.CountDownTimerButton;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加提额授权
 */

public class AddIncreaseAuthActivity extends BaseActivity {
    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before that call, so no
     * code may touch them earlier.
     */
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_settle_name)
    EditText tvSettleName;
    @BindView(R.id.tv_settle_mobile)
    EditText tvSettleMobile;
    @BindView(R.id.tv_id_card)
    EditText tvIdCard;
    @BindView(R.id.tv_card_no)
    EditText tvCardNo;
    @BindView(R.id.tv_valid_date)
    EditText tvValidDate;
    @BindView(R.id.iv_bank_scan)
    ImageView ivBankScan;
    @BindView(R.id.iv_id_card_scan)
    ImageView ivIdCardScan;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    CountDownTimerButton tvSendCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Passed to the picker as the preselected media, and this class never adds to it.
     * onActivityResult reads the picker result into a local list with the same name, which hides
     * this field.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Shared model used for the profile, upload and recognition calls. sendCode and
     * requestUpAmount each build their own HomePageModelImpl instead.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();

    /**
     * Set only by a successful bank-card recognition and sent with the four-factor verification.
     * If the card number is typed by hand, this keeps its initial value.
     */
    private String bank_name = "";
    private BottomSheetDialog selectPicDialog;
    /**
     * Last permission set that was requested. handlerPermissionForActivityResult checks it again
     * to decide whether to reopen a picker.
     */
    private PermissionsManager permissionsManager;
    private String[] permissions;
    private int openType;//打开类型，0：照片，1：相机
    /**
     * Assigned only when sending the code succeeds, and cleared when the name, mobile, ID number
     * or card number changes. Commit refuses to run while it is null and sends its data id.
     */
    private BankAuthCodeBean bankAuthCodeBean;

    /**
     * Set when a scan icon is tapped and read only after an upload succeeds, so it decides which
     * recognition call runs.
     */
    private int imgTpye;//照片类型 1，身份证，2，银行卡

    /**
     * Current text lengths of the name, mobile, ID number and card number fields, updated on every
     * change. setEnable needs all four to be above zero.
     */
    private int length1;
    private int length2;
    private int length3;
    private int length4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_increase_auth);
        // Binding must come before initView, because initView attaches listeners to the bound
        // views.
        ButterKnife.bind(this);
        initView();
        // Runs after the watchers are attached, so prefilled text passes through onTextChanged and
        // updates the lengths and the send-code button.
        requestStoreProfile();
    }

    private void initView() {
        permissionsManager = new PermissionsManager(this);
        // Each watcher records the new length, drops any earlier code result and rechecks the
        // button. The before and after callbacks do nothing.
        tvSettleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                length1 = s.length();
                bankAuthCodeBean = null;
                setEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSettleMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                length2 = s.length();
                bankAuthCodeBean = null;
                setEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                length3 = s.length();
                bankAuthCodeBean = null;
                setEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                length4 = s.length();
                bankAuthCodeBean = null;
                setEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The send-code button is enabled or disabled by setEnable, so this click is reached only
        // while all four tracked fields have text.
        tvSendCode.setOnClickListener(view -> sendCode());


    }

    /**
     * Only name, mobile, ID number and card number count; validity and the code field do not.
     * Example: name "A", mobile with text, ID empty, card with text gives length3 = 0, so the
     * button is disabled.
     */
    public void setEnable() {
        if (length1 > 0 && length2 > 0 && length3 > 0 && length4 > 0) {
            tvSendCode.setEnabled(true);
        } else {
            tvSendCode.setEnabled(false);
        }
    }

    /**
     * Checks the four fields again in the order name, mobile, ID, card; the first empty one shows
     * a prompt and stops. The bank name from the last card scan goes with them.
     */
    public void sendCode() {
        String settleName = tvSettleName.getText().toString();
        String settleMobile = tvSettleMobile.getText().toString();
        String idCard = tvIdCard.getText().toString();
        String cardNo = tvCardNo.getText().toString();

        if (TextUtils.isEmpty(settleName)) {
            ToastUtil.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(settleMobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showShort("请输入信用卡号");
            return;
        }
        new HomePageModelImpl().requestVerifyBankFourFactor(bank_name, settleName, settleMobile, idCard, cardNo, new DataCallBack<BankAuthCodeBean>() {
            @Override
            public void onSuccessful(BankAuthCodeBean dataBean) {
                ToastUtil.showShort("验证码发送成功");
                tvSendCode.startTimer();
                bankAuthCodeBean = dataBean;
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Prefills only the holder fields the server returns non-empty, and puts the cursor at each
     * field's end. The card number and validity are never prefilled. Each setText fires that
     * field's watcher.
     */
    public void requestStoreProfile() {
        homePageModel.requestStoreProfile(new DataCallBack<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean dataBean) {
                // Fields with an empty server value keep whatever the user has already typed.
                if (!TextUtils.isEmpty(dataBean.getData().getHolder())) {
                    tvSettleName.setText(dataBean.getData().getHolder());
                    tvSettleName.setSelection(dataBean.getData().getHolder().length());
                }
                if (!TextUtils.isEmpty(dataBean.getData().getHolder_mobile())) {
                    tvSettleMobile.setText(dataBean.getData().getHolder_mobile());
                    tvSettleMobile.setSelection(dataBean.getData().getHolder_mobile().length());
                }
                if (!TextUtils.isEmpty(dataBean.getData().getHolder_id_card_no())) {
                    tvIdCard.setText(dataBean.getData().getHolder_id_card_no());
                    tvIdCard.setSelection(dataBean.getData().getHolder_id_card_no().length());
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * The scan icons record which card type is wanted before opening the source dialog. Commit
     * validates the inputs and then submits.
     */
    @OnClick({R.id.tv_commit, R.id.iv_bank_scan, R.id.iv_id_card_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bank_scan:
                imgTpye = 2;
                showPictureSelectorDialog();
                break;
            case R.id.iv_id_card_scan:
                imgTpye = 1;
                showPictureSelectorDialog();
                break;
            case R.id.tv_commit:
                String settleName = tvSettleName.getText().toString();
                String settleMobile = tvSettleMobile.getText().toString();
                String idCard = tvIdCard.getText().toString();
                String cardNo = tvCardNo.getText().toString();
                if (TextUtils.isEmpty(settleName)) {
                    ToastUtil.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(settleMobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtil.showShort("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtil.showShort("请输入信用卡号");
                    return;
                }
                // The code must have been sent successfully before the code field is even checked.
                // Example: if a code was never sent, typing one still gives the send-code prompt.
                if (bankAuthCodeBean == null) {
                    ToastUtil.showShort("请发送验证码");
                    return;
                }
                String code = editCode.getText().toString();
                String validDate = tvValidDate.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(validDate)) {
                    ToastUtil.showShort("请输入信用卡有效期");
                    return;
                }
                // Submits the id the server returned when the code was sent, together with the
                // typed code and validity.
                requestUpAmount(bankAuthCodeBean.getData().getId(), code, validDate);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and any other request code are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://包含拍照和相册
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    // The picker is limited to one image, so only the first item's compressed path
                    // is uploaded. An empty result does nothing.
                    if (mediaList.size() > 0) {
                        //上传
                        requestUploadFile(mediaList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Decodes the file to a bitmap and uploads it as a Base64 string under the "store" type. The
     * upload result's URL then goes to the recognition call that imgTpye selects.
     */
    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base4Image = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base4Image, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean dataBean) {
                ToastUtil.showShort("上传成功");
                // imgTpye still holds the value set when the scan icon was tapped, because nothing
                // else changes it between the dialog and this callback.
                if (imgTpye == 1) {
                    //识别身份证
                    requestAliIdCard(dataBean.getData().getUrl(), "face");
                } else if (imgTpye == 2) {
                    //银行卡
                    requestAliBankCard(dataBean.getData().getUrl());
                }

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Fills the ID number only when the result data is present, reports success, and side is
     * "face"; this activity only ever passes "face". A missing or failed result prompts manual
     * entry and changes no field.
     */
    public void requestAliIdCard(String url, String side) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(url, side, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean idCardBean) {
                if (idCardBean.getData() != null && idCardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    if ("face".equals(side)) {
                        // setText goes through the watcher, so a recognized number also updates
                        // length3 and the send-code button. An empty number clears the field.
                        tvIdCard.setText(idCardBean.getData().getNum());
                        if (!TextUtils.isEmpty(idCardBean.getData().getNum())) {
                            tvIdCard.setSelection(idCardBean.getData().getNum().length());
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
     * A successful result sets bank_name, the card number and, if present, the validity. A failed
     * result leaves all three unchanged and prompts manual entry.
     */
    public void requestAliBankCard(String url) {
        homePageModel.requestAliBankCard(url, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bankCardBean) {
                if (bankCardBean.getData() != null && bankCardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    bank_name = bankCardBean.getData().getBank_name();
                    tvCardNo.setText(bankCardBean.getData().getCard_num());
                    if (!TextUtils.isEmpty(bankCardBean.getData().getCard_num())) {
                        tvCardNo.setSelection(bankCardBean.getData().getCard_num().length());
                    }

                    if (!TextUtils.isEmpty(bankCardBean.getData().getValid_date())) {
                        // Every slash is removed before display, so a value such as 12/34 is
                        // entered as 1234.
                        tvValidDate.setText(bankCardBean.getData().getValid_date().replace("/", ""));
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
     * On success, shows the server message, then posts IncreaseAuthEvent so subscribers can react,
     * then closes this screen. The empty failure callback keeps the screen open with all inputs
     * intact.
     */
    public void requestUpAmount(String id, String authCode, String cardValidDate) {
        ViewLoading.showProgress(mActivity);
        new HomePageModelImpl().requestUpAmount(id, authCode, cardValidDate, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean dataBean) {
                ToastUtil.showShort(dataBean.getMsg());
                EventBus.getDefault().post(new IncreaseAuthEvent());
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    //显示选择照片方式对话框
    private void showPictureSelectorDialog() {
        // Builds a new dialog on every scan tap and replaces the field. cancelPictureDialog
        // therefore only reaches the most recent one.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView pictruePhotoAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView pictrueCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView pictrueCancle = view.findViewById(R.id.tv_select_pictrue_cancel);

        pictruePhotoAlbum.setOnClickListener(view1 -> {
            //相册
            handlerPhotoAlbumClick();
        });

        pictrueCamera.setOnClickListener(view12 -> {
            //打开相机
            handlerCameraClick();
        });

        pictrueCancle.setOnClickListener(view13 -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    //打开相机
    private void handlerCameraClick() {
        // openType is recorded before the permission check so that a return from permission
        // handling reopens the camera and not the album.
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // If already granted, the camera opens at once. Otherwise each permission is requested,
        // and the listener opens the camera only when all are granted; a denial shows the
        // permissions manager dialog.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, list) -> {
                if (granted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    //打开相册
    private void handlerPhotoAlbumClick() {
        // Unlike the camera path, the album path closes the source dialog before checking
        // permissions.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, list) -> {
                if (granted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    //打开相机
    private void openCamera() {
        // Requests a single image with compression on; the trailing comment says images under 100
        // KB are left uncompressed. The result arrives in onActivityResult with CHOOSE_REQUEST,
        // which uploads the compressed path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)
                .selectionMedia(mediaList)// 是否传入已选图片
                .cropCompressQuality(30)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Closes the source dialog here as well, so callers that cancel again find it already
        // closed.
        cancelPictureDialog();
    }

    //打开相册
    private void openPhotoAlbum() {
        // Same settings as openCamera but opens the gallery. The result comes back through the
        // same CHOOSE_REQUEST branch.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)
                .selectionMedia(mediaList)// 是否传入已选图片
                .cropCompressQuality(30)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //取消拍照对话框
    private void cancelPictureDialog() {
        // The dialog exists only after a scan icon was tapped, so onDestroy can run while it is
        // still null.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelPictureDialog();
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
