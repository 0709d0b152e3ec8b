/*
 * Lists the bank card records returned by the home page model and uses that list to gate the
 * add-card entry. The list loads once in initView and again each time an IncreaseAuthEvent arrives
 * over EventBus. Every load replaces the contents of the shared beanList, which the adapter
 * renders, and shows or hides the card title. The add button reads that same list: if any record
 * is present it shows a toast, and otherwise it opens AddIncreaseAuthActivity.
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

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BankInfoBean;
import com.dalbenex.storemobile.event.IncreaseAuthEvent;
import com.dalbenex.storemobile.homepage.adapter.BankAuthListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class IncreaseAuthActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_add_commit)
    LinearLayout llAddCommit;
    private BankAuthListAdapter listAdapter;
    /**
     * This is the same list instance the adapter was built with, and it is only cleared and
     * refilled, never reassigned, so notifyDataSetChanged shows every reload.
     */
    private List<BankInfoBean.DataBean> beanList;
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increase_auth);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
    }
    @Subscribe
    public void onIncreaseAuthEvent(IncreaseAuthEvent event){
        // Any IncreaseAuthEvent triggers a full reload, not an incremental update.
        requestBankInfo();
    }
    public void initView(){
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new BankAuthListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        requestBankInfo();
    }
    //查询每个银行信息
    public void requestBankInfo(){
        homePageModel.requestBankInfo(new DataCallBack<BankInfoBean>() {
            @Override
            public void onSuccessful(BankInfoBean bankInfoBean) {
                beanList.clear();
                // Records from the response replace the previous contents, and an empty data list
                // hides the title below.
                beanList.addAll(bankInfoBean.getData());
                listAdapter.notifyDataSetChanged();
                if(beanList.size()>0){
                    tvCardTitle.setVisibility(View.VISIBLE);
                }else {
                    tvCardTitle.setVisibility(View.GONE);
                }
            }

            // On failure, the list and the title keep their previous state.
            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }
    //增加信用卡引导
    @OnClick(R.id.ll_add_commit)
    public void onViewClicked() {
        // Any loaded record blocks the add screen. Before the first response arrives the list is
        // still empty, so a click at that point opens the add screen.
        if(beanList.size()>0){
            ToastUtil.showShort("已认证过信用卡");
            return;
        }
        showActivity(AddIncreaseAuthActivity.class);
    }
}
