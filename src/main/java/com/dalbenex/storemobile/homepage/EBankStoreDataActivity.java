/*
 * Hosts a four-step store data form. It works out a mode from the launching intent and from a
 * sticky StoreDataEvent, passes the same type, merchant_id and quick_income to four fragments, and
 * shows them in a pager under a tab strip. The user moves between steps by tapping a tab, or the
 * screen moves when a StoreNextEvent carrying a page index arrives. The sticky event is read once
 * in initView and removed in onDestroy, so each opening of this screen consumes the data it
 * carries.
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

public class EBankStoreDataActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private Adapter_ViewPager_Fragment adapter_viewPager;
    /**
     * Tab titles. Their order must match the fragment order in initView, because the adapter and
     * the tab strip both index by position.
     */
    private List<String> mDataList;
    /**
     * Kept only so onDestroy can remove exactly the sticky event this screen read.
     */
    private StoreDataEvent dataEvent;
    private StoreDeatilsBean.DataBean storeBean;

    /**
     * type ends up as "1", "2" or "3" when one of the rules in initView sets it. Otherwise it
     * keeps whatever the intent supplied, which may be null.
     */
    private String type, merchant_id;
    private int quick_income;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it. initView then relies on those bound views.
        setContentView(R.layout.activity_store_ebank);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
    }


    public void initView() {
        type = getIntent().getStringExtra("type");
        quick_income = getIntent().getIntExtra("quick_income", 0);
        merchant_id = getIntent().getStringExtra("merchant_id");
        // A non-empty merchant_id forces type "1" and picks the first title. An empty or missing
        // id keeps the intent's type and the other title.
        if (!TextUtils.isEmpty(merchant_id)) {
            type = "1";
            titleBar.setTitle("新增分店");
        } else {
            titleBar.setTitle("门店资料");
        }
        // The sticky event is read after the intent, so its merchant_type wins over both the
        // intent's type and the merchant_id rule. For example, intent type "1" with bean
        // merchant_type 1 ends as type "2".
        dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (dataEvent != null) {
            storeBean = dataEvent.getDataBean();
        }
        if (storeBean != null) {
            // Only merchant_type 0 also replaces quick_income from the bean. Types 1 and 3 keep
            // the intent's quick_income. Any other value, such as 2, leaves type unchanged.
            if (storeBean.getMerchant_type() == 0) {
                type = "1";
                quick_income = storeBean.getQuick_income();
            } else if (storeBean.getMerchant_type() == 1) {
                type = "2";
            } else if (storeBean.getMerchant_type() == 3) {
                type = "3";
            }
        }
        mDataList = new ArrayList<>();
        mDataList.add("基本信息");
        mDataList.add("联系人信息");
        mDataList.add("银行信息");
        mDataList.add("上传资料");
        // Each fragment gets its own Bundle with the same three values, so every step sees the
        // same mode and merchant.
        List<BaseFragment> fragmentList = new ArrayList<>();
        EBankStoreBasicFragment storeBasicFragment = new EBankStoreBasicFragment();
        Bundle args1 = new Bundle();
        args1.putString("type", type);
        args1.putString("merchant_id", merchant_id);
        args1.putInt("quick_income", quick_income);
        storeBasicFragment.setArguments(args1);
        fragmentList.add(storeBasicFragment);
        EBankStoreContactsFragment storeContactsFragment = new EBankStoreContactsFragment();
        Bundle args2 = new Bundle();
        args2.putString("type", type);
        args2.putString("merchant_id", merchant_id);
        args2.putInt("quick_income", quick_income);
        storeContactsFragment.setArguments(args2);
        fragmentList.add(storeContactsFragment);
        EBankStoreBankFragment bankFragment = new EBankStoreBankFragment();
        Bundle args3 = new Bundle();
        args3.putString("type", type);
        args3.putString("merchant_id", merchant_id);
        args3.putInt("quick_income", quick_income);
        bankFragment.setArguments(args3);
        fragmentList.add(bankFragment);
        EBankStoreUpDataFragment upDataFragment = new EBankStoreUpDataFragment();
        Bundle args4 = new Bundle();
        args4.putString("type", type);
        args4.putString("merchant_id", merchant_id);
        args4.putInt("quick_income", quick_income);
        upDataFragment.setArguments(args4);
        fragmentList.add(upDataFragment);

        // Positions 0 to 3 in the adapter are the basic, contacts, bank and upload steps. Both the
        // tab taps and StoreNextEvent.getNextStep refer to pages by these indexes.
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragmentList, mDataList);
        viewPager.setAdapter(adapter_viewPager);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles across the full width. With getTitleWeight returning 1.0
        // for every index, each of the four tabs gets a quarter of the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mDataList is already filled by the time this adapter is attached, so the null
                // guard only matters if the adapter is queried earlier.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_2));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap moves the pager directly. ViewPagerHelper.bind then updates
                        // the indicator to match.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 60dp width set below, whatever the
                // title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                float titleWeight = 1.0f;
                return titleWeight;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection changes to the indicator, so the underline
        // follows page changes from any source.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit of 4 covers all three pages other than the current one, so no step fragment is
        // destroyed while the user moves between steps.
        viewPager.setOffscreenPageLimit(4);
    }


    /**
     * With the default EventBus thread mode, this runs on the thread that posted the event, and it
     * moves the pager to the index in the event.
     */
    @Subscribe
    public void onStoreNextEvent(StoreNextEvent event) {
        int nextStep = event.getNextStep();
        viewPager.setCurrentItem(nextStep);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dataEvent is null when no sticky event was present, and then there is nothing to remove.
        if (dataEvent != null) {
            EventBus.getDefault().removeStickyEvent(dataEvent);
        }
    }
}
