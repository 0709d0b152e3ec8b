/*
 * Lists recharge records in a RecyclerView, showing for each record the payment category label,
 * the total credited amount, the pay date and the record's name. Tapping a row opens
 * MerchantRechargeDetailsActivity with the whole record attached as an extra under "DataBean".
 * That click uses the context saved when rows were created.
 */
package com.dalbenex.storemobile.merchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.RechargeListBean;
import com.dalbenex.storemobile.merchant.MerchantRechargeDetailsActivity;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 充值记录列表
 */

public class RechargeListAdapter extends RecyclerView.Adapter<RechargeListAdapter.ViewHolder> {

    private List<RechargeListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Captured in onCreateViewHolder and used by row clicks to start the details screen, so it is
     * the context of the last parent that created a row.
     */
    private Context context;
    private OnCallBackListener onCallBackListener;
    public interface OnCallBackListener{
        void onCallBack(int type, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_moded)
        TextView tvPayModed;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public RechargeListAdapter(List<RechargeListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }
    public void setOnCallBackListener(OnCallBackListener onCallBackListener){
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public RechargeListAdapter.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        context = paramViewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_merchant_recharge_list, paramViewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RechargeListAdapter.ViewHolder paramViewHolder, int position) {
        RechargeListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        // Category ids 0, 1, 2, 3, 5 and 6 each map to a fixed label. Id 4 and any other id fall
        // through to the last branch and leave the text empty, which also clears a label left by a
        // recycled row.
        if (itemListBean.getPay_category_id() == 0){
            paramViewHolder.tvPayModed.setText("现金支付");
        }else if (itemListBean.getPay_category_id() == 1){
            paramViewHolder.tvPayModed.setText("微信");
        }else if (itemListBean.getPay_category_id() == 2){
            paramViewHolder.tvPayModed.setText("支付宝");
        }else if (itemListBean.getPay_category_id() == 3){
            paramViewHolder.tvPayModed.setText("云闪付");
        }else if (itemListBean.getPay_category_id() == 5){
            paramViewHolder.tvPayModed.setText("NFC");
        }else if (itemListBean.getPay_category_id() == 6){
            paramViewHolder.tvPayModed.setText("刷卡");
        }else {
            paramViewHolder.tvPayModed.setText("");
        }

        // Both amounts are numeric strings in hundredths: "10000" plus "500" gives 10500.0, and
        // dividing by 100 gives 105.0, which formatDouble turns into the text shown after "+". A
        // null or non-numeric value throws.
        String totalMoney  = NumberFormatUtils.formatDouble(
                (Double.parseDouble(itemListBean.getRecharge_money())+Double.parseDouble(itemListBean.getSend_money()))/100);
        paramViewHolder.tvMoney.setText("+"+totalMoney);
        // pay_time is treated as seconds, while Date takes milliseconds, so "60" becomes 60000 ms.
        // Using 1000L keeps the product in long arithmetic.
        paramViewHolder.tvDate.setText("充值日期："+DateTimeUtil.format7(new Date(Long.parseLong(itemListBean.getPay_time())*1000L)));
        paramViewHolder.tvStatus.setText(itemListBean.getName());
        // The lambda captures this row's item, so the details screen receives the record that was
        // bound rather than one looked up at click time.
        paramViewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MerchantRechargeDetailsActivity.class);
            intent.putExtra("DataBean", itemListBean);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

}
