/*
 * Lists branch bank records by name and hands the tapped record's name and bank code, both
 * strings, to a listener. Rows reuse the item_choose_bank layout and hold no other state. The
 * listener must be set before the first tap.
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
import com.dalbenex.storemobile.bean.BranchBrankListBean;

import java.util.List;

public class ChooseBranchListAdapter extends RecyclerView.Adapter<ChooseBranchListAdapter.ViewHolder> {

    /**
     * Stored by reference from the constructor; getItemCount reads its size on each call.
     */
    private List<BranchBrankListBean.DataBean.RecordBean> listsBeans;
    private Context context;
    private int type;
    private OnCallBackListener onCallBackListener;

    public ChooseBranchListAdapter(List<BranchBrankListBean.DataBean.RecordBean> listsBeans) {
        this.listsBeans = listsBeans;
        this.type = type;
    }

    public void setOnCallBackListener(ChooseBranchListAdapter.OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ChooseBranchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_bank, parent, false);
        return new ChooseBranchListAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ChooseBranchListAdapter.ViewHolder holder, int position) {
        BranchBrankListBean.DataBean.RecordBean bean = listsBeans.get(position);
        // The same getLName() value is both shown and sent, so the listener receives the name the
        // user sees.
        holder.tvName.setText(bean.getLName());

        holder.itemView.setOnClickListener(v ->{
            onCallBackListener.onCallBack(bean.getLName(),bean.getBankCode());
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface OnCallBackListener{
        /**
         * Unlike the area adapter's listener, this one receives the code as a String from
         * getBankCode().
         */
        void onCallBack(String areaName,String areaCode);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
