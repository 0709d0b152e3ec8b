/*
 * Collects a merchant's bank-card details as one page of a multi-page store setup flow: holder
 * name, mobile, ID number, card number, bank branch and a photo of the card front. Fields are
 * prefilled from a sticky StoreDataEvent. When the page becomes visible, a blank holder name or ID
 * number is filled from company contact JSON held by SPManager. When the page is hidden after its
 * view exists, tryLoadData writes the current inputs to SPManager as JSON. A card photo goes
 * through a permission check, PictureSelector, onActivityResult, a Base64 upload and then card
 * recognition that fills the card number.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BankCardBean;
import com.dalbenex.storemobile.bean.EBankStoreDataContacts;
import com.dalbenex.storemobile.bean.EBankStoreDataInfo;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.dialog.ChooseBankDialog;
import com.dalbenex.storemobile.event.ChooseBankEvent;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.event.StoreNextEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.GlideUtils;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *    Description：商家银行卡认证
 */
public class EBankStoreBankFragment extends BaseFragment {
    /**
     * Argument key whose string value is read into type.
     */
    public static final String TITLE_TYPE = "type";

    public static final String MERCHANT_ID = "merchant_id";
    /**
     * Existing store details taken from a sticky StoreDataEvent and used only by initData for
     * prefilling; stays null when no such event was posted.
     */
    private StoreDeatilsBean.DataBean storeBean;

    private String type;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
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

    /**
     * Argument key read into quick_income; Bundle.getInt gives 0 when the key is absent.
     */
    public static final String QUICK_INCOME = "quick_income";
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * One Gson instance reads the company contact JSON and writes the bank info snapshot.
     */
    private Gson mGson = new Gson();

    /**
     * Passed to PictureSelector as the already-selected media for both the camera and the gallery
     * picker.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @BindView(R.id.ic_prcture_4)
    ImageView icPrcture4;

    @BindView(R.id.iv_picture_demo_4)
    ImageView ivPictureDemo4;

    /**
     * Remote URL of the card front image, taken from storeBean or from the upload response; this
     * is what the saved snapshot carries.
     */
    private String imgPath4;

    private String prctureDemo4 = "https://static.example/resources/yinhangkazhengmian.jpg";
    private IHomePageModel homePageModel;
    private ArrayList<String> options4Items = new ArrayList<>();
    /**
     * Which picker to open: 0 for the gallery, 1 for the camera. It is remembered so
     * handlerPermissionForActivityResult can reopen the same picker.
     */
    private int openType;
    /**
     * Permission set of the last picker request, checked again in
     * handlerPermissionForActivityResult.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;
    private BottomSheetDialog selectPicDialog;

    /**
     * Bank selection fields. They are set from storeBean or the ChooseBankDialog callback, and
     * bankName also from card recognition. They are not shown in edit fields, but they go into the
     * saved snapshot.
     */
    private String bankName;
    private String branchName;
    private String branch_province;
    private String branch_city;
    private String unionpay;

    private String merchant_id;

