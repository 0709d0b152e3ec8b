/*
 * Shows a one-off list of device images. onCreate binds the views, and initView wires an empty
 * list into the adapter and covers the RecyclerView with a shimmer skeleton. requestData then asks
 * the model for the "8" image list. On success the callback appends the results to that same list,
 * refreshes the adapter, switches the empty-state layout and removes the skeleton. On failure it
 * removes the skeleton and shows the empty state if nothing was loaded. There is no paging or
 * refresh, so the request runs once each time the activity is created.
 */
package com.dalbenex.storemobile.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.DeviceImgListBean;
import com.dalbenex.storemobile.homepage.adapter.DeviceImgListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class D1CodeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IHomePageModel homePageModel;
    private DeviceImgListAdapter listAdapter;
    private List<DeviceImgListBean.DataBean> beanList;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d1_code);
        // Binding must come after setContentView so the annotated fields resolve against the
        // inflated layout, and before initView, which uses recyclerView straight away.
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    private void initView(){
        homePageModel=new HomePageModelImpl();
        beanList=new ArrayList<>();
        // The same beanList object is filled later by addAll, so it is handed to the adapter here,
        // before any data arrives; assigning a new list to beanList afterwards would not reach the
        // adapter.
        listAdapter=new DeviceImgListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Shows 20 shimmering placeholder rows from item_skeleton_code_list, swept every 1000 ms
        // at a 20 degree angle; they stay until hide() is called in either callback, so both paths
        // must call it.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_code_list)
                .show();

    }


    private void requestData(){
        homePageModel.requestDeviceImg("8",new DataCallBack<DeviceImgListBean>() {

            @Override
            public void onSuccessful(DeviceImgListBean data) {
                beanList.addAll(data.getData());
                listAdapter.notifyDataSetChanged();
                // The check uses the accumulated list, not the response, so the no-data layout
                // shows only when no rows are held at all.
                if(beanList.size()>0){
                    llNoData.setVisibility(View.GONE);
                }else{
                    llNoData.setVisibility(View.VISIBLE);
                }
                skeletonScreen.hide();
            }

            @Override
            public void onFailed(String code, String msg) {
                skeletonScreen.hide();
                // Failure keeps any rows already shown and only reveals the empty state when the
                // list is still empty.
                if(beanList.size()==0){
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
