/*
 * Shows the store's transactions for a chosen start and end date-time, with the month, today and
 * yesterday totals above the list. initData sets the default range to today from 00:00 to 23:59,
 * shows a skeleton placeholder and starts both requests. requestData appends one page to beanList.
 * Pull-to-refresh and every new time choice go through refreshData, which returns to page 1 and
 * clears the list, while load-more only advances page. An AliPushBean event reloads just the
 * totals. Amounts arrive as strings in hundredths and are shown divided by 100.
 */
package com.dalbenex.storemobile.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.AliPushBean;
import com.dalbenex.storemobile.bean.OrderFeeBean;
import com.dalbenex.storemobile.bean.OrderListBean;
import com.dalbenex.storemobile.homepage.adapter.OrderListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.MaterialHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 交易流水
 */
public class OrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_yesterday_money)
    TextView tvYesterdayMoney;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_list_money)
    TextView tvListMoney;
    @BindView(R.id.tv_list_name)
    TextView tvListName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The date parts and the minute parts of the range are kept apart and sent to
     * requestStoreOrderIndex as four separate values.
     */
    private String start_time;
    private String end_time;
    private String start_minute;
    private String end_minute;

    private OrderListAdapter listAdapter;
    /**
     * The adapter holds this same list, so addAll or clear followed by notifyDataSetChanged is
     * what updates the rows.
     */
    private List<OrderListBean.DataBean.ItemListBean> beanList;
    /**
     * 1-based page number; onLoadMore increments it and refreshData resets it.
     */
    private int page = 1;
    private TimePickerView pvTime;
    private IHomePageModel homePageModel;
    /**
     * Reused for every picker; onViewClicked sets it from the tapped label so the wheels open on
     * that value.
     */
    private Calendar selectedDate;
    // 1 开始时间 2 结束时间
    private int timeType = 1;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();
        start_time = DateTimeUtil.format(new Date());
        // Keeps only the text before the first space of format11's output, the same split that
        // selectTime uses for the date part.
        end_time = DateTimeUtil.format11(new Date()).split(" ")[0];
        start_minute = "00:00";
        end_minute = "23:59";
        selectedDate = Calendar.getInstance();

        // Each label is the date, a space, then the minute part, which is the form onViewClicked
        // later passes to parse11.
        tvStartTime.setText(start_time + " " + start_minute);
        tvEndTime.setText(end_time + " " + end_minute);

        beanList = new ArrayList<>();
        listAdapter = new OrderListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // 骨架图
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)//设置骨架屏背景色资源id
                .shimmer(true)//是否显示动画
                .angle(20)//动画角度
                .frozen(false)//recyclerVIew是否可以滑动
                .duration(1000)//动画时间
                .count(20)//列表项个数
                .load(R.layout.item_skeleton_income_list)
                .show();
        // Totals and the first page are requested in parallel and fill separate views, so they can
        // arrive in either order.
        requestOrderFeeCount();
        requestData();
    }

    @Subscribe
    public void onAliPushBean(AliPushBean event) {
        requestOrderFeeCount();
    }

    private void requestOrderFeeCount() {
        homePageModel.requestOrderFeeCount(new DataCallBack<OrderFeeBean>() {

            @Override
            public void onSuccessful(OrderFeeBean bean) {
                // For example, a month_fee of "12345" becomes 123.45 before formatTwoDecimal. The
                // string must parse as a number, because parseDouble throws otherwise.
                String month_fee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getMonth_fee()) / 100);
                tvCurrentMonth.setText(month_fee);
                String today_fee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getToday_fee()) / 100);
                tvTodayMoney.setText(today_fee);
                String yesterday_fee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getYesterday_fee()) / 100);
                tvYesterdayMoney.setText(yesterday_fee);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }


    public void requestData() {
        homePageModel.requestStoreOrderIndex(page, "1", start_time, end_time, start_minute, end_minute, new DataCallBack<OrderListBean>() {

            @Override
            public void onSuccessful(OrderListBean bean) {
                // The range total is replaced on every page, including load-more pages.
                String list_order_fee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getList_order_fee()) / 100);
                tvListMoney.setText(list_order_fee);

                // A page with items is appended and closes the matching header or footer. An empty
                // later page marks the end of the data, and an empty first page just ends the
                // refresh.
                if (null != bean.getData().getItemList() && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // The empty-state view depends on the whole accumulated list, not on this page
                // alone.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // Only the first page hides the skeleton; by the time later pages arrive it is
                // already hidden.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    skeletonScreen.hide();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * 选择时间
     */
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so these bounds are 1 January 1900 and 31 December 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        // setType shows year, month, day, hour and minute wheels with no seconds, matching the
        // date and time parts that format11 is split into below.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // timeType, set by onViewClicked just before this picker opens, decides which end
                // of the range the chosen date replaces.
                if (timeType == 1) {
                    start_time = DateTimeUtil.format11(date).split(" ")[0];
                    start_minute = DateTimeUtil.format11(date).split(" ")[1];
                    tvStartTime.setText(start_time + " " + start_minute);
                } else {
                    end_time = DateTimeUtil.format11(date).split(" ")[0];
                    end_minute = DateTimeUtil.format11(date).split(" ")[1];
                    tvEndTime.setText(end_time + " " + end_minute);
                }
                // Once the user picks a time, the heading switches to the filtered amount.
                tvListName.setText("筛选金额(元)");
                // Every selection reloads page 1 and the totals with the new range.
                refreshData();
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//设置选中项的颜色
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The dialog exists because isDialog(true) is set. Its container is made full width and
        // anchored to the bottom, like a bottom sheet.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                // Widens the window to match the screen and pins it to the bottom edge.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvTime.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves forward before the request, so requestData fetches the next page and appends
        // it.
        page++;
        requestData();
        // Closes the footer after one second even if the response is slow; requestData also
        // finishes it when the data arrives.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        // Clearing before the fetch makes page 1's result replace the old rows instead of adding
        // to them.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Same one-second limit on the refresh header as load-more uses for the footer.
        refreshLayout.finishRefresh(1000);
        requestOrderFeeCount();
    }


    @OnClick({R.id.ll_end_time, R.id.ll_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_end_time:
                // Presets the picker from the end label's current text, then marks the choice as
                // the end time.
                selectedDate.setTime(DateTimeUtil.parse11(tvEndTime.getText().toString()));
                timeType = 2;
                selectTime();
                break;
            case R.id.ll_start_time:
                selectedDate.setTime(DateTimeUtil.parse11(tvStartTime.getText().toString()));
                timeType = 1;
                selectTime();
                break;
        }
    }
}
