/*
 * Turns a list of device records into RecyclerView rows, one per record. onCreateViewHolder
 * inflates the row layout and keeps the parent's Context, and onBindViewHolder fills the row from
 * the record at its position, using that Context for status colors. Device-type and status codes
 * become fixed labels, text sizes, colors and shown or hidden sections. A tap on the information
 * view goes to the registered listener with type 1 and the row position.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.DeviceListBean;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    private List<DeviceListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Taken from the parent in onCreateViewHolder and read in onBindViewHolder, which RecyclerView
     * calls only after a holder exists.
     */
    private Context context;
    private onDeviveCallBackListener onCallBackListener;
    public interface onDeviveCallBackListener{
        /**
         * type tells which control was tapped; this adapter only sends 1, for the information
         * view.
         */
        void onCallBack(int type,int position);
    }
    public void setOnCallBackListener(onDeviveCallBackListener onCallBackListener){
        this.onCallBackListener=onCallBackListener;
    }
    public DeviceListAdapter(List<DeviceListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final DeviceListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // Prefix and number are joined directly, e.g. "AB" and "123" give "AB123".
        holder.tvDeviceNo.setText(bean.getPrefix() + bean.getNo());

        // Size and visibility are reset to defaults before the type checks because a recycled
        // holder may still carry the smaller text or hidden sections set for an earlier row of
        // another type.
        holder.tvDeviceType.setTextSize(16);
        holder.tv_information.setVisibility(View.GONE);
        holder.tvJihuoStatus.setVisibility(View.VISIBLE);
        holder.ll_is_fanxian.setVisibility(View.VISIBLE);
        holder.ll_order_money.setVisibility(View.VISIBLE);
        if (bean.getType() == 1) {
            holder.tvDeviceType.setText("扫码盒");
        } else if (bean.getType() == 2) {
            holder.tvDeviceType.setText("锦鸿霖");
        } else if (bean.getType() == 3) {
            holder.tvDeviceType.setText("码牌");
            holder.tv_information.setVisibility(View.VISIBLE);
        } else if (bean.getType() == 4) {
            holder.tvDeviceType.setText("云音响");
        } else if (bean.getType() == 5) {
            holder.tvDeviceType.setTextSize(14);
            holder.tvDeviceType.setText("NFC标签卡");
        }else if (bean.getType() == 6) {
            holder.tv_information.setVisibility(View.VISIBLE);
            holder.tvDeviceType.setText("码牌音响");
        }
        else if(bean.getType()==7){
            holder.tvDeviceType.setText("POS机");
        }
        else if(bean.getType()==8){
            // Type 8 hides the activation status and the cash-back and order-amount sections;
            // their texts are still filled in below.
            holder.tvDeviceType.setText("极速码");
            holder.tv_information.setVisibility(View.VISIBLE);
            holder.tvJihuoStatus.setVisibility(View.GONE);
            holder.ll_is_fanxian.setVisibility(View.GONE);
            holder.ll_order_money.setVisibility(View.GONE);
        }
        else if(bean.getType()==9){
            holder.tvDeviceType.setTextSize(13);
            holder.tvDeviceType.setText("商米蜻蜓二代");
        }
        holder.tvAgent.setText(bean.getBind_agent_name());
        // Status 0 and 2 share text_color_2, while 1 uses theme_color.
        if (bean.getStatus() == 0) {
            holder.tvCurrentStatus.setText("未使用");
            holder.tvCurrentStatus.setTextColor(context.getResources().getColor(R.color.text_color_2));

        } else if (bean.getStatus() == 1) {
            holder.tvCurrentStatus.setText("已使用");
            holder.tvCurrentStatus.setTextColor(context.getResources().getColor(R.color.theme_color));

        } else if (bean.getStatus() == 2) {
            holder.tvCurrentStatus.setText("已禁用");
            holder.tvCurrentStatus.setTextColor(context.getResources().getColor(R.color.text_color_2));

        }
        // Only 0 counts as not activated; any other value reads as activated.
        holder.tvJihuoStatus.setText(bean.getIs_enable() == 0 ? "未激活" : "已激活");
        if (bean.getIs_bind_bonus() == 0) {

            holder.tvIsFanxian.setText("否");
        } else {
            holder.tvIsFanxian.setText("是");
        }
        holder.tv_store_name.setText(bean.getBind_store_name());
        // store_order_fee is a string of cents, so "1234" becomes 12.34 before formatting; a
        // non-numeric string makes parseDouble throw out of this bind.
        double money = Double.parseDouble(bean.getStore_order_fee()) / 100;
        String moneyString = NumberFormatUtils.formatDouble(money);
        holder.tvOrderMoney.setText(moneyString+"元");
        // used_time is in seconds and is scaled to the milliseconds Date expects, e.g. "60"
        // becomes 60000; parseLong throws on an empty or non-numeric value.
        String format7 = DateTimeUtil.format7(new Date(Long.parseLong(bean.getUsed_time())*1000));
        holder.tvUsedTime.setText(format7);
        // A listener must be set before this view is tapped; the callback gets the position passed
        // to this bind.
        holder.tv_information.setOnClickListener(view -> {
            onCallBackListener.onCallBack(1,position);
        });

    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * Inner class whose annotated fields are filled when its constructor calls ButterKnife.bind,
     * which uses DeviceListAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_no)
        TextView tvDeviceNo;
        @BindView(R.id.tv_device_type)
        TextView tvDeviceType;
        @BindView(R.id.tv_agent)
        TextView tvAgent;
        @BindView(R.id.tv_current_status)
        TextView tvCurrentStatus;
        @BindView(R.id.tv_jihuo_status)
        TextView tvJihuoStatus;
        @BindView(R.id.tv_is_fanxian)
        TextView tvIsFanxian;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_used_time)
        TextView tvUsedTime;
        @BindView(R.id.tv_information)
        TextView tv_information;
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.ll_is_fanxian)
        LinearLayout ll_is_fanxian;
        @BindView(R.id.ll_order_money)
        LinearLayout ll_order_money;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