    private int quick_income;
    /**
     * Both flags gate tryLoadData. isViewCreated is set in onActivityCreated. Visibility comes
     * from setUserVisibleHint, which a pager host can call before the view exists.
     */
    private boolean isViewCreated, isVisibleToUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_ebank_store_info, container, false);
        ButterKnife.bind(this, rootView);
        // Registration lets onChooseBankEvent receive ChooseBankEvent posts.
        registerEventBus();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // getStickyEvent returns the last posted StoreDataEvent without removing it, so every
            // page of the flow can read the same store details.
            StoreDataEvent storeDataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (storeDataEvent != null) {
                storeBean = storeDataEvent.getDataBean();
            }

            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        // initView runs first because it creates permissionsManager. initData then creates
        // homePageModel, which the upload and recognition calls use.
        initView();
        initData();
        return rootView;
    }

    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);

        if ("1".equals(type)) {
        } else if ("2".equals(type)) {
        } else if ("3".equals(type)) {
        }

        // Shows the sample card image next to the photo picker.
        GlideUtils.loadImage(mActivity, ivPictureDemo4, prctureDemo4);

        options4Items.add("个人账户");
        options4Items.add("公司账户");
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();

        // Without stored details, the inputs stay empty and the bank fields stay null until the
        // user picks a bank.
        if (storeBean != null) {

            imgPath4 = storeBean.getBank_card_front_pic();
            if (!TextUtils.isEmpty(imgPath4)) {
                GlideUtils.loadImage(mActivity, icPrcture4, imgPath4);
            }

            bankName = storeBean.getBank();
            branchName = storeBean.getBranch();
            branch_province = storeBean.getBranch_province();
            branch_city = storeBean.getBranch_city();
            unionpay = storeBean.getUnionpay();

            // The label shows the branch name, the same value the dialog callback puts there.
            tvBankName.setText(storeBean.getBranch());

            editBankUsername.setText(storeBean.getHolder());

            // Each length() call is guarded because the stored value may be null or empty.
            // setSelection places the cursor at the end of the prefilled text.
            if (!TextUtils.isEmpty(storeBean.getHolder())) {
                editBankUsername.setSelection(storeBean.getHolder().length());
            }

            editBankMobile.setText(storeBean.getHolder_mobile());

            if (!TextUtils.isEmpty(storeBean.getHolder_mobile())) {
                editBankMobile.setSelection(storeBean.getHolder_mobile().length());
            }
            editBankIdNumber.setText(storeBean.getHolder_id_card_no());

            if (!TextUtils.isEmpty(storeBean.getHolder_id_card_no())) {
                editBankIdNumber.setSelection(storeBean.getHolder_id_card_no().length());
            }

            editBankNum.setText(storeBean.getBank_card_no());

            if (!TextUtils.isEmpty(storeBean.getBank_card_no())) {
                editBankNum.setSelection(storeBean.getBank_card_no().length());
            }
        }
    }

    /**
     * Only updates the label. The stored bank fields change only through the ChooseBankDialog
     * callback.
     */
    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent event) {
        tvBankName.setText(event.getBankBranch());
    }

    /**
     * If this runs before onActivityCreated, tryLoadData does nothing because isViewCreated is
     * still false.
     */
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
     * Two independent checks on the same flags. When visible, blank inputs are filled from the
     * company contacts; when created but hidden, a snapshot is saved. Example: the user types a
     * holder name and swipes away, so the hint goes false and the snapshot keeps that name. On
     * swiping back, the hint goes true, but the holder is not empty and is left unchanged.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            String holder = editBankUsername.getText().toString();//开户人
            String holder_id_card_no = editBankIdNumber.getText().toString();//开户人身份证号
            EBankStoreDataContacts eBankStoreDataContacts = null;
            // The company JSON is parsed only when present. Otherwise the contacts stay null and
            // both fallbacks are skipped.
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())) {
                eBankStoreDataContacts = mGson.fromJson(SPManager.getInstance().getStoreCompany(), EBankStoreDataContacts.class);
            }

            // Only an empty input is filled, so text the user typed is never overwritten.
            if (TextUtils.isEmpty(holder)) {
                if (eBankStoreDataContacts != null) {
                    if (!TextUtils.isEmpty(eBankStoreDataContacts.getContact_name())) {
                        editBankUsername.setText(eBankStoreDataContacts.getContact_name());
                    }
                }
            }

            if (TextUtils.isEmpty(holder_id_card_no)) {
                if (eBankStoreDataContacts != null) {
                    if (!TextUtils.isEmpty(eBankStoreDataContacts.getLegal_id_card_no())) {
                        editBankIdNumber.setText(eBankStoreDataContacts.getLegal_id_card_no());
                    }
                }
            }
        }

        // onActivityCreated also reaches this branch while the visibility hint is still false, so
        // a page built off-screen saves its prefilled values at once.
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "333333333333333333333333");
            EBankStoreDataInfo eBankStoreDataInfo = new EBankStoreDataInfo();
            eBankStoreDataInfo.setBank(bankName);
            eBankStoreDataInfo.setBranch(branchName);
            eBankStoreDataInfo.setBranch_province(branch_province);
            eBankStoreDataInfo.setBranch_city(branch_city);
            eBankStoreDataInfo.setUnionpay(unionpay);
            eBankStoreDataInfo.setHolder(editBankUsername.getText().toString());
            eBankStoreDataInfo.setHolder_mobile(editBankMobile.getText().toString());
            eBankStoreDataInfo.setHolder_id_card_no(editBankIdNumber.getText().toString());
            eBankStoreDataInfo.setBank_card_no(editBankNum.getText().toString());
            eBankStoreDataInfo.setBank_card_front_pic(imgPath4);
            // Each save replaces the whole stored snapshot with the current inputs and bank
            // fields.
            SPManager.getInstance().saveStoreInfo(mGson.toJson(eBankStoreDataInfo));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_bank_name, R.id.tv_commit, R.id.ic_prcture_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bank_name:
                // The dialog is seeded with the current selection so reopening it shows the
                // previous choice.
                ChooseBankDialog chooseBankDialog = ChooseBankDialog.newInstance(branch_province, branch_city, bankName, branchName, unionpay);
                chooseBankDialog.show(getChildFragmentManager(), "dialog");
                // The lambda parameters shadow the fields of the same names, which is why the
                // province and city assignments use this.
                chooseBankDialog.setOnCallBackListener((branch_province, branch_city, bank_name, bank_branch_name, bank_union_pay) -> {
                    bankName = bank_name;
                    branchName = bank_branch_name;
                    this.branch_province = branch_province;
                    this.branch_city = branch_city;
                    unionpay = bank_union_pay;

                    tvBankName.setText(branchName);
                });
                break;
            case R.id.ic_prcture_4:
                showPictureSelectorDialog();
                break;
            case R.id.tv_commit:
                // Commit only posts StoreNextEvent(3). The inputs reach SPManager through the hide
                // path in tryLoadData, not here.
                EventBus.getDefault().post(new StoreNextEvent(3));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current image and fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the first result is used, which matches maxSelectNum(1). The compressed
                    // file path is uploaded because both pickers enable compress.
                    if (localMediaList.size() > 0) {
                        requestUploadFile(localMediaList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * The local file is decoded to a Bitmap and Base64-encoded, then uploaded under "store". On
     * success, the returned URL goes to imgPath4 and is passed on for card recognition.
     */
    public void requestUploadFile(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String base64Image = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64Image, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean dataBase) {
                // The response can arrive after the fragment is gone, so it is dropped instead of
                // touching views.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                imgPath4 = dataBase.getData().getUrl();
                // The preview loads the local file path, while imgPath4 keeps the uploaded URL.
                GlideUtils.loadImage(mActivity, icPrcture4, imgPath);
                requestAliBankCard(dataBase.getData().getUrl());
            }

            @Override
            public void onFailed(String error, String code) {

            }
        });
    }

    /**
     * Sends the uploaded image URL for card recognition. A result marked successful fills the card
     * number and replaces bankName, leaving the branch fields and the label as they were.
     */
    public void requestAliBankCard(String path) {
        homePageModel.requestAliBankCard(path, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean dataBase) {
                // Both non-null data and its success flag are required; otherwise the user is
                // asked to enter the number by hand.
                if (dataBase.getData() != null && dataBase.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");

                    editBankNum.setText(dataBase.getData().getCard_num());

                    if (!TextUtils.isEmpty(dataBase.getData().getCard_num())) {
                        editBankNum.setSelection(dataBase.getData().getCard_num().length());
                    }
                    bankName = dataBase.getData().getBank_name();
                } else {
                    ToastUtil.showShort("识别失败，请输入" );
                }
            }

            @Override
            public void onFailed(String error, String code) {

            }
        });
    }

    /**
     * Builds a new bottom sheet on each tap and stores it in selectPicDialog so
     * cancelPictureDialog can close it.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        WindowManager.LayoutParams lp = selectPicDialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.commomDialog;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView photoAlbumTv = inflate.findViewById(R.id.tv_select_pictrue_album);
        TextView cameraTv = inflate.findViewById(R.id.tv_select_pictrue_camera);
        TextView cancelTv = inflate.findViewById(R.id.tv_select_pictrue_cancel);
        photoAlbumTv.setOnClickListener(view -> handlerPhotoAlbumClick());
        cameraTv.setOnClickListener(view -> handlerCameraClick());
        cancelTv.setOnClickListener(view -> cancelPictureDialog());
        selectPicDialog.setContentView(inflate);
        selectPicDialog.show();
    }

    /***
     * 处理照相机的点击事件
     */
    private void handlerCameraClick() {
        // openType is set before the permission check so the permission result path knows to open
        // the camera.
        openType = 1;
        // The camera path asks for external storage write access as well as camera access.
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, grantedList) -> {
                if (granted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /***
     * 处理相册的点击事件
     */
    private void handlerPhotoAlbumClick() {
        // Marks the gallery so a later permission result reopens the gallery rather than the
        // camera.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, grantedList) -> {
                if (granted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /***
     * 开启相机
     */
    private void openCamera() {
        // Captures one image with the camera, compressed; the result returns to onActivityResult
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)//小于100kb 的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    /***
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Picks one image from the gallery with the same compression settings; the result also
        // comes back under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)//小于100kb 的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /***
     * 取消dialog
     */
    private void cancelPictureDialog() {
        // selectPicDialog is null until the sheet is first shown. Cancelling an already-closed
        // dialog has no further effect, so repeated calls do no harm.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Checks the last permission set again and opens the picker chosen by openType; nothing opens
     * while any permission is still missing.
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
