/*
 * Takes a decimal money amount from an input field, converts it to cents and sends it through the
 * home-page model's requestAddHuaBeiOrder call. On success it shows a HuaBeiStagesDialog built
 * from the returned data. Input is limited by a CashierInputFilter set in initView. Taps on the
 * commit button are throttled by FastClickUtils before the empty check and the request.
 */
package com.dalbenex.storemobile.homepage;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.HuaBeiOrderBean;
import com.dalbenex.storemobile.dialog.HuaBeiStagesDialog;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.CashierInputFilter;
import com.dalbenex.storemobile.utils.FastClickUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

/**
 * 花呗分期
 */
public class HuaBeiStagesActivity extends BaseActivity {

    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Created in initView, so views must be bound and initView called before any click can reach
     * requestStoreOrderAdd.
     */
    private IHomePageModel homePageModel;

    /**
     * The last amount sent, in cents as a decimal string, overwritten on each request.
     */
    private String moneyUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hua_bei_stages);
        // Binding must come before initView, which uses editMoney.
        ButterKnife.bind(HuaBeiStagesActivity.this);
        initView();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        InputFilter moneyFilter = new CashierInputFilter();
        InputFilter[] filters = {moneyFilter};
        // setFilters replaces any filters set in the layout with the cashier filter alone.
        editMoney.setFilters(filters);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Quick repeat taps return early, so only one order request starts.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Empty input shows a prompt toast and sends nothing.
        if (TextUtils.isEmpty(editMoney.getText().toString())) {
            ToastUtil.showShort("请输入金额");
            return;
        }
        requestStoreOrderAdd();
    }

    /**
     * 创建订单
     */
    private void requestStoreOrderAdd() {
        // amount in cents, rounded so that values like 0.29 do not lose a cent
        moneyUnit = String.valueOf(Math.round(Double.parseDouble(editMoney.getText().toString()) * 100));

        // For example, input 12.5 becomes 1250.0 after multiplying, rounds to 1250 and is sent as
        // "1250". The loading indicator is shown after that conversion.
        ViewLoading.showProgress(mActivity,"收款中......");
        homePageModel.requestAddHuaBeiOrder(moneyUnit,new DataCallBack<HuaBeiOrderBean>() {
            @Override
            public void onSuccessful(HuaBeiOrderBean huaBeiOrderBean) {
                // The dialog is built from the response's data payload and attached through the
                // activity's fragment manager under the tag "dialog".
                HuaBeiStagesDialog dialog = HuaBeiStagesDialog.newInstance(huaBeiOrderBean.getData());
                dialog.show(getSupportFragmentManager(),"dialog");
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });

    }

}
