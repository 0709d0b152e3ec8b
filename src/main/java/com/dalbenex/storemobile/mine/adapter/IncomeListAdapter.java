/*
 * Shows income records in a RecyclerView, one row per ItemListBean. onCreateViewHolder inflates
 * item_income_list, and the ViewHolder binds its TextViews through ButterKnife. onBindViewHolder
 * turns each record's creation time into a date string and its subsidy fee into a yuan amount. The
 * constructor keeps the caller's list itself, so later changes to that list appear only after the
 * adapter is notified.
 */
package com.dalbenex.storemobile.mine.adapter;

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
import com.dalbenex.storemobile.bean.IncomeListBean;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 收入列表
 */
public class IncomeListAdapter extends RecyclerView.Adapter<IncomeListAdapter.ViewHolder> {

    private Context context;

    private List<IncomeListBean.DataBean.ItemListBean> listsBeans;


    public IncomeListAdapter(List<IncomeListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent on each call and is only used here to get the
        // inflater.
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_income_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IncomeListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        //收入日期
        Date date = new Date(Long.parseLong(itemListBean.getCreate_time()) * 1000L);
        String dateStr = DateTimeUtil.format7(date);
        holder.tvTime.setText(dateStr);

        //金额
        String amount = String.valueOf(Double.parseDouble(itemListBean.getSubsidy_fee()) / 100);
        String fotmatAmount = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(amount));
        holder.tvMoney.setText(fotmatAmount + "元");
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //金额
        @BindView(R.id.tv_money)
        TextView tvMoney;

        //时间
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
