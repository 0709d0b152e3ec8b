/*
 * Wraps each home-page server call in a method that builds a fresh key/value map from its
 * arguments and posts it through the shared RetrofitHelper singleton. The answer comes back on a
 * ResponseObserver, which forwards the parsed bean to the caller's DataCallBack. Calls fall into
 * two failure styles: most pass msg and code to callBack.onFailed and also show a toast, while
 * about a third only show the toast and never report the failure to the caller. The class holds no
 * state, so calls need no order and may overlap. The store-profile submissions turn null arguments
 * into empty strings, rename many arguments to different server keys, and log a copy of the map
 * with identity and bank fields removed.
 */
package com.dalbenex.storemobile.homepage.model;

import android.util.Log;

import com.google.gson.Gson;
import com.dalbenex.storemobile.MyApplication;
import com.dalbenex.storemobile.appconst.MethodType;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.AreaListBean;
import com.dalbenex.storemobile.bean.BankAuthCodeBean;
import com.dalbenex.storemobile.bean.BankCardBean;
import com.dalbenex.storemobile.bean.BankDeposiAddressListBean;
import com.dalbenex.storemobile.bean.BankInfoBean;
import com.dalbenex.storemobile.bean.BankListBean;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.BatchAddProductBean;
import com.dalbenex.storemobile.bean.BatchInStorageBean;
import com.dalbenex.storemobile.bean.BranchBrankListBean;
import com.dalbenex.storemobile.bean.CreateOrderBean;
import com.dalbenex.storemobile.bean.DeviceImgListBean;
import com.dalbenex.storemobile.bean.DeviceListBean;
import com.dalbenex.storemobile.bean.EBankIndustryListBean;
import com.dalbenex.storemobile.bean.GetWxMercIdBean;
import com.dalbenex.storemobile.bean.HuaBeiOrderBean;
import com.dalbenex.storemobile.bean.IdCardBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.IndustryListBean;
import com.dalbenex.storemobile.bean.IntelligentCashierBean;
import com.dalbenex.storemobile.bean.KDBAllIndustryListBean;
import com.dalbenex.storemobile.bean.LicenseInfoBean;
import com.dalbenex.storemobile.bean.LoginBean;
import com.dalbenex.storemobile.bean.MemberListBean;
import com.dalbenex.storemobile.bean.MerchantDetailsBean;
import com.dalbenex.storemobile.bean.MerchantIndustryNumberBean;
import com.dalbenex.storemobile.bean.OrderFeeBean;
import com.dalbenex.storemobile.bean.OrderListBean;
import com.dalbenex.storemobile.bean.ProductClassifyListBean;
import com.dalbenex.storemobile.bean.ProductListBean;
import com.dalbenex.storemobile.bean.PurchaseBean;
import com.dalbenex.storemobile.bean.PurchaseDetailsBean;
import com.dalbenex.storemobile.bean.PurchaseListBean;
import com.dalbenex.storemobile.bean.RechargeConfigBean;
import com.dalbenex.storemobile.bean.RechargeListBean;
import com.dalbenex.storemobile.bean.SettlementInfoBean;
import com.dalbenex.storemobile.bean.SignContractBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.bean.StoreListBean;
import com.dalbenex.storemobile.bean.StoreReceivedBean;
import com.dalbenex.storemobile.bean.SubBranchListBean;
import com.dalbenex.storemobile.bean.VersionBean;
import com.dalbenex.storemobile.retorfit_manager.ResponseObserver;
import com.dalbenex.storemobile.retorfit_manager.RetrofitHelper;
import com.dalbenex.storemobile.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of concurrent calls; every method allocates
 * its own HashMap. Every request here uses MethodType.POST, including plain list and detail
 * lookups. Each success handler drops the server's msg and passes only the parsed bean to
 * callBack.onSuccessful.
 */
public class HomePageModelImpl implements IHomePageModel {

    /**
     * Pages through store orders 50 at a time, with the caller choosing the page number. The
     * filter strings go into the map exactly as given. A null filter is stored as a null value;
     * this method does not turn it into an empty string the way the profile submissions do. The
     * same map is built by requestMerchantOrderIndex, which differs only in the path.
     */
    @Override
    public void requestStoreOrderIndex(int page, String payStatus, String startTime, String endTime, String startMinute, String endMinute, final DataCallBack<OrderListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The page size is fixed here, so a caller that detects the last page has to compare
        // against 50, not against any value it chooses.
        map.put("limit", 50);
        map.put("pay_status", payStatus);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("start_minute", startMinute);
        map.put("end_minute", endMinute);
        // The generic type given to ResponseObserver has to match the DataCallBack type, because
        // the parsed bean is handed straight through without conversion.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/index", map, new ResponseObserver<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean data, String msg) {
                // Only the bean travels on; the accompanying msg is dropped on success.
                callBack.onSuccessful(data);
            }

