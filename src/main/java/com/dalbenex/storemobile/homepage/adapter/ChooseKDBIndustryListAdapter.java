/*
 * Lists KDBIndustryListBean items by title, reuses the item_choose_industry layout, and tells a
 * listener the index of the tapped row. The list reference from the constructor drives both the
 * item count and the binding. The context comes from the parent when holders are created.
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
import com.dalbenex.storemobile.bean.KDBIndustryListBean;

import java.util.List;

public class ChooseKDBIndustryListAdapter extends RecyclerView.Adapter<ChooseKDBIndustryListAdapter.ViewHolder> {

    private List<KDBIndustryListBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;

    public ChooseKDBIndustryListAdapter(List<KDBIndustryListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(ChooseKDBIndustryListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ChooseKDBIndustryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_industry, parent, false);
        return new ChooseKDBIndustryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChooseKDBIndustryListAdapter.ViewHolder holder, int position) {
        KDBIndustryListBean bean = listsBeans.get(position);
        // Only the title is shown; no code prefix is added here.
        holder.tvName.setText(bean.getTitle());
        // Sends the bind-time position; the listener must map it back to its own list.
        holder.itemView.setOnClickListener(v ->{
            onCallBackListener.onCallBack(position);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface onCallBackListener{
        void onCallBack(int index);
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
