/*
 * Shows one member recharge record passed in through the intent under the key "DataBean": pay
 * method label, amounts, pay time, order number and pay status. onCreate sets the layout and binds
 * the views before initView, so every text view exists when initView fills it. The record must be
 * present, and its money and time fields must be numeric strings, or parsing throws.
 */
package com.dalbenex.storemobile.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.bean.RechargeListBean;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.Date;

public class MerchantRechargeDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    @BindView(R.id.tv_send_money)
    TextView tvSendMoney;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_recharge_no)
    TextView tvRechargeNo;

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Record read from the intent; used only inside initView.
     */
    private RechargeListBean.DataBean.ItemListBean itemListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_recharge_details);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        Intent intent = getIntent();
        itemListBean=(RechargeListBean.DataBean.ItemListBean) intent.getSerializableExtra("DataBean");
        // Ids 0, 1, 2, 3, 5 and 6 each get a fixed label. Any other id, such as 4, leaves the
        // layout's default text in place.
        if (itemListBean.getPay_category_id()==0){
            tvPayType.setText("现金支付");
        }else if (itemListBean.getPay_category_id()==1){
            tvPayType.setText("微信");
        }else if (itemListBean.getPay_category_id()==2){
            tvPayType.setText("支付宝");
        }else if (itemListBean.getPay_category_id()==3){
            tvPayType.setText("云闪付");
        }else if (itemListBean.getPay_category_id()==5){
            tvPayType.setText("NFC");
        }else if (itemListBean.getPay_category_id()==6){
            tvPayType.setText("刷卡");
        }

        tvName.setText(itemListBean.getName());
        // Amounts arrive as strings in hundredths: "12345" divided by 100 gives 123.45, which is
        // formatted and shown with a leading plus.
        String rechargeMoney = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getRecharge_money()) / 100);
        tvRechargeMoney.setText("+"+rechargeMoney);
        String sendMoney = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getSend_money()) / 100);
        tvSendMoney.setText("+"+sendMoney);
        // The total is summed from the two already formatted strings, not the raw values. For
        // example, 123.45 + 10.00 = 133.45, which is then formatted again.
        double addNumber = Double.parseDouble(rechargeMoney) + Double.parseDouble(sendMoney);
        String s = NumberFormatUtils.formatDouble(addNumber);
        tvTotalMoney.setText("+"+s);


        // pay_time is in seconds, and Date expects milliseconds. Multiplying by 1000 as a long
        // turns 1600000000 into 1600000000000.
        tvPayTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(itemListBean.getPay_time())*1000)));
        tvRechargeNo.setText(itemListBean.getMember_money_order_no());

        // Only status 1 shows as paid; every other value shows as unpaid.
        if (itemListBean.getPay_status()==1){
            tvPayStatus.setText("已付款");
        }else{
            tvPayStatus.setText("未付款");
        }
    }
}