            // On failure the caller hears first through onFailed with the server message and code,
            // and then the same message shows as a short toast. The failure bean in data is
            // discarded.
            @Override
            public void onFailure(OrderListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Requests store takings for a date range given as start_date and end_date strings, passed
     * through unchanged. A failure only raises a toast. callBack.onFailed is never called, so a
     * caller waiting for either outcome gets no signal on failure.
     */
    @Override
    public void requestStoreReceived(String start_date, String end_date, final DataCallBack<StoreReceivedBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Report/merchantReceived", map, new ResponseObserver<StoreReceivedBean>() {
            @Override
            public void onSuccessful(StoreReceivedBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreReceivedBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends a batch of new goods as a single form value. Gson turns the whole list into one JSON
     * array string under itemList, so two items become one string of the form [{...},{...}], not
     * two entries. An empty list is sent as [] and a null list as the text null. A failure only
     * toasts; the callback is not told.
     */
    @Override
    public void requestGoodsBatchAdd(List<BatchAddProductBean> items, final DataCallBack<BaseResponseBean> callBack) {
        // A new Gson is built on every call; it holds no settings, so its output depends only on
        // the bean fields.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("itemList", gson.toJson(items));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/batchAdd", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Uses the same encoding as requestGoodsBatchAdd, but with BatchInStorageBean items and the
     * inStorage path. The whole list becomes one JSON string under itemList. A failure only toasts
     * and leaves the callback without an answer.
     */
    @Override
    public void requestGoodsInStorage(List<BatchInStorageBean> items, final DataCallBack<BaseResponseBean> callBack) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("itemList", gson.toJson(items));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/inStorage", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Lists goods filtered by status and by category, with the category sent under
     * store_goods_category_id. That is the same key requestStoreGoodsEdit uses, so a category id
     * taken from one can be fed to the other. Both failure channels are used.
     */
    @Override
    public void requestGoodsIndex(int page, String status, String classId, final DataCallBack<ProductListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("status", status);
        map.put("store_goods_category_id", classId);
        // Sends -1 as the limit, where the paged lists here use 50. The page value still goes
        // alongside it.
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/index", map, new ResponseObserver<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ProductListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Lists devices of the given type, 50 per page. The type string passes straight through, and
     * requestDeviceImg sends a value under the same type key.
     */
    @Override
    public void requestDeviceUnifyIndex(int page, String type, final DataCallBack<DeviceListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/DeviceUnify/index", map, new ResponseObserver<DeviceListBean>() {
            @Override
            public void onSuccessful(DeviceListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Creates a store order from a payment category, an amount and an auth code. goods_list is
     * already a String when it arrives, so whatever encoding the caller chose is sent as is.
     * requestStorePurchaseAdd, by contrast, runs Gson over its own goods list. The new order comes
     * back as a CreateOrderBean.
     */
    @Override
    public void requestStoreOrderAdd(String pay_category_id, String order_fee, String auth_code, String goods_list, final DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pay_category_id", pay_category_id);
        map.put("order_fee", order_fee);
        map.put("auth_code", auth_code);
        map.put("goods_list", goods_list);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/add", map, new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CreateOrderBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends the same four order fields as requestStoreOrderAdd under the same keys, plus order_no
     * to name an existing order. It posts to scanCode and expects only a BaseResponseBean, not a
     * CreateOrderBean.
     */
    @Override
    public void requestStoreOrderScanCode(String pay_category_id, String order_fee, String auth_code, String goods_list, String order_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pay_category_id", pay_category_id);
        map.put("order_fee", order_fee);
        map.put("auth_code", auth_code);
        map.put("goods_list", goods_list);
        map.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/scanCode", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches one order by order_no and parses it into CreateOrderBean, the same type that
     * requestStoreOrderAdd returns. This lets a caller handle a created order and a looked-up
     * order with the same code.
     */
    @Override
    public void requestStoreOrderShow(String order_no, final DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/show", map, new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CreateOrderBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Adds a goods category. name and serial_number pass through unchanged and without null
     * checks, and both failure channels fire.
     */
    @Override
    public void requestStoreGoodsCategoryAdd(String name, String serial_number, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name", name);
        map.put("serial_number", serial_number);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoodsCategory/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Edits a goods category. The category id is sent under the key id, not category_id, together
     * with the new name and serial_number.
     */
    @Override
    public void requestStoreGoodsCategoryEdit(String category_id, String name, String serial_number, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", category_id);
        map.put("name", name);
        map.put("serial_number", serial_number);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoodsCategory/updateCategory", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Asks for the store's order fee totals. The map is empty because the endpoint takes no
     * arguments, but an empty map is still passed rather than none. requestMerchantOrderFeeCount
     * is the merchant-side twin.
     */
    @Override
    public void requestOrderFeeCount(DataCallBack<OrderFeeBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/orderFeeCount", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(OrderFeeBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the category list with limit -1 and no page key at all, unlike requestGoodsIndex,
     * which sends both. The result is ProductClassifyListBean.
     */
    @Override
    public void requestProductClassify(final DataCallBack<ProductClassifyListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoodsCategory/index", map, new ResponseObserver<ProductClassifyListBean>() {
            @Override
            public void onSuccessful(ProductClassifyListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ProductClassifyListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Deletes a category. class_id goes under the key id, the same key that
     * requestStoreGoodsCategoryEdit uses for the category it changes.
     */
    @Override
    public void requestProductClassifyDelete(String class_id, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", class_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoodsCategory/delete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Uploads one image as a base64 string. The caller must pass only the base64 body, because the
     * data URI prefix is added here and a prefixed string would end up with it twice. For example,
     * file XYZ is sent as data:image/png;base64,XYZ. The prefix always says PNG, whatever the
     * image really is. A failure only toasts.
     */
    @Override
    public void requestUploadFile(String dir_name, String file, final DataCallBack<ImageBean> callBack) {
        Map map = new HashMap<String, String>();
        map.put("dir_name", dir_name);
        map.put("file", "data:image/png;base64," + file);// 以 data URI 形式上传 base64 图片
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/UploadFile/file", map, new ResponseObserver<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ImageBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Deletes one product, sent under the key id. Both failure channels fire.
     */
    @Override
    public void requestStoreGoodsDelete(String id, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/delete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Binds a device to the store by client_no. This is the only method here whose failure calls
     * callBack.onFailed without showing a toast, so any user-facing message has to come from the
     * caller.
     */
    @Override
    public void requestbindDeviceId(String client_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("client_no", client_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/bindDeviceId", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
            }
        });
    }

    /**
     * Unbinds a device, using the same client_no key as requestbindDeviceId. Unlike the bind call,
     * a failure here also shows the toast.
     */
    @Override
    public void requestUnBindDeviceId(String client_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("client_no", client_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/unBindDeviceId", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Updates a product. category_id goes under store_goods_category_id, the same key used by the
     * goods list filter. The other five fields pass unchanged, with no null checks.
     */
    @Override
    public void requestStoreGoodsEdit(String id, String name, String code, String category_id, String price, String thumb, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("code", code);
        map.put("store_goods_category_id", category_id);
        map.put("price", price);
        map.put("thumb", thumb);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/update", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends the four bank verification factors to paySignSms and renames each argument: bank_code
     * to bank_name, user_name to name, mobile to bank_mobile, id_code to id_card_no and
     * bank_number to bank_card_no. A BankAuthCodeBean comes back on success. A failure only
     * toasts.
     */
    @Override
    public void requestVerifyBankFourFactor(String bank_code, String user_name, String mobile, String id_code, String bank_number, final DataCallBack<BankAuthCodeBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", user_name);
        map.put("bank_name", bank_code);
        map.put("bank_mobile", mobile);
        map.put("id_card_no", id_code);
        map.put("bank_card_no", bank_number);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/paySignSms", map, new ResponseObserver<BankAuthCodeBean>() {
            @Override
            public void onSuccessful(BankAuthCodeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BankAuthCodeBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Posts the SMS code to upAmount under sms_code, along with the id and the valid_date. The
     * response is parsed with the same BankAuthCodeBean type that paySignSms uses. A failure only
     * toasts and does not call back.
     */
    @Override
    public void requestUpAmount(String id, String code, String date, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("sms_code", code);
        map.put("valid_date", date);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/upAmount", map, new ResponseObserver<BankAuthCodeBean>() {
            @Override
            public void onSuccessful(BankAuthCodeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            // Inside this handler, code is the server's failure code, which hides the method's SMS
            // code parameter of the same name.
            @Override
            public void onFailure(BankAuthCodeBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the store's bank card list from cardList with an empty map. Both failure channels
     * fire.
     */
    @Override
    public void requestBankInfo(final DataCallBack<BankInfoBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/cardList", map, new ResponseObserver<BankInfoBean>() {
            @Override
            public void onSuccessful(BankInfoBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BankInfoBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Creates a HuaBei order from order_fee alone and returns a HuaBeiOrderBean. The amount string
     * passes unchanged.
     */
    @Override
    public void requestAddHuaBeiOrder(String order_fee, final DataCallBack<HuaBeiOrderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_fee", order_fee);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StoreOrder/addHuaBeiOrder", map, new ResponseObserver<HuaBeiOrderBean>() {
            @Override
            public void onSuccessful(HuaBeiOrderBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(HuaBeiOrderBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches device images for one type. The callBack parameter is not marked final, but it is
     * never reassigned, so the anonymous observer can still use it.
     */
    @Override
    public void requestDeviceImg(String type, DataCallBack<DeviceImgListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/DeviceUnify/getDeviceImg", map, new ResponseObserver<DeviceImgListBean>() {
            @Override
            public void onSuccessful(DeviceImgListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceImgListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Submits a quick-income merchant profile. Every String except industry_code goes through a
     * null-to-empty check. Several arguments are renamed: legal_name becomes contact_name, owner
     * becomes legal_name, contract_bank_name becomes branch, bank_province and bank_city become
     * branch_province and branch_city, mobile becomes holder_mobile, and settle_auth_pic becomes
     * legal_id_card_hand_pic. For example, owner A with legal_name B sends legal_name=A and
     * contact_name=B.
     */
    @Override
    public void requestEBankStoreSaveProfile(String store_no, String type, String name, String license_no, String license_full_name, String license_address, String license_start, String license_end, String license_pic, String province, String city, String area, String address, String lng, String lat, String legal_name, String owner, String owner_id_card_no, String owner_id_card_start, String owner_id_card_end, String bank, String contract_bank_name, String bank_province, String bank_city, String bank_no, String mobile, String unionpay, String door_pic, String bank_card_front_pic, String owner_id_card_front_pic, String owner_id_card_back_pic, String settle_auth_pic, String inside_pic, String cashier_desk_pic, String sign_pic, String industry_code, DataCallBack<BaseResponseBean> callBack) {

        Map<String, Object> map = new HashMap<>();
        // store_no is the only key that requestEBankStoreIncomeProfile does not send; both methods
        // post to the same incomeToQuick path.
        map.put("store_no", store_no == null ? "" : store_no);
        map.put("merchant_type", type == null ? "" : type);
        map.put("merchant_name", name == null ? "" : name);
        map.put("contact_name", legal_name == null ? "" : legal_name);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        // The parameter owner fills the legal_name key, and the parameter legal_name has already
        // gone to contact_name above. Swapping these arguments would swap the two people on the
        // server side.
        map.put("legal_name", owner == null ? "" : owner);
        map.put("legal_id_card_no", owner_id_card_no == null ? "" : owner_id_card_no);
        map.put("legal_id_card_start", owner_id_card_start == null ? "" : owner_id_card_start);
        map.put("legal_id_card_end", owner_id_card_end == null ? "" : owner_id_card_end);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("area", area == null ? "" : area);
        map.put("address", address == null ? "" : address);
        //企业银行卡信息
        map.put("bank", bank == null ? "" : bank);
        map.put("branch", contract_bank_name == null ? "" : contract_bank_name);
        map.put("branch_province", bank_province == null ? "" : bank_province);
        map.put("branch_city", bank_city == null ? "" : bank_city);
        map.put("holder_mobile", mobile == null ? "" : mobile);
        map.put("bank_card_no", bank_no == null ? "" : bank_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        map.put("legal_id_card_front_pic", owner_id_card_front_pic == null ? "" : owner_id_card_front_pic);
        map.put("legal_id_card_back_pic", owner_id_card_back_pic == null ? "" : owner_id_card_back_pic);
        map.put("legal_id_card_hand_pic", settle_auth_pic == null ? "" : settle_auth_pic);
        // industry_code is the one value not null-checked, so a null argument stays null in the
        // map instead of becoming an empty string.
        map.put("mcc_code", industry_code);
        map.put("unionpay", unionpay == null ? "" : unionpay);
        // account_type is always the string 0 here; no argument can change it.
        map.put("account_type", "0");
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("sign_pic", sign_pic == null ? "" : sign_pic); // 手签、印章
        // Unlike the two profile methods further down, this one logs nothing before sending.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/incomeToQuick", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Builds the same map as requestEBankStoreSaveProfile, with the same renames, the same null
     * checks and the same fixed account_type, but without a store_no key. It posts to the same
     * incomeToQuick path.
     */
    @Override
    public void requestEBankStoreIncomeProfile(String type, String name, String license_no, String license_full_name, String license_address, String license_start, String license_end, String license_pic, String province, String city, String area, String address, String lng, String lat, String legal_name, String owner, String owner_id_card_no, String owner_id_card_start, String owner_id_card_end, String bank, String contract_bank_name, String bank_province, String bank_city, String bank_no, String mobile, String unionpay, String door_pic, String bank_card_front_pic, String owner_id_card_front_pic, String owner_id_card_back_pic, String settle_auth_pic, String inside_pic, String cashier_desk_pic, String sign_pic, String industry_code, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_type", type == null ? "" : type);
        map.put("merchant_name", name == null ? "" : name);
        map.put("contact_name", legal_name == null ? "" : legal_name);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("legal_name", owner == null ? "" : owner);
        map.put("legal_id_card_no", owner_id_card_no == null ? "" : owner_id_card_no);
        map.put("legal_id_card_start", owner_id_card_start == null ? "" : owner_id_card_start);
        map.put("legal_id_card_end", owner_id_card_end == null ? "" : owner_id_card_end);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("area", area == null ? "" : area);
        map.put("address", address == null ? "" : address);
        //企业银行卡信息
        map.put("bank", bank == null ? "" : bank);
        map.put("branch", contract_bank_name == null ? "" : contract_bank_name);
        map.put("branch_province", bank_province == null ? "" : bank_province);
        map.put("branch_city", bank_city == null ? "" : bank_city);
        map.put("holder_mobile", mobile == null ? "" : mobile);
        map.put("bank_card_no", bank_no == null ? "" : bank_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        map.put("legal_id_card_front_pic", owner_id_card_front_pic == null ? "" : owner_id_card_front_pic);
        map.put("legal_id_card_back_pic", owner_id_card_back_pic == null ? "" : owner_id_card_back_pic);
        map.put("legal_id_card_hand_pic", settle_auth_pic == null ? "" : settle_auth_pic);
        // As in the save variant, mcc_code is the one unchecked value, so a null industry_code is
        // sent as null.
        map.put("mcc_code", industry_code);
        map.put("unionpay", unionpay == null ? "" : unionpay);
        map.put("account_type", "0");
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("sign_pic", sign_pic == null ? "" : sign_pic); // 手签、印章
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/incomeToQuick", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads the province list with an empty map. A failure only toasts. Together with
     * requestGetCity and requestGetArea it forms a three-step drill-down, each step keyed by a
     * code from the one before.
     */
    @Override
    public void requestGetProvince(final DataCallBack<AreaListBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getProvince", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AreaListBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads the cities of one province. The int argument Code is sent as province_code; an int can
     * never be null, so no guard is needed.
     */
    @Override
    public void requestGetCity(int Code, DataCallBack<AreaListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("province_code", Code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getCity", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AreaListBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads the areas of one city. The argument proCode is sent as city_code despite its name. A
     * failure only toasts.
     */
    @Override
    public void requestGetArea(int proCode, DataCallBack<AreaListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("city_code", proCode);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getArea", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AreaListBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Searches bank names. A null bankName is sent as an empty string, so the server always
     * receives the key. The result is parsed as AreaListBean, the same type the region lookups
     * use.
     */
    @Override
    public void requestGetBankName(String bankName, DataCallBack<AreaListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("bank_name", bankName == null ? "" : bankName);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getBankName", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AreaListBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Pages branch banks 50 at a time. bank_name, province_name and city_name get null-to-empty
     * checks, but keyWords under key is put as given, so a null stays null.
     */
    @Override
    public void requestGetBranchBankName(int page, String keyWords, String bankName, String bankProvice, String bankCity, DataCallBack<BranchBrankListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("key", keyWords);
        map.put("bank_name", bankName == null ? "" : bankName);
        map.put("province_name", bankProvice == null ? "" : bankProvice);
        map.put("city_name", bankCity == null ? "" : bankCity);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getDyBankCode", map, new ResponseObserver<BranchBrankListBean>() {
            @Override
            public void onSuccessful(BranchBrankListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BranchBrankListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Asks the server to read an ID card from an image already stored at file_path. side names
     * which face is shown and passes unchanged. A failure only toasts and does not call back.
     */
    @Override
    public void requestAliIdCard(String path, String side, DataCallBack<IdCardBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("file_path", path);
        map.put("side", side);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliIdCard", map, new ResponseObserver<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IdCardBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads a business license from the image at file_path into a LicenseInfoBean. A failure only
     * toasts.
     */
    @Override
    public void requestAliLicenseInfo(String path, DataCallBack<LicenseInfoBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("file_path", path);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliLicenseInfo", map, new ResponseObserver<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(LicenseInfoBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads a bank card from the image at file_path into a BankCardBean. Like the other two
     * recognition calls, it sends one path and reports failure only by toast.
     */
    @Override
    public void requestAliBankCard(String path, DataCallBack<BankCardBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("file_path", path);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliBankCard", map, new ResponseObserver<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BankCardBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Changes the settlement account. All eleven values pass with no null checks, and only
     * card_front is renamed, to bank_card_front_pic. A failure only toasts and does not reach the
     * callback.
     */
    @Override
    public void requestChangeStlInfo(String account_type, String card_front, String holder, String holder_mobile, String holder_id_card_no, String branch_province, String branch_city, String bank, String branch, String bank_card_no, String unionpay, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("account_type", account_type);
        map.put("bank_card_front_pic", card_front);
        map.put("holder", holder);
        map.put("holder_mobile", holder_mobile);
        map.put("holder_id_card_no", holder_id_card_no);
        map.put("branch_province", branch_province);
        map.put("branch_city", branch_city);
        map.put("bank", bank);
        map.put("branch", branch);
        map.put("bank_card_no", bank_card_no);
        map.put("unionpay", unionpay);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/changeStlInfo", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the current settlement info as a SettlementInfoBean. A failure only toasts.
     */
    @Override
    public void requestGetStlInfo(DataCallBack<SettlementInfoBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getStlInfo", null, new ResponseObserver<SettlementInfoBean>() {
            @Override
            public void onSuccessful(SettlementInfoBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SettlementInfoBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the logged-in store's profile with an empty map. The result type is
     * StoreDeatilsBean, and failure only toasts.
     */
    @Override
    public void requestStoreProfile(DataCallBack<StoreDeatilsBean> callBack) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getStoreProfile", map, new ResponseObserver<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreDeatilsBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Registers a sub-store for quick income. sub_name is sent as name and industry_code as
     * mcc_code, with door_pic unchanged. None of the three is null-checked.
     */
    @Override
    public void requestIncomeToQuickSub(String sub_name, String industry_code, String door_pic, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name", sub_name);
        map.put("mcc_code", industry_code);
        map.put("door_pic", door_pic);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/incomeToQuickSub", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Always asks for page 1 with limit 50, so a caller cannot reach later pages through this
     * method; requestMerchantStoreIndex takes the page from the caller. A failure only toasts.
     */
    @Override
    public void requestStoreIndex(DataCallBack<StoreListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", 1);
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/index", map, new ResponseObserver<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreListBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Moves a device to another store. The device number goes under no and the target store under
     * bind_store_no, posted to the DeviceUnify path rather than the Store one.
     */
    @Override
    public void requestChangeBindStore(String no, String store_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("no", no);
        map.put("bind_store_no", store_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/DeviceUnify/changeBindStore", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Switches the active store by store_no. The result is parsed as a LoginBean, so the caller
     * receives login-shaped data for the new store.
     */
    @Override
    public void requestChangeStore(String store_no, final DataCallBack<LoginBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("store_no", store_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/changeStore", map, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(LoginBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Marks one message by sending id under message_no. A failure only toasts.
     */
    @Override
    public void requestSaveNewStatus(String id, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("message_no", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/MessageCenter/saveNewStatus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Binds a store from a scanned QR link, sent under qrurl unchanged. A failure only toasts and
     * does not call back.
     */
    @Override
    public void requestqrurlBindStore(String url, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("qrurl", url);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/DeviceUnify/qrurlBindStore", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Checks the client version. oem_no is read from MyApplication's static getter at the moment
     * of each call, and app_type is always the fixed string Store.
     */
    @Override
    public void requestClientVersion(DataCallBack<VersionBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oem_no", MyApplication.getOem_no());
        map.put("app_type", "Store");
        RetrofitHelper.getInstance().request(MethodType.POST, "index/Index/clientVersion", map, new ResponseObserver<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(VersionBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends the same start_date and end_date keys as requestStoreReceived, but to the merchant
     * report path. As in the store version, a failure only toasts.
     */
    @Override
    public void requestMerchantReceived(String start_date, String end_date, final DataCallBack<StoreReceivedBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Report/merchantReceived", map, new ResponseObserver<StoreReceivedBean>() {
            @Override
            public void onSuccessful(StoreReceivedBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreReceivedBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the merchant's recharge configuration with an empty map. Both failure channels fire.
     */
    @Override
    public void requestMerchantRechargeConfig(final DataCallBack<RechargeConfigBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Store/getRechargeConfig", map, new ResponseObserver<RechargeConfigBean>() {
            @Override
            public void onSuccessful(RechargeConfigBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RechargeConfigBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Saves the recharge configuration. The whole list of RechargeConfigBean.DataBean is turned
     * into one JSON array string under list, so an empty list is sent as [].
     */
    @Override
    public void requestMerchantSaveRechargeConfig(List<RechargeConfigBean.DataBean> config, final DataCallBack<BaseResponseBean> callBack) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("list", gson.toJson(config));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Store/saveRechargeConfig", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Pages member recharges 50 at a time, with the caller's page number. Both failure channels
     * fire.
     */
    @Override
    public void requestMerchantRechargeList(int page, final DataCallBack<RechargeListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/MemberRecharge/index", map, new ResponseObserver<RechargeListBean>() {
            @Override
            public void onSuccessful(RechargeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RechargeListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * The merchant-side version of requestOrderFeeCount: an empty map posted to the merchant path,
     * with both failure channels.
     */
    @Override
    public void requestMerchantOrderFeeCount(final DataCallBack<OrderFeeBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/StoreOrder/orderFeeCount", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(OrderFeeBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Builds exactly the map of requestStoreOrderIndex, with the same fixed page size of 50 and
     * the same keys. Only the merchant path differs.
     */
    @Override
    public void requestMerchantOrderIndex(int page, String payStatus, String startTime, String endTime, String startMinute, String endMinute, final DataCallBack<OrderListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("pay_status", payStatus);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("start_minute", startMinute);
        map.put("end_minute", endMinute);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/StoreOrder/index", map, new ResponseObserver<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(OrderListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Pages the merchant's stores 50 at a time, with the page chosen by the caller, unlike
     * requestStoreIndex, which always asks for page 1.
     */
    @Override
    public void requestMerchantStoreIndex(int page, final DataCallBack<StoreListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Store/index", map, new ResponseObserver<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Pages members 50 at a time, filtered by mobile, which passes unchanged and may be null.
     */
    @Override
    public void requestMerchantMemberIndex(int page, String mobile, final DataCallBack<MemberListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("mobile", mobile);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Member/index", map, new ResponseObserver<MemberListBean>() {
            @Override
            public void onSuccessful(MemberListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MemberListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Deletes one member by member_no. Both failure channels fire.
     */
    @Override
    public void requestMerchantMemberDelete(String member_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("member_no", member_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Member/delete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Updates a member. The balance argument is sent under money. No value is null-checked, and
     * the key order does not matter because the map is a HashMap.
     */
    @Override
    public void requestMerchantMemberUpdate(String no, String name, String mobile, String balance, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("member_no", no);
        map.put("name", name);
        map.put("money", balance);
        map.put("mobile", mobile);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Member/update", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Looks up industry codes. The name argument is sent as mcc_type, and the result is an
     * EBankIndustryListBean.
     */
    @Override
    public void requestIndustryType(String name, DataCallBack<EBankIndustryListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mcc_type", name);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getMcc", map, new ResponseObserver<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(EBankIndustryListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Creates a purchase order. Unlike requestStoreOrderAdd, which receives goods_list as a
     * ready-made String, this method serializes the PurchaseBean list with Gson under goods_list,
     * so a null list is sent as the text null.
     */
    @Override
    public void requestStorePurchaseAdd(String purchaser, String order_fee, List<PurchaseBean> goodsList, DataCallBack<BaseResponseBean> callBack) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("purchaser", purchaser);
        map.put("order_fee", order_fee);
        map.put("goods_list", gson.toJson(goodsList));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StorePurchase/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Pages purchases 50 at a time. start_time and end_time are sent under start_date and
     * end_date.
     */
    @Override
    public void requestStorePurchaseIndex(int page, String start_time, String end_time, DataCallBack<PurchaseListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("start_date", start_time);
        map.put("end_date", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StorePurchase/index", map, new ResponseObserver<PurchaseListBean>() {
            @Override
            public void onSuccessful(PurchaseListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PurchaseListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Deletes one purchase by order_no. Both failure channels fire.
     */
    @Override
    public void requestStorePurchaseDelete(String order_no, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StorePurchase/delete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches one purchase by order_no into a PurchaseDetailsBean.
     */
    @Override
    public void requestStorePurchaseShow(String order_no, DataCallBack<PurchaseDetailsBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StorePurchase/show", map, new ResponseObserver<PurchaseDetailsBean>() {
            @Override
            public void onSuccessful(PurchaseDetailsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PurchaseDetailsBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches regions by an int code and an int level. Both are boxed into the map as Integer, so
     * neither can be null.
     */
    @Override
    public void requestGetRegion(int code, int level, DataCallBack<BankDeposiAddressListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("level", level);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Area/getRegion", map, new ResponseObserver<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BankDeposiAddressListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads the full KDB industry list from an open path with an empty map. Both failure channels
     * fire.
     */
    @Override
    public void requestKDBIndustryType(final DataCallBack<KDBAllIndustryListBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/KaiDianBao/findAnyBusiness", map, new ResponseObserver<KDBAllIndustryListBean>() {
            @Override
            public void onSuccessful(KDBAllIndustryListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(KDBAllIndustryListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads merchant industry codes from the YsIncomeProfile path with an empty map.
     */
    @Override
    public void requestGetMcc(final DataCallBack<MerchantIndustryNumberBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/YsIncomeProfile/getMcc", map, new ResponseObserver<MerchantIndustryNumberBean>() {
            @Override
            public void onSuccessful(MerchantIndustryNumberBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MerchantIndustryNumberBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Saves a store profile with more than seventy arguments. Most are null-checked to empty
     * strings, several are renamed on the way to server keys, and a redacted copy is logged before
     * posting to saveProfile. requestStoreIncomeProfile builds almost the same map. The arguments
     * are positional Strings with no type checks, so a caller that swaps two of them sends both
     * values under the wrong keys without any error.
     */
    @Override
    public void requestStoreSaveProfile(String agent_id, String store_no, int quick_income, String merchant_type, String merchant_name, String store_wx, String contact_name,
                                        String owner, String order_mobile,
                                        String owner_id_card_no, String owner_id_card_start, String owner_id_card_end,
                                        String shop_province, String shop_city, String shop_area, String shop_address, String lng, String lat,
                                        String license_no, String license_full_name, String license_address, String license_start, String license_end,
                                        String shop_mcc_code, String deposit_method, String shop_industry_id, String rate, String is_corporate, String company_id, String company_name,
                                        String company_deposit_bank_account_type, String company_deposit_bank, String company_owner,
                                        String company_owner_id_card_no, String company_owner_mobile, String company_deposit_bank_no,
                                        String door_pic, String inside_pic, String cashier_desk_pic, String license_pic, String settle_card_bank_pic,
                                        String owner_id_card_front_pic, String owner_id_card_back_pic, String owner_id_card_hand_pic, String other_owner_pic, String other_owner_id_card_front_pic, String other_owner_id_card_back_pic,
                                        String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic,
                                        String settlement_type, String register_capital,
                                        String bank_province_code, String bank_city_code, String bank_area_code, String bank_branch_code, int crp_profession, int crp_gender,
                                        String bank_contact_mobile, String email_address, String bank_name, String bank_card_backpic, String license_bank_branch, String settlement_bank_account_type,
                                        String bank_branch_province, String bank_branch_city, String bank_branch_area, String store_business_permit_pic, String payMethod, String pay_mcc_type, String qr_code,
                                        final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("agent_id", agent_id == null ? "" : agent_id);
        map.put("store_no", store_no == null ? "" : store_no);
        // quick_income is an int, boxed as Integer, so it needs no null check.
        map.put("quick_income", quick_income);
        map.put("merchant_type", merchant_type == null ? "" : merchant_type);
        map.put("merchant_name", merchant_name == null ? "" : merchant_name);
        // store_wx is sent as user_wx, and order_mobile, two lines below, as contact_mobile.
        map.put("user_wx", store_wx == null ? "" : store_wx);

        map.put("contact_name", contact_name == null ? "" : contact_name);
        map.put("legal_name", owner == null ? "" : owner);

        map.put("contact_mobile", order_mobile == null ? "" : order_mobile);
        map.put("legal_id_card_no", owner_id_card_no == null ? "" : owner_id_card_no);
        map.put("legal_id_card_start", owner_id_card_start == null ? "" : owner_id_card_start);
        map.put("legal_id_card_end", owner_id_card_end == null ? "" : owner_id_card_end);
        map.put("province", shop_province == null ? "" : shop_province);
        map.put("city", shop_city == null ? "" : shop_city);
        map.put("area", shop_area == null ? "" : shop_area);

        map.put("address", shop_address == null ? "" : shop_address);
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("license_no", license_no == null ? "" : license_no);

        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);

        map.put("license_end", license_end == null ? "" : license_end);
        // shop_mcc_code goes to shop_type, not to mcc_code, which is fixed further down.
        // pay_mcc_type is a third, separate value sent as mcc_cd.
        map.put("shop_type", shop_mcc_code == null ? "" : shop_mcc_code);
        // deposit_method is sent as settle_to and shop_industry_id as industry_id.
        map.put("settle_to", deposit_method == null ? "" : deposit_method);

        map.put("industry_id", shop_industry_id == null ? "" : shop_industry_id);
        map.put("rate", rate == null ? "" : rate);
        // These three values are not null-checked, so a null is_corporate, company_id or
        // company_name stays null in the map.
        map.put("legal_flag", is_corporate);  //是否法人结算
        map.put("unincorporated_id", company_id);
        map.put("unincorporated_name", company_name);

        // The company_* arguments become the account holder keys: account_type, branch, holder,
        // holder_id_card_no, holder_mobile and bank_card_no.
        map.put("account_type", company_deposit_bank_account_type == null ? "" : company_deposit_bank_account_type);
        map.put("branch", company_deposit_bank == null ? "" : company_deposit_bank);
        map.put("holder", company_owner == null ? "" : company_owner);
        map.put("holder_id_card_no", company_owner_id_card_no == null ? "" : company_owner_id_card_no);
        map.put("holder_mobile", company_owner_mobile == null ? "" : company_owner_mobile);
        map.put("bank_card_no", company_deposit_bank_no == null ? "" : company_deposit_bank_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        // settle_card_bank_pic is sent as bank_card_front_pic.
        map.put("bank_card_front_pic", settle_card_bank_pic == null ? "" : settle_card_bank_pic);
        map.put("legal_id_card_front_pic", owner_id_card_front_pic == null ? "" : owner_id_card_front_pic);
        map.put("legal_id_card_back_pic", owner_id_card_back_pic == null ? "" : owner_id_card_back_pic);
        map.put("legal_id_card_hand_pic", owner_id_card_hand_pic == null ? "" : owner_id_card_hand_pic);
        // The other_owner_* pictures are sent under the non_leg_* keys.
        map.put("non_leg_settle_auth_pic", other_owner_pic == null ? "" : other_owner_pic);
        map.put("non_leg_idcard_front_pic", other_owner_id_card_front_pic == null ? "" : other_owner_id_card_front_pic);
        map.put("non_leg_idcard_back_pic", other_owner_id_card_back_pic == null ? "" : other_owner_id_card_back_pic);
        map.put("terminal_type", terminal_type == null ? "" : terminal_type);
        map.put("collect_pic", collect_pic == null ? "" : collect_pic);
        map.put("collect_pic_two", collect_pic_two == null ? "" : collect_pic_two);
        map.put("merchant_register_pic", merchant_register_pic == null ? "" : merchant_register_pic);
        // mcc_code is always the fixed string 5812, whatever the arguments say.
        map.put("mcc_code", "5812");
        // The two int fields are boxed as Integer and sent unchecked.
        map.put("crp_profession", crp_profession);
        map.put("crp_gender", crp_gender);
        map.put("legal_mobile", bank_contact_mobile == null ? "" : bank_contact_mobile);///法人手机
        map.put("email", email_address == null ? "" : email_address);
        // license_bank_branch is sent as unionpay, and settlement_type, two lines below, as
        // settle_account_type.
        map.put("unionpay", license_bank_branch == null ? "" : license_bank_branch);
        map.put("bank_card_back_pic", bank_card_backpic == null ? "" : bank_card_backpic);
        map.put("settle_account_type", settlement_type == null ? "" : settlement_type);
        map.put("reg_capital", register_capital == null ? "" : register_capital);
        //开店宝 所需字段
        map.put("kdb_province_id", bank_province_code == null ? "" : bank_province_code);
        map.put("kdb_city_id", bank_city_code == null ? "" : bank_city_code);
        map.put("kdb_area_id", bank_area_code == null ? "" : bank_area_code);
        map.put("kdb_bank_code", bank_branch_code == null ? "" : bank_branch_code);
        map.put("bank", bank_name == null ? "" : bank_name);
        // settlement_bank_account_type is sent as bank_type, separate from the account_type key
        // that the company_* block fills.
        map.put("bank_type", settlement_bank_account_type == null ? "" : settlement_bank_account_type);
        map.put("branch_province", bank_branch_province == null ? "" : bank_branch_province);
        map.put("branch_city", bank_branch_city == null ? "" : bank_branch_city);
        map.put("open_acc_area", bank_branch_area == null ? "" : bank_branch_area);
        map.put("bank_account_permit_pic", store_business_permit_pic == null ? "" : store_business_permit_pic);
        map.put("channel_type", payMethod == null ? "" : payMethod);
        //支付MCC
        map.put("mcc_cd", pay_mcc_type == null ? "" : pay_mcc_type);
        map.put("qr_code_data", qr_code == null ? "" : qr_code);
        // The logged map is a copy with seven identity, bank and phone keys removed; the map that
        // is posted still holds all of them. This map has no password key, so the helper alone is
        // enough. Log.e writes the copy at error level under this tag on every save.
        Log.e("保存门店资料", new Gson().toJson(withoutSensitiveFields(map)));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/store/saveProfile", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Has the same arguments as requestStoreSaveProfile plus store_pwd. It builds the same map
     * with three differences: store_no is sent as merchant_id, the password is added, and the path
     * is YsIncomeProfile/incomeProfile. Any change to the field mapping in one of the two methods
     * probably needs the same change in the other.
     */
    @Override
    public void requestStoreIncomeProfile(String agent_id, String store_no, int quick_income, String merchant_type, String merchant_name, String store_wx, String contact_name,
                                          String owner, String order_mobile, String store_pwd,
                                          String owner_id_card_no, String owner_id_card_start, String owner_id_card_end,
                                          String shop_province, String shop_city, String shop_area, String shop_address, String lng, String lat,
                                          String license_no,
                                          String license_full_name,
                                          String license_address, String license_start, String license_end,
                                          String shop_mcc_code,
                                          String deposit_method, String shop_industry_id, String rate, String is_corporate, String company_id, String company_name,
                                          String company_deposit_bank_account_type, String company_deposit_bank, String company_owner,
                                          String company_owner_id_card_no, String company_owner_mobile, String company_deposit_bank_no,
                                          String door_pic, String inside_pic, String cashier_desk_pic, String license_pic, String settle_card_bank_pic,
                                          String owner_id_card_front_pic, String owner_id_card_back_pic, String owner_id_card_hand_pic, String other_owner_pic, String other_owner_id_card_front_pic, String other_owner_id_card_back_pic,
                                          String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic,
                                          String settlement_type, String register_capital,
                                          String bank_province_code, String bank_city_code, String bank_area_code, String bank_branch_code, int crp_profession, int crp_gender,
                                          String bank_contact_mobile, String email_address, String bank_name, String bank_card_backpic, String license_bank_branch, String settlement_bank_account_type,
                                          String bank_branch_province, String bank_branch_city, String bank_branch_area, String store_business_permit_pic, String payMethod, String pay_mcc_type, String qr_code,
                                          final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("agent_id", agent_id == null ? "" : agent_id);
        // store_no is sent under merchant_id here, not under store_no as in
        // requestStoreSaveProfile.
        map.put("merchant_id", store_no == null ? "" : store_no);
        map.put("quick_income", quick_income);
        map.put("merchant_type", merchant_type == null ? "" : merchant_type);
        map.put("merchant_name", merchant_name == null ? "" : merchant_name);
        map.put("user_wx", store_wx == null ? "" : store_wx);
        map.put("contact_name", contact_name == null ? "" : contact_name);
        map.put("legal_name", owner == null ? "" : owner);
        map.put("contact_mobile", order_mobile == null ? "" : order_mobile);
        // A null password is sent as an empty string, like the other checked fields.
        map.put("password", store_pwd == null ? "" : store_pwd);
        map.put("legal_id_card_no", owner_id_card_no == null ? "" : owner_id_card_no);
        map.put("legal_id_card_start", owner_id_card_start == null ? "" : owner_id_card_start);
        map.put("legal_id_card_end", owner_id_card_end == null ? "" : owner_id_card_end);
        map.put("province", shop_province == null ? "" : shop_province);
        map.put("city", shop_city == null ? "" : shop_city);
        map.put("area", shop_area == null ? "" : shop_area);
        map.put("address", shop_address == null ? "" : shop_address);
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("shop_type", shop_mcc_code == null ? "" : shop_mcc_code);
        map.put("settle_to", deposit_method == null ? "" : deposit_method);
        map.put("industry_id", shop_industry_id == null ? "" : shop_industry_id);
        map.put("rate", rate == null ? "" : rate);
        map.put("legal_flag", is_corporate);  //是否法人结算
        map.put("unincorporated_id", company_id);
        map.put("unincorporated_name", company_name);
        map.put("account_type", company_deposit_bank_account_type == null ? "" : company_deposit_bank_account_type);
        map.put("branch", company_deposit_bank == null ? "" : company_deposit_bank);
        map.put("holder", company_owner == null ? "" : company_owner);
        map.put("holder_id_card_no", company_owner_id_card_no == null ? "" : company_owner_id_card_no);
        map.put("holder_mobile", company_owner_mobile == null ? "" : company_owner_mobile);
        map.put("bank_card_no", company_deposit_bank_no == null ? "" : company_deposit_bank_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("bank_card_front_pic", settle_card_bank_pic == null ? "" : settle_card_bank_pic);
        map.put("legal_id_card_front_pic", owner_id_card_front_pic == null ? "" : owner_id_card_front_pic);
        map.put("legal_id_card_back_pic", owner_id_card_back_pic == null ? "" : owner_id_card_back_pic);
        map.put("legal_id_card_hand_pic", owner_id_card_hand_pic == null ? "" : owner_id_card_hand_pic);
        map.put("non_leg_settle_auth_pic", other_owner_pic == null ? "" : other_owner_pic);
        map.put("non_leg_idcard_front_pic", other_owner_id_card_front_pic == null ? "" : other_owner_id_card_front_pic);
        map.put("non_leg_idcard_back_pic", other_owner_id_card_back_pic == null ? "" : other_owner_id_card_back_pic);
        map.put("terminal_type", terminal_type == null ? "" : terminal_type);
        map.put("collect_pic", collect_pic == null ? "" : collect_pic);
        map.put("collect_pic_two", collect_pic_two == null ? "" : collect_pic_two);
        map.put("merchant_register_pic", merchant_register_pic == null ? "" : merchant_register_pic);
        // This is the same fixed mcc_code as in requestStoreSaveProfile, independent of
        // shop_mcc_code and pay_mcc_type.
        map.put("mcc_code", "5812");
        map.put("crp_profession", crp_profession);
        map.put("crp_gender", crp_gender);
        map.put("legal_mobile", bank_contact_mobile == null ? "" : bank_contact_mobile);///法人手机
        map.put("email", email_address == null ? "" : email_address);
        map.put("unionpay", license_bank_branch == null ? "" : license_bank_branch);
        map.put("bank_card_back_pic", bank_card_backpic == null ? "" : bank_card_backpic);
        map.put("settle_account_type", settlement_type == null ? "" : settlement_type);
        map.put("reg_capital", register_capital == null ? "" : register_capital);
        //开店宝 所需字段
        map.put("kdb_province_id", bank_province_code == null ? "" : bank_province_code);
        map.put("kdb_city_id", bank_city_code == null ? "" : bank_city_code);
        map.put("kdb_area_id", bank_area_code == null ? "" : bank_area_code);
        map.put("kdb_bank_code", bank_branch_code == null ? "" : bank_branch_code);
        map.put("bank", bank_name == null ? "" : bank_name);
        map.put("bank_type", settlement_bank_account_type == null ? "" : settlement_bank_account_type);
        map.put("branch_province", bank_branch_province == null ? "" : bank_branch_province);
        map.put("branch_city", bank_branch_city == null ? "" : bank_branch_city);
        map.put("open_acc_area", bank_branch_area == null ? "" : bank_branch_area);
        map.put("bank_account_permit_pic", store_business_permit_pic == null ? "" : store_business_permit_pic);
        map.put("channel_type", payMethod == null ? "" : payMethod);
        //支付MCC
        map.put("mcc_cd", pay_mcc_type == null ? "" : pay_mcc_type);
        map.put("qr_code_data", qr_code == null ? "" : qr_code);
        // The helper returns a fresh HashMap, so the removals here and inside it leave the posted
        // map whole.
        Map<String, Object> logMap = withoutSensitiveFields(map);
        // The helper's key list has no password entry, so this removal is what keeps it out of the
        // log. Dropping this line would print the password.
        logMap.remove("password"); // 日志中不输出密码
        // The log runs before the request, so it appears even when the request later fails.
        Log.e("新增门店 开店宝", new Gson().toJson(logMap));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/YsIncomeProfile/incomeProfile", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    // 日志中不输出身份证号、银行卡号和手机号
    private static Map<String, Object> withoutSensitiveFields(Map<String, Object> map) {
        // The HashMap copy constructor makes a shallow copy. Removing keys changes only the copy,
        // while the values themselves are shared and not cloned.
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        // Seven keys are removed. A key missing from the map is ignored by remove, so one list
        // serves both profile methods. For example, {bank_card_no=1, door_pic=p} becomes
        // {door_pic=p}. A new sensitive key must be added here, or it will appear in both logs.
        String[] keys = {"legal_id_card_no", "holder_id_card_no", "bank_card_no", "contact_mobile", "holder_mobile", "legal_mobile", "unincorporated_id"};
        for (String key : keys) {
            logMap.remove(key);
        }
        return logMap;
    }

    /**
     * Loads the industry list from an agent path, always page 1 with limit 50. A failure only
     * toasts.
     */
    @Override
    public void requestIndustryIndex(DataCallBack<IndustryListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", 1);
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Industry/index", map, new ResponseObserver<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IndustryListBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Searches banks by name. A null name is sent as an empty string, and both failure channels
     * fire.
     */
    @Override
    public void requestGetBank(String bankName, DataCallBack<BankListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("bank_name", bankName == null ? "" : bankName);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Bank/getBank", map, new ResponseObserver<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BankListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads bank branches. bankName is sent as bank_type and Code as city_code. Unlike
     * requestGetBank, neither value is null-checked.
     */
    @Override
    public void requesGetOpenBank(String bankName, String Code, DataCallBack<SubBranchListBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("bank_type", bankName);
        map.put("city_code", Code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Bank/getOpenBank", map, new ResponseObserver<SubBranchListBean>() {
            @Override
            public void onSuccessful(SubBranchListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SubBranchListBean data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Asks for a smart cashier result for an amount and a location. lat and lng are primitive
     * doubles, boxed as Double, so they can never be null, while order_fee passes as given. A
     * failure only toasts.
     */
    @Override
    public void smartCollection(String order_fee, double lat, double lng, DataCallBack<IntelligentCashierBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_fee", order_fee);
        map.put("lat", lat);
        map.put("lng", lng);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/smartCollection", map, new ResponseObserver<IntelligentCashierBean>() {
            @Override
            public void onSuccessful(IntelligentCashierBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IntelligentCashierBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches one store's details by id into a MerchantDetailsBean. A failure only toasts.
     */
    @Override
    public void requestStoreShow(String id, DataCallBack<MerchantDetailsBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/show", map, new ResponseObserver<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MerchantDetailsBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Looks up a WeChat merchant id for a store. ys_mer_no is sent as ys_merc_id, next to
     * store_no. A failure only toasts.
     */
    @Override
    public void requestGetWxMercId(String store_no, String ys_mer_no, DataCallBack<GetWxMercIdBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("store_no", store_no);
        map.put("ys_merc_id", ys_mer_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getWxMercId", map, new ResponseObserver<GetWxMercIdBean>() {
            @Override
            public void onSuccessful(GetWxMercIdBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(GetWxMercIdBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Asks the server to send a contract-signing SMS for store_no. The reply is a
     * SignContractBean. A failure only toasts and never reaches the callback.
     */
    @Override
    public void sendSignSms(String store_no, DataCallBack<SignContractBean> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("store_no", store_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/sendSignSms", map, new ResponseObserver<SignContractBean>() {
            @Override
            public void onSuccessful(SignContractBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SignContractBean data, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
