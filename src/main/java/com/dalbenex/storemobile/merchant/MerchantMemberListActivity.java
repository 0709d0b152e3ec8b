/*
 * Shows a merchant's member list one page at a time, with pull-to-refresh, load-more, a
 * phone-number search, and edit and delete on each row. onCreate binds the views and registers for
 * events. initData then builds the adapter over beanList, shows a shimmer skeleton and calls
 * requestData for page 1. requestData appends each returned page to beanList and ends whichever
 * refresh or load-more gesture is running. refreshData, both search buttons and a MemberEvent all
 * reset page to 1 and empty the list before requesting again, so page and mobile are the query
 * state every request reads.
 */
package com.dalbenex.storemobile.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.MemberListBean;
import com.dalbenex.storemobile.event.MemberEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.merchant.adapter.MerchantMemberListAdapter;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @describe："商家端会员列表"
 */
public class MerchantMemberListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MerchantMemberListAdapter listAdapter;
    /**
     * Backing list shared with the adapter. It is changed in place by addAll, remove and clear, so
     * the adapter always sees the same instance, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<MemberListBean.DataBean.ItemListBean> beanList;
    private IHomePageModel homePageModel;
    /**
     * Page sent with the next request. Page 1 means a fresh load, and onLoadMore increments it
     * before requesting.
     */
    private int page = 1;
    /**
     * Phone-number filter sent with every request. Empty means unfiltered.
     */
    private String mobile = "";
    /**
     * Held in a field so the button lambdas can dismiss the same dialog they were attached to.
     */
    private CommonDialog.Builder dialogBuild;
    /**
     * Covers the list only during the first page load. Page-1 success or failure hides it.
     */
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_member_list);
        // Views must be bound before initView and initData touch refreshLayout and recyclerView.
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        initData();
    }

    /**
     * 会员信息更新
     *
     * @param messageEvent 消息
     */
    @Subscribe
    public void onMemberEvent(MemberEvent messageEvent) {
        // Any member change reloads from page 1, keeping the current search filter.
        refreshData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // Routes pull-down to onRefresh and pull-up to onLoadMore below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MerchantMemberListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The adapter reports a type code and a row position. Type 1 opens
        // MerchantAddMemberActivity with the row's bean as the "DataBean" extra, type 2 asks
        // before deleting, and any other type does nothing.
        listAdapter.setOnCallBackListener((type, position) -> {
            // Position indexes beanList directly, because the adapter was built on this same list.
            MemberListBean.DataBean.ItemListBean bean = beanList.get(position);
            if (type == 1) {
                Intent startIntent = new Intent(mActivity, MerchantAddMemberActivity.class);
                startIntent.putExtra("DataBean",bean);
                startActivity(startIntent);
            }
            if (type == 2) {
                dialogBuild = new CommonDialog.Builder(mActivity);
                dialogBuild.setTitle("提示");
                dialogBuild.setMessage("是否删除此会员?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    // Deletion starts only after confirmation. The position captured here is the
                    // row removed on success.
                    requestMerchantMemberDelete(bean.getMember_no(), position);
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                // Non-cancelable, so the dialog closes only through one of its two buttons.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        });

        // Shows 20 shimmering placeholder rows over the RecyclerView until requestData hides them
        // after the first answer.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)          //使用扫光方式
                .angle(20)                //设置扫光角度
                .frozen(false)            //设置扫光加载过程中是否禁止RecyclerView滚动
                .duration(1000)            //设置扫光速度，数字越大，速度越慢
                .count(20)                //设置骨架屏个数
                .load(R.layout.item_skeleton_income_list)
                .show();
        // The first request uses page 1 and an empty filter.
        requestData();
    }


    /**
     * 商家会员列表接口请求
     */
    public void requestData() {
        homePageModel.requestMerchantMemberIndex(page, mobile, new DataCallBack<MemberListBean>() {
            @Override
            public void onSuccessful(MemberListBean data) {
                // A non-empty page is appended, then the gesture that asked for it is ended:
                // refresh for page 1, load-more for any later page.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // A null or empty item list past page 1 marks the end, so the footer stops
                    // offering more. On page 1 it only ends the refresh, and the no-data view
                    // appears below.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }

                }
                // The empty view depends on the whole accumulated list, not the last page. For
                // example, an empty page 3 after two full pages keeps the list shown.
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

            @Override
            public void onFailed(String code, String errorInfo) {
                // A page-1 failure still hides the skeleton so the screen is not stuck on
                // placeholders. A later failure rolls page back, for example from 3 to 2, so the
                // next pull-up asks for page 3 again.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    skeletonScreen.hide();
                } else {
                    page = page - 1;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 商家删除会员接口请求
     */
    public void requestMerchantMemberDelete(String member_no, int position) {
        homePageModel.requestMerchantMemberDelete(member_no, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // The row is removed locally without reloading, so the pages already loaded stay
                // in place.
                ToastUtil.showShort("删除成功");
                beanList.remove(position);
                listAdapter.notifyDataSetChanged();
            }

            // On failure the list is left unchanged.
            @Override
            public void onFailed(String code, String errorInfo) {
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request because requestData reads the field.
        page = page + 1;
        requestData();
        // Ends the load-more state after 30000 ms at the latest, in case no callback ends it
        // sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }


    /**
     * 刷新数据
     *
     */
    public void refreshData() {
        // Page is reset and the list emptied before the request, so results append onto an empty
        // list. Notifying first clears the old rows while the request is pending.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Same 30000 ms upper bound for the refresh state.
        refreshLayout.finishRefresh(30000);
    }


    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.view_cancel:
                // Clears both the search box and the stored filter, then reloads unfiltered.
                editSearch.setText("");
                mobile = "";
                refreshData();
                break;
            case R.id.tv_search:
                mobile = editSearch.getText().toString();
                // mobile is assigned before this check, so an empty search also leaves the stored
                // filter empty for later requests.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                refreshData();
                break;
        }
    }
}
