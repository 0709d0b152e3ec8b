/*
 * Lists the merchant's stores page by page, with pull-to-refresh and load-more. initView sets up
 * the refresh header, footer and listener, and creates the model and the shared list. initData
 * must run after initView, since it builds the adapter over that list, shows a shimmer placeholder
 * and requests page 1. Each success appends the page, closes the matching refresh state, toggles
 * the empty view and redraws. Refresh resets the page to 1 and clears the list; load-more advances
 * the page first.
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
import com.dalbenex.storemobile.bean.StoreListBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.merchant.adapter.MerchantStoreListAdapter;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MerchantStoreListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The 1-based page to request next. It advances in onLoadMore and resets in refreshData.
     */
    private int page = 1;
    private int requestGeneration;
    private List<StoreListBean.DataBean.ItemListBean> beanList;
    private IHomePageModel homePageModel;

    private MerchantStoreListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_store_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        homePageModel = new HomePageModelImpl();
        // Created here rather than in initData because initData passes this list to the adapter.
        // Swapping the two calls in onCreate would hand the adapter a null list.
        beanList = new ArrayList<>();
    }

    private void initData() {
        listAdapter = new MerchantStoreListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Twenty skeleton rows cover the list until the page-1 response, successful or failed,
        // hides them.
        skeletonScreen = Skeleton.bind(recyclerView).adapter(listAdapter).color(R.color.shimmer_color_2)
                .shimmer(true).angle(20).frozen(false).duration(1000).count(20)
                .load(R.layout.item_skeleton_device_list).show();

        requestData();
    }


    public void requestData() {
        final int generation = requestGeneration;
        homePageModel.requestMerchantStoreIndex(page, new DataCallBack<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean bean) {
                if (generation != requestGeneration) {
                    return;
                }
                // Items are appended, never replaced. An empty page 2 or later ends load-more for
                // good, while an empty page 1 only ends the refresh.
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
                // Visibility depends on everything loaded so far, so an empty later page keeps the
                // earlier rows and hides the empty view.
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

            // On failure the page-1 placeholder is removed, so the screen does not stay
            // shimmering; a failed later page steps the counter back so it is requested again.
            @Override
            public void onFailed(String code, String message) {
                if (generation != requestGeneration) {
                    return;
                }
                if (page == 1) {
                    skeletonScreen.hide();
                    llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData();
        // Forces the footer closed after 1000 ms even if the response is still pending.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // The counter is reset and the list emptied before requesting, so the page-1 response
        // starts the list afresh.
        page = 1;
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Forces the header closed after 1000 ms whether or not the response has arrived.
        refreshLayout.finishRefresh(1000);
    }
}
