/*
 * Lists the store's devices page by page, with pull-to-refresh and load-more, a bottom picker that
 * filters by device type, and binding of a new device by scanning a code. All paths share three
 * pieces of state: page, type and beanList. refreshData resets page to 1 and clears the list, and
 * onLoadMore increments page. requestData sends page and type to the model and appends the results
 * to beanList, which the adapter displays. Choosing a type and a successful bind both end in
 * refreshData, so the list restarts from the first page.
 */
package com.dalbenex.storemobile.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.DeviceListBean;
import com.dalbenex.storemobile.dialog.CollectCodeDialog;
import com.dalbenex.storemobile.dialog.KdbCodeDialog;
import com.dalbenex.storemobile.homepage.adapter.DeviceListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.ll_device_type)
    LinearLayout llDeviceType;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private IHomePageModel homePageModel;
    private DeviceListAdapter listAdapter;
    private List<DeviceListBean.DataBean.ItemListBean> beanList;
    private SkeletonScreen skeletonScreen;
    /**
     * Current page, starting at 1. onLoadMore increments it before requesting, and onFailed steps
     * it back when a later page fails, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Type filter sent with every request. It stays empty until the picker sets one of "1", "3",
     * "4", "5" or "6".
     */
    private String type = "";
    private ArrayList<String> optionsItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The order of these five labels must match the index checks in onOptionsSelect and
        // showGsInfo; reordering them would send a different type code for a label.
        optionsItems.add("扫码盒");
        optionsItems.add("码牌");
        optionsItems.add("云音响");
        optionsItems.add("NFC标签卡");
        optionsItems.add("码牌音响");

        homePageModel = new HomePageModelImpl();
        // beanList is created here because initData hands it to the adapter, so initView must run
        // before initData.
        beanList = new ArrayList<>();
    }

    private void initData() {
        listAdapter = new DeviceListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_device_list)
                .show();
        // The listener gets an action code and a row position and looks the row up in beanList.
        // Only action 1 opens a dialog: type 8 rows get CollectCodeDialog, and types 3 and 6 get
        // KdbCodeDialog, each built from the row's qrurl and number. Other types or actions do
        // nothing.
        listAdapter.setOnCallBackListener((data, position) -> {
            DeviceListBean.DataBean.ItemListBean itemListBean = beanList.get(position);
            if (1 == data && itemListBean.getType() == 8) {
                CollectCodeDialog codeDialog = CollectCodeDialog.newInstance(itemListBean.getQrurl(), itemListBean.getNo());
                codeDialog.show(getSupportFragmentManager(), "dialog");
            }

            if (1 == data && (itemListBean.getType() == 3 || itemListBean.getType() == 6)) {
                KdbCodeDialog codeDialog = KdbCodeDialog.newInstance(itemListBean.getQrurl(), itemListBean.getNo());
                codeDialog.show(getSupportFragmentManager(), "dialog");
            }
        });
        // The first request goes out with page 1 and the empty type.
        requestData();

    }

    public void requestData() {
        homePageModel.requestDeviceUnifyIndex(page, type, new DataCallBack<DeviceListBean>() {

            @Override
            public void onSuccessful(DeviceListBean data) {
                // A non-empty page is appended, and the matching indicator is closed: the refresh
                // header for page 1, the load-more footer otherwise. A null or empty item list on
                // a later page marks the footer as having no more data; on page 1 it just ends the
                // refresh.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if(page!=1){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        refreshLayout.finishRefresh();
                    }
                }
                // Visibility follows the whole accumulated list, so an empty later page still
                // keeps earlier rows on screen with no-data hidden.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // Only a first-page reply hides the skeleton, since the skeleton was shown over
                // the first load.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // A failed first page removes the skeleton so the screen is not left shimmering.
                // On a later page, page is stepped back. Example: a failed load of page 3 leaves
                // page at 2, so the next pull-up asks for page 3 again.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                }
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestData();
        // Closes the footer after 1000 ms without waiting for the response; the callback may close
        // it sooner or mark it as having no more data.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Order matters: page is reset and the list cleared and notified before requestData. The
        // page-1 reply then replaces the old rows rather than being appended to them, and the
        // adapter never holds stale positions.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(1000);
    }


    private void showGsInfo() {
        OptionsPickerView pvGs = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Maps the picker index to a type code: 0 to "1", 1 to "3", 2 to "4", 3 to "5", 4
                // to "6". For example, picking index 2 sets type "4", shows optionsItems.get(2) in
                // tvDeviceName, and reloads from page 1 with that filter.
                if (options1 == 0) {
                    type = "1";
                } else if (options1 == 1) {
                    type = "3";
                } else if (options1 == 2) {
                    type = "4";
                } else if (options1 == 3) {
                    type = "5";
                } else if (options1 == 4) {
                    type = "6";
                }
                tvDeviceName.setText(optionsItems.get(options1));
                refreshData();
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .build();
        pvGs.setPicker(optionsItems);
        // Preselects the wheel on the label currently shown, so reopening the picker starts at the
        // last choice; if the text matches none of the five labels, no preselection is set.
        String deviceType = tvDeviceName.getText().toString();
        if ("扫码盒".equals(deviceType)) {
            pvGs.setSelectOptions(0);
        } else if ("码牌".equals(deviceType)) {
            pvGs.setSelectOptions(1);
        } else if ("云音响".equals(deviceType)) {
            pvGs.setSelectOptions(2);
        } else if ("NFC标签卡".equals(deviceType)) {
            pvGs.setSelectOptions(3);
        } else if ("码牌音响".equals(deviceType)) {
            pvGs.setSelectOptions(4);
        }

        // Applies only when the picker is built as a dialog. Its container is stretched full width
        // at the bottom, and the window gets the slide animation, zero padding, full width and
        // bottom gravity, so it opens as a bottom sheet.
        Dialog mDialog = pvGs.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvGs.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvGs.show();
    }


    @OnClick({R.id.ll_device_type, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_device_type:
                showGsInfo();
                break;
            case R.id.tv_commit:
                // Opens QRActivity as the capture screen, accepts every barcode format and allows
                // rotation; the scanned result comes back through onActivityResult.
                IntentIntegrator scanIntegrator = new IntentIntegrator(mActivity);
                scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                scanIntegrator.setOrientationLocked(false);// 设置是否允许旋转屏幕，默认不允许
                scanIntegrator.setCaptureActivity(QRActivity.class);// 设置自定义的扫码界面
                scanIntegrator.initiateScan();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the superclass. Null contents mean the scan was cancelled, shown as a toast;
        // otherwise the scanned text is sent to bind the device.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            if (scanResult.getContents() == null) {
                Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
            } else {
                String urlStr = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent).getContents();
                requestqrurlBindStore(urlStr);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }


    public void requestqrurlBindStore(String paramString) {
        // Sends the scanned text to the model; on success a toast is shown and the list reloads
        // from page 1 so the new device appears.
        homePageModel.requestqrurlBindStore(paramString, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("绑定成功");
                refreshData();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }
}
