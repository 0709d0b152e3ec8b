/*
 * Lists industry entries in a RecyclerView, each row showing one entry's text, and reports the
 * tapped row's position to the registered listener. The list is held by reference and read on
 * every bind and count, so changes to it show only after the adapter is notified.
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
import com.dalbenex.storemobile.bean.MerchantIndustryNumberBean;

import java.util.List;

public class MerchantIndustryNumberAdapter extends RecyclerView.Adapter<MerchantIndustryNumberAdapter.ViewHolder> {

    private List<MerchantIndustryNumberBean.Data> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;
    public interface onCallBackListener{
        void onCallBack(int position);
    }
    public void setOnCallBackListener(onCallBackListener onCallBackListener){
        this.onCallBackListener=onCallBackListener;
    }
    public MerchantIndustryNumberAdapter(List<MerchantIndustryNumberBean.Data> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_industry, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MerchantIndustryNumberBean.Data data = listsBeans.get(position);

        holder.tvName.setText(data.getMcc_text());




        // setOnCallBackListener must be called before any row is tapped. The position reported is
        // the one given to this bind, and the listener maps it back to its own list.
        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(position);
        });



    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
