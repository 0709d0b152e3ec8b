/*
 * Collects a new store's name, an industry code and a storefront photo, then submits them through
 * IHomePageModel. The photo goes through several steps: the bottom sheet, a permission check,
 * PictureSelector started with CHOOSE_REQUEST, onActivityResult taking the first compressed file,
 * then requestUploadFile, which Base64-encodes and uploads it and keeps the returned URL. The
 * industry dialog's callback fills mcc_code. commit sends only when all three values are present;
 * on success it posts NewAddStoreEvent and closes the screen. openType and permissions remember
 * the last picker choice so handlerPermissionForActivityResult can resume it.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.dialog.ChooseIndustryDialog;
import com.dalbenex.storemobile.event.NewAddStoreEvent;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 新增门店页面
 */
public class NewAddStoreActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.ic_prcture_1)
    ImageView icPrcture1;
    @BindView(R.id.iv_picture_demo_1)
    ImageView ivPictureDemo1;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Address of the sample picture that initView loads into ivPictureDemo1; it is only displayed
     * and never submitted.
     */
    private String prctureDemo1 = "https://storage.example/resources/demo.jpg";
    /**
     * Holds the URL the upload call returned, not the local file path. It stays null until an
     * upload succeeds, and commit refuses to send while it is empty.
     */
    private String imgPath1;

    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Empty until the industry dialog reports a choice; commit rejects an empty code.
     */
    private String mcc_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_store);
        // Binding must come before initView, because ivPictureDemo1 and the other bound fields are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The manager is created here, before any picker click can reach handlerCameraClick or
        // handlerPhotoAlbumClick. Both of them call it without a null check.
        permissionsManager = new PermissionsManager(this);
        GlideUtils.loadImage(mActivity, ivPictureDemo1, prctureDemo1);
    }

    @OnClick({R.id.ll_industry_layout, R.id.ic_prcture_1, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
            case R.id.ll_industry_layout:
                ChooseIndustryDialog dialog = ChooseIndustryDialog.newInstance("1");
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setOnCallBackListener((name, code) -> {
                    // The label shows the code in parentheses followed by the name; for example,
                    // code "A1" and name "Shop" give "(A1)Shop". Only mcc_code is sent at commit.
                    tvIndustryType.setText("(" + code + ")" + name);
                    mcc_code = code;
                });
                break;
            case R.id.ic_prcture_1:
                showPictureSelectorDialog();
                break;
        }
    }


    /**
     * Checks run in a fixed order: name, then industry, then photo. The first missing value shows
     * its toast and returns before any request is made.
     */
    public void commit() {
        String storeName = editStoreName.getText().toString();
        // isEmpty only tests for null or length zero, so a name made of spaces passes and is sent
        // unchanged.
        if (TextUtils.isEmpty(storeName)) {
            ToastUtil.showShort("请输入门店名称");
            return;
        }
        if (TextUtils.isEmpty(mcc_code)) {
            ToastUtil.showShort("请选择行业类型");
            return;
        }
        if (TextUtils.isEmpty(imgPath1)) {
            ToastUtil.showShort("请上传门店门头照");
            return;
        }

        ViewLoading.showProgress(mActivity, "提交中......");
        // imgPath1 sent here is the server URL stored by requestUploadFile, not a path on the
        // device.
        homePageModel.requestIncomeToQuickSub(storeName, mcc_code, imgPath1, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                // Posts NewAddStoreEvent on the default EventBus before finish, so any subscriber
                // hears about the new store while this screen closes.
                EventBus.getDefault().post(new NewAddStoreEvent());
                finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result for CHOOSE_REQUEST is handled; a cancelled pick or any other
        // request code leaves the current photo unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mMedias = PictureSelector.obtainMultipleResult(data);
            // Guards against an empty result. Only the first item is used, because the picker is
            // limited to one image.
            if(mMedias.size()>0) {
                // The compressed path exists because both picker setups pass compress(true).
                requestUploadFile(mMedias.get(0).getCompressPath());
            }
        }
    }

    /**
     * Decodes the file into a full Bitmap, Base64-encodes it and uploads it with the "store" tag.
     * On success, imgPath1 takes the returned URL, and a later upload overwrites it.
     */
    public void requestUploadFile(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String encodeImage = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", encodeImage, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                ToastUtil.showShort("上传成功");
                imgPath1 = bean.getData().getUrl();
                // The preview loads the local file imgPath rather than the returned URL, so it
                // shows immediately from disk.
                GlideUtils.loadImage(mActivity, icPrcture1, imgPath);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    private BottomSheetDialog selectPicDialog;
    private PermissionsManager permissionsManager;
    /**
     * Passed to the picker as preselected media; this class never adds anything to it.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * 0 means album and 1 means camera; set by the click handlers and read by
     * handlerPermissionForActivityResult.
     */
    private int openType;
    /**
     * The permission set of the most recent picker choice, checked again in
     * handlerPermissionForActivityResult.
     */
    private String[] permissions;

    /**
     * 选择图片的弹框
     */
    private void showPictureSelectorDialog() {
        // A new sheet is built on each tap; the field keeps only the latest, which is the one
        // cancelPictureDialog closes.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window win = selectPicDialog.getWindow();
        win.getAttributes().windowAnimations = R.style.commomDialog;
        LayoutInflater from = LayoutInflater.from(mActivity);

        View dialogView = from.inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvAlbum = dialogView.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = dialogView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = dialogView.findViewById(R.id.tv_select_pictrue_cancel);
        tvAlbum.setOnClickListener(v -> {
            handlerPhotoAlbumClick();
        });
        tvCamera.setOnClickListener(v -> {
            handlerCameraClick();
        });
        tvCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });
        selectPicDialog.setContentView(dialogView);
        selectPicDialog.show();
    }

    /**
     * The camera needs storage-write and camera permissions. If both are held it opens at once;
     * otherwise it asks for them and opens only when all are granted, and on any refusal it calls
     * the manager's showDialog instead.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, grant) -> {
                if (isAllGranted) {
                    // 打开相机
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Same flow as the camera path, but with the storage read and write permissions, and it opens
     * the gallery.
     */
    private void handlerPhotoAlbumClick() {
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
            permissionsManager.setResultListener((isAllGranted, grant) -> {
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
     * 打开相机
     */
    private void openCamera() {
        //单独拍照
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
        // Closes the sheet here as well, so every camera route ends with it dismissed; repeated
        // calls just cancel the same dialog again.
        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // The same options as the camera: exactly one image, compressed, returned through
        // onActivityResult with CHOOSE_REQUEST.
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

    private void cancelPictureDialog() {
        // The null check covers calls made before any sheet has been built.
        if (null != selectPicDialog) {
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
                // 打开相机
                openCamera();
                cancelPictureDialog();
            }
        }
    }
}
