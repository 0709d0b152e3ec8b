/*
 * Lists the merchant's member recharges page by page, with pull-to-refresh and load-more. initData
 * creates the shared list and adapter, shows a shimmering placeholder over the list and requests
 * page 1. Each successful response appends its items to beanList, closes the matching refresh or
 * load-more state, toggles the empty view and redraws. onLoadMore advances the page counter before
 * requesting. refreshData resets the counter to 1 and empties the list first, so page and beanList
 * always move together.
 */
package com.dalbenex.storemobile.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalbenex.storemobile.bean.RechargeListBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.merchant.adapter.RechargeListAdapter;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MerchantRechargeListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The 1-based page to request next. onLoadMore increments it before requesting, and
     * refreshData resets it to 1.
     */
    private int page = 1;
    /**
     * The same instance the adapter holds. It is only cleared and appended to, never replaced, so
     * notifyDataSetChanged sees every change.
     */
    private List<RechargeListBean.DataBean.ItemListBean> beanList;
    private IHomePageModel homePageModel;
    private RechargeListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_recharge_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new RechargeListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The placeholder shows 20 skeleton rows over the real adapter until the first page
        // answers. It is hidden when a page-1 response arrives or the page-1 request fails.
        skeletonScreen = Skeleton.bind(recyclerView).adapter(listAdapter).color(R.color.shimmer_color_2)
                .shimmer(true).angle(20).frozen(false).duration(1000).count(20)
                .load(R.layout.item_skeleton_income_list).show();

        requestData();
    }

    public void requestData() {
        final int requestPage = page;
        homePageModel.requestMerchantRechargeList(page, new DataCallBack<RechargeListBean>() {
            @Override
            public void onSuccessful(RechargeListBean bean) {
                if (requestPage != page) {
                    return;
                }
                // A non-empty page is appended. An empty page 2 or later marks the end, so the
                // footer stops offering load-more; an empty page 1 just ends the refresh.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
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
                // The empty view follows the whole accumulated list, not the last page. If page 3
                // returns nothing, the rows from pages 1 and 2 still show.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            // A failure closes the matching refresh or load-more state and steps a load-more page
            // back so it is requested again.
            @Override
            public void onFailed(String code, String message) {
                if (requestPage != page) {
                    return;
                }
                if (page == 1) {
                    skeletonScreen.hide();
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData();
        // Schedules the footer to close after 30000 ms in case no response closes it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting the page and clearing the list before the request makes the page-1 response
        // replace the old rows rather than extend them.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Schedules the header to close after 30000 ms if the response has not already closed it.
        refreshLayout.finishRefresh(30000);
    }

}
