/*
 * Lets the user build a list of new products row by row and send them all in one request. The
 * adapter shares beanList with this activity and reports row actions through onCallBack, which
 * stores the row index in selectPosition. The photo picker, barcode scanner and category picker
 * then finish asynchronously and write into beanList.get(selectPosition) before refreshing the
 * adapter. Categories are loaded once in onCreate into two parallel lists that the picker reads.
 * On commit each row is copied, its price becomes an integer string of hundredths, and the copies
 * are sent; success posts a ProductEvent and closes the screen.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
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
import com.dalbenex.storemobile.bean.BatchAddProductBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.ProductClassifyListBean;
import com.dalbenex.storemobile.event.ProductEvent;
import com.dalbenex.storemobile.homepage.adapter.BatchAddProductAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BatchAddProductActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Backing list shared with listAdapter; every change here is followed by notifyDataSetChanged
     * so the rows redraw. It starts with one empty row and can become empty if every row is
     * deleted.
     */
    private List<BatchAddProductBean> beanList;
    private BatchAddProductAdapter listAdapter;
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Read later by the upload, scan and category callbacks, so the row at this index must still
     * exist when their result arrives.
     */
    private int selectPosition;//当前选择的条目
    private BottomSheetDialog selectPicDialog;
    private IHomePageModel homePageModel;
    private PermissionsManager permissionsManager;
    private String[] permissions;
    /**
     * Kept together with permissions so handlerPermissionForActivityResult can reopen the same
     * picker once the permission check passes.
     */
    private int openType;//类型（从相册0，还是从相机1）
    /**
     * classListBean and optionsItems are filled in the same order by requestData, so the picker
     * index options1 selects the matching entry in classListBean.
     */
    private List<ProductClassifyListBean.DataBean.ItemListBean> classListBean;
    private ArrayList<String> optionsItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_add_product);
        // Binding runs after setContentView because it looks the views up under the window's decor
        // view.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because its callback adds to classListBean, which initView creates.
        requestData();
    }

    public void initView() {
        permissionsManager = new PermissionsManager(this);
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        classListBean = new ArrayList<>();
        //添加第一条空数据
        beanList.add(new BatchAddProductBean());
        listAdapter = new BatchAddProductAdapter(beanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        // Type codes: 1 add a photo, 2 delete the row, 3 scan into the row's code, 4 pick a
        // category. selectPosition is stored before branching so the later asynchronous result
        // lands in the same row.
        listAdapter.setOnCallBackListener(new BatchAddProductAdapter.onCallBackListener() {
            @Override
            public void onCallBack(int type, int position) {
                selectPosition = position;
                if (type == 1) {//添加照片
                    showPictureSelectorDialog();
                } else if (type == 2) {//条目删除
                    beanList.remove(position);
                    listAdapter.notifyDataSetChanged();
                } else if (type == 3) {//扫一扫
                    IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity);
                    intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                    intentIntegrator.setOrientationLocked(false);
                    intentIntegrator.setCaptureActivity(com.dalbenex.storemobile.homepage.QRActivity.class);
                    // The scan result comes back through onActivityResult under
                    // IntentIntegrator.REQUEST_CODE, with QRActivity as the capture screen.
                    intentIntegrator.initiateScan();
                } else if (type == 4) {//分类
                    showGsInfo();
                }
            }
        });
    }


    public void requestData() {
        homePageModel.requestProductClassify(new DataCallBack<ProductClassifyListBean>() {
            @Override
            public void onSuccessful(ProductClassifyListBean data) {
                // A null or empty item list, or a failed request, leaves both lists empty, which
                // showGsInfo reports as no categories.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    classListBean.addAll(data.getData().getItemList());
                    for (ProductClassifyListBean.DataBean.ItemListBean itemListBean : classListBean) {
                        optionsItems.add(itemListBean.getName());
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    /**
     * Receives the converted copies, not beanList. Success posts a ProductEvent on the default
     * EventBus, shows the server message and finishes; failure does nothing, leaving the rows on
     * screen with their entered prices.
     */
    public void requestGoodsBatchAdd(List<BatchAddProductBean> items) {
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestGoodsBatchAdd(items, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                EventBus.getDefault().post(new ProductEvent());
                ToastUtil.showShort(data.getMsg());
                finish();
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    @OnClick({R.id.tv_new_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_add:
                beanList.add(new BatchAddProductBean());
                listAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_commit:
                // The list can be empty here because type 2 callbacks may remove every row,
                // including the first.
                if (beanList.size() == 0) {
                    ToastUtil.showShort("请添加商品");
                    return;
                }
                //转换价格为分（在提交的副本上，被拒后再提交时仍是输入的价格）
                List<BatchAddProductBean> items = new ArrayList<>();
                Gson gson = new Gson();
                for (BatchAddProductBean row : beanList) {
                    // A Gson round trip gives an independent object, so setPrice below changes
                    // only the copy and not the row the adapter still shows.
                    BatchAddProductBean bean = gson.fromJson(gson.toJson(row), BatchAddProductBean.class);
                    if (TextUtils.isEmpty(bean.getPrice())) {
                        bean.setPrice("0");
                    }
                    String s;
                    try {
                        // Example: "12.5" becomes 1250.0 and then "1250"; "9.99" multiplies to
                        // about 999 and rounds to "999"; an empty price was set to "0" above and
                        // gives "0".
                        s = String.valueOf(Math.round(Double.parseDouble(bean.getPrice()) * 100));
                    } catch (NumberFormatException e) {
                        ToastUtil.showShort("请输入正确的价格");
                        // A single bad price aborts the whole submit: nothing is sent, and
                        // beanList still holds the entered values.
                        return;
                    }
                    bean.setPrice(s);
                    items.add(bean);
                }
                requestGoodsBatchAdd(items);
                break;
        }
    }


    /**
     * Both lists are empty until requestData succeeds with at least one category.
     */
    private void showGsInfo() {
        if (classListBean.size() == 0 || optionsItems.size() == 0) {
            ToastUtil.showShort("暂无类别");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The category id is joined with "" to store it as a string; both id and name go
                // to the row chosen when the picker was opened.
                beanList.get(selectPosition).setStore_goods_category_id(classListBean.get(options1).getId() + "");
                beanList.get(selectPosition).setStore_goods_category_name(classListBean.get(options1).getName());
                listAdapter.notifyDataSetChanged();
            }
        })
                .setTitleText("")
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
        pvOptions.setPicker(optionsItems);
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            // Pins the picker container to the bottom at full width with no side margins, and the
            // window attributes below do the same for the dialog itself.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }


    /**
     * 选择图像方式
     */
    private void showPictureSelectorDialog() {
        // A new dialog is built on every call; the field keeps only the latest so
        // cancelPictureDialog can close it from the album, camera and cancel handlers.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tvAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        tvCamera.setOnClickListener(v -> handlerCameraClick());
        tvCancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * The dialog stays open until the permissions are granted; on denial permissionsManager shows
     * its own dialog and the camera is not opened.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            // The result listener opens the camera only if all requested permissions come back
            // granted.
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, deniedPermissions) -> {
                if (granted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, deniedPermissions) -> {
                if (granted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void openCamera() {
        // maxSelectNum(1) and compress(true) mean onActivityResult uses the compressed path of the
        // first selected item only.
        PictureSelector.create(mActivity).openCamera(PictureMimeType.ofImage())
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

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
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
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Reopens the picker chosen by openType, but only if the permissions saved by the last click
     * now all pass the check.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK go to super, so a cancelled scan or picker is not handled
        // here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Uses the compressed path because both pickers are opened with compression
                    // on.
                    if (selectList.size() > 0) {
                        requestUploadFile(selectList.get(0).getCompressPath());
                    }
                    break;
                case IntentIntegrator.REQUEST_CODE:
                    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                    if (scanResult != null) {
                        if (scanResult.getContents() == null) {
                            Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
                        } else {
                            //读码结果
                            String result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data).getContents();
                            // The scanned text is stored unchanged as the code of the row that
                            // started the scan.
                            beanList.get(selectPosition).setCode(result);
                            listAdapter.notifyDataSetChanged();

                        }
                    }
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Decodes the image file into a Bitmap, encodes it as Base64 and uploads it under the "store"
     * argument; on success the returned URL becomes the thumb of the row at selectPosition, and
     * failures are ignored.
     */
    public void requestUploadFile(String url) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(url);
        String s = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", s, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                ToastUtil.showShort("上传成功");
                beanList.get(selectPosition).setThumb(data.getData().getUrl());
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }
}
