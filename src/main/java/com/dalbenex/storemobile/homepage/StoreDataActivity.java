/*
 * Hosts a four-page store-data form. It reads launch extras and an optional sticky StoreDataEvent
 * to settle a type code and a few values, then builds four fragments, each with its own argument
 * Bundle, and shows them in a pager tied to a tab strip. Pages change when a tab is tapped or when
 * a StoreNextEvent arrives over EventBus carrying a page index. The sticky event is read once in
 * initView and removed in onDestroy, so it only feeds the screen that read it.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.Adapter_ViewPager_Fragment;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.event.StoreDataEvent;
import com.dalbenex.storemobile.event.StoreNextEvent;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.NoScrollViewPager;
import com.dalbenex.storemobile.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc:门店资料 门店信息
 */
public class StoreDataActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these views; they are null before that call.
     */
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Holds the four fragments, matched by index with the titles in mDataList.
     */
    private Adapter_ViewPager_Fragment adapter_viewPager;
    /**
     * Tab titles. Their order must match the fragment order in listData, because tapping the tab
     * at index i selects page i.
     */
    private List<String> mDataList;
    /**
     * Kept so that onDestroy removes exactly the instance that was read at start.
     */
    private StoreDataEvent dataEvent;
    private StoreDeatilsBean.DataBean storeBean;
    /**
     * Launch values passed on to the fragments. initView may overwrite type and channel_type, and
     * each stays null when its extra is absent.
     */
    private String type, isShow, channel_type, merchant_id,qr_code_data;
    //代理商id
    private int agent_id;
    /**
     * Defaults to 0 when the extra is missing, and is replaced by the store bean's value when
     * merchant_type is 0.
     */
    private int quick_income;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_data);
        // Binding must come before initView, which calls setTitle on titleBar and sets the adapter
        // on viewPager.
        ButterKnife.bind(this);
        registerEventBus();
        initView();
    }

    public void initView() {
        type = getIntent().getStringExtra("type");
        agent_id = getIntent().getIntExtra("agent_id", 0);

        isShow = getIntent().getStringExtra("isShow");
        channel_type = getIntent().getStringExtra("channel_type");
        quick_income = getIntent().getIntExtra("quick_income", 0);
        merchant_id = getIntent().getStringExtra("merchant_id");
        qr_code_data = getIntent().getStringExtra("qr_code_data");

        // A non-empty merchant_id switches the screen to adding a branch. type becomes "1"
        // whatever the extra said, and the title changes.
        if (!TextUtils.isEmpty(merchant_id)) {
            type = "1";
            titleBar.setTitle("新增分店");
        } else {
            titleBar.setTitle("门店资料");
        }
        // getStickyEvent returns null when no StoreDataEvent is held as sticky. storeBean then
        // stays null and the intent values remain in force.
        dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (dataEvent != null) {
            storeBean = dataEvent.getDataBean();
        }

        // The bean's merchant_type overrides type from the intent or the merchant_id branch. 0
        // maps to "1" and also takes quick_income and channel_type from the bean, 1 maps to "2",
        // and 3 maps to "3". Any other value, such as 2, leaves type unchanged.
        if (storeBean != null) {
            if (storeBean.getMerchant_type() == 0) {
                type = "1";
                quick_income = storeBean.getQuick_income();
                channel_type = String.valueOf(storeBean.getChannel_type());
            } else if (storeBean.getMerchant_type() == 1) {
                type = "2";
            } else if (storeBean.getMerchant_type() == 3) {
                type = "3";
            }
        }

        mDataList = new ArrayList<>();
        mDataList.add("基本信息");
        mDataList.add("公司信息");
        mDataList.add("门店信息");
        mDataList.add("上传资料");

        // All four fragments carry type, merchant_id and quick_income. Only the basic page also
        // gets agent_id, and only the upload page gets isShow, qr_code_data and channel_type.
        List<BaseFragment> listData = new ArrayList<>();
        StoreBasicFragment storeBasicFragment = new StoreBasicFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type", type);
        bundle5.putString("merchant_id", merchant_id);
        bundle5.putInt("quick_income", quick_income);
        bundle5.putInt("agent_id", agent_id);
        storeBasicFragment.setArguments(bundle5);
        listData.add(storeBasicFragment);

        StoreCompanyFragment storeCompanyFragment = new StoreCompanyFragment();
        Bundle bundle6 = new Bundle();
        bundle6.putString("type", type);
        bundle6.putString("merchant_id", merchant_id);
        bundle6.putInt("quick_income", quick_income);
        storeCompanyFragment.setArguments(bundle6);
        listData.add(storeCompanyFragment);

        StoreInfoFragment storeInfoFragment = new StoreInfoFragment();
        Bundle bundle7 = new Bundle();
        bundle7.putString("type", type);
        bundle7.putString("merchant_id", merchant_id);
        bundle7.putInt("quick_income", quick_income);
        storeInfoFragment.setArguments(bundle7);
        listData.add(storeInfoFragment);

        StoreUpDataFragment storeUpDataFragment = new StoreUpDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("isShow", isShow);
        bundle.putString("merchant_id", merchant_id);
        bundle.putString("qr_code_data",qr_code_data);
        bundle.putInt("quick_income", quick_income);
        bundle.putString("channel_type", channel_type);
        storeUpDataFragment.setArguments(bundle);
        listData.add(storeUpDataFragment);

        // Fragments and titles are paired by position, so adding a page means inserting into both
        // lists at the same index.
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), listData, mDataList);
        viewPager.setAdapter(adapter_viewPager);

        // Runs after mDataList is filled, because the navigator adapter reads its size and
        // entries.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode with every title weight at 1.0 splits the strip width evenly across the four
        // tabs instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_2));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position, which equals the page position because both
                        // lists share the same order.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 60dp width set below, not at the
                // tab or text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and offset in step with the pager's page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit of 4 keeps every other page of the four within the off-screen range, so no
        // page's view is torn down while another is shown.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Called when a StoreNextEvent is posted; it jumps to the page index the event carries. Only 0
     * to 3 name one of the four pages.
     */
    @Subscribe
    public void onStoreNextEvent(StoreNextEvent event) {
        viewPager.setCurrentItem(event.getNextStep());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event stops a later launch of this screen from picking up the same
        // store data. Nothing is removed if no event was read.
        if (dataEvent != null) {
            EventBus.getDefault().removeStickyEvent(dataEvent);
        }
    }
}
