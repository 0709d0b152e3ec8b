/*
 * Shows a dialog anchored to the bottom of the screen where the user picks a province, then a
 * city, then a head bank, then a branch, and passes all four names plus the branch's union-pay
 * number to a registered listener before closing. Each level has its own list and adapter. Tapping
 * an item stores its name, requests the next level through the home-page model and switches the
 * visible panel with setDisplay. Names given to newInstance fill the header texts and also drive a
 * chained preload that starts when the provinces arrive. requestGetBranchBankName reads the shared
 * name fields and will not query until province, city and bank are all set.
 */
package com.dalbenex.storemobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.dalbenex.storemobile.bean.BranchBrankListBean;
import com.dalbenex.storemobile.homepage.adapter.ChooseAreaListAdapter;
import com.dalbenex.storemobile.homepage.adapter.ChooseBranchListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be created through newInstance. initView reads all five names from getArguments(), and an
 * instance with no arguments would throw there.
 */
public class ChooseBankDialog extends DialogFragment {

    private Dialog dialog;
    private Activity mActivity;
    private IHomePageModel homePageModel = new HomePageModelImpl();

    /**
     * Backing lists for the four panels. Each request clears and refills its list in place, then
     * notifies the matching adapter. The lists themselves are never reassigned.
     */
    private List<AreaListBean.DataBean> provienceList = new ArrayList<>();
    private List<AreaListBean.DataBean> cityList = new ArrayList<>();
    private List<AreaListBean.DataBean> bankList = new ArrayList<>();
    private List<BranchBrankListBean.DataBean.RecordBean> branchBankList = new ArrayList<>();

    private ChooseAreaListAdapter provienceAdapter;
    private ChooseAreaListAdapter cityAdapter;
    private ChooseAreaListAdapter bankAdapter;
    private ChooseBranchListAdapter branchBankAdapter;

