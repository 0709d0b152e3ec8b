/*
 * Carries out IMineModel by sending every request as a POST through the RetrofitHelper singleton,
 * with a relative path and an optional parameter map. Each call creates an anonymous
 * ResponseObserver typed to its bean. onSuccessful forwards the bean to the caller's DataCallBack,
 * and onFailure shows the server message as a short toast. Only the three paged list calls also
 * pass failures to callBack.onFailed. For every other call the callback runs only on success. The
 * class holds no fields, so one instance can be shared.
 */
package com.dalbenex.storemobile.mine.model;

import android.util.Log;

import com.google.gson.Gson;
import com.dalbenex.storemobile.appconst.MethodType;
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
import com.dalbenex.storemobile.retorfit_manager.ResponseObserver;
import com.dalbenex.storemobile.retorfit_manager.RetrofitHelper;
import com.dalbenex.storemobile.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MineModelImpl implements IMineModel {

    @Override
    public void requestMine(DataCallBack<UserInfoBean> callBack) {
        // No parameter map is sent (null). The response is parsed into UserInfoBean and reaches
        // the callback only on success.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/me", null, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data, String msg) {
                callBack.onSuccessful(data);
            }

            // On failure only a toast appears. callBack is not called, so the caller gets no
            // signal from this path.
            @Override
            public void onFailure(UserInfoBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestStoreAdmin(DataCallBack<StoreAdminBean> callBack) {
        // Same flow as requestMine, but for the store admin record in StoreAdminBean.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreAdmin/me", null, new ResponseObserver<StoreAdminBean>() {
            @Override
            public void onSuccessful(StoreAdminBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreAdminBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestMerchantMine(DataCallBack<UserInfoBean> callBack) {
        // Uses a merchant-side path but parses into the same UserInfoBean as requestMine.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Merchant/show", null, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(UserInfoBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestStoreWechatState(DataCallBack<WechatStateBean> callBack) {
        // This call and requestStoreWechatStateDianYin both parse into WechatStateBean and differ
        // only in the path they query.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/queryStoreWechatState", null, new ResponseObserver<WechatStateBean>() {
            @Override
            public void onSuccessful(WechatStateBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WechatStateBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestStoreWechatStateDianYin(DataCallBack<WechatStateBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getWxVerify", null, new ResponseObserver<WechatStateBean>() {
            @Override
            public void onSuccessful(WechatStateBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WechatStateBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestUpLngLat(String lat, String lng, String lnglat, String address, DataCallBack<BaseResponseBean> callBack) {
        // All four values are sent exactly as the caller gives them. lnglat is not built from lat
        // and lng here.
        Map<String, Object> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("lnglat", lnglat);
        map.put("address", address);
        // Logs the whole parameter map, address included, as JSON at error level on every call.
        Log.e("重新定位请求=", new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/upLngLat", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestIndexMessage(int page, DataCallBack<IndexMessageBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // Pages are asked for 50 records at a time. The page number is passed through unchanged,
        // so its starting value is up to the caller and server.
        map.put("page", page);
        map.put("limit", 50);

        // IndexMessageBean's DataBean.ItemListBean entries are the type MessageListAdapter
        // renders.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/MessageCenter/index", map, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IndexMessageBean data, String msg, String localMessage) {
                // onFailed gets both the server msg and localMessage before the toast, so the
                // paging screen learns that the page failed.
                callBack.onFailed(msg, localMessage);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestStoreWithdrawal(int page, String status, DataCallBack<WithdrawListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        // status goes as the caller's string next to the fixed limit of 50.
        map.put("status", status);

        // WithdrawListBean's DataBean.ItemListBean entries are the rows WithdrawListAdapter shows
        // and passes on to the detail screen.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreWithdrawal/index", map, new ResponseObserver<WithdrawListBean>() {
            @Override
            public void onSuccessful(WithdrawListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WithdrawListBean data, String msg, String localMessage) {
                callBack.onFailed(msg, localMessage);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestStoreProfile(DataCallBack<StoreProfileBean> callBack) {
        // Needs no parameters. Failures only show a toast.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getStoreProfile", null, new ResponseObserver<StoreProfileBean>() {
            @Override
            public void onSuccessful(StoreProfileBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreProfileBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestWithdrawalAdd(String money, String type, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // money and type are sent as given. No unit conversion happens here, whereas the
        // withdrawal list divides returned amounts by 100.
        map.put("money", money);
        map.put("type", type);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreWithdrawal/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestOrderSubsidyMoneyIndex(int page, DataCallBack<IncomeListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Uses the same page size of 50 as the message and withdrawal lists.
        map.put("limit", 50);

        // IncomeListBean's DataBean.ItemListBean entries are what IncomeListAdapter turns into
        // dates and yuan amounts.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/OrderSubsidyMoney/index", map, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IncomeListBean data, String msg, String localMessage) {
                // Like the other paged calls, this reports the failure to the caller before
                // showing the toast.
                callBack.onFailed(msg, localMessage);
                ToastUtil.showShort(msg);
            }
        });
    }


    @Override
    public void requestLoginOut(String user_id, DataCallBack<BaseResponseBean> back) {
    }

    @Override
    public void requestLogoutNew(String id, DataCallBack<BaseResponseBean> back) {
        Map<String, Object> map = new HashMap<>();
        // The caller's id is the only parameter. The callback hears only success.
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Account/logoutNew", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                back.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void getVx(DataCallBack<WechatVxBean> back) {
        // No parameters are sent. The WeChat picture data arrives as WechatVxBean, on success
        // only.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getWxPic", null, new ResponseObserver<WechatVxBean>() {
            @Override
            public void onSuccessful(WechatVxBean data, String msg) {
                back.onSuccessful(data);
            }

            @Override
            public void onFailure(WechatVxBean data, String msg, String localMessage) {
                ToastUtil.showShort(msg);
            }
        });
    }

}
