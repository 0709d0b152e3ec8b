/*
 * Hosts a four-step store information flow: four fragments sit in a NoScrollViewPager under a
 * MagicIndicator tab strip with one title per page. onCreate binds views, registers for EventBus
 * and then runs initView. initView settles a type code and quick_income from the launch intent and
 * any sticky StoreDataEvent, then hands identical arguments to every fragment. A received
 * StoreNextEvent moves the pager to the step it names, and onDestroy removes the sticky event this
 * screen read.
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

public class PayToStoreDataActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    /**
     * Sticky event read in initView; kept so that onDestroy can remove exactly that instance.
     */
    private StoreDataEvent dataEvent;
    /**
     * Type code passed to every fragment as a string; it starts from the intent and may be
     * overridden twice in initView.
     */
    private String type;
    private String merchant_id;
    private int quick_income;
    private StoreDeatilsBean.DataBean storeBean;
    private List<String> mDataList;
    private Adapter_ViewPager_Fragment adapter_viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_payto);
        // Binding must come before initView, which writes to titleBar and uses viewPager.
        ButterKnife.bind(this);
        registerEventBus();
        initView();
    }

    public void initView() {
        type = getIntent().getStringExtra("type");
        // Defaults to 0 when the extra is missing; a store bean of merchant_type 0 can replace it
        // below.
        quick_income = getIntent().getIntExtra("quick_income", 0);
        merchant_id = getIntent().getStringExtra("merchant_id");
        //如果有id就是新增分店
        if (!TextUtils.isEmpty(merchant_id)) {
            // A non-empty merchant_id forces type "1" and selects the first title. Otherwise the
            // second title is used and type keeps the intent's value, which may be null.
            type = "1";
            titleBar.setTitle("新增分店");
        } else {
            titleBar.setTitle("门店资料");
        }

        // getStickyEvent only reads the event and leaves it stored, so it stays available until
        // onDestroy removes it.
        dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (dataEvent != null) {
            storeBean = dataEvent.getDataBean();
        }

        // A store bean overrides the type chosen above: merchant_type 0 gives "1" and also takes
        // quick_income from the bean, 1 gives "2", 3 gives "3", and any other value leaves type
        // unchanged. For example, a present merchant_id together with merchant_type 1 ends with
        // type "2".
        if (storeBean != null) {
            if (storeBean.getMerchant_type() == 0) {
                type = "1";
                quick_income = storeBean.getQuick_income();
            } else if (storeBean.getMerchant_type() == 1) {
                type = "2";
            } else if (storeBean.getMerchant_type() == 3) {
                type = "3";
            }
        }
        // Titles are in page order: index i here names fragment i below, and both the adapter and
        // the indicator rely on that match.
        mDataList = new ArrayList<>();
        mDataList.add("基本信息");
        mDataList.add("联系人信息");
        mDataList.add("银行信息");
        mDataList.add("上传资料");

        // Each fragment receives its own Bundle carrying the same three keys and values, so all
        // four steps see one type, merchant_id and quick_income.
        List<BaseFragment> fragment_list = new ArrayList<>();
        PayToStoreBasicFragment pay1 = new PayToStoreBasicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("merchant_id", merchant_id);
        bundle.putInt("quick_income", quick_income);
        pay1.setArguments(bundle);
        fragment_list.add(pay1);
        PayToStoreContactsFragment pay2 = new PayToStoreContactsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", type);
        bundle2.putString("merchant_id", merchant_id);
        bundle2.putInt("quick_income", quick_income);
        pay2.setArguments(bundle2);
        fragment_list.add(pay2);
        PayToStoreBankFragment pay3 = new PayToStoreBankFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", type);
        bundle3.putString("merchant_id", merchant_id);
        bundle3.putInt("quick_income", quick_income);
        pay3.setArguments(bundle3);
        fragment_list.add(pay3);
        PayToStoreUpDataFragment pay4 = new PayToStoreUpDataFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", type);
        bundle4.putString("merchant_id", merchant_id);
        bundle4.putInt("quick_income", quick_income);
        pay4.setArguments(bundle4);
        fragment_list.add(pay4);

        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragment_list, mDataList);
        viewPager.setAdapter(adapter_viewPager);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode together with a title weight of 1.0 for every index splits the strip width
        // evenly among the four titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check covers a call before initView has filled the list; after that the
                // count is 4.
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
                        // Tapping a title jumps straight to its page; index is the captured
                        // position of that title.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 60dp width set below rather than
                // at the title's width.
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
        // Keeps the indicator's selected title and underline position in step with the pager's
        // scrolling.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit of 4 is above the three neighbours any of the four pages can have, so no step's
        // fragment view is torn down while the user moves between steps.
        viewPager.setOffscreenPageLimit(4);
    }

    @Subscribe
    public void onStoreNextEvent(StoreNextEvent event) {
        // The event's step is used directly as a page index; valid pages are 0 to 3.
        viewPager.setCurrentItem(event.getNextStep());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dataEvent is null when no sticky event existed at launch. removeStickyEvent given an
        // instance removes it only if that same event is still the stored one.
        if (dataEvent != null) {
            EventBus.getDefault().removeStickyEvent(dataEvent);
        }
    }
}