    /**
     * Set only when a preloaded list contains the preset name. Tapping an item never updates these
     * codes.
     */
    private int provienceCode;
    private int cityCode;
    /**
     * Current selection by name. The values start from the arguments and are overwritten by each
     * tap. requestGetBranchBankName uses provience, city and bank as its query filters.
     */
    private String provience;
    private String city;
    private String bank;
    private String branchBank;
    private String unionpay;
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
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.view_bank)
    View viewBank;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_branch_bank_name)
    TextView tvBranchBankName;
    @BindView(R.id.view_branch_bank)
    View viewBranchBank;
    @BindView(R.id.ll_branch_bank)
    LinearLayout llBranchBank;
    @BindView(R.id.recyclerView_provience)
    RecyclerView recyclerViewProvience;
    @BindView(R.id.recyclerView_city)
    RecyclerView recyclerViewCity;
    @BindView(R.id.recyclerView_bank)
    RecyclerView recyclerViewBank;
    @BindView(R.id.recyclerView_branchbank)
    RecyclerView recyclerViewBranchbank;
    @BindView(R.id.edit_bank_search)
    EditText editBankSearch;
    @BindView(R.id.view_bank_cancel)
    View viewBankCancel;
    @BindView(R.id.tv_bank_search)
    TextView tvBankSearch;
    @BindView(R.id.ll_root_bank)
    LinearLayout llRootBank;
    @BindView(R.id.edit_branch_bank_search)
    EditText editBranchBankSearch;
    @BindView(R.id.view_branch_bank_cancel)
    View viewBranchBankCancel;
    @BindView(R.id.tv_branch_bank_search)
    TextView tvBranchBankSearch;
    @BindView(R.id.ll_root_branchbank)
    LinearLayout llRootBranchbank;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is set up before inflating. requestWindowFeature must be called before any
        // content is added to the dialog, so this call cannot move after the view is returned.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_select_bank, null);
        ButterKnife.bind(this, view);
        // Captured before initView, which uses it as the context for the four layout managers.
        mActivity = getActivity();
        initView();
        return view;
    }

    /**
     * These keys must match the ones initView reads, including the spelling "provience". Any value
     * may be null; initView skips empty names when filling the header texts.
     */
    public static ChooseBankDialog newInstance(String province, String city, String bank, String branchBankName,String unionPayNo) {

        Bundle args = new Bundle();
        ChooseBankDialog chooseBankDialog = new ChooseBankDialog();
        args.putString("provience", province);
        args.putString("city", city);
        args.putString("bank", bank);
        args.putString("branchBank", branchBankName);
        args.putString("unionpay", unionPayNo);
        chooseBankDialog.setArguments(args);
        return chooseBankDialog;
    }

    private OnCallBackListener onCallBackListener;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Called once, when a branch is tapped. The dialog dismisses itself right after.
     */
    public interface OnCallBackListener {
        void onCallBack(String provience, String city, String bank, String branchBankName, String unionPayNo);
    }

    private void initView() {
        provience = getArguments().getString("provience");
        city = getArguments().getString("city");
        bank = getArguments().getString("bank");
        branchBank = getArguments().getString("branchBank");
        unionpay = getArguments().getString("unionpay");

        // The second constructor argument is passed to the adapter unchanged. The bank panel
        // reuses the area adapter with AreaListBean items.
        provienceAdapter = new ChooseAreaListAdapter(provienceList, 1);
        cityAdapter = new ChooseAreaListAdapter(cityList, 2);
        bankAdapter = new ChooseAreaListAdapter(bankList, 4);
        branchBankAdapter = new ChooseBranchListAdapter(branchBankList);

        recyclerViewProvience.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewProvience.setAdapter(provienceAdapter);

        recyclerViewCity.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewCity.setAdapter(cityAdapter);

        recyclerViewBank.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewBank.setAdapter(bankAdapter);

        recyclerViewBranchbank.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewBranchbank.setAdapter(branchBankAdapter);

        //省回调
        provienceAdapter.setOnCallBackListener(new ChooseAreaListAdapter.OnCallBackListener() {
            @Override
            public void onCallBack(String name, int code) {
                // Clearing city makes requestGetBranchBankName stop at its city check until a new
                // city is tapped. The bank and the city header text stay unchanged.
                provience = name;
                city = null;
                tvProvienceName.setText(name);
                requestGetCity(code);
                setDisplay(2);
            }
        });

        //市回调
        cityAdapter.setOnCallBackListener(new ChooseAreaListAdapter.OnCallBackListener() {
            @Override
            public void onCallBack(String name, int code) {
                city = name;
                tvCityName.setText(name);
                // The current bank name is used as the keyword. It is null when no bank was passed
                // in or chosen.
                requestGetBank(bank);
                setDisplay(3);
            }
        });

        //银行回调
        bankAdapter.setOnCallBackListener(new ChooseAreaListAdapter.OnCallBackListener() {
            @Override
            public void onCallBack(String name, int code) {
                bank = name;
                tvBankName.setText(name);
                // The branch query reuses whatever is already typed in the branch search box and
                // still passes through the province, city and bank checks.
                requestGetBranchBankName(editBranchBankSearch.getText().toString());
                setDisplay(4);
            }
        });

        //支行回调
        branchBankAdapter.setOnCallBackListener(new ChooseBranchListAdapter.OnCallBackListener() {
            @Override
            public void onCallBack(String name, String unionPayNo) {
                branchBank = name;
                tvBranchBankName.setText(name);
                // The union-pay number reported is the tapped item's, not the one passed to
                // newInstance. dismiss() runs even when no listener is registered.
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack(provience, city, bank, branchBank, unionPayNo);
                }
                dismiss();
            }
        });

        // Only non-empty preset names replace the header texts. A null or "" value leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(provience)) {
            tvProvienceName.setText(provience);
        }
        if (!TextUtils.isEmpty(city)) {
            tvCityName.setText(city);
        }
        if (!TextUtils.isEmpty(bank)) {
            tvBankName.setText(bank);
        }
        if (!TextUtils.isEmpty(branchBank)) {
            tvBranchBankName.setText(branchBank);
        }

        editBankSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The cancel view is shown only while the box has text. Clearing the box through
                // the cancel view fires this again with length 0 and hides it.
                if (charSequence.length() > 0) {
                    viewBankCancel.setVisibility(View.VISIBLE);
                } else {
                    viewBankCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editBankSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query and is consumed. Any other action
                // returns false, so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = editBankSearch.getText().toString();
                    requestGetBank(content);
                    return true;
                }
                return false;
            }
        });

        editBranchBankSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    viewBranchBankCancel.setVisibility(View.VISIBLE);
                } else {
                    viewBranchBankCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editBranchBankSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = editBranchBankSearch.getText().toString();
                    requestGetBranchBankName(content);
                    return true;
                }
                return false;
            }
        });
        // Provinces are loaded last, so the preload chain starts only after every adapter and
        // listener is in place.
        requestGetProvince();
    }

    /**
     * Hides every underline and panel, then shows the pair for the given position: 1 province, 2
     * city, 3 bank search, 4 branch search. For example, setDisplay(3) leaves only viewBank and
     * llRootBank visible. A value outside 1 to 4 leaves every panel hidden.
     */
    public void setDisplay(int position) {
        viewProvience.setVisibility(View.INVISIBLE);
        viewCity.setVisibility(View.INVISIBLE);
        viewBank.setVisibility(View.INVISIBLE);
        viewBranchBank.setVisibility(View.INVISIBLE);

        recyclerViewProvience.setVisibility(View.GONE);
        recyclerViewCity.setVisibility(View.GONE);
        llRootBank.setVisibility(View.GONE);
        llRootBranchbank.setVisibility(View.GONE);

        if (position == 1) {
            viewProvience.setVisibility(View.VISIBLE);
            recyclerViewProvience.setVisibility(View.VISIBLE);
        }

        if (position == 2) {
            viewCity.setVisibility(View.VISIBLE);
            recyclerViewCity.setVisibility(View.VISIBLE);
        }

        if (position == 3) {
            viewBank.setVisibility(View.VISIBLE);
            llRootBank.setVisibility(View.VISIBLE);
        }

        if (position == 4) {
            viewBranchBank.setVisibility(View.VISIBLE);
            llRootBranchbank.setVisibility(View.VISIBLE);
        }
    }


    public void requestGetProvince() {
        homePageModel.requestGetProvince(new DataCallBack<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean result) {
                // On success the list is replaced completely. On failure nothing changes, so the
                // earlier list stays on screen.
                provienceList.clear();
                provienceList.addAll(result.getData());
                provienceAdapter.notifyDataSetChanged();

                // With a preset name, the first province whose name matches it exactly supplies
                // the code for the city request. If no province matches, the preload chain stops
                // here.
                if (!TextUtils.isEmpty(provience)) {
                    for (AreaListBean.DataBean dataBean : provienceList) {
                        if (provience.equals(dataBean.getProvince_name())) {
                            provienceCode = dataBean.getProvince_code();
                            requestGetCity(dataBean.getProvince_code());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    public void requestGetCity(int province_code) {
        homePageModel.requestGetCity(province_code, new DataCallBack<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean result) {
                cityList.clear();
                cityList.addAll(result.getData());
                cityAdapter.notifyDataSetChanged();
                // In the same way, a preset city that matches exactly continues the chain by
                // requesting banks with the current bank name. No match ends the chain.
                if (!TextUtils.isEmpty(city)) {
                    for (AreaListBean.DataBean dataBean : cityList) {
                        if (city.equals(dataBean.getCity_name())) {
                            cityCode = dataBean.getCity_code();
                            requestGetBank(bank);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    public void requestGetBank(String keyword) {
        homePageModel.requestGetBankName(keyword, new DataCallBack<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean result) {
                bankList.clear();
                bankList.addAll(result.getData());
                bankAdapter.notifyDataSetChanged();
                // A non-empty bank name, whether preset or tapped, is enough to request branches
                // with an empty keyword. The name is not checked against the returned list.
                if (!TextUtils.isEmpty(bank)) {
                    requestGetBranchBankName("");
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    public void requestGetBranchBankName(String keyword) {

        // Each guard shows a short toast and returns without sending a request. The checks run in
        // the order province, city, bank, so only the first missing level is reported.
        if (TextUtils.isEmpty(provience)) {
            ToastUtil.showShort("请选择省");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtil.showShort("请选择市");
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            ToastUtil.showShort("请选择总行");
            return;
        }

        // The literal 1 and the keyword are sent together with the three current names. The
        // preload path sends an empty keyword.
        homePageModel.requestGetBranchBankName(1, keyword, bank, provience, city, new DataCallBack<BranchBrankListBean>() {
            @Override
            public void onSuccessful(BranchBrankListBean result) {
                // An empty record list shows a toast and still clears the panel, so branches from
                // an earlier query do not remain.
                if (result.getData().getRecord().size() == 0) {
                    ToastUtil.showShort("暂无数据");
                }
                branchBankList.clear();
                branchBankList.addAll(result.getData().getRecord());
                branchBankAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A failed branch query empties its list. A failed province, city or bank query
                // leaves its list as it was.
                branchBankList.clear();
                branchBankAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside the dialog or pressing back closes it without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = getDialog().getWindow();
        // Zero decor padding, MATCH_PARENT width and BOTTOM gravity together stretch the dialog
        // edge to edge along the bottom of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(params);
        // A ColorDrawable created with no color is fully transparent. It replaces the default
        // dialog frame, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_provience, R.id.ll_city, R.id.ll_bank, R.id.ll_branch_bank, R.id.view_bank_cancel, R.id.tv_bank_search, R.id.view_branch_bank_cancel, R.id.tv_branch_bank_search})
    public void onViewClicked(View view) {
        // The header rows only switch panels and do not reload data. The cancel views clear their
        // box, and the text watcher then hides the cancel view. The search buttons run the same
        // query as the keyboard's search action.
        switch (view.getId()) {
            case R.id.ll_provience:
                setDisplay(1);
                break;
            case R.id.ll_city:
                setDisplay(2);
                break;
            case R.id.ll_bank:
                setDisplay(3);
                break;
            case R.id.ll_branch_bank:
                setDisplay(4);
                break;
            case R.id.view_bank_cancel:
                editBankSearch.setText("");
                break;
            case R.id.tv_bank_search:
                requestGetBank(editBankSearch.getText().toString());
                break;
            case R.id.view_branch_bank_cancel:
                editBranchBankSearch.setText("");
                break;
            case R.id.tv_branch_bank_search:
                requestGetBranchBankName(editBranchBankSearch.getText().toString());
                break;
        }
    }
}
