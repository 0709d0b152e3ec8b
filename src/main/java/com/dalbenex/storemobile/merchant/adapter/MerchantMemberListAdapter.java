/*
 * Shows members in a RecyclerView, one row per item of the list passed in, with member number,
 * name, mobile number and balance. The adapter keeps the caller's list itself rather than a copy,
 * so later changes to it show once RecyclerView is told to refresh. Taps are reported to a single
 * listener as a type code plus a position, and the listener must be set before any tap.
 */
package com.dalbenex.storemobile.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.MemberListBean;
import com.dalbenex.storemobile.utils.NumberFormatUtils;

import java.util.List;

/**
 * 会员列表
 */

public class MerchantMemberListAdapter extends RecyclerView.Adapter<MerchantMemberListAdapter.ViewHolder> {

    private List<MemberListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    private OnCallBackListener onCallBackListener;
    public interface OnCallBackListener{
        /**
         * type is 1 for the edit view, 2 for the delete view and 3 for the row itself. pos is the
         * position the row had when it was bound.
         */
        void onCallBack(int type, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_balance)
        TextView tvAccounMoney;
        @BindView(R.id.tv_edit)
        TextView tvUpdate;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MerchantMemberListAdapter(List<MemberListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }
    public void setOnCallBackListener(OnCallBackListener onCallBackListener){
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public MerchantMemberListAdapter.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        context = paramViewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_merchant_member_list, paramViewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MerchantMemberListAdapter.ViewHolder paramViewHolder, int position) {
        MemberListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        paramViewHolder.tvId.setText("ID号："+itemListBean.getMember_no());
        paramViewHolder.tvName.setText(itemListBean.getName());
        paramViewHolder.tvMobile.setText("手机号："+itemListBean.getMobile());

        // The stored total is in hundredths of the shown unit: "1250" parses to 1250.0 and divides
        // to 12.5, which is passed to formatDouble for display. A null or non-numeric value throws
        // here.
        String totalMoney  = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getTotal_money())/100);
        paramViewHolder.tvAccounMoney.setText("余额："+totalMoney+"元");
        // Listeners are replaced on every bind, so a recycled row reports only the position it was
        // last bound to.
        paramViewHolder.tvUpdate.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        paramViewHolder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
        paramViewHolder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the backing list, so an empty list shows no rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

}
