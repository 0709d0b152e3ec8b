/*
 * Shows the store's purchase orders as a paged, pull-to-refresh list, with details and delete on
 * each row and a title-bar button that opens AddPurchaseActivity. The page field drives every
 * load. Refresh, a delete and a PurchaseAddEvent reset it to 1 and replace the list, while
 * load-more increments it and appends the results. Amounts arrive as strings in fen and are
 * divided by 100 for display, and times arrive in seconds.
 */
package com.dalbenex.storemobile.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.BaseAdapter_Recycler;
import com.dalbenex.storemobile.base.BaseViewHolder;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.PurchaseBean;
import com.dalbenex.storemobile.bean.PurchaseDetailsBean;
import com.dalbenex.storemobile.bean.PurchaseListBean;
import com.dalbenex.storemobile.event.PurchaseAddEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.CommonDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 采购单列表：详情、新增采购单（AddPurchaseActivity）、删除
 */
public class PurchaseOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Backing list read by the adapter; its size is the item count.
     */
    private List<PurchaseListBean.DataBean.ItemListBean> beanList;
    private BaseAdapter_Recycler listAdapter;
    private IHomePageModel homePageModel;
    /**
     * Holds the latest delete dialog, and its button lambdas read this field when tapped.
     */
    private CommonDialog.Builder dialogBuild;
    /**
     * Number of the page last requested, counting from 1.
     */
    private int page = 1;

    /**
     * Order matters: views must be bound before initView uses them, and initView must create the
     * model, list and adapter before requestData's callback touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        requestData();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
        titleBar.setRightClickListener(() -> showActivity(AddPurchaseActivity.class));
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        beanList = new ArrayList<>();
        // Rows read beanList directly, so every change to it is followed by notifyDataSetChanged.
        listAdapter = new BaseAdapter_Recycler(mActivity, R.layout.item_purchase_order_list) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // A fee of 12345 fen shows from 123.45, and a create time of 1 second becomes 1000
                // ms for the Date.
                PurchaseListBean.DataBean.ItemListBean bean = beanList.get(position);
                ((TextView) holder.getView(R.id.tv_purchaser)).setText("采购人：" + bean.getPurchaser());
                //金额单位为分
                ((TextView) holder.getView(R.id.tv_order_fee)).setText("总价：¥" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getOrder_fee()) / 100));
                ((TextView) holder.getView(R.id.tv_time)).setText(DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000L)));
                // Listeners are set on every bind because recycled holders would otherwise keep
                // the previous row's order number.
                holder.getView(R.id.tv_delete).setOnClickListener(view -> showDeleteDialog(bean.getOrder_no()));
                holder.itemView.setOnClickListener(view -> requestDetails(bean.getOrder_no()));
            }

            @Override
            public int getItemCount() {
                return beanList.size();
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Reloads from page 1 when a PurchaseAddEvent arrives, which relies on the registration done
     * in onCreate.
     */
    @Subscribe
    public void onPurchaseAddEvent(PurchaseAddEvent event) {
        refreshData();
    }

    private void requestData() {
        homePageModel.requestStorePurchaseIndex(page, "", "", new DataCallBack<PurchaseListBean>() {
            @Override
            public void onSuccessful(PurchaseListBean result) {
                // Page 1 replaces the list, so a reload after a delete drops the removed order.
                if (page == 1) {
                    beanList.clear();
                }
                // A non-empty page is appended. An empty page after the first marks the footer as
                // having no more data, while an empty first page leaves the list empty and shows
                // the no-data view.
                if (result.getData().getItemList() != null && result.getData().getItemList().size() > 0) {
                    beanList.addAll(result.getData().getItemList());
                    refreshLayout.finishLoadMore();
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Refresh is finished on every success, however the load was started.
                refreshLayout.finishRefresh();
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String message) {
                // Undoing the increment makes the next load-more ask for the same page again. For
                // example, a failed page 2 leaves page at 1, and the retry requests 2.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 采购单详情
     */
    private void requestDetails(String orderNo) {
        homePageModel.requestStorePurchaseShow(orderNo, new DataCallBack<PurchaseDetailsBean>() {
            @Override
            public void onSuccessful(PurchaseDetailsBean result) {
                // Builds one line for the purchaser and one for the total, then one line per goods
                // entry with name, unit fee, count and line total.
                PurchaseDetailsBean.DataBean data = result.getData();
                StringBuilder message = new StringBuilder("采购人：" + data.getPurchaser()
                        + "\n总价：¥" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getOrder_fee()) / 100));
                for (PurchaseBean goods : data.getGoods_list()) {
                    // Each fee goes through fee(), so a goods fee of 250 fen is shown from 2.5,
                    // and a null fee or count leaves that spot empty.
                    message.append("\n").append(goods.getGoods_name()).append("  ")
                            .append(fee(goods.getGoods_fee())).append(" × ").append(goods.getGoods_count() == null ? "" : goods.getGoods_count())
                            .append(" = ").append(fee(goods.getGoods_total_fee()));
                }
                CommonDialog.Builder details = new CommonDialog.Builder(mActivity);
                details.setTitle("采购单详情");
                details.setMessage(message.toString());
                details.show();
            }

            // A failed details request shows no dialog.
            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    //金额单位为分，未填为空
    private static String fee(String fen) {
        // A non-null value must be a numeric string for Double.parseDouble.
        return fen == null ? "" : "¥" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(fen) / 100);
    }

    /**
     * Asks for confirmation before deleting the given order. A successful delete shows a toast and
     * reloads from page 1, while a failure changes nothing.
     */
    private void showDeleteDialog(String orderNo) {
        dialogBuild = new CommonDialog.Builder(mActivity);
        dialogBuild.setTitle("提示");
        dialogBuild.setMessage("是否删除此采购单?");
        dialogBuild.setPositiveButton("确定", view -> {
            dialogBuild.dismiss();
            homePageModel.requestStorePurchaseDelete(orderNo, new DataCallBack<BaseResponseBean>() {
                @Override
                public void onSuccessful(BaseResponseBean data) {
                    ToastUtil.showShort("删除成功");
                    refreshData();
                }

                @Override
                public void onFailed(String code, String message) {
                }
            });
        });
        dialogBuild.setNegativeButton("取消", view -> dialogBuild.dismiss());
        dialogBuild.setCancelable(false);
        dialogBuild.show();
    }

    /**
     * Increments before requesting, and requestData's failure branch rolls this back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Shared by pull-to-refresh, the add event and a successful delete, so each starts again at
     * page 1.
     */
    private void refreshData() {
        page = 1;
        requestData();
    }
}
