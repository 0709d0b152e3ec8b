/*
 * Drives a merchant onboarding screen that collects document photos, validates store data from
 * SPManager, and submits it through IHomePageModel. Basic, company and account data arrive as JSON
 * strings from SPManager once the fragment is both created and visible, and existing photo URLs
 * come from a sticky StoreDataEvent when a store is being edited. Each photo tile either previews
 * its image or opens a picker. The picked image is uploaded, and the returned URL is kept in one
 * imgPath field per slot. On commit, the fields are checked in a fixed order. Depending on type
 * and quick_income, two agreement pages may then be drawn offscreen and uploaded one after the
 * other. Finally one of two save requests is sent, chosen by whether an existing store is being
 * edited.
 */
package com.dalbenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.StoreDataBasic;
import com.dalbenex.storemobile.bean.StoreDataBean;
import com.dalbenex.storemobile.bean.StoreDataCompany;
import com.dalbenex.storemobile.bean.StoreDataInfo;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.event.ALiDiscernEvent;
import com.dalbenex.storemobile.event.SignBitmapEvent;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.Dp2Px;
import com.dalbenex.storemobile.utils.GlideEngine;
import com.dalbenex.storemobile.utils.GlideUtils;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoreUpDataFragment extends BaseFragment {
    private String TAG = "-------------";
    private PermissionsManager permissionsManager;
    /**
     * Bundle keys for the arguments read in onCreateView; TITLE_TYPE below is the key for the
     * merchant category value stored in type.
     */
    public static final String IS_SHOW = "isShow";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";
    public static final String CHANNEL_TYPE = "channel_type";
    public static final String QR_CODE_DATA = "qr_code_data";
    private String merchant_id;
    /**
     * qr_code_data and channel_type come from the arguments and are passed unchanged as the last
     * plain values of both save requests.
     */
    private String qr_code_data;
    private String channel_type;
    /**
     * From the QUICK_INCOME argument, 0 when absent. 0 makes the hand-held ID photo mandatory and,
     * for type "1", triggers agreement rendering. 1 hides the hand photo and agreement sections
     * for type "1" and sends that type straight to saveProfile.
     */
    private int quick_income;
    /**
     * "0" puts the screen in view-only mode: the commit button is hidden, and tapping a photo tile
     * previews its stored URL instead of opening the picker. Any other value, including null,
     * leaves editing enabled.
     */
    private String isShow;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    public static final String TITLE_TYPE = "type";
    @BindView(R.id.iv_acquiring_agreement)
    ImageView iv_acquiring_agreement;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.iv_5)
    ImageView iv_5;
    @BindView(R.id.iv_6)
    ImageView iv_6;
    @BindView(R.id.iv_7)
    ImageView iv_7;
    @BindView(R.id.iv_8)
    ImageView iv_8;
    @BindView(R.id.iv_9)
    ImageView iv_9;
    @BindView(R.id.iv_10)
    ImageView iv_10;
    @BindView(R.id.iv_11)
    ImageView iv_11;
    @BindView(R.id.ic_prcture_1)
    ImageView icPrcture1;
    @BindView(R.id.ic_prcture_2)
    ImageView icPrcture2;
    @BindView(R.id.ic_prcture_3)
    ImageView icPrcture3;
    @BindView(R.id.ic_prcture_4)
    ImageView icPrcture4;
    @BindView(R.id.ic_prcture_5)
    ImageView icPrcture5;
    @BindView(R.id.ic_prcture_6)
    ImageView icPrcture6;
    @BindView(R.id.ic_prcture_7)
    ImageView icPrcture7;
    @BindView(R.id.ic_prcture_8)
    ImageView icPrcture8;
    @BindView(R.id.ic_prcture_9)
    ImageView icPrcture9;
    @BindView(R.id.ic_prcture_10)
    ImageView icPrcture10;
    @BindView(R.id.ic_prcture_20)
    ImageView icPrcture20;
    @BindView(R.id.ic_prcture_21)
    ImageView icPrcture21;
    @BindView(R.id.ic_prcture_22)
    ImageView icPrcture22;
    @BindView(R.id.tv_download_power_attorney_template)
    TextView tv_download_power_attorney_template;
    @BindView(R.id.ll_hand_photo)
    LinearLayout llHandPhoto;

    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;

    @BindView(R.id.ll_bank_account_permit_pic)
    LinearLayout ll_bank_account_permit_pic;
    @BindView(R.id.v_bank_account_permit_pic)
    View v_bank_account_permit_pic;

    /**
     * Merchant category as "1", "2" or "3". It is first taken from the arguments, then overwritten
     * in tryLoadData from the stored merchant_type ("0" becomes "1", "1" becomes "2", "3" stays
     * "3"). It decides which sections show, which checks commit runs and which name goes on the
     * agreement pages.
     */
    private String type;
    /**
     * isViewCreated and isVisibleToUser together gate tryLoadData, so data loads only once both
     * are true, whichever lifecycle call arrives second.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    /**
     * Parsed from SPManager JSON in tryLoadData. They stay null until then, and commit stops with
     * a toast while any of the three is null.
     */
    private StoreDataBasic storeDataBasic;
    private StoreDataCompany storeDataCompany;
    private StoreDataInfo storeDataInfo;
    /**
     * Created fresh in initView and filled in stages. collect_pic_two comes from the sign event,
     * collect_pic and merchant_register_pic from the agreement uploads, and the photo URLs are
     * copied in by commit. saveProfile then reads all of them.
     */
    private StoreDataBean storeDataBean;

    private View viewProtocol1;
    private Bitmap bitmapProtocol1;
    /**
     * Base64 text of the first rendered agreement page, filled by saveProtocol1 and uploaded by
     * uploadFileBitmap; it stays empty until commit renders the pages, and fileBase64Str3 below
     * works the same for the second page.
     */
    private String fileBase64Str1 = "";

    private Bitmap bitmapProtocol3;
    private String fileBase64Str3 = "";
    private View viewProtocol3;

    /**
     * Formatted once in initData, so the date printed on the second agreement page is the moment
     * the screen was created, not the moment of commit.
     */
    private String currentTime;
    /**
     * Signature URL received through SignBitmapEvent; the same value is stored in storeDataBean as
     * collect_pic_two.
     */
    private String bitmapProtocolUrl2;
    /**
     * Non-null when a sticky StoreDataEvent existed at creation, meaning an existing store is
     * being edited. In that case its photo URLs prefill the tiles, the password check is skipped,
     * and saveProfile sends the update request keyed by its store number.
     */
    private StoreDeatilsBean.DataBean storeBean;
    @BindView(R.id.ll_non_leg)
    LinearLayout llNonLeg;
    /**
     * Remembers which picker the last tile tap asked for (0 album, 1 camera). Together with
     * permissions, it lets handlerPermissionForActivityResult reopen that picker later.
     */
    private int openType;
    private String[] permissions;
    private BottomSheetDialog selectPicDialog;

    private static final int REQUEST_CODE_SIGN = 10001;
    /**
     * Sample image shown in iv_acquiring_agreement by initData.
     */
    private String prctureDemo10 = "https://wnb-dc.oss-cn-qingdao.aliyuncs.com/app_img/agent/kdb_pic_1.png";
    private String prctureDemo11 = "https://wnb-dc.oss-cn-qingdao.aliyuncs.com/app_img/agent/kdb_pic_2.png";
    private String prctureDemo12 = "https://wnb-dc.oss-cn-qingdao.aliyuncs.com/app_img/agent/kdb_pic_3.png";
    /**
     * Handed to both picker launches as the prior selection.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Remote URL for each photo slot, numbered like the icPrcture views. Each is prefilled from
     * storeBean, replaced by upload results or ALiDiscernEvent, checked by commit and copied into
     * storeDataBean. By the storeBean getters, slots 1 to 3 are store photos, 4 and 9 bank card
     * sides, 5 and 6 ID card sides, 7 the hand-held ID, 8 the licence and 10 the account permit.
     */
    private String imgPath1;
    private String imgPath2;
    private String imgPath3;
    private String imgPath4;
    private String imgPath5;
    private String imgPath6;
    private String imgPath7;
    private String imgPath8;
    private String imgPath9;
    private String imgPath10;

    /**
     * Slots 20 to 22 belong to the non-legal-person section and are required by commit only when
     * legal_flag is "0".
     */
    private String imgPath20;
    private String imgPath21;
    private String imgPath22;



    /**
     * Submission progress dialog. It is created lazily in showProgress and set back to null by
     * dismissProgress, so the next call builds a fresh one.
     */
    private Dialog progress;

    /**
     * Slot the next uploaded image belongs to. onViewClicked sets it before the picker opens, and
     * requestUploadFile reads it when the upload answers. Its values match the icPrcture suffixes
     * 1 to 10 and 20 to 22.
     */
    private int imgTpye = 1;


    private Gson mGson = new Gson();

    /**
     * Carries every network call here (image uploads and both save requests), each reporting back
     * through a DataCallBack.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();

    /**
     * Inflates and binds the layout, registers with EventBus and reads the arguments before
     * initView, initData and initEvent run, because those read type, quick_income, isShow and
     * storeBean. getStickyEvent only reads the StoreDataEvent and leaves it posted.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_up_data, container, false);
        ButterKnife.bind(this, view);
        // Registration happens before any view logic so onSignBitmapEvent and onALiDiscernEvent
        // can receive posts.
        registerEventBus();
        Bundle arguments = getArguments();
        // Without arguments, type, isShow and storeBean stay null and quick_income stays 0. In
        // that case initView only forces the agreement section visible, and initData prefills
        // nothing.
        if (arguments != null) {
            type = arguments.getString(TITLE_TYPE);
            isShow = arguments.getString(IS_SHOW);
            // When this event is present, its data bean switches the fragment into edit mode
            // through storeBean.
            StoreDataEvent storeDataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if(storeDataEvent != null){
                storeBean = storeDataEvent.getDataBean();
            }
            merchant_id = arguments.getString(MERCHANT_ID);
            qr_code_data = arguments.getString(QR_CODE_DATA);
            quick_income = arguments.getInt(QUICK_INCOME);
            channel_type = arguments.getString(CHANNEL_TYPE);
        }
        initView();
        initData();
        initEvent();
        return view;
    }

    /**
     * Wires the eleven sample thumbnails iv_1 to iv_11 to PreviewPicturesActivity, each with its
     * own type string, and wires the template download link.
     */
    private void initEvent() {
        iv_1.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","1");
            startActivity(intent);
        });
        iv_2.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","2");
            startActivity(intent);
        });
        iv_3.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","3");
            startActivity(intent);
        });
        iv_4.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","4");
            startActivity(intent);
        });
        iv_5.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","5");
            startActivity(intent);
        });
        iv_6.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","6");
            startActivity(intent);
        });
        iv_7.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","7");
            startActivity(intent);
        });
        iv_8.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","8");
            startActivity(intent);
        });
        iv_9.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","9");
            startActivity(intent);
        });
        iv_10.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            intent.putExtra("type","10");
            startActivity(intent);
        });
        iv_11.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),PreviewPicturesActivity.class);
            // iv_11 sends "12"; no thumbnail here sends "11".
            intent.putExtra("type","12");
            startActivity(intent);
        });
        // Decodes a bundled drawable and hands it to saveScreenShot, which writes it as a JPEG to
        // external storage.
        tv_download_power_attorney_template.setOnClickListener(v -> {
            //下载授权委托书模板
            Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.iv_ffsqwts);
            saveScreenShot(myBitmap);
        });
    }

    /**
     * Sets section visibility from the argument type before any stored data is read. tryLoadData
     * later reapplies similar rules from the stored merchant_type. llProtocol starts visible, and
     * only the branches below hide it.
     */
    private void initView() {
        storeDataBean = new StoreDataBean();
        llProtocol.setVisibility(View.VISIBLE);
        // Type "1" hides the business and bank permit sections; with quick_income 1 it also hides
        // the hand-held photo and agreement sections.
        if ("1".equals(type)) {
            llBusiness.setVisibility(View.GONE);
            if(quick_income == 1){
                llHandPhoto.setVisibility(View.GONE);
                llProtocol.setVisibility(View.GONE);
            }
            ll_bank_account_permit_pic.setVisibility(View.GONE);
            v_bank_account_permit_pic.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            llBusiness.setVisibility(View.VISIBLE);
            ll_bank_account_permit_pic.setVisibility(View.GONE);
            v_bank_account_permit_pic.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            llBusiness.setVisibility(View.VISIBLE);
            llProtocol.setVisibility(View.GONE);
            ll_bank_account_permit_pic.setVisibility(View.VISIBLE);
            v_bank_account_permit_pic.setVisibility(View.VISIBLE);
        }
        if ("0".equals(isShow)) {
            tvCommit.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the permissions helper, fixes the date used on the agreement page and loads the
     * sample agreement image. When editing, it also copies the thirteen stored photo URLs into
     * their slots and tiles.
     */
    public void initData() {
        permissionsManager = new PermissionsManager(mActivity);
        currentTime = DateTimeUtil.format(new Date());
        // The sample image loads whether or not a store is being edited.
        GlideUtils.loadImage(mActivity,iv_acquiring_agreement,prctureDemo10);

        // Without storeBean every slot stays null, so commit will ask for each required photo in
        // turn.
        if(storeBean != null) {
            imgPath1 = storeBean.getDoor_pic();
            imgPath2 = storeBean.getInside_pic();
            imgPath3 = storeBean.getCashier_desk_pic();
            imgPath4 = storeBean.getBank_card_front_pic();
            imgPath5 = storeBean.getLegal_id_card_front_pic();
            imgPath6 = storeBean.getLegal_id_card_back_pic();
            imgPath7 = storeBean.getLegal_id_card_hand_pic();
            imgPath8 = storeBean.getLicense_pic();
            imgPath9 = storeBean.getBank_card_back_pic();
            imgPath10= storeBean.getBank_account_permit_pic();
            imgPath20 = storeBean.getNon_leg_settle_auth_pic();
            imgPath21 = storeBean.getNon_leg_idcard_front_pic();
            imgPath22 = storeBean.getNon_leg_idcard_back_pic();

            GlideUtils.loadImage(mActivity, icPrcture1, imgPath1);
            GlideUtils.loadImage(mActivity, icPrcture2, imgPath2);
            GlideUtils.loadImage(mActivity, icPrcture3, imgPath3);
            GlideUtils.loadImage(mActivity, icPrcture4, imgPath4);
            GlideUtils.loadImage(mActivity, icPrcture5, imgPath5);
            GlideUtils.loadImage(mActivity, icPrcture6, imgPath6);
            GlideUtils.loadImage(mActivity, icPrcture7, imgPath7);
            GlideUtils.loadImage(mActivity, icPrcture8, imgPath8);
            GlideUtils.loadImage(mActivity, icPrcture9, imgPath9);
            GlideUtils.loadImage(mActivity, icPrcture10,imgPath10);

            GlideUtils.loadImage(mActivity, icPrcture20, imgPath20);
            GlideUtils.loadImage(mActivity, icPrcture21, imgPath21);
            GlideUtils.loadImage(mActivity, icPrcture22, imgPath22);
        }
    }
    /**
     * Stores the posted signature URL in the field and as collect_pic_two on storeDataBean, which
     * saveProfile sends as the handwritten signature value.
     */
    @Subscribe
    public void onSignBitmapEvent(SignBitmapEvent event) {
        bitmapProtocolUrl2 = event.getBitmapProtocolurl();
        storeDataBean.setCollect_pic_two(bitmapProtocolUrl2);
    }

    /**
     * Fills a photo slot from a posted image path and shows it in the matching tile. Event types
     * map to slots as 1 to 5, 2 to 6, 3 to 8, 4 to 4, 9 to 9, 10 to 10 and 11 to 21; any other
     * type changes nothing. Unlike requestUploadFile, the tile here shows the same path that is
     * stored.
     */
    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event){
        if(1 == event.getType()){
            imgPath5 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture5, imgPath5);
        }
        if(2 == event.getType()){
            imgPath6 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture6, imgPath6);
        }
        if(3 == event.getType()){
            imgPath8 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture8, imgPath8);
        }
        if(4 == event.getType()){
            imgPath4 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture4, imgPath4);
        }
        if(9 == event.getType()){
            imgPath9 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture9, imgPath9);
        }
        if(10 == event.getType()){
            imgPath10 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture10, imgPath10);
        }
        if(11 == event.getType()){
            imgPath21 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture21, imgPath21);
        }

    }
    /**
     * Renders the first agreement page offscreen at 600 by 847 dp and keeps it as Base64 in
     * fileBase64Str1. It needs storeDataBasic, plus storeDataCompany for type "2", which commit
     * has already checked. For type "3" the name field keeps its layout text.
     */
    public void saveProtocol1() {
        int width = (int) Dp2Px.dp2Px(600);
        int height = (int) Dp2Px.dp2Px(847);
        // 加载View布局
        LayoutInflater inflate = LayoutInflater.from(mActivity);
        viewProtocol1 = inflate.inflate(R.layout.view_protocol_1, null, false);
        TextView tvMerchantName = viewProtocol1.findViewById(R.id.tv_merchant_name);//商户名称
        TextView tvMerchantAddress = viewProtocol1.findViewById(R.id.tv_merchant_address);//商户地址
        if ("1".equals(type)) {
            // Individual merchants (type "1") are named with a fixed prefix followed by the legal
            // person's name.
            tvMerchantName.setText("商户_" + storeDataBasic.getLegal_name());
        } else if ("2".equals(type)) {
            tvMerchantName.setText(storeDataCompany.getLicense_full_name());
        }
        // Province, city, area and street address are joined with no separators.
        tvMerchantAddress.setText(storeDataBasic.getProvince() + storeDataBasic.getCity() + storeDataBasic.getArea() + storeDataBasic.getAddress());
        // Must run before loadBitmapFromView, which sizes the bitmap from the view's laid-out
        // width and height.
        layoutView(viewProtocol1, width, height);
        bitmapProtocol1 = loadBitmapFromView(viewProtocol1);
        //将图片转成Base64编码的字符串
        fileBase64Str1 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol1, 20);

    }

    /**
     * Renders the second agreement page, filling in the date, merchant, legal person, bank
     * account, account type, settlement mode and rates, then keeps it as Base64 in fileBase64Str3.
     * It reads all three data objects, which commit has checked are non-null.
     */
    public void saveProtocol3() {
        int width = (int) Dp2Px.dp2Px(600);
        int height = (int) Dp2Px.dp2Px(847);
        // 加载View布局
        LayoutInflater inflate = LayoutInflater.from(mActivity);
        viewProtocol3 = inflate.inflate(R.layout.view_protocol_3, null, false);
        TextView tvDateTime1 = viewProtocol3.findViewById(R.id.tv_date_time1);//年
        TextView tvDateTime2 = viewProtocol3.findViewById(R.id.tv_date_time2);//月
        TextView tvDateTime3 = viewProtocol3.findViewById(R.id.tv_date_time3);//日
        TextView tvStoreName = viewProtocol3.findViewById(R.id.tv_store_name);//门店名称（营业执照名称）
        TextView tvPermitNumber = viewProtocol3.findViewById(R.id.tv_permit_number);//营业执照注册号(营业执照编号)
        TextView tvLegalPerson = viewProtocol3.findViewById(R.id.tv_legal_person);//法定代表人
        TextView tvLegalIdNumber = viewProtocol3.findViewById(R.id.tv_legal_idNumber);//身份证号码
        TextView tvBankName = viewProtocol3.findViewById(R.id.tv_bank_name);//到帐银行名称
        TextView tvBankNumber = viewProtocol3.findViewById(R.id.tv_bank_number);//到账银行账号
        TextView tvAccountType1 = viewProtocol3.findViewById(R.id.tv_account_type1);//对公
        TextView tvAccountType2 = viewProtocol3.findViewById(R.id.tv_account_type2);//对私
        TextView tvAccountName = viewProtocol3.findViewById(R.id.tv_account_name);//账户名称
        TextView tvRate3 = viewProtocol3.findViewById(R.id.tv_rate_3);
        TextView tvRate4 = viewProtocol3.findViewById(R.id.tv_rate_4);
        TextView tvRate5 = viewProtocol3.findViewById(R.id.tv_rate_5);
        TextView tvT1 = viewProtocol3.findViewById(R.id.tv_t1);//T+1
        TextView tvD0 = viewProtocol3.findViewById(R.id.tv_D0);//D+0
        TextView tvD1 = viewProtocol3.findViewById(R.id.tv_D1);//D+1
        TextView tvStoreAddress = viewProtocol3.findViewById(R.id.tv_store_address);//门店地址
        // Expects currentTime to split on "-" into at least three parts, used in order for the
        // year, month and day fields.
        String[] split = currentTime.split("-");
        tvDateTime1.setText(split[0]);
        tvDateTime2.setText(split[1]);
        tvDateTime3.setText(split[2]);
        if ("1".equals(type)) {
            tvStoreName.setText("商户_" + storeDataBasic.getLegal_name());
        } else if ("2".equals(type)) {
            tvStoreName.setText(storeDataCompany.getLicense_full_name());
        }
        // Only type "2" gets a licence number; type "1" is cleared, and type "3" keeps the layout
        // text.
        if ("1".equals(type)) {
            tvPermitNumber.setText("");
        } else if ("2".equals(type)) {
            tvPermitNumber.setText(storeDataCompany.getLicense_no());
        }
        tvLegalPerson.setText(storeDataBasic.getLegal_name());
        tvLegalIdNumber.setText(storeDataBasic.getLegal_id_card_no());
        tvBankName.setText(storeDataInfo.getBranch());
        tvBankNumber.setText(storeDataInfo.getBank_card_no());
        // account_type "0" shows only the private-account label; any other value, including null,
        // shows only the public one.
        if ("0".equals(storeDataInfo.getAccount_type())) {
            tvAccountType1.setVisibility(View.GONE);
            tvAccountType2.setVisibility(View.VISIBLE);
        } else {
            tvAccountType1.setVisibility(View.VISIBLE);
            tvAccountType2.setVisibility(View.GONE);
        }
        tvAccountName.setText(storeDataInfo.getHolder());
        // settle_account_type "0" is D0, "1" is T1, and any other value falls to D1. In every
        // branch the stored rate is parsed with Double.parseDouble and divided by 100, so it must
        // be numeric text.
        if ("0".equals(storeDataInfo.getSettle_account_type())) {//D0
            // Example: a stored rate of "60" gives 0.6, which formatTwoDecimal turns into text. D0
            // then parses that text back and subtracts 0.05, giving 0.55 for rate fields 3 and 4,
            // while field 5 is fixed at "0.05".
            String str = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate()) / 100);
            String nb3 = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(str) - Double.parseDouble("0.05"));
            tvRate3.setText(nb3);
            tvRate4.setText(nb3);
            tvRate5.setText("0.05");
            tvD0.setVisibility(View.VISIBLE);
            tvD1.setVisibility(View.GONE);
            tvT1.setVisibility(View.GONE);
        } else if ("1".equals(storeDataInfo.getSettle_account_type())) {//T1
            String nb3 = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate()) / 100);
            tvRate3.setText(nb3);
            tvRate4.setText(nb3);
            tvRate5.setText("");
            tvD0.setVisibility(View.GONE);
            tvD1.setVisibility(View.GONE);
            tvT1.setVisibility(View.VISIBLE);
        } else {//D1
            String nb3 = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate()) / 100);
            tvRate3.setText(nb3);
            tvRate4.setText(nb3);
            tvRate5.setText("");
            tvD0.setVisibility(View.GONE);
            tvD1.setVisibility(View.VISIBLE);
            tvT1.setVisibility(View.GONE);
        }
        tvStoreAddress.setText(storeDataBasic.getProvince() + storeDataBasic.getCity() + storeDataBasic.getArea() + storeDataBasic.getAddress());
        // Same 600 by 847 dp measure and layout pass as the first page, done before the bitmap is
        // drawn.
        layoutView(viewProtocol3, width, height);
        bitmapProtocol3 = loadBitmapFromView(viewProtocol3);
        fileBase64Str3 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol3, 20);

    }

    /**
     * Records the pager visibility and retries the lazy load; this call can arrive before or after
     * onActivityCreated, which is why tryLoadData checks both flags.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * Marks the view as ready and retries the lazy load, covering the case where visibility was
     * reported first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Runs every time both flags are true, so each return to visibility re-reads the stored JSON.
     * An empty stored string leaves the previous object untouched. merchant_type "0", "1" and "3"
     * set type to "1", "2" and "3" and adjust the sections; any other value keeps the type from
     * the arguments.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
                if (storeDataBasic != null) {
                    // Resets the agreement section first so a later branch can hide it again.
                    // Without this reset, a section hidden on an earlier pass would stay hidden
                    // after the merchant_type changes.
                    llProtocol.setVisibility(View.VISIBLE);
                    if ("0".equals(storeDataBasic.getMerchant_type())) {
                        type = "1";
                        llBusiness.setVisibility(View.GONE);
                        // Mirrors initView: an individual merchant with quick_income 1 needs
                        // neither the hand-held photo nor the agreement.
                        if(quick_income == 1){
                            llHandPhoto.setVisibility(View.GONE);
                            llProtocol.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(storeDataBasic.getMerchant_type())) {
                        type = "2";
                        llBusiness.setVisibility(View.VISIBLE);
                    } else if("3".equals(storeDataBasic.getMerchant_type())){
                        type = "3";
                        llBusiness.setVisibility(View.VISIBLE);
                        llProtocol.setVisibility(View.GONE);
                    }
                }
            }
            // Company and info JSON are parsed independently, so one of them can be present while
            // another is still null.
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())) {
                storeDataCompany = mGson.fromJson(SPManager.getInstance().getStoreCompany(), StoreDataCompany.class);
            }
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreInfo())) {
                storeDataInfo = mGson.fromJson(SPManager.getInstance().getStoreInfo(), StoreDataInfo.class);
            }
            // The non-legal-person section shows only when legal_flag is "0"; a missing info
            // object hides it.
            if(storeDataInfo != null && "0".equals(storeDataInfo.getLegal_flag())){//非法人标识，0：是非法人
                llNonLeg.setVisibility(View.VISIBLE);
            }else {
                llNonLeg.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Handles the photo tiles, the signature link and the commit button. In view-only mode (isShow
     * "0"), a tile opens PreviewPicturesActivity with type "0" and its stored URL, which may be
     * null. Otherwise the tile records its slot in imgTpye and opens the picker sheet.
     */
    @OnClick({R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_4, R.id.ic_prcture_5, R.id.ic_prcture_6, R.id.ic_prcture_7, R.id.ic_prcture_8, R.id.ic_prcture_9
            , R.id.ic_prcture_10, R.id.ic_prcture_20, R.id.ic_prcture_21, R.id.ic_prcture_22
            , R.id.tv_sign, R.id.tv_commit})
    public void onViewClicked(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.tv_sign:
                intent = new Intent(mActivity, PenActivity.class);
                intent.putExtra("type","kdb");
                mActivity.startActivity(intent);
                break;
            case R.id.tv_commit:
                commit();
                break;
            case R.id.ic_prcture_1:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath1);
                    startActivity(intent);
                } else {
                    // The slot has to be set before the sheet opens, because the upload callback
                    // reads imgTpye to decide which field receives the URL.
                    imgTpye = 1;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_2:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath2);
                    startActivity(intent);
                } else {
                    imgTpye = 2;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_3:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath3);
                    startActivity(intent);
                } else {
                    imgTpye = 3;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_4:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath4);
                    startActivity(intent);
                } else {
                    imgTpye = 4;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_5:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath5);
                    startActivity(intent);
                } else {
                    imgTpye = 5;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_6:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath6);
                    startActivity(intent);
                } else {
                    imgTpye = 6;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_7:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath7);
                    startActivity(intent);
                } else {
                    imgTpye = 7;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_8:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath8);
                    startActivity(intent);
                } else {
                    imgTpye = 8;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_9:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath9);
                    startActivity(intent);
                } else {
                    imgTpye = 9;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_10:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath10);
                    startActivity(intent);
                } else {
                    imgTpye = 10;
                    showPictureSelectorDialog();
                }
                break;

            case R.id.ic_prcture_20:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath20);
                    startActivity(intent);
                } else {
                    imgTpye = 20;
                    showPictureSelectorDialog();
                }
                break;

            case R.id.ic_prcture_21:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath21);
                    startActivity(intent);
                } else {
                    imgTpye = 21;
                    showPictureSelectorDialog();
                }
                break;

            case R.id.ic_prcture_22:
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("img",imgPath22);
                    startActivity(intent);
                } else {
                    imgTpye = 22;
                    showPictureSelectorDialog();
                }
                break;

        }
    }

    /**
     * Checks every required item in a fixed order, showing a toast for the first one missing and
     * returning, so the order decides which message the user sees. Once all checks pass, it copies
     * the photo URLs into storeDataBean and shows progress. It then either renders and uploads the
     * agreement pages before saving, or saves directly.
     */
    public void commit() {
        // These objects come only from tryLoadData and are null when SPManager held no JSON for
        // them.
        if (storeDataBasic == null) {
            ToastUtil.showShort("请填写门店资料基本信息");
            return;
        }
        if (storeDataCompany == null) {
            ToastUtil.showShort("请填写门店资料公司信息");
            return;
        }
        if (storeDataInfo == null) {
            ToastUtil.showShort("请填写门店资料门店信息");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getMerchant_name())) {
            ToastUtil.showShort("请输入门店名称");
            return;
        }

        // Names need at least two characters, so a one-character name stops here.
        if (storeDataBasic.getMerchant_name().length() < 2) {
            ToastUtil.showShort("门店名称请输入字数大于等于2");
            return;
        }
        // A profession code of 0 and a gender code of 2 are treated as not chosen.
        if (storeDataBasic.getCrp_profession() == 0) {
            ToastUtil.showShort("请选择法人职业");
            return;
        }
        if (storeDataBasic.getCrp_gender() == 2) {
            ToastUtil.showShort("请选择法人性别");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getMcc_cd())) {
            ToastUtil.showShort("请选择商户行业编号");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getAgent_id())) {
            ToastUtil.showShort("请选择输入邀请码");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getEmail())) {
            ToastUtil.showShort("请输入邮箱");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_name())) {
            ToastUtil.showShort("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getContact_mobile())) {
            ToastUtil.showShort("请输入联系人电话");
            return;
        }
        // The password is required only for a new registration; in edit mode (storeBean set) the
        // update request does not send one.
        if(null == storeBean && TextUtils.isEmpty(storeDataBasic.getPassword())){
            ToastUtil.showShort("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_no())) {
            ToastUtil.showShort("请输入联系人身份证编号");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_start())) {
            ToastUtil.showShort("请选择联系人身份证开始时间");
            return;
        }
        // The ID end date is needed only when the card is not marked long-term; the licence end
        // date below follows the same rule.
        if (!storeDataBasic.isLongTime()) {
            if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_end())) {
                ToastUtil.showShort("请选择联系人身份证结束时间");
                return;
            }
        }
        if (TextUtils.isEmpty(storeDataBasic.getProvince())) {
            ToastUtil.showShort("请选择省市县区");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getAddress())) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }

        // A literal "null" string counts as missing, just like null or empty.
        if (TextUtils.isEmpty(storeDataBasic.getLat()) || "null".equals(storeDataBasic.getLat())) {
            ToastUtil.showShort("请选择位置");
            return;
        }
        // Company and licence details are checked only for types "2" and "3", and registered
        // capital only for type "3".
        if ("2".equals(type) || "3".equals(type)) {
            if (TextUtils.isEmpty(storeDataCompany.getLicense_no())) {
                ToastUtil.showShort("请输入营业执照编号");
                return;
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_full_name())) {
                ToastUtil.showShort("请输入营业执照名称");
                return;
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_address())) {
                ToastUtil.showShort("请输入营业执照地址");
                return;
            }
            if("3".equals(type)){
                if(TextUtils.isEmpty(storeDataCompany.getReg_capital())){
                    ToastUtil.showShort("请输入注册资本");
                    return;
                }
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_start())) {
                ToastUtil.showShort("请输入营业执照开始时间");
                return;
            }
            if (!storeDataCompany.isLongTime()) {
                if (TextUtils.isEmpty(storeDataCompany.getLicense_end())) {
                    ToastUtil.showShort("请输入营业执照结束时间");
                    return;
                }
            }

        }

        // Here the rate only has to be non-empty; saveProtocol3 later parses it as a number when
        // it renders the agreement page.
        if (TextUtils.isEmpty(storeDataInfo.getRate())) {
            ToastUtil.showShort("请输入费率");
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
        // Photo checks run in this order: the three store photos, the licence for types "2" and
        // "3", both bank card sides, the permit for type "3", then both ID card sides.
        if (TextUtils.isEmpty(imgPath1)) {
            ToastUtil.showShort("请上传门店门头照");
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
        if (("2".equals(type) || "3".equals(type))&&TextUtils.isEmpty(imgPath8)) {
            ToastUtil.showShort("请上传营业执照照片");
            return;
        }
        if (TextUtils.isEmpty(imgPath4)) {
            ToastUtil.showShort("请上传银行卡号面照片");
            return;
        }
        if (TextUtils.isEmpty(imgPath9)) {
            ToastUtil.showShort("请上传银行卡反面照片");
            return;
        }
        if ("3".equals(type)&&TextUtils.isEmpty(imgPath10)) {
            ToastUtil.showShort("请上传开户许可证照片");
            return;
        }
        if (TextUtils.isEmpty(imgPath5)) {
            ToastUtil.showShort("请上传法人身份证正面");
            return;
        }
        if (TextUtils.isEmpty(imgPath6)) {
            ToastUtil.showShort("请上传法人身份证反面");
            return;
        }
        // With legal_flag "0", the non-legal person's name, ID number and three photos are also
        // required.
        if("0".equals(storeDataInfo.getLegal_flag())){//非法人标识，0：是非法人
            if(TextUtils.isEmpty(storeDataInfo.getUnincorporated_name())){
                ToastUtil.showShort("请上输入非法人姓名");
                return;
            }
            if(TextUtils.isEmpty(storeDataInfo.getUnincorporated_id())){
                ToastUtil.showShort("请上输入非法人省份证号码");
                return;
            }
            if(TextUtils.isEmpty(imgPath20)){
                ToastUtil.showShort("请上传非法人授权书");
                return;
            }
            if(TextUtils.isEmpty(imgPath21)){
                ToastUtil.showShort("非法人身份证正面");
                return;
            }
            if(TextUtils.isEmpty(imgPath22)){
                ToastUtil.showShort("非法人身份证背面");
                return;
            }
        }
        // The hand-held ID photo is required only when quick_income is 0.
        if(quick_income == 0 ){
            if(TextUtils.isEmpty(imgPath7)){
                ToastUtil.showShort("请上传手持身份证照");
                return;
            }
        }
        // The slot URLs are copied in only after every check passes, so photos replaced after an
        // earlier failed commit are still picked up.
        storeDataBean.setDoor_pic(imgPath1);
        storeDataBean.setInside_pic(imgPath2);
        storeDataBean.setCashier_desk_pic(imgPath3);
        storeDataBean.setLicense_pic(imgPath8);
        storeDataBean.setBank_card_front_pic(imgPath4);
        storeDataBean.setBank_card_back_pic(imgPath9);
        storeDataBean.setBank_account_permit_pic(imgPath10);
        storeDataBean.setLegal_id_card_front_pic(imgPath5);
        storeDataBean.setLegal_id_card_back_pic(imgPath6);
        storeDataBean.setLegal_id_card_hand_pic(imgPath7);
        storeDataBean.setNon_leg_settle_auth_pic(imgPath20);
        storeDataBean.setNon_leg_idcard_front_pic(imgPath21);
        storeDataBean.setNon_leg_idcard_back_pic(imgPath22);

        // Shown here and dismissed only in the callbacks reached through uploadFileBitmap or
        // saveProfile.
        showProgress("上传中.....");
        // Agreement pages are rendered and uploaded for type "1" with quick_income 0 and for every
        // type "2" or "3". Type "1" with quick_income 1, or a type outside these values, goes
        // straight to saveProfile.
        if (("1".equals(type)&&quick_income==0) || "2".equals(type) || "3".equals(type)) {
            saveProtocol1();
            saveProtocol3();
            uploadFileBitmap();
        } else {
            saveProfile();
        }

    }

    /**
     * Sends either an update or a new registration, using the fields gathered in the three data
     * objects, storeDataBean, channel_type and qr_code_data. Apart from the leading identifier and
     * the password, both requests take the same values in the same order. It returns without doing
     * anything if any data object is null.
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
        // Update path: the existing store's number identifies the record, and no password is sent.
        if(null != storeBean){//更新数据
            homePageModel.requestStoreSaveProfile(
                    storeDataBasic.getAgent_id(), //邀请码
                    storeBean.getStore_no(),//门店编号
                    quick_income,//0:非快速进件（工商齐全  1:快速进入（不带企业营业执照）
                    storeDataBasic.getMerchant_type(),//商户类型 入参 0:个体1:企业3：政府事业单位
                    storeDataBasic.getMerchant_name(), //商户名称
                    storeDataBasic.getUser_wx(),//商户微信
                    //基础信息参数
                    storeDataBasic.getContact_name(), //商户联系人
                    storeDataBasic.getLegal_name(),//法人姓名
                    storeDataBasic.getContact_mobile(), //商户联系人电话
                    storeDataBasic.getLegal_id_card_no(), //身份证号码
                    storeDataBasic.getLegal_id_card_start(),//身份证开始时间
                    storeDataBasic.getLegal_id_card_end(), //身份证结束时间
                    storeDataBasic.getProvince(), //所在省
                    storeDataBasic.getCity(), //所在市
                    storeDataBasic.getArea(),//所在县区
                    storeDataBasic.getAddress(),//详细地址
                    storeDataBasic.getLng(), //经度
                    storeDataBasic.getLat(), //纬度
                    //企业信息入参
                    storeDataCompany.getLicense_no(),//执照编号
                    storeDataCompany.getLicense_full_name(),//证照名称
                    storeDataCompany.getLicense_address(),//执照地址
                    storeDataCompany.getLicense_start(),//执照开始时间
                    storeDataCompany.getLicense_end(),//执照结束时间
                    //商户信息
                    storeDataInfo.getShop_type(), //0：直营，1代理商加盟',
                    storeDataInfo.getSettle_to(), //结算机构
                    storeDataInfo.getIndustry_id(),//行业编号
                    storeDataInfo.getRate(),//费率
                    storeDataInfo.getLegal_flag(),//非法人标识，0：是非法人
                    storeDataInfo.getUnincorporated_id(),//非法人身份证号
                    storeDataInfo.getUnincorporated_name(),//非法人姓名
                    storeDataInfo.getAccount_type(), //账户类型，0：个人,1：公司
                    storeDataInfo.getBranch(),//银行分支行名称
                    storeDataInfo.getHolder(),//开户人
                    storeDataInfo.getHolder_id_card_no(), //开户人身份证号
                    storeDataInfo.getHolder_mobile(),//预留手机号
                    storeDataInfo.getBank_card_no(), //银行卡号
                    //证件照片
                    storeDataBean.getDoor_pic(),//门头照片
                    storeDataBean.getInside_pic(), //门店照片
                    storeDataBean.getCashier_desk_pic(),//收银台照片
                    storeDataBean.getLicense_pic(),//营业执照照片
                    storeDataBean.getBank_card_front_pic(),//银行卡正面照片
                    storeDataBean.getLegal_id_card_front_pic(), //法人身份证正面照片
                    storeDataBean.getLegal_id_card_back_pic(), //法人身份证反面照片
                    storeDataBean.getLegal_id_card_hand_pic(), //法人手持身份证照片
                    storeDataBean.getNon_leg_settle_auth_pic(),//非法人结算授权书
                    storeDataBean.getNon_leg_idcard_front_pic(),//非法人身份证正面
                    storeDataBean.getNon_leg_idcard_back_pic(),//非法人身份证反面
                    storeDataBean.getTerminal_type(),//硬件终端类型
                    storeDataBean.getCollect_pic(),//快速进件协议图
                    storeDataBean.getCollect_pic_two(),//快速进件手写签名
                    storeDataBean.getMerchant_register_pic(),//商户入网资料签名图
                    storeDataInfo.getSettle_account_type(), //0-D0  1-T1 2-D1
                    storeDataCompany.getReg_capital(),//注册资本
                    storeDataBasic.getKdb_province_id(),//开卡邦省份id
                    storeDataBasic.getKdb_city_id(),//开卡邦城市id
                    storeDataBasic.getKdb_area_id(),//开卡邦区id
                    storeDataInfo.getBranchCode(),//开户银行联行号
                    storeDataBasic.getCrp_profession(),//法人职业
                    storeDataBasic.getCrp_gender(),//法人性别
                    storeDataBasic.getLegal_mobile(),//联系方式
                    storeDataBasic.getEmail(),//邮箱
                    storeDataInfo.getBank(),//开卡行名称
                    storeDataBean.getBank_card_back_pic(),//银行卡反面照片
                    storeDataInfo.getUnionpay(),//银行卡联行号
                    storeDataInfo.getBank_type(),//银行卡类型
                    storeDataInfo.getBranch_province(),//开户行地区
                    storeDataInfo.getBranch_city(),//开户行地区
                    storeDataInfo.getOpen_acc_area(),//结算卡所在区域编码
                    storeDataBean.getBank_account_permit_pic(),//开户许可证照片
                    channel_type,//渠道类型
                    storeDataBasic.getMcc_cd(),//商户行业
                    qr_code_data,//二维码数据
                    new DataCallBack<BaseResponseBean>() {
                        // On success the server message is shown and the hosting activity closes.
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            dismissProgress();
                            ToastUtil.showShort(data.getMsg());
                            mActivity.finish();
                        }

                        // On failure only the progress dialog closes; the screen stays open with
                        // its data.
                        @Override
                        public void onFailed(String code, String msg) {
                            dismissProgress();
                        }
                    }
            );
        }else {
            // New registration: sends the merchant id from storeDataBasic and the login password
            // instead of a store number.
            homePageModel.requestStoreIncomeProfile(
                    storeDataBasic.getAgent_id(), //邀请码
                    storeDataBasic.getMerchant_id(),//商户ID
                    quick_income,//0:非快速进件（工商齐全  1:快速进入（不带企业营业执照）
                    storeDataBasic.getMerchant_type(),//商户类型 入参 0:个体1:企业3：政府事业单位
                    storeDataBasic.getMerchant_name(), //商户名称
                    storeDataBasic.getUser_wx(),//商户微信
                    //基础信息参数
                    storeDataBasic.getContact_name(), //商户联系人
                    storeDataBasic.getLegal_name(),//法人姓名
                    storeDataBasic.getContact_mobile(), //商户登录手机 入参 注册手机号
                    storeDataBasic.getPassword(), //登录密码
                    storeDataBasic.getLegal_id_card_no(), //身份证号码
                    storeDataBasic.getLegal_id_card_start(),//身份证开始时间
                    storeDataBasic.getLegal_id_card_end(), //身份证结束时间
                    storeDataBasic.getProvince(), //所在省
                    storeDataBasic.getCity(), //所在市
                    storeDataBasic.getArea(),//所在县区
                    storeDataBasic.getAddress(),//详细地址
                    storeDataBasic.getLng(), //经度
                    storeDataBasic.getLat(), //纬度
                    //企业信息入参
                    storeDataCompany.getLicense_no(),//执照编号
                    storeDataCompany.getLicense_full_name(),//证照名称
                    storeDataCompany.getLicense_address(),//执照地址
                    storeDataCompany.getLicense_start(),//执照开始时间
                    storeDataCompany.getLicense_end(),//执照结束时间
                    //商户信息
                    storeDataInfo.getShop_type(), //0：直营，1代理商加盟',
                    storeDataInfo.getSettle_to(), //结算机构
                    storeDataInfo.getIndustry_id(),//行业编号
                    storeDataInfo.getRate(),//费率
                    storeDataInfo.getLegal_flag(),//非法人标识，0：是非法人
                    storeDataInfo.getUnincorporated_id(),//非法人身份证号
                    storeDataInfo.getUnincorporated_name(),//非法人姓名
                    storeDataInfo.getAccount_type(), //账户类型，0：个人,1：公司
                    storeDataInfo.getBranch(),//银行分支行名称
                    storeDataInfo.getHolder(),//开户人
                    storeDataInfo.getHolder_id_card_no(), //开户人身份证号
                    storeDataInfo.getHolder_mobile(),//预留手机号
                    storeDataInfo.getBank_card_no(), //银行卡号
                    //证件照片
                    storeDataBean.getDoor_pic(),//门头照片
                    storeDataBean.getInside_pic(), //门店照片
                    storeDataBean.getCashier_desk_pic(),//收银台照片
                    storeDataBean.getLicense_pic(),//营业执照照片
                    storeDataBean.getBank_card_front_pic(),//银行卡正面照片
                    storeDataBean.getLegal_id_card_front_pic(), //法人身份证正面照片
                    storeDataBean.getLegal_id_card_back_pic(), //法人身份证反面照片
                    storeDataBean.getLegal_id_card_hand_pic(), //法人手持身份证照片
                    storeDataBean.getNon_leg_settle_auth_pic(),//非法人结算授权书
                    storeDataBean.getNon_leg_idcard_front_pic(),//非法人身份证正面
                    storeDataBean.getNon_leg_idcard_back_pic(),//非法人身份证反面
                    storeDataBean.getTerminal_type(),//硬件终端类型
                    storeDataBean.getCollect_pic(),//快速进件协议图
                    storeDataBean.getCollect_pic_two(),//快速进件手写签名
                    storeDataBean.getMerchant_register_pic(),//商户入网资料签名图
                    storeDataInfo.getSettle_account_type(), //0-D0  1-T1 2-D1
                    storeDataCompany.getReg_capital(),//注册资本
                    storeDataBasic.getKdb_province_id(),//开卡邦省份id
                    storeDataBasic.getKdb_city_id(),//开卡邦城市id
                    storeDataBasic.getKdb_area_id(),//开卡邦区id
                    storeDataInfo.getBranchCode(),//开户银行联行号
                    storeDataBasic.getCrp_profession(),//法人职业
                    storeDataBasic.getCrp_gender(),//法人性别
                    storeDataBasic.getLegal_mobile(),//联系方式
                    storeDataBasic.getEmail(),//邮箱
                    storeDataInfo.getBank(),//开卡行名称
                    storeDataBean.getBank_card_back_pic(),//银行卡反面照片
                    storeDataInfo.getUnionpay(),//银行卡联行号
                    storeDataInfo.getBank_type(),//银行卡类型
                    storeDataInfo.getBranch_province(),//开户行地区
                    storeDataInfo.getBranch_city(),//开户行地区
                    storeDataInfo.getOpen_acc_area(),//结算卡所在区域编码
                    storeDataBean.getBank_account_permit_pic(),//开户许可证照片
                    channel_type,//渠道类型
                    storeDataBasic.getMcc_cd(),//商户行业
                    qr_code_data,//二维码数据
                    new DataCallBack<BaseResponseBean>() {
                        // Opens the success screen with the contact mobile, then finishes the
                        // hosting activity.
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            dismissProgress();
                            ToastUtil.showShort(data.getMsg());
                            Intent intent = new Intent(getActivity(), SelfRegistrationSuccessfulActivity.class);
                            intent.putExtra("mobile",storeDataBasic.getContact_mobile());
                            startActivity(intent);
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            dismissProgress();
                        }
                    }
            );
        }


    }

    /**
     * Handles only successful picker results under PictureConfig.CHOOSE_REQUEST. The first
     * selected item is uploaded into the slot held by imgTpye, and an empty selection does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        // The pickers are opened with compress(true), and the compressed file's
                        // path is what gets uploaded.
                        String compressPath = selectList.get(0).getCompressPath();
                        requestUploadFile(compressPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Uploads the two rendered pages strictly one after the other. The first URL becomes
     * collect_pic, the second becomes merchant_register_pic, and only then does saveProfile run. A
     * failure at either step closes the dialog and ends the chain without a save request.
     */
    public void uploadFileBitmap() {
        homePageModel.requestUploadFile("store", fileBase64Str1, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                storeDataBean.setCollect_pic(data.getData().getUrl());
                // Nested inside the first callback, so the second upload starts only after the
                // first URL is stored.
                homePageModel.requestUploadFile("store", fileBase64Str3, new DataCallBack<ImageBean>() {
                    @Override
                    public void onSuccessful(ImageBean data) {
                        storeDataBean.setMerchant_register_pic(data.getData().getUrl());
                        // Both agreement URLs are set on storeDataBean before saveProfile reads
                        // it.
                        saveProfile();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        dismissProgress();
                    }
                });
            }

            @Override
            public void onFailed(String code, String msg) {
                dismissProgress();
            }
        });
    }

    /**
     * Decodes the picked file, Base64-encodes it and uploads it, then stores the returned URL in
     * the slot named by imgTpye. The tile displays the local file, while the field keeps the
     * remote URL that commit later sends. imgTpye is read when the reply arrives, not when the
     * upload starts.
     */
    public void requestUploadFile(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // Decodes the compressed file at full size and uses the single-argument bitmapToBase64,
        // unlike the rendered agreement pages.
        Bitmap bitmap1 = BitmapFactory.decodeFile(imgPath);
        String base64Str = Base64BitmapUtil.bitmapToBase64(bitmap1);
        homePageModel.requestUploadFile("store", base64Str, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                // Returns early when isDestroy() reports true, so no field or view is touched
                // after that point.
                if (isDestroy()) return;
                Log.e("imgPath=imgPath",imgPath);
                Log.e("imgPath=imgTpye",imgTpye+"");
                if(imgTpye == 1){
                    imgPath1 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture1, imgPath);
                }else if(imgTpye == 2){
                    imgPath2 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture2, imgPath);
                }else if(imgTpye == 3){
                    imgPath3 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture3, imgPath);
                }else if(imgTpye == 4){
                    imgPath4 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture4, imgPath);
                }else if(imgTpye == 5){
                    imgPath5 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture5, imgPath);
                }else if(imgTpye == 6){
                    imgPath6 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture6, imgPath);
                }else if(imgTpye == 7){
                    imgPath7 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture7, imgPath);
                }else if(imgTpye == 8){
                    imgPath8 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture8, imgPath);
                }else if(imgTpye == 9){
                    imgPath9 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture9, imgPath);
                }else if(imgTpye == 10){
                    imgPath10 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture10, imgPath);
                }else if(imgTpye == 20){
                    imgPath20 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture20, imgPath);
                }else if(imgTpye == 21){
                    imgPath21 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture21, imgPath);
                }else if(imgTpye == 22){
                    imgPath22 = data.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture22, imgPath);
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Builds a new bottom sheet on every call, with album, camera and cancel rows. The sheet is
     * kept in selectPicDialog so cancelPictureDialog can close it from the permission callbacks.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // The window animation style is set on the sheet before it is shown.
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvPhotoAlbum = rootView.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = rootView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = rootView.findViewById(R.id.tv_select_pictrue_cancel);
        tvPhotoAlbum.setOnClickListener(view -> handlerPhotoAlbumClick());
        tvCamera.setOnClickListener(view -> handlerCameraClick());
        tvCancel.setOnClickListener(view -> cancelPictureDialog());
        selectPicDialog.setContentView(rootView);
        selectPicDialog.show();
    }

    /**
     * The camera needs storage write and camera permissions. If the check passes, the camera opens
     * at once. Otherwise the permissions are requested and the result listener opens the camera on
     * success, or shows the helper's dialog when the result is not a success.
     */
    private void handlerCameraClick() {
        //检测权限
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((success, deniedPermissions) -> {
                if (success) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Same flow for the gallery with storage read and write permissions, except that the sheet is
     * closed before the permission check rather than after.
     */
    private void handlerPhotoAlbumClick() {
        //检测权限
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((success, deniedPermission) -> {
                if (success) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Launches the PictureSelector camera for exactly one compressed image; the result returns to
     * this fragment's onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void openCamera() {
        PictureSelector.create(StoreUpDataFragment.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList) //历史选中图片集合
                .cropCompressQuality(30)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(100) //小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    /**
     * Gallery twin of openCamera with the same single-image, compressed settings and the same
     * request code.
     */
    private void openPhotoAlbum() {
        PictureSelector.create(StoreUpDataFragment.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList) //历史选中图片集合
                .cropCompressQuality(30)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(100) //小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Skipped when no sheet has been created yet; the pickers call it more than once along the
     * same path.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Reopens the picker recorded in openType if the last requested permissions now pass the
     * check; otherwise nothing happens.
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

    /*
     * 保存文件，文件名为当前日期
     */
    private void saveScreenShot(Bitmap bitmap) {
        // Writes the bitmap as a JPEG at quality 90 to the external storage root, named with the
        // current time pattern yyyyMMddHHmmss plus ".JPEG". It then broadcasts a media scan so
        // gallery apps list the file. Any exception is reported to the user as a toast with its
        // text.
        String sdDir = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String format1 = format.format(date);
        File file = new File(sdDir, format1 + ".JPEG");
        OutputStream os;
        try {
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
            // 把文件插入到系统图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan request carries the new file's URI so only that file is indexed.
            intent.setData(Uri.fromFile(file));
            mActivity.sendBroadcast(intent);
            Toast.makeText(mActivity, "保存成功 打开相册查看", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(mActivity, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. layoutView must have run
     * first, because a width or height of 0 makes Bitmap.createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        // Reapplies the view's existing bounds before drawing without changing its size.
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }

    /**
     * Gives a detached view a size: the width is fixed to the given pixels and the height may grow
     * up to the given maximum. The view is then laid out at its measured size so getWidth and
     * getHeight are set. For example, a page whose content needs less than 847 dp ends up shorter
     * than that cap.
     */
    private void layoutView(View v, int width, int height) {
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        // AT_MOST lets the content choose its own height up to the limit instead of always filling
        // it.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        // 设置布局的尺寸和位置
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * Reuses an existing dialog if one is held, replacing its content with a new loading view that
     * carries the given text. Outside touches do not close it, but Back does.
     */
    public void showProgress(String content) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);// 自定义对话框
        }
        View inflate = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView view = inflate.findViewById(R.id.loadingText);
        view.setText(content);
        progress.setContentView(inflate);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);// 设置是否可以通过点击Back键取消
        // show() is wrapped so a failure here is only logged and does not interrupt commit.
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing if no dialog is held. After a dismiss the field is cleared, so the next
     * showProgress builds a new dialog.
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
