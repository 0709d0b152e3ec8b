/*
 * Lists area or bank entries and reports the tapped entry's name and numeric code to a listener.
 * The type given at construction, from 1 to 4, picks which name getter fills each row. It also
 * picks which name and code pair the click handler sends, so one adapter serves several list
 * levels.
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
import com.dalbenex.storemobile.bean.AreaListBean;

import java.util.List;

public class ChooseAreaListAdapter extends RecyclerView.Adapter<ChooseAreaListAdapter.ViewHolder> {

    private List<AreaListBean.DataBean> listsBeans;
    private Context context;
    /**
     * Fixed for the adapter's lifetime; values outside 1 to 4 leave the row text unset and make
     * taps send nothing.
     */
    private int type;
    private OnCallBackListener onCallBackListener;

    public ChooseAreaListAdapter(List<AreaListBean.DataBean> listsBeans, int type) {
        this.listsBeans = listsBeans;
        this.type = type;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ChooseAreaListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_bank, parent, false);
        return new ChooseAreaListAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ChooseAreaListAdapter.ViewHolder holder, int position) {
        AreaListBean.DataBean bean = listsBeans.get(position);
        //1 省列表 2 市列表 3 县区列表 4 银行列表
        if(type == 1){
            holder.tvName.setText(bean.getProvince_name());
        }else if(type == 2){
            holder.tvName.setText(bean.getCity_name());
        }else if(type == 3){
            holder.tvName.setText(bean.getArea_name());
        }else if(type == 4){
            holder.tvName.setText(bean.getBank_name());
        }

        // The lambda captures this bean, so a tap reports the data of the row as it was last
        // bound.
        holder.itemView.setOnClickListener(v ->{
            //1 省列表 2 市列表 3 县区列表 4 银行列表
            if(type == 1){
                onCallBackListener.onCallBack(bean.getProvince_name(),bean.getProvince_code());
            }
            if(type == 2){
                onCallBackListener.onCallBack(bean.getCity_name(),bean.getCity_code());
            }
            if(type == 3){
                onCallBackListener.onCallBack(bean.getArea_name(),bean.getArea_code());
            }
            if(type == 4){
                onCallBackListener.onCallBack(bean.getBank_name(),bean.getId());
            }

        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface OnCallBackListener{
        /**
         * The code is an int for every type, including the bank id.
         */
        void onCallBack(String areaName,int areaCode);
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
