/*
 * Shows a merchant's orders for a chosen date-time window, together with month, today and
 * yesterday fee totals and a total for the listed orders. initData seeds the window to the current
 * day and fires the summary and first-page requests. After that, SmartRefreshLayout callbacks and
 * the time picker drive paging through the shared page counter and beanList. beanList is the same
 * list the adapter renders, so requestData appends into it, refreshData empties it, and
 * notifyDataSetChanged publishes each change. An AliPushBean event arriving over EventBus reloads
 * only the fee summary.
 */
package com.dalbenex.storemobile.merchant;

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

import androidx.annotation.NonNull;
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

public class MerchantOrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_yesterday_money)
    TextView tvYesterdayMoney;
    @BindView(R.id.tv_list_money)
    TextView tvListMoney;
    @BindView(R.id.tv_list_name)
    TextView tvListName;

    /**
     * The same instance is handed to OrderListAdapter, so every add or clear here changes what the
     * list shows after the next notifyDataSetChanged.
     */
    private List<OrderListBean.DataBean.ItemListBean> beanList;
    private OrderListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;
    private IHomePageModel homePageModel;
    /**
     * Date parts of the window. Each is combined with its matching minute field when the request
     * is made and when the labels are set.
     */
    private String start_time, end_time;
    /**
     * Time-of-day parts of the window, defaulting to 00:00 and 23:59 so the first query covers the
     * whole day.
     */
    private String start_minute, end_minute;
    /**
     * One-based page index. onLoadMore raises it before requesting, refreshData resets it to 1,
     * and a failed later page lowers it again.
     */
    private int page = 1;
    private TimePickerView pvTime;
    /**
     * Reused across picker openings; onViewClicked loads it from the tapped label so the picker
     * opens on the value already shown.
     */
    private Calendar selectedDate;
    /**
     * 1 means the picker edits the start of the window; any other value edits the end. It must be
     * set before selectTime, because the listener reads it when the user confirms.
     */
    private int timeType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_order_list);
        ButterKnife.bind(this);
        // Registering here lets onAliPushBean receive push events for the life of the activity.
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

    /**
     * homePageModel is created before either request, since both callbacks go through it.
     */
    public void initData() {
        homePageModel = new HomePageModelImpl();
        start_time = DateTimeUtil.format(new Date());
        // The end date is the text of format11 before its first space, while the start date comes
        // from DateTimeUtil.format, a different formatter.
        end_time = DateTimeUtil.format11(new Date()).split(" ")[0];
        start_minute = "00:00";
        end_minute = "23:59";
        selectedDate = Calendar.getInstance();
        tvStartTime.setText(start_time + " " + start_minute);
        tvEndTime.setText(end_time + " " + end_minute);

        beanList = new ArrayList<>();
        listAdapter = new OrderListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Bound after the adapter is attached. It shows 20 shimmering rows from
        // item_skeleton_income_list until the first page either succeeds or fails.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_income_list)
                .show();
        requestMerchantOrderFeeCount();
        requestData();
    }

    /**
     * A push event refreshes only the fee totals; the order list and paging stay as they are.
     */
    @Subscribe
    public void onAliPushBean(AliPushBean aliPushBean) {
        requestMerchantOrderFeeCount();
    }


    private void requestMerchantOrderFeeCount() {
        homePageModel.requestMerchantOrderFeeCount(new DataCallBack<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean msg) {
                // Fees arrive as numeric strings scaled by 100, so "12345" becomes 123.45 before
                // formatTwoDecimal. A null or non-numeric value makes Double.parseDouble throw
                // inside the callback.
                String monthFee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(msg.getData().getMonth_fee()) / 100);
                tvCurrentMonth.setText(monthFee);
                String todayFee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(msg.getData().getToday_fee()) / 100);
                tvTodayMoney.setText(todayFee);
                String yesterdayFee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(msg.getData().getYesterday_fee()) / 100);
                tvYesterdayMoney.setText(yesterdayFee);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    public void requestData() {
        // Sends the current page and the four window parts. The list-total label is updated from
        // every response, including empty ones.
        homePageModel.requestMerchantOrderIndex(page, "1", start_time, end_time, start_minute, end_minute, new DataCallBack<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean msg) {
                String listFee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(msg.getData().getList_order_fee()) / 100);
                tvListMoney.setText(listFee);
                if (msg.getData().getItemList() != null && msg.getData().getItemList().size() > 0) {
                    // Results are appended; the list is cleared only in refreshData, so later
                    // pages pile up below page 1.
                    beanList.addAll(msg.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the footer as having no more data. An empty page 1
                    // just ends the refresh and leaves the no-data view to show.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                // Checks the whole accumulated list rather than this response, so an empty later
                // page does not hide rows already loaded.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();
                // The skeleton covers only the first load; later pages load below real rows.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    // Undoes the increment from onLoadMore so the next pull asks for the same page
                    // again, e.g. page 2 becomes 3, fails, and returns to 2.
                    page--;
                }
            }
        });
    }

    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the picker's range runs from 1 January 1900 to 31
        // December 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType == 1) {
                    // format11 output is split at its space into a date part and a time part,
                    // which become the date and minute fields of whichever side timeType selects.
                    start_time = DateTimeUtil.format11(date).split(" ")[0];
                    start_minute = DateTimeUtil.format11(date).split(" ")[1];
                    tvStartTime.setText(start_time + " " + start_minute);
                } else {
                    end_time = DateTimeUtil.format11(date).split(" ")[0];
                    end_minute = DateTimeUtil.format11(date).split(" ")[1];
                    tvEndTime.setText(end_time + " " + end_minute);
                }
                tvListName.setText("筛选金额(元)");
                // Any confirmed change restarts from page 1 with an empty list and also reloads
                // the fee totals.
                refreshData();
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();

        // Turns the dialog into a full-width panel pinned to the bottom with a slide animation.
        // Both the dialog and its window are null-checked before use.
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
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvTime.show();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData();
        // Closes the footer animation after 1000 ms whatever the request's outcome; requestData
        // may close it earlier.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        // The list is cleared before requesting so page 1 replaces the old rows rather than being
        // appended to them.
        beanList.clear();
        requestData();
        // Ends the header animation after 1000 ms regardless of the response.
        refreshLayout.finishRefresh(1000);
        requestMerchantOrderFeeCount();
    }

    @OnClick({R.id.ll_end_time, R.id.ll_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_end_time:
                // The label text is parsed back with parse11 so the picker starts at the value
                // currently shown for that side.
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
