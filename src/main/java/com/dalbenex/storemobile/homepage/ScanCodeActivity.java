/*
 * Takes an amount typed by the cashier, scans the customer's payment code, and then drives a
 * three-step server exchange: create an order, submit the code against it, and poll the order's
 * status until it is paid, has failed, or the retry budget runs out. The click handler checks the
 * amount and starts the scanner. The scan result comes back through onActivityResult to
 * requestStoreOrderAdd, whose success leads to requestStoreOrderScanCode and then to
 * requestStoreOrderShow. While the status is pending, requestStoreOrderShow re-arms
 * mTimeCounterRunnable. The callbacks share order_no, moneyUnit and count, and one progress dialog
 * stays open across the whole chain.
 */
package com.dalbenex.storemobile.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.CreateOrderBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.CashierInputFilter;
import com.dalbenex.storemobile.utils.FastClickUtils;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;

/**
 * 到店收款
 */
public class ScanCodeActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; the fields stay null until then.
     */
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    private IHomePageModel       homePageModel;
    /**
     * Bound to the main looper, so the delayed poll's toast and dialog calls run on the UI thread.
     */
    private Handler              mHandler = new Handler(Looper.getMainLooper());
    private  String              order_no;
    private  String              moneyUnit;
    /**
     * Number of delayed polls since the last order was created; it is reset to 0 when an order is
     * created.
     */
    private  int                 count;
    /**
     * The one dialog shown during a collection; null means none is on screen.
     */
    private Dialog               progress;

    /**
     * Runs one second after each pending status reply. Trace: the first query follows the submit,
     * each run raises count and queries again, and the run that brings count to 30 gives up, so at
     * most 30 status queries are made, about 30 seconds apart from the first.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {

        @Override
        public void run() {
            count++;
            if (count >= 30) {
                ToastUtil.showShort("收款失败");
                dismissProgress();
                // Clears any copy still queued so no further query fires after giving up.
                mHandler.removeCallbacks(mTimeCounterRunnable);
            } else {
                requestStoreOrderShow();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        InputFilter[] filters = {new CashierInputFilter()};
        editMoney.setFilters(filters);

    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // A rapid repeat tap returns before validation, so a second scanner is not
                // launched.
                if (FastClickUtils.isFastClick())
                    return;
                String money = editMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showShort("请输入金额");
                    return;
                }
                // For example, "0.00" parses to 0.0 and is rejected by the check below.
                Double moneyInt = Double.parseDouble(money);
                if (moneyInt <=0) {
                    ToastUtil.showShort("金额必须大于0元");
                    return;
                }
                // QRActivity is the capture screen; its result arrives in onActivityResult, where
                // it is handled.
                IntentIntegrator integrator = new IntentIntegrator(mActivity);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(QRActivity.class);
                integrator.initiateScan();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for request codes the integrator did not issue, so those results go to
        // super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was backed out of without a code.
            if (result.getContents() == null) {
                Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
            } else {
                // The raw scanned text is passed on unchanged and checked in requestStoreOrderAdd.
                IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                String auth_code = intentResult.getContents();
                requestStoreOrderAdd(auth_code);

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Rejects non-numeric scans, such as a link in a QR code, before any dialog or request. The
     * amount is then sent in hundredths: "12.34" times 100 may come out as 1233.9999999999998,
     * which rounds to 1234 and is sent as "1234".
     */
    private void requestStoreOrderAdd(String auth_code) {
        if(!NumberFormatUtils.isNumeric(auth_code)){
            ToastUtil.showShort("请扫描付款码");
            return;
        }
        // amount in fen, rounded to avoid floating point truncation
        moneyUnit = String.valueOf(Math.round(Double.parseDouble(editMoney.getText().toString())*100));
        showProgress("收款中.....");
        homePageModel.requestStoreOrderAdd("1", moneyUnit, auth_code, "", new DataCallBack<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean data) {
                // Kept in a field because both the submit and every status query read it;
                // resetting count gives each new order the full 30-poll budget.
                order_no = data.getData().getOrder_no();
                count = 0;
                requestStoreOrderScanCode(moneyUnit, auth_code);
            }
            @Override
            public void onFailed(String code, String message) {
                // The only thing done on failure is closing the dialog; no polling is started.
                dismissProgress();
            }
        });
    }

    private void requestStoreOrderScanCode(String order_amount, String auth_code) {
        homePageModel.requestStoreOrderScanCode("1", order_amount, auth_code, "", order_no, new DataCallBack<BaseResponseBean>() {
            // A successful submit does not mean the customer has paid; the outcome comes from the
            // status query.
            public void onSuccessful(BaseResponseBean data){
                requestStoreOrderShow();
            }

            @Override
            public void onFailed(String code, String message) {
                dismissProgress();
            }
        });
    }

    private void requestStoreOrderShow() {
        homePageModel.requestStoreOrderShow(order_no, new DataCallBack<CreateOrderBean>() {
            public void onSuccessful(CreateOrderBean data){
                if(data.getData().getPay_status() == 1){//1成功 2失败
                    // This is the typed text, read before the field is cleared below, and it is
                    // what the success screen receives.
                    String money = editMoney.getText().toString();
                    Intent intent = new Intent(mActivity,CashierSuccessActivity.class);
                    intent.putExtra("money",money);
                    startActivity(intent);
                    ToastUtil.showShort("收款成功");
                    dismissProgress();
                    editMoney.setText("");
                    mHandler.removeCallbacks(mTimeCounterRunnable);
                }else if(data.getData().getPay_status() == 2){
                    ToastUtil.showShort(data.getData().getOrder_remark());
                    dismissProgress();
                    mHandler.removeCallbacks(mTimeCounterRunnable);
                }else{
                    // Any other status queues exactly one more poll, so only one query is in
                    // flight at a time.
                    mHandler.postDelayed(mTimeCounterRunnable, 1000);
                }
                Log.d("--------",""+order_no);
            }
            @Override
            public void onFailed(String code, String message) {
                // A failed query stops the polling, because nothing queues another run.
                dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued poll so the runnable does not fire after the screen is gone.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    /**
     * Reuses the existing dialog object if one is open, but inflates fresh content each time. Back
     * can cancel it; touches outside cannot. An exception from show is printed and not rethrown.
     */
    public void showProgress(String message) {

        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View root = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView msgView = root.findViewById(R.id.loadingText);
        msgView.setText(message);
        progress.setContentView(root);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call repeatedly: the first call nulls the field, so later calls return early and the
     * next showProgress builds a new dialog. If dismiss throws, the field keeps its value.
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
