/*
 * Shows a paged list of the store's withdrawal records, filtered by the tab the user picks. It
 * uses SmartRefreshLayout for pull-to-refresh and load-more, and a skeleton placeholder until the
 * first page arrives. page, status and requestSeq are shared between the request and its
 * callbacks. refreshData resets to page 1, bumps requestSeq and clears the list before requesting,
 * and requestData tags each call with the current requestSeq so that late responses from an
 * earlier filter or refresh are ignored. onLoadMore advances page, and a failed later page steps
 * it back.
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
import com.dalbenex.storemobile.bean.WithdrawListBean;
import com.dalbenex.storemobile.mine.adapter.WithdrawListAdapter;
import com.dalbenex.storemobile.mine.model.IMineModel;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * The same list is handed to the adapter; each page is appended to it, and it is cleared only
     * in refreshData.
     */
    private List<WithdrawListBean.DataBean.ItemListBean> beanList;
    private WithdrawListAdapter listAdapter;
    private IMineModel mineModel;
    private SkeletonScreen skeletonScreen;

    /**
     * Pages are counted from 1, and page 1 means a fresh load, which decides whether the header or
     * the footer is finished and whether the skeleton is hidden.
     */
    private int page = 1;
    /**
     * "-1" is the all tab's value; the success and fail tabs set "9" and "10".
     */
    private String status = "-1";
    /**
     * A counter that moves on each refresh; responses carrying an older value are ignored.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_list);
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
        listAdapter = new WithdrawListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Shows 20 shimmering placeholder rows over the list until the first page's result hides
        // them.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_withdraw_list)
                .show();
        requestData();
    }

    public void requestData() {
        // For example, a request sent with seq 0 is still pending when the user switches tab,
        // which makes requestSeq 1; its reply is then ignored instead of adding old-filter rows to
        // the new list.
        final int seq = requestSeq;
        mineModel.requestStoreWithdrawal(page, status, new DataCallBack<WithdrawListBean>() {
            @Override
            public void onSuccessful(WithdrawListBean result) {
                if (seq != requestSeq) {
                    return;
                }
                // A non-empty page is appended, then the header or the footer is finished
                // depending on whether this was page 1.
                if (result.getData().getItemList() != null
                        && result.getData().getItemList().size() > 0) {
                    beanList.addAll(result.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the end of the data; an empty page 1 just ends the
                    // refresh and leaves the empty view to be shown below.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // Only a page-1 load shows the skeleton, so only a page-1 result hides it.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (seq != requestSeq) {
                    return;
                }
                // A failed later page steps page back; for example, if page 3 fails, page becomes
                // 2, and the next load-more asks for page 3 again.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, and onFailed undoes this if the request fails.
        page++;
        requestData();
        // Schedules the footer to close after 1000 ms, even if no response arrives.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * page is reset and requestSeq bumped before the request, so replies still pending from before
     * are ignored and the new request carries the new value.
     */
    public void refreshData() {
        page = 1;
        requestSeq++;
        beanList.clear();
        requestData();
        refreshLayout.finishRefresh(1000);
    }


    /**
     * Each tab sets its status value, shows only its own underline, highlights its own label,
     * reloads from page 1 and shows the skeleton; the page-1 result or failure hides the skeleton
     * again.
     */
    @OnClick({R.id.ll_all, R.id.ll_success, R.id.ll_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                status = "-1";
                viewLine1.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.INVISIBLE);
                viewLine3.setVisibility(View.INVISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.theme_color));
                tvSuccess.setTextColor(getResources().getColor(R.color.text_color_2));
                tvFail.setTextColor(getResources().getColor(R.color.text_color_2));
                refreshData();
                skeletonScreen.show();
                break;
            case R.id.ll_success:
                status = "9";
                viewLine1.setVisibility(View.INVISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
                viewLine3.setVisibility(View.INVISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.text_color_2));
                tvSuccess.setTextColor(getResources().getColor(R.color.theme_color));
                tvFail.setTextColor(getResources().getColor(R.color.text_color_2));
                refreshData();
                skeletonScreen.show();
                break;
            case R.id.ll_fail:
                status = "10";
                viewLine1.setVisibility(View.INVISIBLE);
                viewLine2.setVisibility(View.INVISIBLE);
                viewLine3.setVisibility(View.VISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.text_color_2));
                tvSuccess.setTextColor(getResources().getColor(R.color.text_color_2));
                tvFail.setTextColor(getResources().getColor(R.color.theme_color));
                refreshData();
                skeletonScreen.show();
                break;
        }
    }
}
