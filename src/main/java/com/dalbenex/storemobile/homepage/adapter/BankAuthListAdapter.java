/*
 * Displays each BankInfoBean entry as a row of bank name, holder name and card number. The text is
 * set as received, without reformatting, and rows have no click handling.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.BankInfoBean;

import java.util.List;

/**
 * 已认证的信用卡列表
 */
public class BankAuthListAdapter extends RecyclerView.Adapter<BankAuthListAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes appear after the adapter is notified; the
     * list's size gives the row count.
     */
    private List<BankInfoBean.DataBean> listsBeans;
    private Context context;

    public BankAuthListAdapter(List<BankInfoBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public BankAuthListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_auth_list, parent, false);
        return new BankAuthListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankAuthListAdapter.ViewHolder holder, int position) {
        // Position indexes the list directly, so it must stay within the current size.
        BankInfoBean.DataBean bean = listsBeans.get(position);
        holder.tvBankName.setText(bean.getBank_name());
        holder.tvName.setText(bean.getName());
        holder.tvCardNo.setText(bean.getBank_card_no());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * Binds the three labels once per inflated row, so onBindViewHolder only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_card_no)
        TextView tvCardNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
