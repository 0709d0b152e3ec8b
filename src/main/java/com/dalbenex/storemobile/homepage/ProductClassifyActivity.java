/*
 * Lists product categories and lets the user add, edit and delete them. initData builds the model,
 * list and adapter, shows a 20-row shimmer skeleton and fetches the categories. The fetch callback
 * refills beanList, toggles the empty view and hides the skeleton. Row callbacks either open
 * AddClassifyDialog filled with the row's values or ask for confirmation before a delete request,
 * which removes the row locally on success. The bottom button opens the same dialog with empty
 * values, and both dialog paths reload the list when the dialog calls back.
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
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.ProductClassifyListBean;
import com.dalbenex.storemobile.dialog.AddClassifyDialog;
import com.dalbenex.storemobile.homepage.adapter.ProductClassifyListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.FastClickUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.CommonNoTitleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class ProductClassifyActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private IHomePageModel homePageModel;
    /**
     * Handed to the adapter at creation, then cleared, refilled and trimmed in place rather than
     * reassigned, so the adapter and every callback work on the same list.
     */
    private List<ProductClassifyListBean.DataBean.ItemListBean> beanList;
    private ProductClassifyListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_classify);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));//设置经典样式 Header
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));//设置经典样式 Footer
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }


    public void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ProductClassifyListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The adapter reports an action code and a row position. Taps that FastClickUtils reports
        // as too quick are dropped before any dialog opens.
        listAdapter.setOnCallBackListener((action, pos) -> {
            if (FastClickUtils.isFastClick()) {// 判断是否多次点击
                return;
            }
            // Action 1 edits: the dialog gets "2" plus the row's id, name and sort as strings. Any
            // other action value leads to delete confirmation.
            if (action == 1) {
                ProductClassifyListBean.DataBean.ItemListBean itemListBean = beanList.get(pos);
                AddClassifyDialog dialog = AddClassifyDialog.newInstance("2", itemListBean.getId() + "", itemListBean.getName(), itemListBean.getSort() + "");
                dialog.show(getSupportFragmentManager(), "dialog");
                // The reload listener is attached right after show(), and requestData refetches
                // the whole list when the dialog calls back.
                dialog.setOnCallBackListener(() -> requestData());
            } else {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否删除此分类?");

                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    // The row is looked up by the position captured at tap time, only after the
                    // user confirms.
                    ProductClassifyListBean.DataBean.ItemListBean itemListBean = beanList.get(pos);
                    requestProductClassifyDelete("" + itemListBean.getId(), pos);

                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }

        });

        // Twenty placeholder rows from item_skeleton_income_list shimmer at a 20° angle, one pass
        // per 1000 ms, until a callback in requestData hides them.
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

        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    public void requestData() {
        homePageModel.requestProductClassify(new DataCallBack<ProductClassifyListBean>() {
            @Override
            public void onSuccessful(ProductClassifyListBean data) {
                // The list is cleared first, so a null or empty item list leaves it empty and the
                // no-data view appears. For example, three returned items fill three rows and hide
                // llNoData.
                beanList.clear();
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                }
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // The skeleton is hidden on both success and failure, so it never stays over the
                // list once the request ends.
                skeletonScreen.hide();
            }

            @Override
            public void onFailed(String code, String msg) {
                skeletonScreen.hide();
            }
        });
    }

    /**
     * 删除分类
     */
    private void requestProductClassifyDelete(String id, int pos) {

        homePageModel.requestProductClassifyDelete(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("删除成功");
                // Removes by the position captured when the row was tapped, then redraws every
                // row. For example, deleting index 2 of 5 rows leaves 4 rows, and the former index
                // 3 moves to index 2.
                beanList.remove(pos);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });

    }

    /**
     * Holds the delete confirmation builder so its button lambdas can dismiss it. Each delete tap
     * replaces it with a new builder.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        if (FastClickUtils.isFastClick()) {// 判断是否多次点击
            return;
        }
        // Add mode: the dialog gets "1" and empty id, name and sort, and its callback reloads the
        // list.
        AddClassifyDialog dialog = AddClassifyDialog.newInstance("1", "", "", "");
        dialog.show(getSupportFragmentManager(), "dialog");
        dialog.setOnCallBackListener(() -> requestData());
    }
}
