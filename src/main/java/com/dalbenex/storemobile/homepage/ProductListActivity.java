/*
 * Shows the store's products in a two-column grid with pull-to-refresh and paged loading, an
 * optional category filter chosen from the title bar, delete with confirmation, and a path into
 * the edit screen. page, beanList and store_goods_category_id are shared state. refreshData resets
 * to page 1 and clears the list before fetching, while onLoadMore increments page and appends.
 * Categories are fetched once behind a fixed "全部" entry with an empty id. A ProductEvent from the
 * edit screen triggers a refresh.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dalbenex.storemobile.bean.ProductListBean;
import com.dalbenex.storemobile.dialog.ChooseClassifyDialog;
import com.dalbenex.storemobile.event.ProductEvent;
import com.dalbenex.storemobile.homepage.adapter.ProductListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.Dp2Px;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.CommonNoTitleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProductListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_add_product)
    LinearLayout llAddProduct;
    @BindView(R.id.ll_in_storage)
    LinearLayout llInStorage;

    private IHomePageModel homePageModel;
    private ProductListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * The same list instance is handed to the adapter, so it is always mutated in place and then
     * followed by notifyDataSetChanged.
     */
    private List<ProductListBean.DataBean.ItemListBean> beanList;
    /**
     * The current category filter, sent with every page request; empty matches the "全部" entry
     * added in requestClassifyData.
     */
    private String store_goods_category_id = "";
    private List<ProductClassifyListBean.DataBean.ItemListBean> classifyList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        // Registration lets the @Subscribe method below receive the ProductEvent posted after an
        // edit is saved.
        registerEventBus();
        initView();
        // initView must run first, because it creates homePageModel and beanList, which both
        // requests use.
        requestGoodsIndex();
        requestClassifyData();
    }

    public void requestClassifyData() {
        // The "全部" entry with an empty id is added first, so it always heads the dialog's list.
        // This method runs only from onCreate, so the entry is not duplicated.
        classifyList.add(new ProductClassifyListBean.DataBean.ItemListBean("", "全部"));
        homePageModel.requestProductClassify(new DataCallBack<ProductClassifyListBean>() {
            @Override
            public void onSuccessful(ProductClassifyListBean result) {
                // A null or empty response leaves only the "全部" entry.
                if (result.getData().getItemList() != null && result.getData().getItemList().size() > 0) {
                    classifyList.addAll(result.getData().getItemList());
                }
            }

            @Override
            public void onFailed(String errorCodl, String errorMessagel) {

            }
        });
    }

    public void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        homePageModel = new HomePageModelImpl();
        titleBar.setRightClickListener(() -> {
            // The dialog receives the current selection and the shared list. If the categories
            // have not arrived yet, it shows only "全部".
            ChooseClassifyDialog dialog = ChooseClassifyDialog.newInstance(store_goods_category_id, classifyList);
            dialog.show(getSupportFragmentManager(), "dialog");
            // A chosen id replaces the filter and reloads the grid from page 1.
            dialog.setOnCallBackListener(store_goods_category_id -> {
                ProductListActivity.this.store_goods_category_id = store_goods_category_id;
                refreshData();
            });
        });

        beanList = new ArrayList<>();
        listAdapter = new ProductListAdapter(beanList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Position modulo 2 selects the column. Even positions sit in the left column with
                // 15dp outside and 5dp inside, and odd positions mirror that, giving a 10dp gap
                // between columns; for example, position 3 gives 1, the right column.
                int pos = parent.getChildLayoutPosition(view) % 2;
                switch (pos) {
                    case 0:
                        outRect.left = (int) Dp2Px.dp2Px(15);
                        outRect.right = (int) Dp2Px.dp2Px(5);
                        break;
                    case 1:
                        outRect.left = (int) Dp2Px.dp2Px(5);
                        outRect.right = (int) Dp2Px.dp2Px(15);
                        break;
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(new ProductListAdapter.onCallBackListener() {
            @Override
            public void onCallBack(int type, int pos) {
                // The adapter reports type 1 for delete and type 2 for edit, together with the row
                // position.
                if (type == 1) {
                    ProductListBean.DataBean.ItemListBean item = beanList.get(pos);
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage("是否删除此商品?");
                    dialogBuild.setPositiveButton("确定", (view -> {
                        dialogBuild.dismiss();
                        // The item captured when the row was tapped is the one deleted.
                        requestStoreGoodsDelete(item.getId() + "");
                    }));
                    dialogBuild.setNegativeButton("取消", (view -> {
                        dialogBuild.dismiss();
                    }));
                    dialogBuild.setCancelable(false);
                    dialogBuild.show();
                } else if (type == 2) {
                    Intent intent = new Intent(mActivity, ProductEditActivity.class);
                    // ProductEditActivity reads this item back with
                    // getSerializableExtra("DataBean"), so the key must match.
                    intent.putExtra("DataBean", (Serializable) beanList.get(pos));
                    startActivity(intent);
                }
            }
        });
        // Shows 20 shimmering placeholder rows over the grid until the first page arrives;
        // requestGoodsIndex hides them after page 1 or on any failure.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();
    }

    public void requestStoreGoodsDelete(String id) {
        homePageModel.requestStoreGoodsDelete(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean result) {
                ToastUtil.showShort("删除成功");
                // The row is removed by its id only after the server confirms the
                // delete.
                for (int i = 0; i < beanList.size(); i++) {
                    if ((beanList.get(i).getId() + "").equals(id)) {
                        beanList.remove(i);
                        break;
                    }
                }
                listAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String errorCodl, String errorMessagel) {

            }
        });
    }

    @Subscribe
    public void ReLoginEvent(ProductEvent event) {
        refreshData();
    }

    /**
     * The current page number, 1-based; refreshData resets it to 1 and onLoadMore increments it.
     */
    private int page = 1;

    private int requestSeq = 0;

    /**
     * Fetches the current page for the current category filter and appends the results to
     * beanList.
     */
    private void requestGoodsIndex() {
        final int seq = requestSeq;
        final int requestPage = page;
        homePageModel.requestGoodsIndex(page, "1", store_goods_category_id, new DataCallBack<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean result) {
                if (seq != requestSeq) {
                    return;
                }
                // A non-empty page is appended and ends the matching header or footer animation.
                // An empty page after the first marks the end of the data, so the footer stops
                // offering more; an empty first page only ends the refresh.
                if (result.getData().getItemList() != null && result.getData().getItemList().size() > 0) {
                    beanList.addAll(result.getData().getItemList());
                    if (requestPage == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (requestPage != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // The empty-state view follows the list size after every successful response,
                // covering both an empty first page and a list emptied by a filter change.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // The skeleton only needs hiding once the first page has been drawn.
                if (requestPage == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String errorCodl, String errorMessagel) {
                if (seq != requestSeq) {
                    return;
                }
                if (requestPage > 1) {
                    page--;
                }
                skeletonScreen.hide();
            }
        });
    }

    @OnClick({R.id.ll_add_product, R.id.ll_in_storage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_product:
                showActivity(BatchAddProductActivity.class);
                break;
            case R.id.ll_in_storage:
                showActivity(BatchInStorageActivity.class);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestGoodsIndex();
        // Ends the footer animation after one second, independently of when the response arrives.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * page is reset and the list cleared before fetching, so the response replaces the rows
     * instead of appending to them; for example, a refresh while on page 3 returns to page 1 with
     * an empty list.
     */
    public void refreshData() {
        page = 1;
        requestSeq++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestGoodsIndex();
        refreshLayout.finishRefresh(1000);
    }
}
