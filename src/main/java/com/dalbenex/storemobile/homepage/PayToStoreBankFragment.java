/*
 * A form page where a store enters its bank account: the bank and branch, the holder's name,
 * mobile number and ID number, the card number, and a photo of the front of the card. onCreateView
 * binds the views, reads the arguments and the sticky StoreDataEvent, then initData fills the form
 * from that store data. setUserVisibleHint and onActivityCreated both call tryLoadData. When the
 * page is shown, tryLoadData fills empty holder fields from the contacts JSON kept in SPManager.
 * When the page is hidden, it saves the whole form as JSON. A card photo goes through a permission
 * check, PictureSelector, onActivityResult, a Base64 upload and then card recognition, which fills
 * in the card number and bank name.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

public class PayToStoreBankFragment extends BaseFragment {

    /**
     * Together with isViewCreated, this decides in tryLoadData whether to fill the form or save
     * it.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;
    /**
     * Bundle keys read in onCreateView.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";

    public static final String QUICK_INCOME = "quick_income";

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
    @BindView(R.id.ic_prcture_4)
    ImageView icPrcture4;
    @BindView(R.id.iv_picture_demo_4)
    ImageView ivPictureDemo4;

    /**
     * Created in initData, so the upload and recognition calls only work after initData has run.
     */
    private IHomePageModel homePageModel;
    /**
     * URL of the card-front image. It comes from storeBean or from a successful upload, and is
     * saved with the form; it may be null.
     */
    private String imgPath4;
    private String type;
    private Gson mGson = new Gson();
    private List<LocalMedia> mediaList = new ArrayList<>();
    private PermissionsManager permissionsManager;
    /**
     * The permission set requested by the last camera or album tap.
     * handlerPermissionForActivityResult checks it again.
     */
    private String[] permissions;
    /**
     * 0 means the album was chosen, 1 means the camera. handlerPermissionForActivityResult uses it
     * to decide which one to reopen.
     */
    private int openType;
    private BottomSheetDialog selectPicDialog;
    private String merchant_id;
    /**
     * The bank choice. It is filled from storeBean or from the ChooseBankDialog callback; card
     * recognition only updates bankName. It is passed back into the dialog as the current
     * selection and saved by tryLoadData.
     */
    private String bankName;
    private String branchName;
    private String branch_province;
    private String branch_city;
    private String unionpay;


    private String prctureDemo4 = "https://static.example/resources/bank_card_front.jpg";


    /**
     * Holds the two account-type labels added in initView.
     */
    private ArrayList<String> options4Items = new ArrayList<>();
    private StoreDeatilsBean.DataBean storeBean;
    private int quick_income;

    /**
     * ButterKnife.bind has to run first because initData writes into the bound views. If there are
     * no arguments, storeBean stays null and the form starts empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payto_store_info, container, false);
        ButterKnife.bind(this, view);

        registerEventBus();

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // getStickyEvent returns the last posted StoreDataEvent without removing it, so other
            // readers can still get the same store data.
            StoreDataEvent storeDataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (storeDataEvent != null) {
                storeBean = storeDataEvent.getDataBean();
            }
            merchant_id = bundle.getString(MERCHANT_ID);
            // getInt returns 0 when the key is missing.
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        initView();
        initData();

        return view;
    }

    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        if ("1".equals(type)) {

        } else if ("2".equals(type)) {

        } else if ("3".equals(type)) {

        }
        GlideUtils.loadImage(mActivity, ivPictureDemo4, prctureDemo4);

        options4Items.add("个人账户");
        options4Items.add("公司账户");
    }

    public void initData() {
        // Every upload and recognition request goes through this model.
        homePageModel = new HomePageModelImpl();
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

            // The label shows the branch name, not the bank name, the same as the dialog callback
            // does.
            tvBankName.setText(storeBean.getBranch());
            editBankUsername.setText(storeBean.getHolder());
            // TextUtils.isEmpty covers both null and empty text, so length() is never called on
            // null. The cursor is placed at the end of the prefilled text.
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
     * Updates only the label. bankName, branchName and the other bank fields stay as they were, so
     * the data saved later comes from the dialog callback or from recognition.
     */
    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent event) {
        tvBankName.setText(event.getBankBranch());
    }


    /**
     * Pagers may call this before the view exists, so tryLoadData checks isViewCreated before
     * touching any view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();

    }

    /**
     * Runs after onCreateView. Calling tryLoadData here handles a page that was already visible
     * before its view was ready.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * If the view is not yet created, this does nothing. If the page is visible, it only fills
     * fields that are still empty. For example, an empty name field with a stored contact_name
     * gets that name, while typed text is left alone. If the page is hidden, all fields are
     * written to SPManager.
     */
    public void tryLoadData() {
        /**
         * 可见时：用已保存的联系人信息填充空的户名和证件号
         * 不可见时：保存当前填写的银行卡信息
         */

        if (isViewCreated) {
            if (isVisibleToUser) {

                String username = editBankUsername.getText().toString();
                String idNo = editBankIdNumber.getText().toString();
                EBankStoreDataContacts contacts = null;
                // If nothing is stored, contacts stays null and both fill steps are skipped.
                if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())) {
                    contacts = mGson.fromJson(SPManager.getInstance().getStoreCompany(), EBankStoreDataContacts.class);
                }
                if (TextUtils.isEmpty(username) && contacts != null && !TextUtils.isEmpty(contacts.getContact_name())) {
                    editBankUsername.setText(contacts.getContact_name());
                }
                if (TextUtils.isEmpty(idNo) && contacts != null && !TextUtils.isEmpty(contacts.getLegal_id_card_no())) {
                    editBankIdNumber.setText(contacts.getLegal_id_card_no());
                }

                // Returning here means the visible branch never saves.
                return;
            }
        }
        // Reached only when the view exists and the page is hidden.
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "333333333333333333333333");
            EBankStoreDataInfo bankInfo = new EBankStoreDataInfo();
            bankInfo.setBank(bankName);
            bankInfo.setBranch(branchName);
            bankInfo.setBranch_province(branch_province);
            bankInfo.setBranch_city(branch_city);
            bankInfo.setUnionpay(unionpay);
            bankInfo.setHolder(editBankUsername.getText().toString());
            bankInfo.setHolder_mobile(editBankMobile.getText().toString());
            bankInfo.setHolder_id_card_no(editBankIdNumber.getText().toString());
            bankInfo.setBank_card_no(editBankNum.getText().toString());
            bankInfo.setBank_card_front_pic(imgPath4);

            SPManager.getInstance().saveStoreInfo(mGson.toJson(bankInfo));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ic_prcture_4, R.id.ll_bank_name, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bank_name:
                // The current choice is passed in so the dialog opens with it selected.
                ChooseBankDialog bankDialog = ChooseBankDialog.newInstance(branch_province, branch_city, bankName, branchName,unionpay);
                bankDialog.show(getChildFragmentManager(), "dialog");
                // The lambda's parameter names hide the fields, which is why the assignments use
                // this.
                bankDialog.setOnCallBackListener((branch_province, branch_city, bankName, bankBranch, unionpay) -> {
                    this.bankName = bankName;
                    this.branchName = bankBranch;
                    this.branch_province = branch_province;
                    this.branch_city = branch_city;
                    this.unionpay = unionpay;
                    tvBankName.setText(bankBranch);
                });
                break;
            case R.id.ic_prcture_4:
                showPictureSelectorDialog();

                break;
            case R.id.tv_commit:
                // Posts StoreNextEvent(3). The form is not saved here; saving depends on
                // tryLoadData running when the page is hidden.
                EventBus.getDefault().post(new StoreNextEvent(3));

                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for CHOOSE_REQUEST are handled. The first selected item's
        // compressed path is uploaded, and an empty selection does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                requestUploadFile(selectList.get(0).getCompressPath());
            }
        }
    }

    /**
     * Decodes the file into a Bitmap, encodes it as Base64 and uploads it under "store". On
     * success it keeps the returned URL in imgPath4, shows the local file in the image slot, and
     * starts recognition on the URL.
     */
    public void requestUploadFile(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String fileString = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", fileString, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // Stops here if the fragment has been destroyed, so no views are touched after it
                // is gone.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                imgPath4 = bean.getData().getUrl();
                GlideUtils.loadImage(mActivity, icPrcture4, imgPath);
                requestAliBankCard(bean.getData().getUrl());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });

    }


    //银行卡识别
    public void requestAliBankCard(String url) {
        // Fills the card number and bankName only when data is present and isSuccess is true.
        // Branch, province and city are left unchanged. In any other case a toast asks the user to
        // type the number in.
        homePageModel.requestAliBankCard(url, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bankCardBean) {

                if (bankCardBean.getData() != null && bankCardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(bankCardBean.getData().getCard_num());
                    if (!TextUtils.isEmpty(bankCardBean.getData().getCard_num())) {
                        editBankNum.setSelection(bankCardBean.getData().getCard_num().length());
                    }
                    bankName = bankCardBean.getData().getBank_name();

                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }


    /**
     * 显示打开相机，图册选择对话框
     */
    private void showPictureSelectorDialog() {
        // A new dialog is made on each call and stored, so cancelPictureDialog closes the one
        // currently showing.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window window = selectPicDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_album = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_camera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_cancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tv_album.setOnClickListener(v -> handlerPhotoAlbumClick());
        tv_camera.setOnClickListener(v -> handlerCameraClick());
        tv_cancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }


    /**
     * openType and permissions are recorded before the check so that
     * handlerPermissionForActivityResult can retry the camera later. If permission is denied,
     * permissionsManager shows its dialog.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllSucess, isDeinedList) -> {
                if (isAllSucess) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }

    }

    /**
     * Same flow as the camera, but openType is 0 and storage permissions are used.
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
            permissionsManager.setResultListener((isAllSucess, isDeinedList) -> {
                if (isAllSucess) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Opens the camera for a single compressed image. The result comes back to onActivityResult
     * under CHOOSE_REQUEST.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)//是否压缩
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)//小于100kb的图片不压缩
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
                .compress(true)//是否压缩
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The dialog only exists after showPictureSelectorDialog has run at least once, hence the null
     * check.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Checks the permissions from the last tap again and reopens the album or camera according to
     * openType. If the permissions are still missing, nothing happens.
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
