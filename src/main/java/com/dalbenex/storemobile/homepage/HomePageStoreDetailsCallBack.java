/*
 * Handles the store profile loaded from the rejected-data dialog. It posts the details as a sticky
 * StoreDataEvent, then opens the data screen from the fragment's activity.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;

import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.event.StoreDataEvent;

import org.greenrobot.eventbus.EventBus;

//获取门店详情后跳转到资料修改页面
class HomePageStoreDetailsCallBack extends DataCallBack<StoreDeatilsBean> {
    HomePageStoreDetailsCallBack(HomePageBankInfoCallBack bankInfoCallBack) {
        this.parent = bankInfoCallBack;
    }

    private final HomePageBankInfoCallBack parent;

    @Override
    public void onSuccessful(StoreDeatilsBean data) {
        // Null details open nothing. The event is sticky, so the screen started next still
        // receives it when it registers.
        if (data.getData() != null) {
            //获取详情后 传递数据到修改页面
            EventBus.getDefault().postSticky(new StoreDataEvent(data.getData()));
            Intent intent = new Intent(parent.fragment.mActivity, EBankStoreDataActivity.class);
            parent.fragment.mActivity.startActivity(intent);
        }
    }

    @Override
    public void onFailed(String code, String error) {

    }

}
