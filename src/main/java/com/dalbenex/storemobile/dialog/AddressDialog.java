/*
 * A bottom sheet for picking a province, city and district in three steps. Each step is loaded
 * from the region service by requestGetRegion and shown in one RecyclerView through
 * AddressAdapter. The shared counter level (1 province, 2 city, 3 area) and the three name/code
 * pairs hold the choice. Picking an item stores it, clears the lower levels, advances level and
 * loads the children by the picked code. When level reaches 4, or a load returns no regions, the
 * listener gets all six values and the dialog closes. The header tabs go back to an earlier level
 * once its parent is chosen.
 */
package com.dalbenex.storemobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BankDeposiAddressListBean;
import com.dalbenex.storemobile.homepage.adapter.AddressAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;

import java.util.ArrayList;
import java.util.List;

public class AddressDialog extends DialogFragment {
    @BindView(R.id.tv_provience_name)
    TextView tvProvienceName;
    @BindView(R.id.view_provience)
    View viewProvience;
    @BindView(R.id.ll_provience)
    LinearLayout llProvience;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.view_city)
    View viewCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.view_area)
    View viewArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    private Dialog dialog;
    private OnCallBackListener onCallBackListener;
    private Activity mActivity;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    private AddressAdapter provienceAdapter;
    /**
     * Refilled in place and never reassigned; the adapter receives this same list reference when
     * it is built in setListener.
     */
    private List<BankDeposiAddressListBean.DataBean> addressList = new ArrayList<>();
    /**
     * 0 is the parent code sent for the first, top-level request.
     */
    int code = 0;
    /**
     * Step being shown: 1 province, 2 city, 3 area; 4 only briefly, as the signal that the choice
     * is complete.
     */
    int level = 1;
    /**
     * An empty string means nothing has been picked at that level; the tab clicks and the final
     * callback rely on this.
     */
    String provinceName = "";
    String provinceCode = "";
    String cityName = "";
    String cityCode = "";
    String areaName = "";
    String areaCode = "";
    private String bank_name = "";
    private String bank_type = "";
    /**
     * Kept so onDestroyView can release the bindings.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        View view = inflater.inflate(R.layout.dialog_address, null);
        unbinder = ButterKnife.bind(this, view);
        mActivity = getActivity();
        initView();
        initData();
        setListener();
        return view;
    }

    private void initData() {
        requestGetRegion(code, level);
    }

    private void setListener() {
        provienceAdapter = new AddressAdapter(addressList, 1);
        rv_address.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_address.setAdapter(provienceAdapter);
        provienceAdapter.setOnCallBackListener(new AddressAdapter.OnCallBackListener() {
            @Override
            public void onCallBack(String name, String chagecode) {
                // A new province makes any earlier city and area invalid, so both are cleared and
                // their labels reset to placeholders.
                if (level == 1) {
                    provinceName = name;
                    provinceCode = chagecode;
                    tvProvienceName.setText(provinceName);

                    cityName = "";
                    cityCode = "";
                    tvCityName.setText("市");

                    areaName = "";
                    areaCode = "";
                    tvAreaName.setText("区/县");


                } else if (level == 2) {
                    // A new city clears only the area below it; the province stays.
                    cityName = name;
                    cityCode = chagecode;
                    tvCityName.setText(cityName);

                    areaName = "";
                    areaCode = "";
                    tvAreaName.setText("区/县");

                } else if (level == 3) {
                    areaName = name;
                    areaCode = chagecode;
                    tvAreaName.setText(areaName);

                }
                // Example: picking a province at level 1 gives level 2 and loads that province's
                // cities; picking a district at level 3 gives level 4 and finishes.
                level++;
                if (level == 4) {
                    onCallBackListener.onCallBack(provinceName, provinceCode, cityName, cityCode, areaName, areaCode);
                    dismiss();
                } else {
                    // The picked code becomes the parent of the next request; a code that is not
                    // numeric makes Integer.valueOf throw NumberFormatException.
                    requestGetRegion(Integer.valueOf(chagecode), level);
                }
                //逻辑判断是否判断是哪个界面展示
                setDisplay(level);
                Log.e("address--name", name);
                Log.e("address--code", chagecode);
                Log.e("address--level", String.valueOf(level));
            }
        });
    }

    public static AddressDialog newInstance(String type) {
        Bundle bundle = new Bundle();
        AddressDialog dialog = new AddressDialog();
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initView() {
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * 逻辑判断是否判断是哪个界面展示
     *
     * @param level
     */
    public void setDisplay(int level) {
        // All indicators are hidden first, so at most one is visible afterward, and none for a
        // level outside 1 to 3.
        viewProvience.setVisibility(View.INVISIBLE);
        viewCity.setVisibility(View.INVISIBLE);
        viewArea.setVisibility(View.INVISIBLE);
        if (level == 1) {
            viewProvience.setVisibility(View.VISIBLE);
        }
        if (level == 2) {
            viewCity.setVisibility(View.VISIBLE);
        }
        if (level == 3) {
            viewArea.setVisibility(View.VISIBLE);
        }
    }

    public void requestGetRegion(int code, int level) {
        homePageModel.requestGetRegion(code, level, new DataCallBack<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean bean) {
                // A level with no children ends the choice early, for example a city without
                // districts. Fields for levels not reached stay empty in the callback, and the
                // list below is still cleared.
                if (bean.getData().size() == 0) {
                    onCallBackListener.onCallBack(provinceName, provinceCode, cityName, cityCode, areaName, areaCode);
                    dismiss();
                }
                Log.e("bean=", new Gson().toJson(bean));
                addressList.clear();
                addressList.addAll(bean.getData());
                provienceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Clearing on failure keeps the previous level's items from staying selectable
                // under the wrong step.
                addressList.clear();
                provienceAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initWindow() {
        //dialog默认居中显示,这里设置了居底显示,然后把宽设置成全屏
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //设置Dialog的横向占比（默认是控件自身的宽），纵向占比（默认是控件自身高度），重心（默认是居中）
        Window window = dialog.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //设置高度
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog; // 添加动画
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a repeated onDestroyView harmless, since unbind throws when called
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.ll_provience, R.id.ll_city, R.id.ll_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_provience:
                // The province tab is always allowed and reloads from code 0; the stored picks
                // stay until a new province is chosen.
                setDisplay(1);
                level = 1;
                requestGetRegion(0, level);
                break;
            case R.id.ll_city:
                // Cities can only load once a province code exists to use as their parent.
                if ("".equals(provinceName)) {
                    Toast.makeText(mActivity, "请选择省", Toast.LENGTH_SHORT).show();
                } else {
                    setDisplay(2);
                    level = 2;
                    // Reloads the current province's cities, so the user can pick another city
                    // without going back to provinces.
                    requestGetRegion(Integer.valueOf(provinceCode), level);
                }

                break;
            case R.id.ll_area:
                // Districts need a chosen city, checked by its name being non-empty.
                if ("".equals(cityName)) {
                    Toast.makeText(mActivity, "请选择市", Toast.LENGTH_SHORT).show();
                } else {
                    setDisplay(3);
                    level = 3;
                    requestGetRegion(Integer.valueOf(cityCode), level);
                }
                break;
        }
    }

    /**
     * Receives empty strings for any level the user did not reach.
     */
    public interface OnCallBackListener {
        void onCallBack(String provinceName, String provinceCode, String cityName, String cityCode, String areaName, String areaCode);
    }
}
