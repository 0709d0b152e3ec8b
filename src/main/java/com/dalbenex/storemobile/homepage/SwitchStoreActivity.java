/*
 * Lists the user's stores and lets them switch the active store or start adding a new one.
 * onCreate binds the views, registers for events, then initView builds the model, the adapter and
 * the click handlers before initData fetches the store list. Tapping a row calls
 * requestChangeStore; on success it saves the returned access token, posts a SwitchStoreEvent and
 * closes the screen. A NewAddStoreEvent reloads the list. The "add store" row is hidden once the
 * list holds six or more stores.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.LoginBean;
import com.dalbenex.storemobile.bean.StoreListBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.event.NewAddStoreEvent;
import com.dalbenex.storemobile.event.SwitchStoreEvent;
import com.dalbenex.storemobile.homepage.adapter.SelectStoreListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SwitchStoreActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_add_store)
    LinearLayout llAddStore;
    private IHomePageModel homePageModel;
    /**
     * The same list instance is handed to the adapter, so it is only ever changed in place (clear,
     * addAll) and never reassigned; replacing it would leave the adapter showing the old list.
     */
    private List<StoreListBean.DataBean.ItemListBean> beanList;
    private SelectStoreListAdapter listAdapter;
    /**
     * Read once from the launching intent's "store_no" extra and given to the adapter; it is null
     * if the caller did not supply that extra.
     */
    private String store_no;
    /**
     * Parsed from the user-info JSON saved in SPManager; onViewClicked checks it for null before
     * reading the agent id.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_store);
        ButterKnife.bind(this);
        registerEventBus();
        // initView must run before initData, because initData's callback uses homePageModel,
        // beanList, listAdapter and llAddStore, all of which are set up there.
        initView();
        initData();
    }

    @Subscribe
    public void onNewAddStoreEvent(NewAddStoreEvent event) {
        initData();
    }

    private void initView() {
        String mSysUserInfo = SPManager.getInstance().getUserInfoJson();
        // Gson returns null when no user-info JSON was saved, which leaves userInfoBean null and
        // makes the add-store row do nothing.
        userInfoBean = new Gson().fromJson(mSysUserInfo, UserInfoBean.class);
        homePageModel = new HomePageModelImpl();
        titleBar.setRightClickListener(() -> showActivity(NewAddStoreActivity.class));
        beanList = new ArrayList<>();
        store_no = getIntent().getStringExtra("store_no");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new SelectStoreListAdapter(beanList, store_no);
        recyclerView.setAdapter(listAdapter);
        // The adapter passes a position into beanList, which is the list it renders, so the
        // position indexes the tapped store directly.
        listAdapter.setOnCallBackListener(position -> {
            String storeNo = beanList.get(position).getStore_no();
            requestChangeStore(storeNo);
        });
    }

    public void requestChangeStore(String storeNo) {
        // On failure nothing happens and the screen stays open on the current store.
        homePageModel.requestChangeStore(storeNo, new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean result) {
                ToastUtil.showShort("切换成功");
                // The new token is stored before the event is posted, so a subscriber that reads
                // the token when handling SwitchStoreEvent gets the new one.
                SPManager.getInstance().saveToken(result.getData().getAccess_token());
                EventBus.getDefault().post(new SwitchStoreEvent());
                finish();
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    public void initData() {
        homePageModel.requestStoreIndex(new DataCallBack<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean result) {
                // The list is cleared before refilling, so a reload after NewAddStoreEvent
                // replaces the rows rather than adding them a second time.
                beanList.clear();
                beanList.addAll(result.getData().getItemList());
                listAdapter.notifyDataSetChanged();
                // For example, with 6 stores the add row is hidden, and with 5 stores it is shown.
                if (beanList.size() >= 6) {
                    llAddStore.setVisibility(View.GONE);
                } else {
                    llAddStore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * The agent id from the saved user info is passed as the int extra "agent_id" to
     * IncomingVersionActivity.
     */
    @OnClick(R.id.ll_add_store)
    public void onViewClicked() {
        if (userInfoBean == null) {
            return;
        }
        int type = userInfoBean.getData().getAgent_id();
        Intent intent = new Intent(this, IncomingVersionActivity.class);
        intent.putExtra("agent_id", type);
        startActivity(intent);
    }
}
