/*
 * Lists areas for choosing a bank's location. Each row shows an area name, and a tap hands that
 * name and its code to the registered OnCallBackListener. The list is held by reference, so the
 * caller's later changes show once the adapter is notified.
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
import com.dalbenex.storemobile.bean.BankDeposiAddressListBean;

import java.util.List;

/**
 * 开户行地区列表
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private List<BankDeposiAddressListBean.DataBean> listsBeans;
    private Context context;
    private int type;
    /**
     * Set through setOnCallBackListener, which has to happen before any row is tapped because the
     * click calls it directly.
     */
    private OnCallBackListener onCallBackListener;

    public AddressAdapter(List<BankDeposiAddressListBean.DataBean> listsBeans, int type) {
        this.listsBeans = listsBeans;
        this.type = type;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new AddressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressAdapter.ViewHolder holder, int position) {
        BankDeposiAddressListBean.DataBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getArea_name());
        // The lambda captures this row's bean, so the values passed match the row shown even after
        // the holder is reused.
        holder.itemView.setOnClickListener(v -> {
            onCallBackListener.onCallBack(bean.getArea_name(), bean.getCode());
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list gives 0 rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface OnCallBackListener {
        void onCallBack(String name, String code);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
