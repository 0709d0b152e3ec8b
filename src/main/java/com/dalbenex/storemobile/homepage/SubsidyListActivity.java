/*
 * Shows a paged, pull-to-refresh list of subsidy income entries together with three money totals
 * for the current user. onCreate binds the views, builds the list, adapter and shimmer
 * placeholder, then fires one request for the totals and one for page 1 of the list. Pull-down
 * resets page to 1 and empties the list before reloading, while pull-up raises page and appends.
 * The request callback and the refresh listeners share page and beanList, and the callback reads
 * page when it arrives to decide whether to close the header or the footer. The withdraw label
 * opens the withdrawal screen.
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
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.IncomeListBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.mine.WithdrawActivity;
import com.dalbenex.storemobile.mine.adapter.IncomeListAdapter;
import com.dalbenex.storemobile.mine.model.IMineModel;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SubsidyListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A 1-based page index sent with each list request. Load-more raises it, refresh resets it,
     * and a failed later page steps it back.
     */
    private int page = 1;


    /**
     * Handed to the adapter at construction. Afterwards it is only cleared or appended to in
     * place, each time followed by notifyDataSetChanged.
     */
    private List<IncomeListBean.DataBean.ItemListBean> beanList;
    private IncomeListAdapter listAdapter;
    private IMineModel mineModel;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidy_list);
        // Binding must run before initView, which uses refreshLayout and recyclerView. initView in
        // turn must run before requestData, which needs beanList and mineModel.
        ButterKnife.bind(this);
        initView();
        requestUserInfo();
        requestData();
    }

    public void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        beanList = new ArrayList<>();
        mineModel = new MineModelImpl();
        listAdapter = new IncomeListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Overlays twenty shimmering placeholder rows on the list until the first page-1 response,
        // success or failure, calls hide.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_income_list)
                .show();

    }

    //请求用户信息
    public void requestUserInfo() {
        // Amounts arrive as strings in hundredths and are shown divided by 100. For example,
        // "12345" becomes 123.45 before two-decimal formatting. A null or non-numeric amount makes
        // parseDouble throw inside this callback. On failure nothing is updated, so the labels
        // keep their previous text.
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                String can_withdrawal_money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getCan_withdrawal_money()) / 100);
                String have_withdrawal_money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getHave_withdrawal_money()) / 100);
                String total_money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getTotal_money()) / 100);
                tvMoney.setText(can_withdrawal_money);
                tvTotalMoney.setText(total_money);
                tvWithdrawMoney.setText(have_withdrawal_money);
            }

            @Override
            public void onFailed(String errno, String msg) {

            }
        });

    }

    public void requestData() {
        mineModel.requestOrderSubsidyMoneyIndex(page, new DataCallBack<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean data) {
                // A null or empty page ends loading. On a later page the footer is marked as
                // having no more data, while on page 1 the header simply closes and the empty view
                // appears below.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                // The empty state follows the whole accumulated list, not just this page. An empty
                // page 3 after two full pages therefore keeps the list visible.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();
                // Only page 1 hides the skeleton, because it is already hidden by the time any
                // later page loads.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String errno, String msg) {
                if (page == 1) {
                    skeletonScreen.hide();
                    llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Stepping back makes the next pull-up ask for the failed page again. For
                    // example, page 3 fails, page returns to 2, and the next load-more requests 3.
                    // A page-1 failure leaves page at 1.
                    page--;
                }
            }
        });
    }

    @OnClick(R.id.tv_withdraw)
    public void onViewClicked() {
        showActivity(WithdrawActivity.class);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request so the callback sees the new value. The footer is
        // closed after one second whenever the response comes.
        page++;
        requestData();
        refreshLayout.finishLoadMore(1 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // The list is emptied and redrawn before the request so old rows do not sit under the new
        // page-1 results. The header is closed after one second, independent of the callback.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(1 * 1000);
    }
}
