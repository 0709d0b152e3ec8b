/*
 * Shows a full-width dialog at the bottom of the screen for picking a province, then a city, then
 * an area from three lists loaded through the home-page model, and reports the three names to a
 * listener once an area is tapped. newInstance stores the starting names as arguments, and
 * onCreateView sets up the window, binds the views and calls initView, which wires the three
 * adapters and starts the province request. When a province or city request succeeds, the code
 * looks up the stored name in the new list and, on a match, requests the next level, so a preset
 * triple refills all three lists. The name fields are shared by the tap callbacks and the request
 * callbacks, and setDisplay picks which list is visible.
 */
package com.dalbenex.storemobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.AreaListBean;
import com.dalbenex.storemobile.homepage.adapter.ChooseAreaListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityDialog extends DialogFragment {

    private Activity mActivity;
    /**
     * Set through setOnCallBackListener; the area tap callback skips the report when it is null.
     */
    private OnCallBackListener onCallBackListener;

    @BindView(R.id.view_provience)
    View viewProvience;
    @BindView(R.id.ll_provience)
    LinearLayout llProvience;
    @BindView(R.id.view_city)
    View viewCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.view_area)
    View viewArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_provience_name)
    TextView tvProvienceName;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.recyclerView_provience)
    RecyclerView recyclerViewProvience;
    @BindView(R.id.recyclerView_city)
    RecyclerView recyclerViewCity;
    @BindView(R.id.recyclerView_area)
    RecyclerView recyclerViewArea;

    private Dialog dialog;
    /**
     * Current selection. It is seeded from the arguments and overwritten by taps, and the request
     * callbacks read it to decide whether to chain to the next level.
     */
    private String provience, city, area;
    private ChooseAreaListAdapter provienceAdapter;
    private ChooseAreaListAdapter cityAdapter;
    private ChooseAreaListAdapter areaAdapter;

    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * These lists are handed to the adapters by reference, so each request clears and refills the
     * same list and notifies, rather than assigning a new list.
     */
    private List<AreaListBean.DataBean> provienceList = new ArrayList<>();
    private List<AreaListBean.DataBean> cityList = new ArrayList<>();
    private List<AreaListBean.DataBean> areaList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window is set up before inflating because requestWindowFeature is accepted only
        // before the dialog's content is set.
        initWindow();
        View contentView = inflater.inflate(R.layout.dialog_select_city, null);
        ButterKnife.bind(this, contentView);
        mActivity = getActivity();
        initView();

        return contentView;
    }

    /**
     * Any name may be null or empty; initView then leaves that label as the layout has it, and the
     * chained lookups stop at that level.
     */
    public static ChooseCityDialog newInstance(String provience, String city, String area) {
        Bundle args = new Bundle();
        ChooseCityDialog fragment = new ChooseCityDialog();
        args.putString("provience", provience);
        args.putString("city", city);
        args.putString("area",area);
        fragment.setArguments(args);
        return fragment;
    }


    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        // Reads the arguments that newInstance put in, so the dialog must be created through
        // newInstance or this dereferences null.
        provience = getArguments().getString("provience");
        city = getArguments().getString("city");
        area = getArguments().getString("area");

        provienceAdapter = new ChooseAreaListAdapter(provienceList, 1);
        cityAdapter = new ChooseAreaListAdapter(cityList, 2);
        areaAdapter = new ChooseAreaListAdapter(areaList, 3);
        recyclerViewProvience.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewProvience.setAdapter(provienceAdapter);
        recyclerViewCity.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewCity.setAdapter(cityAdapter);
        recyclerViewArea.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewArea.setAdapter(areaAdapter);
        // Picking a province resets city, area and the area list so no children of the previous
        // province remain. Because city is now null, the city response will not chain on to an
        // area request. It then switches to the city list.
        provienceAdapter.setOnCallBackListener((name,id)->{
            provience = name;
            tvProvienceName.setText(name);
            city = null;
            area = null;
            tvCityName.setText("");
            tvAreaName.setText("");
            areaList.clear();
            areaAdapter.notifyDataSetChanged();
            requestGetCity(id);
            setDisplay(2);
        });
        // Loads the tapped city's areas into the area list and switches to it.
        cityAdapter.setOnCallBackListener((name,id)->{
            city = name;
            tvCityName.setText(name);
            requestGetArea(id);
            setDisplay(3);
        });
        // Final step: reports all three current names, including any still holding argument
        // values, then closes the dialog.
        areaAdapter.setOnCallBackListener((name,id)->{
            area = name;
            tvAreaName.setText(name);
            if (onCallBackListener!=null){
                onCallBackListener.onCallBack(provience,city,area);
            }
            dismiss();
        });

        // Labels are filled only for non-empty arguments.
        if (!TextUtils.isEmpty(provience)){
            tvProvienceName.setText(provience);
        }
        if (!TextUtils.isEmpty(city)){
            tvCityName.setText(city);
        }
        if (!TextUtils.isEmpty(area)){
            tvAreaName.setText(area);
        }
        // Only provinces are requested here; city and area lists arrive through the chained
        // requests in the success callbacks.
        requestGetProvince();

    }

    /**
     * 设置当前展示的地区以及展示的RecyclerView
     *
     * @param tag
     */
    public void setDisplay(int tag) {
        // Hides all three markers and lists, then shows the pair for tag 1, 2 or 3. Any other tag
        // leaves everything hidden. initView never calls this, so the first state comes from the
        // layout.
        viewProvience.setVisibility(View.INVISIBLE);
        viewCity.setVisibility(View.INVISIBLE);
        viewArea.setVisibility(View.INVISIBLE);
        recyclerViewProvience.setVisibility(View.GONE);
        recyclerViewCity.setVisibility(View.GONE);
        recyclerViewArea.setVisibility(View.GONE);
        if (tag == 1) {
            viewProvience.setVisibility(View.VISIBLE);
            recyclerViewProvience.setVisibility(View.VISIBLE);
        }
        if (tag == 2) {
            viewCity.setVisibility(View.VISIBLE);
            recyclerViewCity.setVisibility(View.VISIBLE);
        }
        if (tag == 3) {
            viewArea.setVisibility(View.VISIBLE);
            recyclerViewArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取全国所有省
     */
    public void requestGetProvince(){
        // The response replaces provienceList in place.
        homePageModel.requestGetProvince(new DataCallBack<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean areaListBean) {
                provienceList.clear();
                provienceList.addAll(areaListBean.getData());
                provienceAdapter.notifyDataSetChanged();
                // Matching is by name, and the first match wins. For example, arguments
                // "P","C","A": this finds P and requests its cities, and that response finds C and
                // requests its areas. With no match, the city list keeps its old content.
                if (!TextUtils.isEmpty(provience)){
                    for (AreaListBean.DataBean dataBean : provienceList) {
                        if (provience.equals(dataBean.getProvince_name())){
                            requestGetCity(dataBean.getProvince_code());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorDetail, String code) {

            }
        });
    }

    /**
     * 根据省ID获得所有的市
     */
    public void requestGetCity(int provinceCode){
        // Uses the city field as it is when the response arrives, so a province tap made before
        // the response (which nulls city) stops the chain.
        homePageModel.requestGetCity(provinceCode, new DataCallBack<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean areaListBean) {
                cityList.clear();
                cityList.addAll(areaListBean.getData());
                cityAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(city)){
                    for (AreaListBean.DataBean dataBean : cityList) {
                        if (city.equals(dataBean.getCity_name())){
                            requestGetArea(dataBean.getCity_code());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorDetail, String code) {

            }
        });
    }

    /**
     * 根据市ID获得所有的区
     */
    public void requestGetArea(int cityCode){
        // Last level: the area list is replaced, and no name lookup or further request follows.
        homePageModel.requestGetArea(cityCode, new DataCallBack<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean areaListBean) {
                areaList.clear();
                areaList.addAll(areaListBean.getData());
                areaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorDetail, String code) {

            }
        });
    }

    private void initWindow() {
        // Full width, wrap-content height and bottom gravity make a sheet along the bottom edge.
        // The ColorDrawable with no colour replaces the default window background with a
        // transparent one.
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // getAttributes returns the same object lp refers to, so this animation style is applied
        // by the setAttributes call below.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_provience, R.id.ll_city, R.id.ll_area})
    public void onViewClicked(View view) {
        // The header rows only switch which list is visible; they start no requests.
        switch (view.getId()) {
            case R.id.ll_provience:
                setDisplay(1);
                break;
            case R.id.ll_city:
                setDisplay(2);
                break;
            case R.id.ll_area:
                setDisplay(3);
                break;
        }
    }

    /**
     * Receives the three names at the moment an area is tapped; the area name is always the tapped
     * one.
     */
    public interface OnCallBackListener {
        void onCallBack(String provience,String city,String area);
    }



}
