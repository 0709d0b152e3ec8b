/*
 * Lists withdrawal records in a RecyclerView and opens WithdrawDetailsActivity for a tapped row.
 * onCreateViewHolder inflates item_withdraw_list and keeps the parent's context. onBindViewHolder
 * uses that context for colours and navigation as it fills in a status label, the withdrawal date
 * and an amount. The list is the caller's own and is read on each bind and count.
 */
package com.dalbenex.storemobile.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.WithdrawListBean;
import com.dalbenex.storemobile.mine.WithdrawDetailsActivity;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 提现列表
 */
public class WithdrawListAdapter extends RecyclerView.Adapter<WithdrawListAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder and needed by onBindViewHolder and the click listener. This holds
     * because RecyclerView creates a holder before binding it.
     */
    private Context context;

    private List<WithdrawListBean.DataBean.ItemListBean> listsBeans;


    public WithdrawListAdapter(List<WithdrawListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_withdraw_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);

        //状态
        holder.tvName.setTextColor(context.getResources().getColor(R.color.text_color_2));
        // Codes 0 (provider applied), 1 (first finance review done), 2 (finance transferring), 3
        // (provider cancelled), 4 (finance rejected) and 9 (success) get their own labels. Any
        // other code, e.g. 5, shows 失败 (failure) in theme_color.
        if (itemListBean.getStatus() == 0){
            holder.tvName.setText("服务商已申请");
        }else if (itemListBean.getStatus() == 1){
            holder.tvName.setText("财务已初审");
        }else if (itemListBean.getStatus() == 2){
            holder.tvName.setText("财务转账中");
        }else if (itemListBean.getStatus() == 3){
            holder.tvName.setText("服务商已撤销");
        }else if (itemListBean.getStatus() == 4){
            holder.tvName.setText("财务已拒绝");
        }else if (itemListBean.getStatus() == 9){
            holder.tvName.setText("成功");
        }else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.tvName.setText("失败");
        }

        //日期
        Date date = new Date(Long.parseLong(itemListBean.getCreate_time()) * 1000L);
        String dateStr = DateTimeUtil.format7(date);
        holder.tvTime.setText("提现日期："+dateStr);

        //金额
        String chargeMoney = String.valueOf(Double.parseDouble(itemListBean.getMoney()) / 100);
        String fotmatChargeMoney = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(chargeMoney));
        holder.tvMoney.setText(fotmatChargeMoney);

        // The listener is replaced on each bind, so a recycled row opens the record it now shows.
        // That record goes to the activity as the "dataBean" extra.
        holder.itemView.setOnClickListener((v) -> {
            Intent otherIntent = new Intent(context, WithdrawDetailsActivity.class);
            otherIntent.putExtra("dataBean", itemListBean);
            context.startActivity(otherIntent);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //金额
        @BindView(R.id.tv_money)
        TextView tvMoney;

        //状态
        @BindView(R.id.tv_name)
        TextView tvName;

        //时间
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
