/*
 * Shows orders as RecyclerView rows with no click handling. Each row shows the store name,
 * creation time, amount, payment method and settlement label, all derived from the record at the
 * bound position. Payment and settlement codes become fixed labels, and unknown codes are shown as
 * empty text.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.OrderListBean;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    private List<OrderListBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public OrderListAdapter(List<OrderListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final OrderListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tv_store_name .setText(bean.getStore_name());
        // create_time is in seconds and is scaled to milliseconds for Date, e.g. "60" becomes
        // 60000; a non-numeric value makes parseLong throw.
        String day = DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time())*1000));
        holder.tvTime.setText(day);
        String strMoney = bean.getOrder_fee();
        // order_fee is in cents, so "250" becomes 2.5 before formatting and the yuan suffix is
        // added; parseDouble throws on a non-numeric string.
        double Moneytwo = Double.parseDouble(strMoney) / 100;
        String moneyString = NumberFormatUtils.formatDouble(Moneytwo);
        holder.tvMoney.setText(moneyString + "元");
        // Code 4 has no label and falls to the empty-text branch along with any other unlisted
        // code; setting empty text clears a label left by a recycled row.
        if (bean.getPay_category_id() == 0) {
            holder.tvModed.setText("现金支付");
        } else if (bean.getPay_category_id() == 1) {
            holder.tvModed.setText("微信");
        } else if (bean.getPay_category_id() == 2) {
            holder.tvModed.setText("支付宝");
        } else if (bean.getPay_category_id() == 3) {
            holder.tvModed.setText("云闪付");
        }  else if (bean.getPay_category_id() == 5) {
            holder.tvModed.setText("NFC");
        } else if (bean.getPay_category_id() == 6) {
            holder.tvModed.setText("刷卡");
        } else {
            holder.tvModed.setText("");
        }
        // is_t0 maps 0 to D0, 1 to T1 and 3 to D1, while 2 and any other value give empty text.
        if (bean.getIs_t0() == 0) {
            holder.tvIntoTime.setText("D0");
        } else if (bean.getIs_t0() == 1) {
            holder.tvIntoTime.setText("T1");
        } else if (bean.getIs_t0() == 3) {
            holder.tvIntoTime.setText("D1");
        } else {
            holder.tvIntoTime.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_moded)
        TextView tvModed;
        @BindView(R.id.tv_into_time)
        TextView tvIntoTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
