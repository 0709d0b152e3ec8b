/*
 * Lets a store user edit one existing product that arrives as a serialized list item, prefilling
 * its name, barcode, price and photo. The photo can be replaced through a bottom sheet offering
 * gallery or camera, each gated by runtime permissions. The picked image is compressed,
 * Base64-encoded and uploaded, and the returned URL replaces imgPath. The barcode can be filled by
 * scanning. On commit the name and price are checked, the price is converted from yuan to fen, and
 * an edit request is sent with the item's id, its unchanged category and the current imgPath.
 * Success posts a ProductEvent so listening screens reload, then closes this screen.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.ProductListBean;
import com.dalbenex.storemobile.event.ProductEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.CashierInputFilter;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.GlideUtils;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductEditActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.edit_barcode)
    EditText editBarcode;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private BottomSheetDialog selectPicDialog;

    /**
     * Remembers which picker the user last chose, 0 for gallery and 1 for camera, so
     * handlerPermissionForActivityResult can reopen the same one after the user returns from a
     * permission prompt.
     */
    private int openType;
    /**
     * The permission set last requested by a picker handler, rechecked by
     * handlerPermissionForActivityResult; it is null until a picker option has been tapped.
     */
    private String[] permissions;

    /**
     * Passed to both pickers as the already-selected media.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private PermissionsManager permissionsManager;
    private IHomePageModel homePageModel;
    private ProductListBean.DataBean.ItemListBean itemListBean;
    /**
     * Image URL sent with the edit. It starts as the item's existing thumb and changes only after
     * a successful upload, so committing without picking a new photo keeps the old image.
     */
    private String imgPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_product);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // 限制价格输入格式
        CashierInputFilter lengthfilter = new CashierInputFilter();
        InputFilter[] filts = {lengthfilter};
        editPrice.setFilters(filts);

        permissionsManager = new PermissionsManager(this);
        homePageModel = new HomePageModelImpl();

        // The activity must be started with a "DataBean" extra, as ProductListActivity does; the
        // following lines dereference it without a null check.
        itemListBean = (ProductListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("DataBean");
        imgPath = itemListBean.getThumb();
        editBarcode.setText(itemListBean.getCode());
        editName.setText(itemListBean.getName());
        // The server price is a string in fen and is divided by 100 for display, e.g. "1250"
        // becomes 12.5 before formatting; a non-numeric price throws NumberFormatException here.
        String price = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getPrice()) / 100);
        editPrice.setText(price);
        // An empty thumb shows the camera placeholder icon instead of loading a URL.
        if (!TextUtils.isEmpty(itemListBean.getThumb())){
            GlideUtils.loadImage(mActivity, ivTakePhoto, itemListBean.getThumb());
        }else {
            ivTakePhoto.setImageResource(R.mipmap.ic_home_paizhao);
        }
    }

    @OnClick({R.id.iv_take_photo, R.id.tv_scan, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_photo:
                // 打开相册/相机
                showPictureSelectorDialog();
                break;
            case R.id.tv_scan:
                // 扫码
                IntentIntegrator integrator = new IntentIntegrator(mActivity);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(QRActivity.class);
                integrator.initiateScan();
                break;
            case R.id.tv_commit:
                // 提交
                String edit_name = editName.getText().toString();
                if (TextUtils.isEmpty(edit_name)){
                    ToastUtil.showShort("请输入商品名称");
                    return;
                }
                String edit_price = editPrice.getText().toString();
                if (TextUtils.isEmpty(edit_price)){
                    ToastUtil.showShort("请输入商品价格");
                    return;
                }
                // 元转分
                String price = String.valueOf(Math.round(Double.parseDouble(edit_price) * 100));
                // Only name and price are required; the barcode is sent as typed, possibly empty.
                requestStoreGoodsEdit(edit_name, editBarcode.getText().toString(), price);
                break;
        }
    }

    /**
     * Shows a progress view, then sends the item's id and category unchanged along with the edited
     * fields and imgPath. On success it posts ProductEvent, which ProductListActivity handles by
     * reloading from page 1, and then finishes this screen.
     */
    public void requestStoreGoodsEdit(String goods_name, String goods_code, String goods_price) {
        ViewLoading.showProgress(mActivity, "提交中...");
        homePageModel.requestStoreGoodsEdit(itemListBean.getId() + "", goods_name, goods_code, itemListBean.getStore_goods_category_id() + "",
                goods_price, imgPath, new DataCallBack<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean result) {
                        EventBus.getDefault().post(new ProductEvent());
                        ToastUtil.showShort("修改成功");
                        finish();
                    }

                    @Override
                    public void onFailed(String errorCodl, String errorMessagel) {

                    }
                });
    }

    //从底部显示选择图片的对话框
    private void showPictureSelectorDialog() {
        // A new sheet is built on every tap; the field keeps the latest one so cancelPictureDialog
        // can close it from any handler.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = contentView.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = contentView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = contentView.findViewById(R.id.tv_select_pictrue_cancel);
        tv_select_pictrue_album.setOnClickListener(v -> handlerPhotoAlbumClick());
        tv_select_pictrue_camera.setOnClickListener(v -> handlerCameraClick());
        tv_select_pictrue_cancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(contentView);
        selectPicDialog.show();
    }

    /**
     * The camera path needs both storage-write and camera permission. When they are missing, it
     * requests them and registers a listener: a grant opens the camera and closes the sheet, and a
     * denial shows PermissionsManager's dialog. The sheet stays open until then.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (!PermissionsManager.checkPermissions(permissions)) {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isGranted, permissionId) -> {
                if (isGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        } else {
            openCamera();
            cancelPictureDialog();
        }
    }

    /**
     * Unlike the camera path, the gallery path closes the sheet before the permission check, so
     * the sheet is already gone while the user answers the prompt.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!PermissionsManager.checkPermissions(permissions)) {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isGranted, permissionId) -> {
                if (isGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        } else {
            openPhotoAlbum();
            cancelPictureDialog();
        }
    }

    // 直接打开相机
    private void openCamera() {
        // The captured photo is compressed, which gives onActivityResult a compressed path to
        // upload; the result arrives under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)                                // 最大图片选择数量
                .minSelectNum(1)                                // 最小选择数量
                .compress(true)                                 // 是否压缩 true or false
                .selectionMedia(mediaList)                      // 是否传入已选图片
                .cropCompressQuality(30)                        // 裁剪压缩质量
                .minimumCompressSize(100)                       // 小于100kb的图片不压缩
                .forResult((PictureConfig.CHOOSE_REQUEST));     //结果回调onActivityResult code
        cancelPictureDialog();
    }

    // 打开相册
    private void openPhotoAlbum() {
        // Same selection settings as openCamera, but picks from the gallery; at most one image can
        // be chosen.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)                                // 最大图片选择数量
                .minSelectNum(1)                                // 最小选择数量
                .compress(true)                                 // 是否压缩 true or false
                .selectionMedia(mediaList)                      // 是否传入已选图片
                .cropCompressQuality(30)                        // 裁剪压缩质量
                .minimumCompressSize(100)                       // 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);       //结果回调onActivityResult code
    }

    //关闭选择图片的dialg
    private void cancelPictureDialog() {
        // The field is null until the sheet has been shown once, so this guard lets the method be
        // called from any path.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, so a cancelled picker or scan is otherwise ignored
        // here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first image is used, matching maxSelectNum(1); its compressed path
                    // is uploaded.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list.size() > 0) {
                        requestUploadFile(list.get(0).getCompressPath());
                    }
                    break;
                case IntentIntegrator.REQUEST_CODE:
                    //二维码
                    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                    if (result != null) {
                        if (result.getContents() == null) {
                            Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
                        } else {
                            // Parses the same data again, giving the same contents as
                            // result.getContents().
                            String contents = IntentIntegrator.parseActivityResult(requestCode, resultCode, data).getContents();
                            editBarcode.setText(contents);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Decodes the compressed file into a Bitmap, Base64-encodes it and uploads it under "store".
     * On success, imgPath takes the returned URL and the preview reloads from it. The product
     * itself keeps its old image until the user commits.
     */
    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean result) {
                ToastUtil.showShort("上传成功");
                imgPath = result.getData().getUrl();
                GlideUtils.loadImage(mActivity, ivTakePhoto, result.getData().getUrl());
            }

            @Override
            public void onFailed(String errorCodl, String errorMessagel) {

            }
        });
    }

}
