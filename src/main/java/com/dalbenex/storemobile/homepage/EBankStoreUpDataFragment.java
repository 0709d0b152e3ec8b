/*
 * Collects store photos, a signature and three saved data sections, checks them, and submits one
 * merchant profile request. The basic, contact and bank sections are JSON strings in SPManager,
 * written by other screens; tryLoadData parses them once the view exists and the page is visible.
 * A tap on a photo slot records the slot in imgTpye, opens a camera/album sheet, checks
 * permissions and launches PictureSelector. onActivityResult then uploads the image as base64, and
 * the returned URL fills that slot. commit validates everything, and saveProfile sends either a
 * save request for the store from the sticky StoreDataEvent or an income request for a new one.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.EBankStoreDataBasic;
import com.dalbenex.storemobile.bean.EBankStoreDataBean;
import com.dalbenex.storemobile.bean.EBankStoreDataContacts;
import com.dalbenex.storemobile.bean.EBankStoreDataInfo;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.event.ALiDiscernEvent;
import com.dalbenex.storemobile.event.SignBitmapEvent;
import com.dalbenex.storemobile.event.StoreDataEvent;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EBankStoreUpDataFragment extends BaseFragment {

    /**
     * Tap targets for the four upload slots. Their suffixes 1, 2, 3 and 7 match the imgTpye values
     * set in onViewClicked and the imgPath1/2/3/7 fields.
     */
    @BindView(R.id.ic_prcture_1)
    ImageView icPrcture1;
    @BindView(R.id.ic_prcture_2)
    ImageView icPrcture2;
    @BindView(R.id.ic_prcture_3)
    ImageView icPrcture3;
    @BindView(R.id.ic_prcture_7)
    ImageView icPrcture7;
    /**
     * Sample pictures shown beside each upload slot. initData loads them once from the fixed
     * addresses below.
     */
    @BindView(R.id.iv_picture_demo_1)
    ImageView ivPictureDemo1;
    @BindView(R.id.iv_picture_demo_2)
    ImageView ivPictureDemo2;
    @BindView(R.id.iv_picture_demo_3)
    ImageView ivPictureDemo3;
    @BindView(R.id.iv_picture_demo_7)
    ImageView ivPictureDemo7;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.ll_company_data)
    LinearLayout llCompanyData;
    @BindView(R.id.ll_hand_photo)
    LinearLayout llHandPhoto;

    private String prctureDemo1 = "https://assets.demo-store.example/resources/73aa7ade644dce8bc6d103fc08480f5.jpg";
    private String prctureDemo2 = "https://assets.demo-store.example/resources/201901121113373.jpg";
    private String prctureDemo7 = "https://assets.demo-store.example/resources/shouchishenfenzheng.jpg";
    private String prctureDemo3 = "https://assets.demo-store.example/resources/201901121113371.jpg";

    /**
     * Passed as the preselected media list to both picker builders.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Replaced each time showPictureSelectorDialog builds a new sheet, so cancelPictureDialog
     * always closes the most recent one.
     */
    private BottomSheetDialog selectPicDialog;

    private PermissionsManager permissionsManager;
    /**
     * permissions and openType remember the last picker request (0 album, 1 camera), so
     * handlerPermissionForActivityResult can repeat it with the same permission set.
     */
    private String[] permissions;
    private int openType;
    /**
     * The slot the next upload fills: 1 door, 2 inside, 3 cashier desk, 7 hand-held ID. It is read
     * when the upload callback returns, so the value at that moment decides which slot gets the
     * URL.
     */
    private int imgTpye = 1;

    /**
     * Argument key for type. The value "3" turns on the license checks, the company block and the
     * signature requirement.
     */
    public static final String TITLE_TYPE = "type";
    /**
     * Starts from the fragment arguments, then tryLoadData overwrites it from merchant_type: "0"
     * becomes "1" and "3" stays "3". Any other merchant_type leaves it unchanged.
     */
    private String type;
    /**
     * Carries the four photo URLs and the signature URL into the request. initView creates it, and
     * saveProfile reads the pictures from it rather than from the imgPath fields.
     */
    private EBankStoreDataBean storeDataBean;
    /**
     * These three stay null until tryLoadData finds a non-empty saved string for each section.
     * commit refuses to continue while any of them is null.
     */
    private EBankStoreDataBasic storeDataBasic;
    private EBankStoreDataContacts storeDataCompany;
    private EBankStoreDataInfo storeDataInfo;

    /**
     * Taken from the sticky StoreDataEvent. When it is non-null, the existing photos are prefilled
     * and saveProfile sends the save request with its store number instead of the income request.
     */
    private StoreDeatilsBean.DataBean storeBean;

    public static final String MERCHANT_ID = "merchant_id";
    private String merchant_id;

    public static final String QUICK_INCOME = "quick_income";
    private int quick_income;

    /**
     * Signature URL set only by onSignBitmapEvent. It is required when type is "3".
     */
    private String sign_pic;

    private static final int REQUEST_CODE_SIGN = 10001;

    private Gson mGson = new Gson();
    private IHomePageModel homePageModel = new HomePageModelImpl();

    private String TAG = "-------------";

    /**
     * Remote URLs, not local paths. Each one comes either from storeBean in initData or from the
     * upload response. commit checks them and copies them into storeDataBean.
     */
    private String imgPath1, imgPath2, imgPath3, imgPath7;

    /**
     * Created lazily by showProgress. dismissProgress sets it back to null, so the next call
     * builds a fresh dialog.
     */
    private Dialog progress;

    /**
     * Both flags must be true before tryLoadData reads anything. They are set by two lifecycle
     * callbacks that can arrive in either order, and each callback retries the load.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;

    private String currentTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are bound before anything touches them, because initView and initData use the
        // bound fields directly.
        View view = inflater.inflate(R.layout.fragment_ebank_store_updata, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();

        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString(TITLE_TYPE);

            // getStickyEvent returns the last posted StoreDataEvent without removing it. It is
            // looked at only when arguments were supplied.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();
            }
            merchant_id = arguments.getString(MERCHANT_ID);
            quick_income = arguments.getInt(QUICK_INCOME);

        }

        // type has been read from the arguments by this point, which initView needs because type
        // decides what it shows.
        initView();

        initData();
        return view;
    }


    /**
     * Resets the visibility of the company block and the sign button, then shows both only for
     * type "3". tryLoadData may change them again later, from the saved merchant type.
     */
    private void initView() {

        storeDataBean = new EBankStoreDataBean();
        llCompanyData.setVisibility(View.GONE);
        tvSign.setVisibility(View.GONE);

        if ("3".equals(type)) {
            llCompanyData.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the permission manager that both picker handlers use. Then it fills the sample images
     * and, when editing an existing store, the four photo slots.
     */
    public void initData() {
        // 实例化权限管理器对象
        permissionsManager = new PermissionsManager(mActivity);

        currentTime = DateTimeUtil.format(new Date());

        GlideUtils.loadImage(mActivity, ivPictureDemo1, prctureDemo1);
        GlideUtils.loadImage(mActivity, ivPictureDemo2, prctureDemo2);
        GlideUtils.loadImage(mActivity, ivPictureDemo3, prctureDemo3);
        GlideUtils.loadImage(mActivity, ivPictureDemo7, prctureDemo7);

        // Prefilling imgPath1/2/3/7 from the existing store lets commit pass without uploading
        // again. An empty URL leaves that slot's default image in place and keeps its check
        // failing.
        if (storeBean != null) {
            imgPath1 = storeBean.getDoor_pic();
            imgPath2 = storeBean.getInside_pic();
            imgPath3 = storeBean.getCashier_desk_pic();
            imgPath7 = storeBean.getLegal_id_card_hand_pic();
            if (!TextUtils.isEmpty(imgPath1)) {
                GlideUtils.loadImage(mActivity, icPrcture1, imgPath1);
            }
            if (!TextUtils.isEmpty(imgPath2)) {
                GlideUtils.loadImage(mActivity, icPrcture2, imgPath2);
            }
            if (!TextUtils.isEmpty(imgPath3)) {
                GlideUtils.loadImage(mActivity, icPrcture3, imgPath3);
            }
            if (!TextUtils.isEmpty(imgPath7)) {
                GlideUtils.loadImage(mActivity, icPrcture7, imgPath7);
            }
        }

    }

    /**
     * Stores the signature URL twice: in sign_pic, which the type "3" check in commit reads, and
     * in storeDataBean, which saveProfile sends.
     */
    @Subscribe
    public void onSignBitmapEvent(SignBitmapEvent event) {

        sign_pic = event.getBitmapProtocolurl();
        storeDataBean.setSign_pic(sign_pic);
    }

    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event) {

    }

    //当ViewPager中页面的状态发生改变时调用
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    //执行该方法时,与该Fragment绑定的Activity的onCreate方法已经执行完毕并返回.在该方法中可以进行查找控件,初始化数据的操作。
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready; the load still waits for the page to be visible.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Runs on every visibility change once the view exists, so it re-reads the three saved
     * sections and picks up edits made on other pages. Example: a merchant_type of "3" sets type
     * to "3" and shows the company block and the sign button. A merchant_type of "0" sets type to
     * "1" and hides both. An empty saved string leaves the previously parsed object as it was.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), EBankStoreDataBasic.class);
                if (storeDataBasic != null) {
                    // The sign button is hidden first, so only a merchant_type of "3" shows it
                    // again.
                    tvSign.setVisibility(View.GONE);
                    if ("0".equals(storeDataBasic.getMerchant_type())) {
                        type = "1";
                        llCompanyData.setVisibility(View.GONE);
                    } else if ("3".equals(storeDataBasic.getMerchant_type())) {
                        type = "3";
                        llCompanyData.setVisibility(View.VISIBLE);
                        tvSign.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())) {
                storeDataCompany = mGson.fromJson(SPManager.getInstance().getStoreCompany(), EBankStoreDataContacts.class);
           }
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreInfo())) {
                storeDataInfo = mGson.fromJson(SPManager.getInstance().getStoreInfo(), EBankStoreDataInfo.class);
            }
        }
    }

    /**
     * Each photo id sets imgTpye before the sheet opens, which ties the later upload result to
     * that slot.
     */
    @OnClick({R.id.tv_commit, R.id.tv_sign, R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3
            , R.id.ic_prcture_7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
            case R.id.tv_sign:
                // No activity result is read for the signature. sign_pic is set only when a
                // SignBitmapEvent arrives.
                Intent it = new Intent(mActivity, PenActivity.class);  //你要转向的Activity
                it.putExtra("type","ebank");
                mActivity.startActivity(it);
                break;
            case R.id.ic_prcture_1:
                imgTpye = 1;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_2:
                imgTpye = 2;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_3:
                imgTpye = 3;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_7:
                imgTpye = 7;
                showPictureSelectorDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order: three sections present, industry code, license fields (type
     * "3"), store name and location, contact ID, bank details, photos, then cashier photo and
     * signature (type "3"). The first failure shows one toast and returns, so the user sees one
     * missing item at a time. Only when all pass are the photo URLs copied and the request sent.
     */
    public void commit() {

        if (storeDataBasic == null) {
            ToastUtil.showShort("请填写门店资料基本信息");
            return;
        }
        if (storeDataCompany == null) {
            ToastUtil.showShort("请填写门店资料联系人信息");
            return;
        }
        if (storeDataInfo == null) {
            ToastUtil.showShort("请填写门店资料银行信息");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getMcc_code())) {
            ToastUtil.showShort("请选择行业类型");
            return;
        }

        if ("3".equals(type)) {
            if (TextUtils.isEmpty(storeDataBasic.getLicense_pic())) {
                ToastUtil.showShort("请上传营业执照");
                return;
            }
            if (TextUtils.isEmpty(storeDataBasic.getLicense_no())) {
                ToastUtil.showShort("请输入营业执照编号");
                return;
            }
            if (TextUtils.isEmpty(storeDataBasic.getLicense_full_name())) {
                ToastUtil.showShort("请输入营业执照名称");
                return;
            }
            if (TextUtils.isEmpty(storeDataBasic.getLicense_address())) {
                ToastUtil.showShort("请输入营业执照地址");
                return;
            }
            if (TextUtils.isEmpty(storeDataBasic.getLicense_start())) {
                ToastUtil.showShort("请输入营业执照开始时间");
                return;
            }
            // The license end date is needed only when isLongTime is false, meaning a license with
            // no end date may skip it.
            if (!storeDataBasic.isLongTime() && TextUtils.isEmpty(storeDataBasic.getLicense_end())) {
                ToastUtil.showShort("请输入营业执照结束时间");
                return;
            }

            if (TextUtils.isEmpty(imgPath2)) {
                ToastUtil.showShort("请上传门店店内照片");
                return;
            }
            if (TextUtils.isEmpty(imgPath3)) {
                ToastUtil.showShort("请上传门店收银台照");
                return;
            }
        }


        if (TextUtils.isEmpty(storeDataBasic.getMerchant_name())) {
            ToastUtil.showShort("请输入门店名称");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getProvince())) {
            ToastUtil.showShort("请选择省市县区");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getAddress())) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }
        // The literal text "null" counts as a missing coordinate, the same as an empty string.
        if (TextUtils.isEmpty(storeDataBasic.getLat()) || "null".equals(storeDataBasic.getLat())) {
            ToastUtil.showShort("请选择位置");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLng()) || "null".equals(storeDataBasic.getLng())) {
            ToastUtil.showShort("请选择位置");
            return;
        }

        if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_front_pic())) {
            ToastUtil.showShort("请上传法人身份证正面");
            return;
        }
        if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_back_pic())) {
            ToastUtil.showShort("请上传法人身份证反面");
            return;
        }
        if (TextUtils.isEmpty(storeDataCompany.getContact_name())) {
            ToastUtil.showShort("请输入联系人姓名");
            return;
        }

        if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_no())) {
            ToastUtil.showShort("请输入联系人身份证编号");
            return;
        }

        if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_start())) {
            ToastUtil.showShort("请选择联系人身份证开始时间");
            return;
        }

        // As with the license, the ID end date is skipped when isLongTime is true.
        if (!storeDataCompany.isLongTime() && TextUtils.isEmpty(storeDataCompany.getLegal_id_card_end())) {
            ToastUtil.showShort("请选择联系人身份证结束时间");
            return;
        }

        if (TextUtils.isEmpty(storeDataInfo.getBank_card_front_pic())) {
            ToastUtil.showShort("请上传银行卡号面照片");
            return;
        }

        if (TextUtils.isEmpty(storeDataInfo.getBranch())) {
            ToastUtil.showShort("请选择开户行名称");
            return;
        }

        if (TextUtils.isEmpty(storeDataInfo.getHolder())) {
            ToastUtil.showShort("请输入开户名");
            return;
        }

        if (TextUtils.isEmpty(storeDataInfo.getHolder_mobile())) {
            ToastUtil.showShort("请输入开户预留电话");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder_id_card_no())) {
            ToastUtil.showShort("请输入开户人身份证号");
            return;
        }

        if (TextUtils.isEmpty(storeDataInfo.getBank_card_no())) {
            ToastUtil.showShort("请输入银行卡号");
            return;
        }

        if (TextUtils.isEmpty(imgPath1)) {
            ToastUtil.showShort("请上传门店门头照");
            return;
        }
        if (TextUtils.isEmpty(imgPath7)) {
            ToastUtil.showShort("请上传手持身份证照");
            return;
        }
        if (TextUtils.isEmpty(imgPath2)) {
            ToastUtil.showShort("请上传门店店内照片");
            return;
        }


        if ("3".equals(type)) {
            if (TextUtils.isEmpty(imgPath3)) {
                ToastUtil.showShort("请上传门店收银台照");
                return;
            }
            if (TextUtils.isEmpty(sign_pic)) {
                ToastUtil.showShort("请上传电子签名");
                return;
            }
        }

        // The URLs are copied into storeDataBean only after every check passes, just before
        // sending, because saveProfile reads the pictures from storeDataBean.
        storeDataBean.setDoor_pic(imgPath1);
        storeDataBean.setInside_pic(imgPath2);
        storeDataBean.setCashier_desk_pic(imgPath3);
        storeDataBean.setLegal_id_card_hand_pic(imgPath7);
        // Both request callbacks in saveProfile close this dialog.
        showProgress("上传中.....");
        saveProfile();
    }


    /**
     * Repeats the null guards so it cannot dereference a missing section when called directly.
     * storeBean picks the endpoint: the save request takes the existing store number first, and
     * the income request starts at merchant type. After that, both pass the same fields in the
     * same order.
     */
    public void saveProfile() {
        if (storeDataBasic == null) {
            return;
        }
        if (storeDataCompany == null) {
            return;
        }
        if (storeDataInfo == null) {
            return;
        }

        if (storeBean != null) {
            homePageModel.requestEBankStoreSaveProfile(storeBean.getStore_no(), storeDataBasic.getMerchant_type(),
                    storeDataBasic.getMerchant_name(), storeDataBasic.getLicense_no(), storeDataBasic.getLicense_full_name(),
                    storeDataBasic.getLicense_address(), storeDataBasic.getLicense_start(), storeDataBasic.getLicense_end(),
                    storeDataBasic.getLicense_pic(), storeDataBasic.getProvince(), storeDataBasic.getCity(),
                    storeDataBasic.getArea(), storeDataBasic.getAddress(), storeDataBasic.getLng(),
                    storeDataBasic.getLat(), storeDataCompany.getContact_name(), storeDataInfo.getHolder(),
                    storeDataCompany.getLegal_id_card_no(), storeDataCompany.getLegal_id_card_start(),
                    storeDataCompany.getLegal_id_card_end(), storeDataInfo.getBank(), storeDataInfo.getBranch(),
                    storeDataInfo.getBranch_province(), storeDataInfo.getBranch_city(), storeDataInfo.getBank_card_no(),
                    storeDataInfo.getHolder_mobile(), storeDataInfo.getUnionpay(), storeDataBean.getDoor_pic(),
                    storeDataInfo.getBank_card_front_pic(), storeDataCompany.getLegal_id_card_front_pic(),
                    storeDataCompany.getLegal_id_card_back_pic(), storeDataBean.getLegal_id_card_hand_pic(), storeDataBean.getInside_pic(),
                    storeDataBean.getCashier_desk_pic(), storeDataBean.getSign_pic(), storeDataBasic.getMcc_code(),
                    new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean bean) {
                            // On success the server message is shown and the host activity
                            // finishes, which closes this page.
                            dismissProgress();
                            ToastUtil.showShort(bean.getMsg());
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String errorCode, String msg) {
                            // On failure only the dialog closes, and the user stays on the page
                            // with all inputs intact to try again.
                            dismissProgress();
                        }
                    }
            );
        } else {
            homePageModel.requestEBankStoreIncomeProfile(storeDataBasic.getMerchant_type(),
                    storeDataBasic.getMerchant_name(), storeDataBasic.getLicense_no(), storeDataBasic.getLicense_full_name(),
                    storeDataBasic.getLicense_address(), storeDataBasic.getLicense_start(), storeDataBasic.getLicense_end(),
                    storeDataBasic.getLicense_pic(), storeDataBasic.getProvince(), storeDataBasic.getCity(),
                    storeDataBasic.getArea(), storeDataBasic.getAddress(), storeDataBasic.getLng(),
                    storeDataBasic.getLat(), storeDataCompany.getContact_name(), storeDataInfo.getHolder(),
                    storeDataCompany.getLegal_id_card_no(), storeDataCompany.getLegal_id_card_start(),
                    storeDataCompany.getLegal_id_card_end(), storeDataInfo.getBank(), storeDataInfo.getBranch(),
                    storeDataInfo.getBranch_province(), storeDataInfo.getBranch_city(), storeDataInfo.getBank_card_no(),
                    storeDataInfo.getHolder_mobile(), storeDataInfo.getUnionpay(), storeDataBean.getDoor_pic(),
                    storeDataInfo.getBank_card_front_pic(), storeDataCompany.getLegal_id_card_front_pic(),
                    storeDataCompany.getLegal_id_card_back_pic(), storeDataBean.getLegal_id_card_hand_pic(), storeDataBean.getInside_pic(),
                    storeDataBean.getCashier_desk_pic(), storeDataBean.getSign_pic(), storeDataBasic.getMcc_code(),
                    new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean bean) {
                            dismissProgress();
                            ToastUtil.showShort(bean.getMsg());
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String errorCode, String msg) {
                            dismissProgress();
                        }
                    }
            );
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful CHOOSE_REQUEST is handled. Other codes and cancelled pickers are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 拍照选择
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result.size() > 0) {
                        // Only the first result is used, since both pickers allow one image.
                        // getCompressPath gives a path because both builders turn compression on.
                        LocalMedia media = result.get(0);
                        String path = media.getCompressPath();
                        requestUploadFile(path);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // System.gc only asks the VM to collect; it does not force it.
        System.gc();
    }

    /**
     * Decodes the file into a full bitmap, encodes it as base64, and uploads it under the "store"
     * category. On success the returned URL goes into the imgPath field chosen by imgTpye. The
     * preview loads the local path, so the image is not downloaded again.
     */
    public void requestUploadFile(String path) {

        ViewLoading.showProgress(mActivity, "上传中......");

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // The callback can arrive after the fragment is gone. Returning here avoids
                // touching views and fields that no longer belong to a live screen.
                if (isDestroy())
                    return;
                ToastUtil.showShort("上传成功");

                if (imgTpye == 1) {
                    imgPath1 = bean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture1, path);
                } else if (imgTpye == 2) {
                    imgPath2 = bean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture2, path);
                } else if (imgTpye == 3) {
                    imgPath3 = bean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture3, path);
                } else if (imgTpye == 7) {
                    imgPath7 = bean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture7, path);
                }

            }

            @Override
            public void onFailed(String errorCode, String msg) {
            }
        });
    }


    private void showPictureSelectorDialog() {
        // A new sheet is built on every tap and replaces the field, so the previous instance is no
        // longer referenced here.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);

        TextView tvPhotoAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = view.findViewById(R.id.tv_select_pictrue_cancel);

        tvPhotoAlbum.setOnClickListener(v -> {
            handlerPhotoAlbumClick();
        });

        tvCamera.setOnClickListener(v -> {
            handlerCameraClick();
        });

        tvCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });

        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * Camera capture needs storage write and camera permissions. openType and permissions are
     * saved first so handlerPermissionForActivityResult can repeat this same action.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // If the permissions are already held, the camera opens at once. Otherwise each permission
        // is requested, and the listener either opens the camera on grant or asks the manager to
        // show its dialog on denial.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((permissionGranted, permissionDenied) -> {
                if (permissionGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Same flow as the camera handler, but for the album, with storage read and write permissions
     * and openType 0.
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
            permissionsManager.setResultListener((permissionGranted, permissionDenied) -> {
                if (permissionGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Opens the camera for a single image with compression on, so onActivityResult receives a
     * compressed path under CHOOSE_REQUEST.
     */
    private void openCamera() {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine()).theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)// 是否压缩
                .selectionMedia(mediaList)// 当前已选中的图片 []
                .cropCompressQuality(30).minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
        cancelPictureDialog();
    }

    /**
     * Album counterpart of openCamera, with the same single-image, compression and request-code
     * settings, so both results go through one branch in onActivityResult.
     */
    private void openPhotoAlbum() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)// 是否压缩
                .selectionMedia(mediaList)// 当前已选中的图片 []
                .cropCompressQuality(30).minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The null check covers calls made before any sheet has been built.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Repeats the last picker action only if the saved permission set is now granted. openType 0
     * reopens the album and 1 reopens the camera.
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


    /**
     * Reuses an existing dialog but replaces its content each time, so the newest message is
     * shown. Back can cancel it, but a touch outside cannot.
     */
    public void showProgress(String msg){

        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }

        View view = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView tv = view.findViewById(R.id.loadingText);
        tv.setText(msg);

        progress.setContentView(view);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);

        // show can throw when the host window is no longer valid. The exception is printed instead
        // of crashing the screen.
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call when nothing is shown: the null check makes extra calls do nothing. Clearing
     * the field makes the next showProgress build a new dialog.
     */
    public void dismissProgress() {
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
