/*
 * Lists in-app messages in a RecyclerView, one item_message_list row per ItemListBean.
 * onCreateViewHolder inflates the row and builds a ViewHolder, whose three TextViews ButterKnife
 * binds. onBindViewHolder then fills in a formatted creation time and the raw title and content.
 * The list comes from the caller by reference and is read on every bind and count, so the caller
 * owns any change to it.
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
import com.dalbenex.storemobile.bean.IndexMessageBean;
import com.dalbenex.storemobile.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 消息列表
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private Context context;

    private List<IndexMessageBean.DataBean.ItemListBean> listsBeans;



    public MessageListAdapter(List<IndexMessageBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndexMessageBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);

        //日期
        Date date = new Date(Long.parseLong(itemListBean.getCreate_time()) * 1000L);
        String dateStr = DateTimeUtil.format7(date);
        holder.tvTime.setText(dateStr);

        // Title and content are set on every bind, so a recycled holder never keeps an earlier
        // message's text.
        holder.tvTitle.setText(itemListBean.getTitle());

        holder.tvContent.setText(itemListBean.getContent());

    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //时间
        @BindView(R.id.tv_time)
        TextView tvTime;

        //标题
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_content)
        TextView tvContent;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
