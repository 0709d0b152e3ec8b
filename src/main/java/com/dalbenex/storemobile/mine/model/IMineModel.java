/*
 * Declares the network calls behind the "mine" screens: store, store-admin and merchant info,
 * WeChat application states, location update, messages, withdrawal records and requests, store
 * profile, income records, logout and the WeChat picture. Each method returns void and hands its
 * result later to a DataCallBack typed with the response bean. MineModelImpl carries all of them
 * out as POST requests.
 */
package com.dalbenex.storemobile.mine.model;

import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.IncomeListBean;
import com.dalbenex.storemobile.bean.IndexMessageBean;
import com.dalbenex.storemobile.bean.StoreAdminBean;
import com.dalbenex.storemobile.bean.StoreProfileBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.bean.WechatStateBean;
import com.dalbenex.storemobile.bean.WechatVxBean;
import com.dalbenex.storemobile.bean.WithdrawListBean;

/**
 * The three paged calls take only a page number. The page size is fixed by the implementation at
 * 50, so callers cannot change it.
 */
public interface IMineModel {

    /**
     * 我的页面信息
     * @param callBack
     */
    void requestMine(DataCallBack<UserInfoBean> callBack);

    /**
     * 店铺管理人员信息
     * @param callBack
     */
    void requestStoreAdmin(DataCallBack<StoreAdminBean> callBack);

    /**
     * 商户信息
     * @param callBack
     */
    void requestMerchantMine(DataCallBack<UserInfoBean> callBack);

    /**
     * 微信申请状态
     * @param callBack
     */
    void requestStoreWechatState(DataCallBack<WechatStateBean> callBack);

    /**
     * 点印微信申请状态
     * @param callBack
     */
    void requestStoreWechatStateDianYin(DataCallBack<WechatStateBean> callBack);

    /**
     * 重新获取经纬度
     * @param callBack
     */
    void requestUpLngLat(String lat, String lng, String lnglat, String address, DataCallBack<BaseResponseBean> callBack);

    /**
     * 站内信
     * @param page
     */
    void requestIndexMessage(int page , DataCallBack<IndexMessageBean> callBack);

    /**
     * 提现记录
     * @param status
     * @param callBack
     */
    void requestStoreWithdrawal(int page , String status, DataCallBack<WithdrawListBean> callBack);

    /**
     * 店铺概况
     * @param callBack
     */
    void requestStoreProfile(DataCallBack<StoreProfileBean> callBack);

    /**
     * 提现申请
     * @param money
     * @param type
     * @param callBack
     */
    void requestWithdrawalAdd(String money, String type,  DataCallBack<BaseResponseBean> callBack);

    /**
     * 收入记录
     * @param page
     * @param callBack
     */
    void requestOrderSubsidyMoneyIndex(int page, DataCallBack<IncomeListBean> callBack);

    /**
     * 会话销毁
     */
    void requestLoginOut(String user_id, DataCallBack<BaseResponseBean> back);

    /**
     * MineModelImpl sends the id as the single parameter "id". It calls the callback only on
     * success and only shows a toast on failure.
     */
    void requestLogoutNew(String id, DataCallBack<BaseResponseBean> back);

    /**
     * 微信图片
     */
    void getVx(DataCallBack<WechatVxBean> back);

}
