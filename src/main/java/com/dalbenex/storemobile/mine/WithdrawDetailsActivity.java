/*
 * Shows the details of one withdrawal record, passed in as the serializable "dataBean" extra.
 * initView converts the numeric status to a label, the amount from fen to yuan, and the update
 * time from Unix seconds to a formatted date. If the extra is missing, every field keeps its
 * layout text.
 */
package com.dalbenex.storemobile.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.bean.WithdrawListBean;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.Date;

/**
 * 提现详情
 */
public class WithdrawDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private WithdrawListBean.DataBean.ItemListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        dataBean = (WithdrawListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean != null) {
            tvId.setText("" + dataBean.getId());
            // The default color is set first; only the fallback branch below replaces it with the
            // theme color.
            tvStatus.setTextColor(getResources().getColor(R.color.text_color_5));
            // Codes 0 to 4 and 9 each have their own label. Any other value, for example 5, shows
            // "转账失败" in the theme color.
            if (dataBean.getStatus() == 0) {
                tvStatus.setText("服务商已申请");
            } else if (dataBean.getStatus() == 1) {
                tvStatus.setText("财务已初审");
            } else if (dataBean.getStatus() == 2) {
                tvStatus.setText("财务转账中");
            } else if (dataBean.getStatus() == 3) {
                tvStatus.setText("服务商已撤销");
            } else if (dataBean.getStatus() == 4) {
                tvStatus.setText("财务已拒绝");
            } else if (dataBean.getStatus() == 9) {
                tvStatus.setText("转账成功");
            } else {
                tvStatus.setText("转账失败");
                tvStatus.setTextColor(getResources().getColor(R.color.theme_color));
            }

            // The money field is in fen. For example, "5000" divided by 100 gives 50.0, which is
            // shown as "50.00元".
            String money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getMoney()) / 100);
            tvMoney.setText(money + "元");
            // update_time holds seconds. Multiplying the long by 1000 gives the milliseconds that
            // Date expects.
            tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(dataBean.getUpdate_time()) * 1000)));
            tvRemark.setText(dataBean.getRemark());
        }
    }
}
