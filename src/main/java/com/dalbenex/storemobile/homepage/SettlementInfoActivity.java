/*
 * Lets a store view and edit its settlement bank account. On create it loads the saved account
 * into the bank fields, `imgPath4` and the inputs. Bank choice comes back through the
 * `ChooseBankDialog` callback. A card photo goes from the bottom sheet through a permission check
 * and `PictureSelector` to `onActivityResult`. From there it is uploaded as base64; the returned
 * URL goes into `imgPath4` and is sent for card-number recognition. Commit checks every value in a
 * fixed order and then sends one change request. The loader, the dialog callback, the upload and
 * the validation all write the shared bank fields and `imgPath4`, and the commit request reads
 * them.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalbenex.storemobile.bean.BankCardBean;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.SettlementInfoBean;
import com.dalbenex.storemobile.dialog.ChooseBankDialog;
import com.dalbenex.storemobile.event.ChooseBankEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.GlideUtils;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 结算信息
 */
public class SettlementInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ic_prcture_4)
    ImageView icPrcture4;
    @BindView(R.id.iv_picture_demo_4)
    ImageView ivPictureDemo4;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;
    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private BottomSheetDialog selectPicDialog;//选择照片的弹窗

    private IHomePageModel homePageModel;
    /**
     * Set together with `permissions` before any permission request, so
     * `handlerPermissionForActivityResult` knows which picker to reopen; it starts at 0, meaning
     * album.
     */
    private int openType;//权限的调用类型   0 相册  1 拍照
    private String[] permissions;//申请的权限
    private PermissionsManager permissionsManager;

    /**
     * The current bank selection and the validated input values; all of them are passed to
     * `requestChangeStlInfo` on commit.
     */
    private String bank, branch,  branch_province, branch_city, unionpay,
            holder, holder_mobile, holder_id_card_no,
            bank_card_no;

    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * URL of the bank card photo on the server, or null until the saved info loads or an upload
     * succeeds; commit is refused while it is empty.
     */
    private String imgPath4;

    private String prctureDemo4 = "https://assets.example/resources/yinhangkazhengmian.jpg";

    private ArrayList<String> options4Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_info);
        // Binding must happen before `initView`, which loads into `ivPictureDemo4`, and `initView`
        // must run before `initData`, which uses `homePageModel`.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        homePageModel = new HomePageModelImpl();
        permissionsManager = new PermissionsManager(this);

        GlideUtils.loadImage(mActivity, ivPictureDemo4, prctureDemo4);

        options4Items.add("个人账户");
        options4Items.add("公司账户");

    }

    public void initData() {
        //获取结算账户信息
        homePageModel.requestGetStlInfo(new DataCallBack<SettlementInfoBean>() {
            @Override
            public void onSuccessful(SettlementInfoBean settlementInfoBean) {
                if (settlementInfoBean.getData() != null) {

                    // The response can arrive after the screen has closed; returning here keeps
                    // the callback from writing to views of a destroyed activity.
                    if (isDestroy()) {
                        return;
                    }

                    bank = settlementInfoBean.getData().getBank();
                    branch = settlementInfoBean.getData().getBranch();
                    branch_province = settlementInfoBean.getData().getBranch_province();
                    branch_city = settlementInfoBean.getData().getBranch_city();
                    unionpay = settlementInfoBean.getData().getUnionpay();
                    // The label shows the branch name rather than the bank name, matching what the
                    // bank dialog callback shows.
                    tvBankName.setText(branch);

                    // Storing the saved photo URL lets an unchanged account pass the photo check
                    // on commit without a new upload.
                    imgPath4 = settlementInfoBean.getData().getBank_card_front_pic();
                    GlideUtils.loadImage(mActivity, icPrcture4, settlementInfoBean.getData().getBank_card_front_pic());
                    editBankUsername.setText(settlementInfoBean.getData().getHolder());
                    editBankMobile.setText(settlementInfoBean.getData().getHolder_mobile());
                    editBankIdNumber.setText(settlementInfoBean.getData().getHolder_id_card_no());
                    editBankNum.setText(settlementInfoBean.getData().getBank_card_no());
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }

        });

    }


    /**
     * Updates only the label text; `bank`, `branch` and the other selection fields sent on commit
     * are left as they were.
     */
    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent event) {
        tvBankName.setText(event.getBankBranch());
    }

    @OnClick({R.id.ic_prcture_4, R.id.ll_bank_name, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_prcture_4:
                showPictureSelectorDialog();
                break;
            case R.id.ll_bank_name: //选择银行
                // The current selection is handed to the dialog, so it opens on the saved
                // province, city, bank and branch.
                ChooseBankDialog chooseBankDialog = ChooseBankDialog.newInstance(branch_province, branch_city, bank, branch,unionpay);
                chooseBankDialog.show(getSupportFragmentManager(), "dialog");
                // The lambda parameters `bank` and `unionpay` hide the fields of the same name,
                // hence the `this.` prefixes; `branch` on the next lines is the field, already set
                // to `branch_name`.
                chooseBankDialog.setOnCallBackListener((branch_province, branch_city, bank, branch_name,unionpay) -> {
                    this.bank= bank;
                    this.branch = branch_name;
                    this.branch_province = branch_province;
                    this.branch_city = branch_city;
                    this.unionpay=unionpay;

                    tvBankName.setText(branch);
                });
                break;
            case R.id.tv_commit:// 提交信息

                // Checks run in order: photo, bank, holder name, mobile, ID number, card number.
                // The first one that fails shows a toast and returns. `TextUtils.isEmpty` rejects
                // only null or zero-length text, so input of spaces alone passes.
                if(TextUtils.isEmpty(imgPath4)){
                    ToastUtil.showShort("请上传银行卡照片");
                    return;
                }

                if(TextUtils.isEmpty(branch)){
                    ToastUtil.showShort("请选择银行");
                    return;
                }

                // Each input is copied into its field only once the checks before it have passed,
                // so the request always reads values from this same click.
                holder = editBankUsername.getText().toString();
                if (TextUtils.isEmpty(holder)) {
                    ToastUtil.showShort("请输入开户名");
                    return;
                }
                holder_mobile = editBankMobile.getText().toString();
                if (TextUtils.isEmpty(holder_mobile)) {
                    ToastUtil.showShort("请输入开户预留电话");
                    return;
                }

                holder_id_card_no = editBankIdNumber.getText().toString();
                if (TextUtils.isEmpty(holder_id_card_no)) {
                    ToastUtil.showShort("请输入开户人身份证号");
                    return;
                }

                bank_card_no = editBankNum.getText().toString();
                if (TextUtils.isEmpty(bank_card_no)) {
                    ToastUtil.showShort("请输入银行卡号");
                    return;
                }

                requestChangeStlInfo();
                break;
        }
    }

    /**
     * 修改结算信息
     */
    public void requestChangeStlInfo() {
        ViewLoading.showProgress(mActivity, "修改中......");
        // The values are sent in the order of the model's parameters; the branch location and
        // `unionpay` come from the saved info or the bank dialog, not from the inputs.
        homePageModel.requestChangeStlInfo("0",imgPath4, holder, holder_mobile, holder_id_card_no, branch_province, branch_city, bank, branch,bank_card_no,unionpay, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort(baseResponseBean.getMsg());
                // The screen closes only on success. On failure it stays open with the inputs
                // intact.
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {

            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns another result code and is ignored, as is any
        // request code other than `PictureConfig.CHOOSE_REQUEST`.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Both pickers allow exactly one image, so only the first entry is used. Its
                    // compressed path exists because compression is enabled in `openCamera` and
                    // `openPhotoAlbum`.
                    if (selectList.size() > 0) {
                        requestUploadFile(selectList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * 上传银行卡照片
     */
    public void requestUploadFile(String imagePath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // `BitmapFactory.decodeFile` returns null when the file cannot be decoded; the result is
        // encoded as base64 for the upload body.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);

        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean imageBean) {
                ToastUtil.showShort("上传成功");
                // The server URL is what commit sends. The preview instead loads the local file,
                // which is already on the device.
                imgPath4 = imageBean.getData().getUrl();
                GlideUtils.loadImage(mActivity, icPrcture4, imagePath);

                //识别银行卡号
                requestAliBankCard(imageBean.getData().getUrl());
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    /**
     * 识别银行卡
     */
    public void requestAliBankCard(String path) {
        homePageModel.requestAliBankCard(path, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bankCardBean) {
                // The card number is filled in only when the data exists and is marked successful;
                // otherwise the user is asked to type it.
                if (bankCardBean.getData() != null && bankCardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(bankCardBean.getData().getCard_num());
                    // The guard keeps `length()` from being called on a null number; moving the
                    // cursor to the end lets the user keep typing after the recognised digits.
                    if (!TextUtils.isEmpty(bankCardBean.getData().getCard_num())) {
                        editBankNum.setSelection(bankCardBean.getData().getCard_num().length());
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
     * 选择图片dialog
     */
    private void showPictureSelectorDialog() {
        // A fresh sheet is built on each tap and kept in `selectPicDialog`, so
        // `cancelPictureDialog` can close it from the picker paths.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectPictrueAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectPictrueCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvSelectPictrueCancel = view.findViewById(R.id.tv_select_pictrue_cancel);

        tvSelectPictrueAlbum.setOnClickListener(v -> {
            //相册
            handlerPhotoAlbumClick();
        });
        tvSelectPictrueCamera.setOnClickListener(v -> {
            //照相机
            handlerCameraClick();
        });
        tvSelectPictrueCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * 点击拍照
     */
    private void handlerCameraClick() {
        openType = 1;
        // The camera path asks for storage write and camera. `permissions` keeps this array so the
        // later permission callback can check it again.
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            // If every permission is granted the camera opens; otherwise
            // `permissionsManager.showDialog` is shown and no picker opens.
            permissionsManager.setResultListener((passAllPermission, permissions2) -> {
                if (passAllPermission) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 点击相册
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        // Unlike the camera path, the album path closes the sheet before checking permissions,
        // whatever the outcome.
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((passAllPermission, permissions2) -> {
                if (passAllPermission) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 打开照相机
     */
    private void openCamera() {
        // One photo only (min and max 1). Compression quality is 30, and images under 100 KB are
        // not compressed. The result returns through `onActivityResult` with `CHOOSE_REQUEST`.
        PictureSelector.create(this)//绑定对应的activity或者fragment
                .openCamera(PictureMimeType.ofImage())//只支持拍照
                .loadImageEngine(GlideEngine.createGlideEngine())//设置图片加载引擎
                .theme(R.style.picture_default_style)//设置主题
                .maxSelectNum(1)//多选的最大数量
                .minSelectNum(1)//少选择的最小数量
                .compress(true)//开启压缩，压缩完成后得到的压缩路径需要通过 LocalMedia#getCompressPath()获取
                .selectionMedia(mediaList)
                .cropCompressQuality(30)//压缩质量
                .minimumCompressSize(100)//最小压缩的图片，单位k
                .forResult(PictureConfig.CHOOSE_REQUEST);

        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Same settings as `openCamera`, but it picks an existing image from the gallery.
        PictureSelector.create(this)//绑定对应的activity或者fragment
                .openGallery(PictureMimeType.ofImage())//只选择图片
                .loadImageEngine(GlideEngine.createGlideEngine())//设置图片加载引擎
                .theme(R.style.picture_default_style)//设置主题
                .maxSelectNum(1)//多选的最大数量
                .minSelectNum(1)//少选择的最小数量
                .compress(true)//开启压缩，压缩完成后得到的压缩路径需要通过 LocalMedia#getCompressPath()获取
                .selectionMedia(mediaList)
                .cropCompressQuality(30)//压缩质量
                .minimumCompressSize(100)//最小压缩的图片，单位k
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 实现的权限的回调
     */
    @Override
    public void handlerPermissionForActivityResult() {
        // The array stored by the last album or camera tap is checked again; nothing opens unless
        // it is now granted, and `openType` picks album (0) or camera (1).
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                //相册  获取读取和存储的权限
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                //相机 获取存储和拍照的权限
                openCamera();
                cancelPictureDialog();
            }
        }
    }

    /**
     * 关闭选择图片弹窗
     */
    private void cancelPictureDialog() {
        // The sheet is created only on the first photo tap, so it can still be null here.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

}
