/*
 * Lists stores for picking one, and marks the store whose number equals the store_no given to the
 * constructor. onBindViewHolder labels each row by channel type, sets the name, and chooses a
 * checked or an empty icon. A row tap passes its index to onCallBackListener, which decides what
 * the choice does. store_no has no setter, so moving the mark to another row needs a new adapter.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.StoreListBean;

import java.util.List;

public class SelectStoreListAdapter extends RecyclerView.Adapter<SelectStoreListAdapter.ViewHolder> {

  private Context context;
  /**
   * The caller's list, held by reference; rows read from it each time they are bound.
   */
  private List<StoreListBean.DataBean.ItemListBean> listsBeans;
  private String store_no;

  public SelectStoreListAdapter(List<StoreListBean.DataBean.ItemListBean> listsBeans,
      String store_no) {
    this.listsBeans = listsBeans;
    this.store_no = store_no;
  }

  private onCallBackListener onCallBackListener;

  public interface onCallBackListener {
    void onCallBack(int position);
  }

  public void setOnCallBackListener(SelectStoreListAdapter.onCallBackListener onCallBackListener) {
    this.onCallBackListener = onCallBackListener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    //加载布局
    context = viewGroup.getContext();
    View view = LayoutInflater.from(context)
        .inflate(R.layout.item_select_store_list, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

    StoreListBean.DataBean.ItemListBean itemListBean = listsBeans.get(i);

    // Channel type 2 gets the first label; any other value, 0 included, falls to the second.
    if (itemListBean.getChannel_type() == 2) {
      viewHolder.tv_channel_type.setText("智能版");
    } else {
      viewHolder.tv_channel_type.setText("标准版");
    }

    viewHolder.tvStoreName.setText(itemListBean.getName());

    // getStore_no() is the receiver of equals, so each item's store number must be non-null. A
    // null store_no field in the adapter simply matches no row.
    if (itemListBean.getStore_no().equals(store_no)) {
      viewHolder.iv_select.setImageResource(R.mipmap.ic_order_xuanze);
    } else {
      viewHolder.iv_select.setImageResource(R.mipmap.ic_order_kongyuan);
    }

    // Passes the bind-time index. The adapter itself neither changes store_no nor redraws on a
    // tap.
    viewHolder.itemView.setOnClickListener(v -> {
      onCallBackListener.onCallBack(i);
    });
  }

  @Override
  public int getItemCount() {
    // Both branches return the list size; an empty list yields 0 rows.
    return listsBeans.size() == 0 ? 0 : listsBeans.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_channel_type)
    TextView tv_channel_type;
    @BindView(R.id.iv_select)
    ImageView iv_select;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
