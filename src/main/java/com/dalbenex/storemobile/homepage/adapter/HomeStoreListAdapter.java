/*
 * Shows a list of stores in a RecyclerView, one row per record with its name, a review-status
 * label and the review feedback. Each bind fills the row's views from the record at its position,
 * and a tap anywhere on the row calls the registered listener with that position.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.StoreListBean;

import java.util.List;

public class HomeStoreListAdapter extends RecyclerView.Adapter<HomeStoreListAdapter.ViewHolder> {

    private List<StoreListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;
    public interface onCallBackListener{
        void onCallBack(int position);
    }
    public void setOnCallBackListener(onCallBackListener onCallBackListener){
        this.onCallBackListener=onCallBackListener;
    }
    public HomeStoreListAdapter(List<StoreListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_store_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final StoreListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tvStoreName.setText(bean.getName());


        // Codes 1, 2 and 5 all show the same waiting label; any code outside 0 to 5 sets empty
        // text so a recycled row does not keep an old label.
        switch (bean.getPay_channel_status()){
            case 0:
                holder.tvStoreStatus.setText("未提交商户资料");
                break;
            case 1:
                holder.tvStoreStatus.setText("等待审核");

                break;
            case 2:
                holder.tvStoreStatus.setText("等待审核");

                break;
            case 3:
                holder.tvStoreStatus.setText("审核成功");
                break;
            case 4:
                holder.tvStoreStatus.setText("审核未通过");


                break;
            case 5:
                holder.tvStoreStatus.setText("等待审核");

                break;
            default:
                holder.tvStoreStatus.setText("");
                break;
        }
        // The feedback prefix is always shown, and the reject message is appended only when it is
        // neither null nor empty. Setting the text in both branches clears a message left by a
        // recycled row.
        if(!TextUtils.isEmpty(bean.getReject_msg())){

            holder.tvFeedback.setText("审核反馈："+bean.getReject_msg());
        }
        else {

            holder.tvFeedback.setText("审核反馈：");
        }

        // setOnCallBackListener must be called before a row is tapped; the position passed is the
        // one given to this bind.
        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(position);
        });



    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0 rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_status)
        TextView tvStoreStatus;
        @BindView(R.id.tv_feedback)
        TextView tvFeedback;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
