/*
 * Shows one store's registration record, looked up by the integer "id" extra, and lets the user
 * act on it. onCreate binds the views, reads the id, requests the store details, then attaches the
 * click listeners. The details callback fills the shared fields (store_no, ys_merc_id,
 * pay_channel_status, sign_status, qianyue_url, is_cs), and the listeners read those fields later.
 * The sign-contract tap repeats the tests used to label that button: it opens the contract page,
 * asks for a new signing link through sendSignSms, or opens qianyue_url in a browser. Other taps
 * copy identifiers, load profile data for editing, or look up a WeChat merchant number.
 */
package com.dalbenex.storemobile.homepage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.GetWxMercIdBean;
import com.dalbenex.storemobile.bean.MerchantDetailsBean;
import com.dalbenex.storemobile.bean.SignContractBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.mine.UserAgreementActivity;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class RegistrationInformationActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_store_no)
    TextView tv_store_no;

    @BindView(R.id.tv_ys_merc_id)
    TextView tv_ys_merc_id;

    @BindView(R.id.tv_yinsheng_sys_flowId)
    TextView tv_yinsheng_sys_flowId;

    @BindView(R.id.tv_sign_status)
    TextView tv_sign_status;

    @BindView(R.id.tv_feedback)
    TextView tv_feedback;

    @BindView(R.id.tv_sign_contract)
    TextView tv_sign_contract;

    @BindView(R.id.tv_information)
    TextView tv_information;

    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.tv_wechat_official_account)
    TextView tv_wechat_official_account;

    @BindView(R.id.tv_wechat_merchant_number)
    TextView tv_wechat_merchant_number;

    /**
     * Serves the details and sign-SMS requests; the profile and WeChat lookups each build their
     * own HomePageModelImpl.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();
    private int id;
    private String store_no;
    private String ys_merc_id;
    private String yinsheng_sys_flowId;
    /**
     * Copied from the details response. Until onSuccessful runs these stay at 0 or null, and with
     * pay_channel_status 0 a sign-contract tap matches none of its branches.
     */
    private int pay_channel_status;
    int sign_status;
    private String qianyue_url;
    private int is_cs;
    /**
     * Stays null until the WeChat lookup succeeds; the merchant-number copy listener reads it.
     */
    String thirdMercId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_information);
        // Binding has to happen before initData and initEvent, because both use the bound
        // TextViews straight away.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    public void initView() {
        Intent intent=getIntent();
        // Falls back to 0 when the extra is absent, and that 0 is still sent to requestStoreShow.
        id=intent.getIntExtra("id",0);
    }

    public void initData() {
        homePageModel.requestStoreShow(String.valueOf(id), new DataCallBack<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean t) {
                 store_no=t.getData().getStore_no();
                int rate=t.getData().getRate();
                 ys_merc_id=t.getData().getYs_merc_id();
                yinsheng_sys_flowId=t.getData().getYinsheng_sys_flowId();
                // create_time is read as seconds: it is turned into a string, parsed as a long and
                // multiplied by 1000 for Date's millisecond constructor, so a value of 1000
                // becomes 1000000 ms.
                tv_time.setText(DateTimeUtil.format7(new Date(Long.parseLong(String.valueOf(t.getData().getCreate_time())) * 1000)));
                tv_name.setText(t.getData().getName());
                tv_rate.setText("费率：" +rate );
                tv_store_no.setText("门店编号：" +store_no);
                tv_ys_merc_id.setText("商户编号：" +ys_merc_id);
                tv_yinsheng_sys_flowId.setText("入网流水号：" +yinsheng_sys_flowId);
                tv_feedback.setText("审核反馈：" + t.getData().getReject_msg());
                pay_channel_status=t.getData().getPay_channel_status();
                sign_status=t.getData().getSign_status();
                qianyue_url=t.getData().getQianyue_url();
                is_cs=t.getData().getIs_cs();
                // Statuses 0 to 5 each get a label, with 2 and 5 sharing one and any other value
                // shown as unknown. Status 4 also hides the feedback line and changes the text of
                // tv_information.
                if (pay_channel_status==0){
                    tv_status.setText("待提交资料");
                }else if (pay_channel_status==1){
                    tv_status.setText("等待审核");
                }else if (pay_channel_status==2){
                    tv_status.setText("正在审核");
                }else if (pay_channel_status==3){
                    tv_status.setText("已通过");
                }else if (pay_channel_status==4){
                    // This hide does not last: the reject_msg check further down runs afterwards
                    // and sets the feedback visibility again.
                    tv_feedback.setVisibility(View.GONE);
                    tv_status.setText("已驳回");
                    tv_information.setText("修改资料");
                }else if (pay_channel_status==5){
                    tv_status.setText("正在审核");
                }else {
                    tv_status.setText("未知");
                }

                // Labels exist only for 0 to 4, 7 and 8; 5, 6 and any other value fall through to
                // the unknown label.
                if (sign_status==0){
                    tv_sign_status.setText("签约状态：申请中");
                }else if (sign_status==1){
                    tv_sign_status.setText("签约状态：待签署");
                }else if (sign_status==2){
                    tv_sign_status.setText("签约状态：已创建");
                }else if (sign_status==3){
                    tv_sign_status.setText("签约状态：已作废");
                }else if (sign_status==4){
                    tv_sign_status.setText("签约状态：已过期");
                }else if (sign_status==7){
                    tv_sign_status.setText("签约状态：创建失败");
                }else if (sign_status==8){
                    tv_sign_status.setText("签约状态：合同已生成");
                }else {
                    tv_sign_status.setText("签约状态：未知");
                }

                // The single | between booleans gives the same result as ||, so the first branch
                // matches sign_status 0, 1 or 8. Because that branch is tested first, the re-sign
                // branch is reached with pay_channel_status 1 only for sign_status 4 or a null
                // qianyue_url; for example, is_cs 1 and sign_status 4 gives the re-sign label.
                // Otherwise the button's visibility is left as it is.
                if (pay_channel_status==1 && (sign_status==0 || sign_status==1|sign_status==8)){
                    tv_sign_contract.setText("签约");
                    tv_sign_contract.setVisibility(View.VISIBLE);
                }else if (is_cs==1 && pay_channel_status==1  && (sign_status==0 || sign_status==4|| qianyue_url==null)){
                    tv_sign_contract.setText("重新签约");
                    tv_sign_contract.setVisibility(View.VISIBLE);
                }else if (pay_channel_status==3){
                    if (sign_status==0 || sign_status==1){

                    }else if (sign_status==2){

                    }
                }

                // Runs last, so it alone decides whether the feedback line shows, for every
                // pay_channel_status.
                if (t.getData().getReject_msg().isEmpty()){
                    tv_feedback.setVisibility(View.GONE);
                }else {
                    tv_feedback.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    public void initEvent() {
        // Each copy listener puts the field's current value on the clipboard under the label
        // "Label" and shows a toast. The value is whatever the details callback stored, or null
        // before it runs.
        tv_store_no.setOnClickListener(v -> {
            ClipboardManager clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("Label", store_no);
            clipboardManager.setPrimaryClip(cd);
            ToastUtil.showShort("复制成功");
        });
        tv_ys_merc_id.setOnClickListener(v -> {
            ClipboardManager clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("Label", ys_merc_id);
            clipboardManager.setPrimaryClip(cd);
            ToastUtil.showShort("复制成功");
        });
        tv_yinsheng_sys_flowId.setOnClickListener(v -> {
            ClipboardManager clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("Label", yinsheng_sys_flowId);
            clipboardManager.setPrimaryClip(cd);
            ToastUtil.showShort("复制成功");
        });
        // Uses the same conditions that labelled the button in initData, so the action matches its
        // text. With pay_channel_status 3, only sign_status 2 does anything: it opens qianyue_url
        // through ACTION_VIEW.
        tv_sign_contract.setOnClickListener(v -> {
            if (pay_channel_status==1 && (sign_status==0 || sign_status==1|sign_status==8)){
                Intent intent=new Intent(RegistrationInformationActivity.this, UserAgreementActivity.class);
                intent.putExtra("type",5);
                intent.putExtra("url",qianyue_url);
                startActivity(intent);
            }else if (is_cs==1 && pay_channel_status==1  && (sign_status==0 || sign_status==4|| qianyue_url==null)){
                sendSignSms(store_no);
            }else if (pay_channel_status==3){
                if (sign_status==2){
                    Uri uri = Uri.parse(qianyue_url);
                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                }
            }

        });
        // Posts the profile as a sticky event, so StoreDataActivity can still receive it after it
        // starts. It then opens that screen with "isShow" set to "1" when sign_status is 4 and "0"
        // otherwise. A null data payload opens nothing.
        tv_information.setOnClickListener(v -> new HomePageModelImpl().requestStoreProfile(new DataCallBack<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean t) {
                if (t.getData()!=null){
                    EventBus.getDefault().postSticky(new StoreDataEvent(t.getData()));
                    if (sign_status==4){
                        Intent intent=new Intent(RegistrationInformationActivity.this,StoreDataActivity.class);
                        intent.putExtra("isShow","1");
                        startActivity(intent);
                    }else {
                        Intent intent=new Intent(RegistrationInformationActivity.this,StoreDataActivity.class);
                        intent.putExtra("isShow","0");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        }));

        // Sends the store_no and ys_merc_id from the details response. An empty or null
        // thirdMercId keeps this lookup button visible and hides the number; otherwise the two
        // swap.
        tv_wechat_official_account.setOnClickListener(v -> new HomePageModelImpl().requestGetWxMercId(store_no, ys_merc_id, new DataCallBack<GetWxMercIdBean>() {
            @Override
            public void onSuccessful(GetWxMercIdBean t) {
                if (t.getData()!=null){
                        thirdMercId=t.getData().getThirdMercId();
                        tv_wechat_merchant_number.setText("微信商户号：" + thirdMercId);
                        if (TextUtils.isEmpty(thirdMercId)){
                            tv_wechat_merchant_number.setVisibility(View.GONE);
                            tv_wechat_official_account.setVisibility(View.VISIBLE);
                        }else {
                            tv_wechat_merchant_number.setVisibility(View.VISIBLE);
                            tv_wechat_official_account.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        }));

        tv_wechat_merchant_number.setOnClickListener(v -> {
            ClipboardManager clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("Label", thirdMercId);
            clipboardManager.setPrimaryClip(cd);
            ToastUtil.showShort("复制成功");
        });
    }

    /**
     * Asks for a signing link and opens it in UserAgreementActivity with type 5, the same as the
     * direct-sign path. The local qianyue_url hides the field of that name, so the field keeps its
     * earlier value.
     */
    private void sendSignSms(String storeId) {
        homePageModel.sendSignSms(storeId, new DataCallBack<SignContractBean>() {
            @Override
            public void onSuccessful(SignContractBean t) {
                String qianyue_url=t.getData().getQianyue_url();
                Intent intent=new Intent(RegistrationInformationActivity.this, UserAgreementActivity.class);
                intent.putExtra("type",5);
                intent.putExtra("url",qianyue_url);
                startActivity(intent);
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }
}
