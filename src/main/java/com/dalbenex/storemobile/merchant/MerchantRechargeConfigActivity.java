/*
 * Lets a merchant view and edit a list of recharge tiers, each holding a recharge amount and a
 * send amount, and then save the whole list. requestData loads the tiers into beanList, which the
 * adapter shares, and rescales their amounts down by 100 in place for display. Rows are added with
 * tv_add_project and removed through the adapter callback. tv_commit copies each row into a new
 * bean with its amounts scaled back up by 100, then sends the list. A successful save closes the
 * screen.
 */
package com.dalbenex.storemobile.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.RechargeConfigBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.merchant.adapter.ReConfigListAdapter;
import com.dalbenex.storemobile.utils.FastClickUtils;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

public class MerchantRechargeConfigActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_project)
    TextView tvAddProject;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Shared with ReConfigListAdapter. Amounts in it hold display values after loading, not the
     * values the server sent.
     */
    private List<RechargeConfigBean.DataBean> beanList;
    private ReConfigListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_recharge_config);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ReConfigListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Type 1 deletes the row at position. FastClickUtils drops rapid repeats, so one double
        // tap cannot remove two rows as the positions shift. Other types are ignored here.
        listAdapter.setOnCallBackListener((type, position) -> {
            if (FastClickUtils.isFastClick()) return;
            switch (type) {
                case 1:
                    beanList.remove(position);
                    listAdapter.notifyDataSetChanged();
                    break;
            }
        });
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


    public void requestData() {
        homePageModel.requestMerchantRechargeConfig(new DataCallBack<RechargeConfigBean>() {
            @Override
            public void onSuccessful(RechargeConfigBean msg) {
                // Cleared first so a reload replaces the rows instead of duplicating them. Null or
                // empty data leaves the list empty.
                beanList.clear();
                if (msg.getData()!=null&&msg.getData().size()>0){
                    beanList.addAll(msg.getData());
                }
                // Divides each amount by 100 in place, e.g. "10000" becomes 100 as written by
                // formatDouble. Empty strings are skipped because parseDouble would throw on them.
                for (RechargeConfigBean.DataBean dataBean : beanList) {
                    if (!TextUtils.isEmpty(dataBean.getRecharge_money()))
                        dataBean.setRecharge_money(NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getRecharge_money()) / 100));
                    if (!TextUtils.isEmpty(dataBean.getSend_money()))
                        dataBean.setSend_money(NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getSend_money()) / 100));
                }
                listAdapter.notifyDataSetChanged();
                skeletonScreen.hide();
            }

            @Override
            public void onFailed(String code, String msg) {
                skeletonScreen.hide();
            }
        });
    }

    @OnClick({R.id.tv_add_project, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_project:
                // Adds a blank tier whose fields are all unset; it is saved as is unless the user
                // fills it in.
                beanList.add(new RechargeConfigBean.DataBean());
                listAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_commit:
                // An empty list shows a toast and sends nothing.
                if (beanList.size()==0){
                    ToastUtil.showShort("请添加配置");
                    return;
                }
                // New beans are built so the rows on screen keep their display values and a later
                // tap does not scale them twice.
                List<RechargeConfigBean.DataBean> configBeans = new ArrayList<>();
                for (RechargeConfigBean.DataBean dataBean : beanList) {
                    RechargeConfigBean.DataBean dataBean1 = new RechargeConfigBean.DataBean();
                    if (!TextUtils.isEmpty(dataBean.getSend_money()))
                        dataBean1.setSend_money(NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getSend_money()) * 100));
                    if (!TextUtils.isEmpty(dataBean.getRecharge_money()))
                        dataBean1.setRecharge_money(NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getRecharge_money()) * 100));
                    // Only these fields plus the two amounts are copied into the saved bean.
                    dataBean1.setCreate_time(dataBean.getCreate_time());
                    dataBean1.setDelete_time(dataBean.getDelete_time());
                    dataBean1.setId(dataBean.getId());
                    dataBean1.setStore_no(dataBean.getStore_no());
                    configBeans.add(dataBean1);
                }
                requestStoreSaveRechargeConfig(configBeans);

                break;
        }
    }

    public void requestStoreSaveRechargeConfig(List<RechargeConfigBean.DataBean> dataBeans) {
        // The progress indicator is shown before the save request is sent.
        ViewLoading.showProgress(mActivity, "保存中......");
        homePageModel.requestMerchantSaveRechargeConfig(dataBeans,new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean msg) {
                ToastUtil.showShort("保存成功");
                // Closing the screen after a successful save ends editing.
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }
}
