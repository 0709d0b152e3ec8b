/*
 * Lets the user build a stock-in list by scanning product barcodes and submit it in one request.
 * On create it fetches a product list once into beanListIndex. Each row's scan callback stores
 * that row in batchInStorageBean, and onActivityResult matches the scanned code against
 * beanListIndex to fill the row's id, name, thumb and count. Commit requires every row to carry an
 * id, sends beanList unchanged, then posts a ProductEvent and finishes.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.BatchInStorageBean;
import com.dalbenex.storemobile.bean.ProductListBean;
import com.dalbenex.storemobile.event.ProductEvent;
import com.dalbenex.storemobile.homepage.adapter.BatchInStorageAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BatchInStorageActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private List<BatchInStorageBean> beanList;
    private BatchInStorageAdapter listAdapter;
    private IHomePageModel homePageModel;
    /**
     * The row that the next scan result fills; set only by the type 3 callback, so
     * onActivityResult writes into whichever row started the last scan.
     */
    private BatchInStorageBean batchInStorageBean;
    /**
     * Lookup table for scanned codes; it holds only the items from the single requestGoodsIndex
     * call in onCreate.
     */
    private List<ProductListBean.DataBean.ItemListBean> beanListIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_in_storage);
        ButterKnife.bind(this);
        initView();
        requestGoodsIndex();
    }

    public void initView() {
        beanListIndex = new ArrayList<>();
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        //添加第一条空数据
        beanList.add(new BatchInStorageBean());
        listAdapter = new BatchInStorageAdapter(beanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(new BatchInStorageAdapter.onCallBackListener() {
            @Override
            public void onCallBack(int type, int position) {
                // Only types 2 and 3 are handled; any other type from the adapter is ignored.
                if (type == 2) {//条目删除
                    beanList.remove(position);
                    listAdapter.notifyDataSetChanged();
                } else if (type == 3) {//扫一扫
                    batchInStorageBean = beanList.get(position);
                    IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity);
                    intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                    intentIntegrator.setOrientationLocked(false);
                    intentIntegrator.setCaptureActivity(QRActivity.class);
                    intentIntegrator.initiateScan();
                }
            }
        });

    }

    /***
     * 获取商品列表，用于按扫码结果查找商品
     */
    private void requestGoodsIndex() {
        // Called once with 1, "" and ""; an empty or failed result leaves beanListIndex empty, so
        // every scan then reports the product as not found.
        homePageModel.requestGoodsIndex(1, "", "", new DataCallBack<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean data) {
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanListIndex.addAll(data.getData().getItemList());
                }
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }


    public void requestGoodsBatchAdd() {
        ViewLoading.showProgress(mActivity, "提交中......");
        // Sends beanList itself. Failure does nothing, so the rows stay on screen for another try.
        homePageModel.requestGoodsInStorage(beanList, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                EventBus.getDefault().post(new ProductEvent());
                ToastUtil.showShort(data.getMsg());
                finish();
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    @OnClick({R.id.tv_new_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_add:
                beanList.add(new BatchInStorageBean());
                listAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_commit:
                if (beanList.size() == 0) {
                    ToastUtil.showShort("请添加商品");
                    return;
                }
                // An id is set only by a successful code match in onActivityResult, so each row
                // must have been scanned to a known product; one unscanned row blocks the whole
                // submit.
                for (BatchInStorageBean bean : beanList) {
                    if (TextUtils.isEmpty(bean.getId())) {
                        ToastUtil.showShort("请添加商品");
                        return;
                    }
                }
                requestGoodsBatchAdd();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // results go to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            if (scanResult.getContents() == null) {
                Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
            } else {
                //读码结果
                String result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data).getContents();

                //找到为这code的商品
                ProductListBean.DataBean.ItemListBean itemBean = null;
                // Codes are compared exactly and the first matching product wins.
                for (ProductListBean.DataBean.ItemListBean listBean : beanListIndex) {
                    if (result.equals(listBean.getCode())) {
                        itemBean = listBean;
                        break;
                    }
                }
                if (itemBean != null) {
                    // Scanning the code the row already holds raises the count by one; any other
                    // code starts it at 1. Example: a row with code "A" and count 2 scanned again
                    // with "A" gets 3, but scanned with "B" it becomes "B" with count 1.
                    batchInStorageBean.setCount(result.equals(batchInStorageBean.getCode()) ? batchInStorageBean.getCount() + 1 : 1);
                    batchInStorageBean.setCode(result);
                    batchInStorageBean.setName(itemBean.getName());
                    batchInStorageBean.setId(itemBean.getId() + "");
                    batchInStorageBean.setThumb(itemBean.getThumb());
                    listAdapter.notifyDataSetChanged();
                } else {
                    // An unknown code leaves the row as it was.
                    ToastUtil.showShort("未找到商品");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
