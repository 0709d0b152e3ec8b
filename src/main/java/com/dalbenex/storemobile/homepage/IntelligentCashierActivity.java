/*
 * Takes an amount from the user and asks the home page model for a payment URL, sending the amount
 * multiplied by 100 together with the device's one-shot location. It then hands that URL to the
 * Alipay app through a deep link. The location is fetched once, asynchronously, in onCreate and
 * writes the latitude and longitude fields only on success. The commit click reads whatever those
 * fields hold at that moment. jumpAlipays URL-encodes the returned URL and places it in the query
 * of an alipays: URI, which it opens with ACTION_VIEW.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.IntelligentCashierBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.AMapManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/*
* 智能收款
* */
public class IntelligentCashierActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Both values stay 0.0 until the location callback succeeds, so 0.0 is sent if the user
     * submits before then or after a failed fix.
     */
    private double latitude;
    private double longitude;
    private IHomePageModel homePageModel;
    private AMapManager aMapManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_cashier);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        getCurrentLocationLatLng();
        initEvent();
    }

    public void getCurrentLocationLatLng() {
        aMapManager = new AMapManager();
        aMapManager.getOnceLocation((AMapLocation location) -> {
            // The manager is destroyed on the first callback, so each onCreate takes only one fix.
            aMapManager.onDestroy();
            if (location.getErrorCode() == 0){
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                Log.e("未读",""+location.getLongitude());
            }else{
                ToastUtil.showShort("定位失败，检查定位权限");
            }
        });
    }

    public void initEvent() {
        tv_commit.setOnClickListener(view -> {
            String edit_moneys = edit_money.getText().toString().trim();
            // The input is trimmed first, so spaces alone count as empty and show the prompt.
            if(TextUtils.isEmpty(edit_moneys)){
                ToastUtil.showShort("请输入金额");
                return;
            }
            // Example: an input of 5 becomes 500.0 and is sent as the string "500.0".
            double price;
            try {
                price = Math.round(Double.valueOf(edit_moneys)*100);
            } catch (NumberFormatException e) {
                ToastUtil.showShort("请输入金额");
                return;
            }
            ViewLoading.showProgress(mActivity,"加载中......");
            homePageModel.smartCollection(String.valueOf(price),latitude,longitude,new DataCallBack<IntelligentCashierBean>() {
                @Override
                public void onSuccessful(IntelligentCashierBean intelligentCashierBean) {
                    String url = intelligentCashierBean.getData().getUrl();
                    // The progress dialog closes before the app hands off to the payment app.
                    ViewLoading.dismissProgress();
                    //调用支付宝支付
                    jumpAlipays(url);
                }

                @Override
                public void onFailed(String code, String msg) {

                }
            });
        });
    }

    /***
     * 支付宝转账
     */
    final void jumpAlipays(String alert) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            try {
                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode="
                        + URLEncoder.encode(alert, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // FLAG_ACTIVITY_NEW_TASK lets the external app start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
