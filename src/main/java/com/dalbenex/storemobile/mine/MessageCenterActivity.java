/*
 * Shows a paged list of messages with pull-to-refresh and load-more. onCreate binds the views,
 * then initView attaches the refresh header, footer and listener. initData connects the list to
 * its adapter, covers it with a shimmering skeleton and asks for page 1. requestData handles every
 * fetch: the refresh and load-more callbacks only move the page counter (and empty the list on
 * refresh) before calling it. Its success handler appends the results, closes the matching refresh
 * or load-more state, toggles the empty view and hides the skeleton on page 1.
 */
package com.dalbenex.storemobile.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.dalbenex.storemobile.bean.IndexMessageBean;
import com.dalbenex.storemobile.mine.adapter.MessageListAdapter;
import com.dalbenex.storemobile.mine.model.IMineModel;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the page being requested; 1 means a refresh and anything higher means
     * load-more, which is how requestData picks the indicator to close.
     */
    private int page = 1;
    private IMineModel mineModel;
    /**
     * Holds messages from every page loaded so far; it is handed to the adapter, and each change
     * is followed by notifyDataSetChanged.
     */
    private List<IndexMessageBean.DataBean.ItemListBean> beanList;
    private MessageListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up
        // inside it.
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MessageListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Until the first page returns, 20 placeholder rows of the skeleton layout stand in for
        // the list, with a shimmer swept at 20 degrees over 1000 ms.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_message_list)
                .show();
        requestData();
    }

    /**
     * 请求网络数据
     */
    public void requestData() {
        mineModel.requestIndexMessage(page, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean indexMessageBean) {
                // Items are only ever appended, so refreshData must clear the list first; e.g.
                // page 2 returning 10 items on top of page 1's 10 gives 20 rows.
                if (indexMessageBean.getData().getItemList() != null && indexMessageBean.getData().getItemList().size() > 0) {
                    beanList.addAll(indexMessageBean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty page 1 just ends the refresh, while an empty later page puts the
                    // footer into its no-more-data state.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty view follows the whole list, not the last page: an empty page 3 after
                // 20 loaded rows keeps it hidden.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1) { //数据加载完成,骨架屏消失
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (page == 1) { //请求结束,骨架屏消失
                    skeletonScreen.hide();
                } else {
                    page = page - 1;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is advanced before the request so that it asks for the next page, e.g. 1
        // becomes 2.
        page = page + 1;
        requestData();
        // Closes the footer after 1000 ms, whatever the response and independently of the finish
        // calls in requestData.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * 数据刷新
     */
    public void refreshData() {
        // Going back to page 1 and emptying the list makes the response replace the old rows
        // instead of being appended to them.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Ends the header animation after 1000 ms, whenever the response arrives.
        refreshLayout.finishRefresh(1000);
    }
}
