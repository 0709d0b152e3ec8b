/*
 * Edits a list of recharge entries in a RecyclerView, each row holding a recharge amount and a
 * send amount. Typed text flows back into the caller's list through text watchers that are
 * installed once per holder. As a result the list holds the latest input, and its owner can read
 * the list directly. onBindViewHolder pushes the stored values into the inputs. A tap on the
 * cancel view reports type 1 and the row position to the listener.
 */
package com.dalbenex.storemobile.merchant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.RechargeConfigBean;
import com.dalbenex.storemobile.utils.CashierInputFilter;

import java.util.List;

/**
 * 批量充值
 */

public class ReConfigListAdapter extends RecyclerView.Adapter<ReConfigListAdapter.ViewHolder> {

    /**
     * This is the caller's own list. The watchers write into its items, so edits are visible to
     * whoever built the adapter.
     */
    private List<RechargeConfigBean.DataBean> listsBeans;
    private Context context;
    private OnCallBackListener onCallBackListener;
    public interface OnCallBackListener{
        /**
         * Only type 1 is sent, and only from the cancel view.
         */
        void onCallBack(int type, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.edit_recharge_money)
        EditText editRechargeMoney;
        @BindView(R.id.edit_send_money)
        EditText editSendMoney;
        @BindView(R.id.view_cancel)
        View viewCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both amount fields share one filter array holding a CashierInputFilter, so each edit
            // passes through it before the text reaches the watchers below.
            InputFilter[] filters = {new CashierInputFilter()};
            editRechargeMoney.setFilters(filters);
            editSendMoney.setFilters(filters);

            // Watchers are added here rather than in onBindViewHolder so that each holder has
            // exactly one watcher per field. Adding them on bind would stack another watcher every
            // time a row is recycled.
            editRechargeMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The adapter position is read at edit time, so the text lands in whichever
                    // item the holder currently shows. NO_POSITION, as for a row being removed,
                    // skips the write.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listsBeans.get(getAdapterPosition()).setRecharge_money(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            editSendMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listsBeans.get(getAdapterPosition()).setSend_money(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    public ReConfigListAdapter(List<RechargeConfigBean.DataBean> rechargeConfigList) {
        this.listsBeans = rechargeConfigList;
    }
    public void setOnCallBackListener(OnCallBackListener onCallBackListener){
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ReConfigListAdapter.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        context = paramViewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_batch_add_recharge_list, paramViewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReConfigListAdapter.ViewHolder paramViewHolder, int position) {
        RechargeConfigBean.DataBean rechargeConfig = listsBeans.get(position);
        // The title is the 1-based index, so position 0 shows "1.".
        paramViewHolder.tvTitle.setText((position + 1)+".");
        // An empty or null value clears the field, so a recycled holder does not keep the previous
        // row's amount. Each setText also fires the watchers, which write the text into the item
        // at the holder's adapter position.
        if (!TextUtils.isEmpty(rechargeConfig.getRecharge_money())) {
            paramViewHolder.editRechargeMoney.setText(rechargeConfig.getRecharge_money());
        }else {
            paramViewHolder.editRechargeMoney.setText("");
        }

        if (!TextUtils.isEmpty(rechargeConfig.getSend_money())) {
            paramViewHolder.editSendMoney.setText(rechargeConfig.getSend_money());
        }else {
            paramViewHolder.editSendMoney.setText("");
        }
        // Reports type 1 with the position this row was bound at.
        paramViewHolder.viewCancel.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list, including rows whose amounts are still
        // empty.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

}
