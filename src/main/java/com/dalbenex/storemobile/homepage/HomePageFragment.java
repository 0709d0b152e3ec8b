/*
 * Renders the store home dashboard and routes its menu taps. It shows the store name, mobile
 * number, channel label, review status and today's received amount. onCreateView, onResume, the
 * lazy-load check, pushed AliPushBean events and SwitchStoreEvent events all refresh the data
 * through model callbacks. The fetched UserInfoBean is kept in a field; its pay_channel_status and
 * quick_income values choose the status text and the tips dialogs, and they decide whether the
 * settlement and instant-settlement entries open or only show a toast. The intelligent-cashier
 * entry can switch to another store, save the new token and post SwitchStoreEvent, which this
 * fragment also receives and uses to reload.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.AliPushBean;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.IndexMessageBean;
import com.dalbenex.storemobile.bean.LoginBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.bean.StoreListBean;
import com.dalbenex.storemobile.bean.StoreReceivedBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.event.SwitchStoreEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.mine.ChooseLocationActivity;
import com.dalbenex.storemobile.mine.WeiXinAuthActivity;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.AMapManager;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.CommonDialog;
import com.dalbenex.storemobile.widget.CommonNoTitleDialog;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomePageFragment extends BaseFragment {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.ll_today_money)
    RelativeLayout llTodayMoney;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.ll_d0_code)
    LinearLayout llD0Code;
    @BindView(R.id.ll_d1_code)
    LinearLayout llD1Code;
    @BindView(R.id.ll_huabei_stages)
    LinearLayout llHuabeiStages;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_product_classify)
    LinearLayout llProductClassify;
    @BindView(R.id.ll_increase_auth)
    LinearLayout llIncreaseAuth;
    @BindView(R.id.ll_jiesuan_info)
    LinearLayout llJiesuanInfo;
    @BindView(R.id.ll_address_updata)
    LinearLayout llAddressUpdata;
    @BindView(R.id.ll_intelligent_cashier)
    LinearLayout ll_intelligent_cashier;
    @BindView(R.id.ll_registration_information)
    LinearLayout ll_registration_information;
    @BindView(R.id.tv_channel_type)
    TextView tv_channel_type;

    /**
     * Null until the first requestMine success; tips and several click cases return early while it
     * is null. The requestUserInfo callback replaces it on every success.
     */
    private UserInfoBean userInfoBean;
    /**
     * Set in onActivityCreated; tryLoadData also needs isVisibleToUser, so loading waits until the
     * view exists and the page is shown.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    /**
     * Created in initView; requestIncome, requestSaveNewStatus, requestChangeStore and the
     * store-list request all go through it, so initView must run before any of them.
     */
    IHomePageModel homePageModel;
    /**
     * start_time and end_time always hold the same formatted current date, so the income query
     * covers one day. onResume reformats both, so a page resumed after midnight asks for the new
     * day.
     */
    private String start_time;
    private String end_time;
    /**
     * One shared builder field; each dialog lambda reads the field when it runs, so dismiss() acts
     * on whichever builder was assigned last.
     */
    CommonNoTitleDialog.Builder dialogBuild;
    private CommonDialog.Builder dialogTitleBuild;
    /**
     * A new manager is created for each location request and destroyed in its own callback.
     */
    private AMapManager aMapManager;
    /**
     * Copied from the user info; 2 is shown as 智能版 and every other value as 标准版. It stays 0 until
     * user info first loads, and that affects the wx-auth and intelligent-cashier branches.
     */
    private int channel_type;
    /**
     * Store id from the user info, passed to the registration screen; 0 until user info has
     * loaded.
     */
    private int id;


    /**
     * ButterKnife binds first so that no callback touches unbound views. initView must come before
     * requestIncome because it creates homePageModel.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        initView();
        requestUserInfo();
        requestIncome();
        requestBankInfo();
        return view;
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text and dark navigation icons on a white navigation bar. The later
        // statusBarDarkFont call passes 0.2f as well and is applied after the first one.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Subscribe
    public void onAliPushBean(AliPushBean aliPushBean) {
        requestIncome();
    }

    @Subscribe
    public void onSwitchStoreEvent(SwitchStoreEvent event) {
        //切换门店刷新界面
        requestUserInfo();
        requestIncome();
        requestBankInfo();
        getCurrentLocationCity();
    }

    public void initView() {
        // start_time and end_time get the same value, which gives a today-to-today range.
        homePageModel = new HomePageModelImpl();
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
    }

    /**
     * 根据pay_channel_status和quick_income弹出对应的提示框
     */
    public void tips() {
        // The dialogs need the status values, so a tap before user info loads does nothing.
        if (userInfoBean == null) {
            return;
        }
        int pay_channel_status = userInfoBean.getData().getPay_channel_status();
        int quick_income = userInfoBean.getData().getQuick_income();
        // Status 4 is shown as rejected, and the dialog shows the server's reject_msg. When
        // quick_income is 2 the positive button loads the store profile so the rejected data can
        // be edited; otherwise the dialog only has confirm and cancel.
        if (pay_channel_status == 4) {
            if (quick_income == 2) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage(userInfoBean.getData().getReject_msg());
                dialogBuild.setPositiveButton("立即修改", view -> {
                    dialogBuild.dismiss();
                    ViewLoading.showProgress(mActivity);
                    // The profile is posted as a sticky StoreDataEvent before
                    // EBankStoreDataActivity starts, so the event is still held when that screen
                    // registers. If the profile data is null, nothing opens.
                    new HomePageModelImpl().requestStoreProfile(new DataCallBack<StoreDeatilsBean>() {
                        @Override
                        public void onSuccessful(StoreDeatilsBean data) {
                            if (data.getData() != null) {
                                EventBus.getDefault().postSticky(new StoreDataEvent(data.getData()));
                                Intent intent = new Intent(mActivity, EBankStoreDataActivity.class);
                                mActivity.startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailed(String code, String error) {

                        }
                    });

                });
                dialogBuild.setNegativeButton("取消", view -> {
                    dialogBuild.dismiss();

                });
                // Not cancelable, so only the two buttons close the dialog.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            } else {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage(userInfoBean.getData().getReject_msg());
                dialogBuild.setPositiveButton("确定", view -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setNegativeButton("取消", view -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        }

        // A separate check from the status-4 block, but the two statuses exclude each other, so at
        // most one dialog opens per tap. This path opens the submission screen with extra type "1"
        // and posts no sticky profile.
        if (pay_channel_status == 0 && quick_income == 2) {
            dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
            dialogBuild.setMessage("请提交商户资料");
            dialogBuild.setPositiveButton("立即前往", view -> {
                dialogBuild.dismiss();
                Intent intent = new Intent(mActivity, EBankStoreDataActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            });
            dialogBuild.setNegativeButton("取消", view -> {
                dialogBuild.dismiss();
            });
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        }

    }

    public void requestUserInfo() {
        // Stores the response as Gson JSON in SPManager, then fills the header. The mobile number
        // comes from SPManager, not from this response.
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                userInfoBean = data;
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(data));
                id = data.getData().getId();
                tvName.setText(data.getData().getName());
                tvMobile.setText(SPManager.getInstance().getUserMobile());
                int pay_channel_status = data.getData().getPay_channel_status();
                channel_type = data.getData().getChannel_type();
                if (channel_type == 2) {
                    tv_channel_type.setText("智能版");
                } else {
                    tv_channel_type.setText("标准版");
                }
                int quick_income = data.getData().getQuick_income();
                //0 未提交商户资料
                if (pay_channel_status == 0) {
                    if (quick_income == 2) {
                        tvStatus.setText("请提交商户资料，点击提交");
                    } else {
                        tvStatus.setText("请联系服务商提交商户资料");
                    }
                }
                if (pay_channel_status == 1) {
                    tvStatus.setText("已提交资料，请等待审核(1个工作日内)");
                }
                if (pay_channel_status == 2) {
                    tvStatus.setText("已提交资料，请等待审核(1个工作日内)");
                }

                if (pay_channel_status == 3) {
                    tvStatus.setText("已审核成功，可以正常收银");
                }
                if (pay_channel_status == 4) {
                    tvStatus.setText("审核未通过，点击查看");
                }
                if (pay_channel_status == 5) {
                    tvStatus.setText("已提交资料，请等待审核(1个工作日内)");
                }
            }

            @Override
            public void onFailed(String code, String error) {

            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint can arrive before the view exists; in that case tryLoadData skips,
        // and onActivityCreated loads later.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onActivityCreated runs after onCreateView, so homePageModel and the bound views are
        // ready when this flag allows loading.
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    public void tryLoadData() {
        // Needs both flags. For example, hint true before view creation: no load; then
        // onActivityCreated: load. A hint of false blocks loading until a later true.
        if (isViewCreated && isVisibleToUser) {
            requestIncome();
            requestUserInfo();
        }
    }

    @Override
    public void onResume() {
        // On first display, onCreateView, onActivityCreated and onResume can each send their own
        // requests. Each callback only overwrites fields and views, so repeated responses end in
        // the latest values.
        super.onResume();
        requestUserInfo();
        // The dates are reformatted before requestIncome so that the query uses today's date.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
        requestIncome();
    }

    private void requestIncome() {
        homePageModel.requestStoreReceived(start_time, end_time, new DataCallBack<StoreReceivedBean>() {
            @Override
            public void onSuccessful(StoreReceivedBean data) {
                // A null data body leaves the previous amount on screen. An empty fee string shows
                // "0".
                if (data.getData() != null) {
                    if (!TextUtils.isEmpty(data.getData().getPaid_order_fee())) {
                        // The fee string is divided by 100 before formatting; for example "12345"
                        // becomes 123.45 before it is passed to formatTwoDecimal.
                        String matchString = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getPaid_order_fee()) / 100);
                        tvOrderMoney.setText(matchString);
                    } else {
                        tvOrderMoney.setText("0");
                    }
                }
            }

            @Override
            public void onFailed(String code, String error) {

            }
        });
    }

    public void requestBankInfo() {
        // Uses the same requestMine call as requestUserInfo, but HomePageBankInfoCallBack, given
        // this fragment, handles the result.
        new MineModelImpl().requestMine(new HomePageBankInfoCallBack(this));
    }


    //请求首页消息，有新消息时弹框
    public void requestMessage() {
        new MineModelImpl().requestIndexMessage(1, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean data) {
                if (isDestroy()) return;
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    if (data.getData().getItemList().get(0).getIs_new() == 1) {
                        dialogTitleBuild = new CommonDialog.Builder(mActivity);
                        dialogTitleBuild.setTitle("新消息通知");
                        dialogTitleBuild.setMessage(data.getData().getItemList().get(0).getContent());
                        // Only "我知道了" marks the message as read; cancel just closes the dialog, so
                        // a message still flagged new shows again on the next request.
                        dialogTitleBuild.setPositiveButton("我知道了", view -> {
                            requestSaveNewStatus(data.getData().getItemList().get(0).getMessage_no());
                            dialogTitleBuild.dismiss();
                        });
                        dialogTitleBuild.setNegativeButton("取消", view -> {
                            dialogTitleBuild.dismiss();
                        });
                        dialogTitleBuild.setCancelable(false);
                        dialogTitleBuild.show();
                    }
                }
            }

            @Override
            public void onFailed(String code, String error) {

            }
        });
    }

    //已读的请求
    public void requestSaveNewStatus(String message_no) {
        // Both outcomes of the read-status request are ignored.
        homePageModel.requestSaveNewStatus(message_no, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {

            }

            @Override
            public void onFailed(String code, String error) {

            }
        });
    }


    public void getCurrentLocationCity() {
        // Asks for a single fix and destroys the manager inside the callback, whatever the result.
        aMapManager = new AMapManager();
        aMapManager.getOnceLocation(location -> {
            aMapManager.onDestroy();
            // Error code 0 is treated as success and the coordinates are uploaded; any other code
            // only shows a toast about location permission.
            if (location.getErrorCode() == 0) {
                requestUpLngLat(location.getLatitude(), location.getLongitude());
            } else {
                ToastUtil.showShort("定位失败，检查定位权限");
            }
        });
    }

    //上传经纬度
    public void requestUpLngLat(double lat, double lng) {
        // Each coordinate is concatenated into a string and passed to formatDecimal6. The third
        // argument joins them with longitude first, as "lng|lat", while the first two arguments
        // are latitude then longitude. The fourth argument is an empty string.
        String latString = NumberFormatUtils.formatDecimal6(lat + "");
        String lngString = NumberFormatUtils.formatDecimal6(lng + "");
        new MineModelImpl().requestUpLngLat(latString, lngString, lngString + "|" + latString, "", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {

            }

            @Override
            public void onFailed(String code, String error) {

            }
        });
    }


    @OnClick({R.id.ll_d0_code, R.id.ll_switch_store,R.id.ll_shop, R.id.ll_d1_code, R.id.ll_income, R.id.ll_today_money, R.id.ll_order, R.id.tv_status, R.id.ll_device, R.id.ll_address_updata, R.id.ll_product_classify, R.id.ll_increase_auth, R.id.ll_jiesuan_info, R.id.ll_wx_auth, R.id.ll_intelligent_cashier, R.id.ll_registration_information, R.id.ll_order_caigou, 2131231071})
    public void onViewClicked(View view) {
        // One handler serves every bound id; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.ll_switch_store:
                // The switch screen needs the current store_no, so the tap is ignored until user
                // info has loaded.
                if (userInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, SwitchStoreActivity.class);
                intent.putExtra("store_no", userInfoBean.getData().getStore_no());
                mActivity.startActivity(intent);
                break;
            case R.id.ll_order_caigou:
                Intent intentCaigou = new Intent(mActivity, PurchaseOrderActivity.class);
                mActivity.startActivity(intentCaigou);
                //采购单
                break;

            case R.id.ll_registration_information:
                Intent intentRegistra = new Intent(mActivity, RegistrationInformationActivity.class);
                // Sends the id field, which is 0 if user info has not loaded yet.
                intentRegistra.putExtra("id", id);
                mActivity.startActivity(intentRegistra);
                //登记信息
                break;

            case R.id.ll_d0_code:
                skipToActivity(D0CodeActivity.class);
                break;
            case R.id.ll_shop:
                skipToActivity(ProductListActivity.class);
                break;
            case R.id.ll_d1_code:
                skipToActivity(D1CodeActivity.class);
                break;
            case R.id.ll_income:
                skipToActivity(SubsidyListActivity.class);
                break;
            case R.id.ll_today_money:
                skipToActivity(OrderListActivity.class);
                break;
            case R.id.ll_order:
                skipToActivity(OrderListActivity.class);
                break;
            case R.id.tv_status:
                // The status text opens the same dialogs that tips() builds from the cached user
                // info.
                tips();
                break;
            case R.id.ll_wx_auth:
                // Only channel_type 1 opens WeiXinActivity. Type 2, and the 0 default before user
                // info loads, open WeiXinAuthActivity.
                if (channel_type == 1) {
                    skipToActivity(WeiXinActivity.class);
                } else {
                    skipToActivity(WeiXinAuthActivity.class);
                }

                break;
            case R.id.ll_product_classify:
                skipToActivity(ProductClassifyActivity.class);
                break;
            case R.id.ll_huabei_stages:
                skipToActivity(HuaBeiStagesActivity.class);
                break;
            case R.id.ll_device:
                skipToActivity(DeviceListActivity.class);
                break;
            case R.id.ll_address_updata:
                if (userInfoBean == null) {
                    return;
                }
                Intent intent1 = new Intent(mActivity, ChooseLocationActivity.class);
                intent1.putExtra("store_no", userInfoBean.getData().getStore_no());
                // Null lat or lng are sent as empty strings, so the location screen always gets
                // both extras.
                intent1.putExtra("lat", userInfoBean.getData().getLat() == null ? "" : userInfoBean.getData().getLat());
                intent1.putExtra("lng", userInfoBean.getData().getLng() != null ? userInfoBean.getData().getLng() : "");
                mActivity.startActivity(intent1);
                break;
            case R.id.ll_increase_auth:
                if (userInfoBean == null) {
                    return;
                }
                // quick_income 0 blocks the entry before the status is checked. After that, only
                // status 3 opens the screen; statuses 0, 1, 2, 4 and 5 show a toast, and any other
                // value does nothing.
                if (userInfoBean.getData().getQuick_income() == 0) {
                    ToastUtil.showShort("此商户暂不支持");
                    return;
                }
                int increaseStatus = userInfoBean.getData().getPay_channel_status();
                if (increaseStatus == 3) {
                    skipToActivity(IncreaseAuthActivity.class);

                }
                if (increaseStatus == 0) {
                    ToastUtil.showShort("请提交商户资料");
                }
                if (increaseStatus == 1 || increaseStatus == 2 || increaseStatus == 5) {
                    ToastUtil.showShort("已提交资料，请审核通过之后再申请秒到");
                }
                if (increaseStatus == 4) {
                    ToastUtil.showShort("审核未通过，不能申请秒到");
                }

                break;
            case R.id.ll_jiesuan_info:
                if (userInfoBean == null) {
                    return;
                }
                // Same gating as the instant-settlement entry: quick_income 0 blocks it, status 3
                // opens the settlement info, and other known statuses show their own toast.
                if (userInfoBean.getData().getQuick_income() == 0) {
                    ToastUtil.showShort("此商户暂不支持");
                    return;
                }
                int jiesuanStatus = userInfoBean.getData().getPay_channel_status();
                if (jiesuanStatus == 3) {
                    skipToActivity(SettlementInfoActivity.class);

                }
                if (jiesuanStatus == 0) {
                    ToastUtil.showShort("请提交商户资料");
                }
                if (jiesuanStatus == 1 || jiesuanStatus == 2 || jiesuanStatus == 5) {
                    ToastUtil.showShort("已提交资料，请审核通过之后再修改结算人信息");
                }
                if (jiesuanStatus == 4) {
                    ToastUtil.showShort("审核未通过，无法查看");
                }
                break;

            case R.id.ll_intelligent_cashier:
                // A store already on channel type 2 opens the cashier directly; any other type
                // asks for the store list first.
                if (channel_type == 2) {
                    Intent intentIntelligentCashier = new Intent(mActivity, IntelligentCashierActivity.class);
                    mActivity.startActivity(intentIntelligentCashier);
                } else {
                    //调用门店列表接口获取旗下所有门店，如果有智能版的就切换过去进入智能收银，没有就进入门店进件
                    homePageModel.requestStoreIndex(new DataCallBack<StoreListBean>() {
                        @Override
                        public void onSuccessful(StoreListBean data) {
                            List<StoreListBean.DataBean.ItemListBean> itemList = data.getData().getItemList();
                            // isGetOne stays true until the first store with type 2 is found, so
                            // only one switch request goes out. For example, types [1, 2, 2]
                            // switch only to the second store.
                            boolean isGetOne = true;
                            for (int i = 0; i < itemList.size(); i++) {
                                int channel_type1 = itemList.get(i).getChannel_type();
                                if (isGetOne && channel_type1 == 2) {
                                    requestChangeStore(itemList.get(i).getStore_no());
                                    isGetOne = false;
                                }

                            }
                            // Reached when no store has type 2, including an empty list. It opens
                            // onboarding with the agent id and channel_type as the string "2".
                            // Nothing happens if user info has not loaded.
                            if (isGetOne && userInfoBean != null) {
                                int agent_id = userInfoBean.getData().getAgent_id();
                                Intent intentIncoming = new Intent(getActivity(), IncomingUserTypeActivity.class);
                                intentIncoming.putExtra("agent_id", agent_id);
                                intentIncoming.putExtra("channel_type", "2");
                                startActivity(intentIncoming);
                            }

                        }

                        @Override
                        public void onFailed(String code, String error) {

                        }
                    });
                }
                break;
        }
    }


    public void requestChangeStore(String store_no) {
        // On success the new access token is saved before SwitchStoreEvent is posted. Default-mode
        // subscribers run at once on the posting thread, so this fragment starts its reload before
        // the cashier screen opens.
        homePageModel.requestChangeStore(store_no, new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data) {
                ToastUtil.showShort("切换成功");
                SPManager.getInstance().saveToken(data.getData().getAccess_token());
                EventBus.getDefault().post(new SwitchStoreEvent());

                Intent intentSwichCashier = new Intent(mActivity, IntelligentCashierActivity.class);
                mActivity.startActivity(intentSwichCashier);
            }

            // A failed switch shows nothing and leaves the current store and token unchanged.
            @Override
            public void onFailed(String code, String error) {

            }
        });
    }


}
