/*
 * Walks the user through a fixed five-step chain inside a bottom-anchored dialog: province, city
 * and district, then head bank and branch bank. Every step reuses one RecyclerView, one
 * AddressAdapter and the shared addressList, and each request swaps the list contents. The level
 * field records the current step. Picking a row stores its name and code, increments level,
 * fetches the next list and updates the underline tabs through setDisplay. Once a branch is
 * picked, level reaches 6, the collected values go to OnCallBackListener and the dialog dismisses
 * itself. Tapping a tab jumps back to that step. Branch lookups can be scoped to the city or the
 * district through a radio group.
 */
package com.dalbenex.storemobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BankDeposiAddressListBean;
import com.dalbenex.storemobile.bean.BankListBean;
import com.dalbenex.storemobile.bean.SubBranchListBean;
import com.dalbenex.storemobile.homepage.adapter.AddressAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;

import java.util.ArrayList;
import java.util.List;

public class BankDepositDialog extends DialogFragment {

    @BindView(R.id.ll_provience)
    LinearLayout llProvience;
    @BindView(R.id.tv_provience_name)
    TextView tvProvienceName;
    @BindView(R.id.view_provience)
    View viewProvience;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.view_city)
    View viewCity;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.view_area)
    View viewArea;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.view_bank)
    View viewBank;
    @BindView(R.id.ll_branch_bank)
    LinearLayout llBranchBank;
    @BindView(R.id.tv_branch_bank_name)
    TextView tvBranchBankName;
    @BindView(R.id.view_branch_bank)
    View viewBranchBank;
    @BindView(R.id.ll_root_bank)
    LinearLayout llRootBank;
    @BindView(R.id.edit_bank_search)
    EditText editBankSearch;
    @BindView(R.id.tv_branch_bank_search)
    TextView tvBranchBankSearch;
    @BindView(R.id.edit_branch_bank_search)
    EditText editBranchBankSearch;
    @BindView(R.id.view_bank_cancel)
    View viewBankCancel;
    @BindView(R.id.view_branch_bank_cancel)
    View viewBranchBankCancel;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.btn_city)
    RadioButton btn_city;
    @BindView(R.id.btn_area)
    RadioButton btn_area;
    @BindView(R.id.ll_root_branchbank)
    LinearLayout llRootBranchbank;
    private Dialog dialog;
    private Activity mActivity;
    /**
     * Provides every network fetch; results come back asynchronously through DataCallBack, and
     * each request replaces addressList with its outcome.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();
    private AddressAdapter provienceAdapter;
    /**
     * The single list behind the adapter for all five steps. Bank and branch results are converted
     * into this region bean type, so the adapter always receives name/code pairs.
     */
    private List<BankDeposiAddressListBean.DataBean> addressList = new ArrayList<>();
    /**
     * code 0 with level 1 asks for the top-level list, the provinces. level runs from 1 (province)
     * to 5 (branch), and reaching 6 finishes the dialog.
     */
    int code = 0;
    int level = 1;
    /**
     * Empty strings mean "not yet chosen". The tab click handlers test for "" before allowing a
     * later step to open.
     */
    String provinceName = "", provinceCode = "";
    String cityName = "", cityCode = "";
    String areaName = "", areaCode = "";
    private String bank_name = "", bank_type = "";
    /**
     * Unlike the fields above, these start as null and are only set when a branch row is picked at
     * level 5.
     */
    private String open_acc_bank_name,open_acc_bank_type;
    private String isAddress = "1";  //1:市 ， 2:区

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs first so the no-title feature and bottom gravity are set before the
        // dialog's content exists.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_bank_deposit, null);
        ButterKnife.bind(BankDepositDialog.this, view);
        mActivity = getActivity();
        // initView checks btn_city before setListener registers the radio listener, so the initial
        // check fires no branch request.
        initView();
        initData();
        setListener();
        return view;
    }

    private void initData() {
        // Loads the province list for level 1. The response fills the adapter that setListener
        // creates right after this call.
        requestGetRegion(code, level);
    }

    private void setListener() {
        // The second constructor argument is fixed at 1, while the adapter's contents change from
        // step to step.
        provienceAdapter = new AddressAdapter(addressList, 1);
        rv_address.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_address.setAdapter(provienceAdapter);
        provienceAdapter.setOnCallBackListener(new AddressAdapter.OnCallBackListener() {
            @Override
            public void onCallBack(String name, String code) {
                // Stores the picked row's name and code in the fields for the current step. At
                // level 4 the row's code is the bank type, and at level 5 it is the branch type.
                if (level == 1) {
                    provinceName = name;
                    provinceCode = code;
                    tvProvienceName.setText(provinceName);
                    // A new province invalidates the earlier city and district, so their values
                    // clear and their tabs show the placeholder labels again. A new city likewise
                    // clears only the district.
                    cityName = "";
                    cityCode = "";
                    tvCityName.setText("市");
                    areaName = "";
                    areaCode = "";
                    tvAreaName.setText("区/县");
                } else if (level == 2) {
                    cityName = name;
                    cityCode = code;
                    tvCityName.setText(cityName);
                    areaName = "";
                    areaCode = "";
                    tvAreaName.setText("区/县");
                } else if (level == 3) {
                    areaName = name;
                    areaCode = code;
                    tvAreaName.setText(areaName);
                }else if (level == 4) {
                    bank_name = name;
                    bank_type = code;
                    tvBankName.setText(bank_name);
                }else if (level == 5) {
                    open_acc_bank_name = name;
                    open_acc_bank_type = code;
                    tvBranchBankName.setText(open_acc_bank_name);
                }
                // Moves on to the next step. For example, a district picked at level 3 makes level
                // 4, which loads the full bank list. A bank picked at level 4 makes 5, which loads
                // branches for the city code. A branch picked at 5 makes 6, which finishes.
                level++;
                if (level == 4) {
                    requestGetBank("");
                }else if (level == 5) {
                    requestGetOpenBank("",bank_type,cityCode);
                } else if (level == 6) {
                    // The listener must be set before the branch pick, because it is invoked
                    // directly here and then the dialog closes.
                    onCallBackListener.onCallBack(provinceName, cityName, areaName,bank_name, bank_type,open_acc_bank_name,open_acc_bank_type);
                    dismiss();
                } else {
                    // Only reached for levels 2 and 3, where the picked region code becomes the
                    // parent code of the next region request. A non-numeric code would throw
                    // NumberFormatException.
                    requestGetRegion(Integer.valueOf(code), level);
                }
                // Refreshes the tabs for the new level. At 6 every underline and both search rows
                // are hidden.
                setDisplay(level);
                Log.e("address--name", name);
                Log.e("address--code", code);
                Log.e("address--level", String.valueOf(level));
            }
        });
        // Switching between city and district forces level 5 and reloads branches for that region.
        // It also records the choice in isAddress so later branch searches use the same region.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_city://市
                        level = 5;
                        isAddress = "1";
                        requestGetOpenBank("",bank_type,cityCode);
                        break;
                    case R.id.btn_area://区
                        level = 5;
                        isAddress = "2";
                        requestGetOpenBank("",bank_type,areaCode);
                        break;
                    default:
                        break;
                }
            }
        });
        editBankSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field has text. Clearing it through
                // view_bank_cancel triggers this again and hides the button.
                if (s.length() > 0) {
                    viewBankCancel.setVisibility(View.VISIBLE);
                } else {
                    viewBankCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editBankSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the keyboard's search action, running the same search as tapping
                // tv_bank_search. Other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = editBankSearch.getText().toString();
                    requestGetBank(search);
                    return true;
                }
                return false;
            }
        });
        editBranchBankSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    viewBranchBankCancel.setVisibility(View.VISIBLE);
                } else {
                    viewBranchBankCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editBranchBankSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = editBranchBankSearch.getText().toString();
                    // Branch searches follow the region picked in the radio group. An empty region
                    // code falls back to the province inside requestGetOpenBank.
                    if ("1".equals(isAddress)) {
                        requestGetOpenBank(search,bank_type,cityCode);
                    }else {
                        requestGetOpenBank(search,bank_type,areaCode);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Stores infoId in the arguments under the key "type". Nothing shown here reads it back.
     */
    public static BankDepositDialog newInstance(String infoId) {
        Bundle args = new Bundle();
        BankDepositDialog fragment = new BankDepositDialog();
        args.putString("type", infoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the finished selection. region is "" when the district step was skipped, and
     * bankType and openType are the codes of the picked rows.
     */
    public interface OnCallBackListener {
        void onCallBack(String province, String city, String region,String bankName,String bankType,String openName,String openType);
    }

    private OnCallBackListener onCallBackListener;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        // Starts branch lookups scoped to the city, which matches the initial isAddress value of
        // "1".
        btn_city.setChecked(true);
        btn_area.setChecked(false);
    }

    private void requestGetBank(String search) {
        // The search text goes to the model and also filters locally, keeping only banks whose
        // name contains it. The local filter is case-sensitive, and an empty search keeps every
        // bank.
        homePageModel.requestGetBank(search, new DataCallBack<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bankListBean) {
                List<BankListBean.DataBean> data = bankListBean.getData();
                // Cleared inside the callback so the previous step's rows stay visible until the
                // new data arrives.
                addressList.clear();
                for (int i = 0; i < data.size(); i++) {
                    BankDeposiAddressListBean.DataBean addressBean = new BankDeposiAddressListBean.DataBean();
                    addressBean.setArea_name(data.get(i).getBank_name());
                    addressBean.setCode(data.get(i).getBank_type());
                    // Each response item is copied into a region bean: the bank name becomes
                    // area_name and the bank type becomes code. That is why onCallBack gets them
                    // as name and code.
                    if ("".equals(search)) {
                        addressList.add(addressBean);
                    } else {
                        if (data.get(i).getBank_name().contains(search)) {
                            addressList.add(addressBean);
                        }
                    }
                }
                provienceAdapter.notifyDataSetChanged();
                Log.e("address--银行卡", new Gson().toJson(bankListBean));
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure the list is emptied rather than left showing rows from another step,
                // which would be picked under the wrong level.
                addressList.clear();
                provienceAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestGetOpenBank(String search,String bankType,String regionCode) {
        // Falls back to the province code when no city or district is set, for example when the
        // district radio is checked after the district step was skipped.
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = provinceCode;
        }
        // The search text is not sent here. Branch filtering is done only by the local contains
        // check on the branch name.
        homePageModel.requesGetOpenBank(bankType,regionCode, new DataCallBack<SubBranchListBean>() {
            @Override
            public void onSuccessful(SubBranchListBean bankListBean) {
                List<SubBranchListBean.DataBean> data = bankListBean.getData();
                addressList.clear();
                for (int i = 0; i < data.size(); i++) {
                    BankDeposiAddressListBean.DataBean addressBean = new BankDeposiAddressListBean.DataBean();
                    addressBean.setArea_name(data.get(i).getOpen_acc_bank_name());
                    addressBean.setCode(data.get(i).getOpen_acc_bank_type());
                    if ("".equals(search)) {
                        addressList.add(addressBean);
                    } else {
                        if (data.get(i).getOpen_acc_bank_name().contains(search)) {
                            addressList.add(addressBean);
                        }
                    }
                }
                provienceAdapter.notifyDataSetChanged();
                Log.e("address--支行银行卡", new Gson().toJson(bankListBean));
            }

            @Override
            public void onFailed(String code, String msg) {
                addressList.clear();
                provienceAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setDisplay(int index) {
        // Index 5 shows the radio group and the branch search row, and index 4 shows the bank
        // search row. Any other index hides both.
        if (index == 5) {
            radio_group.setVisibility(View.VISIBLE);
            llRootBranchbank.setVisibility(View.VISIBLE);
        }else {
            radio_group.setVisibility(View.GONE);
            llRootBranchbank.setVisibility(View.GONE);
        }
        if (index == 4) {
            llRootBank.setVisibility(View.VISIBLE);
        }else {
            llRootBank.setVisibility(View.GONE);
        }
        // All underlines are reset to INVISIBLE, which keeps their layout space, and then only the
        // current step's underline is shown. This keeps the tab row from shifting.
        viewProvience.setVisibility(View.INVISIBLE);
        viewCity.setVisibility(View.INVISIBLE);
        viewArea.setVisibility(View.INVISIBLE);
        viewBank.setVisibility(View.INVISIBLE);
        viewBranchBank.setVisibility(View.INVISIBLE);
        if (index == 1) {
            viewProvience.setVisibility(View.VISIBLE);
        }
        if (index == 2) {
            viewCity.setVisibility(View.VISIBLE);
        }
        if (index == 3) {
            viewArea.setVisibility(View.VISIBLE);
        }
        if (index == 4) {
            viewBank.setVisibility(View.VISIBLE);
        }
        if (index == 5) {
            viewBranchBank.setVisibility(View.VISIBLE);
        }
    }

    public void requestGetRegion(int code, int content) {
        // The request sends the level field, not content. content only decides whether an empty
        // response skips ahead to banks.
        homePageModel.requestGetRegion(code, level, new DataCallBack<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean provienceListBean) {
                addressList.clear();
                addressList.addAll(provienceListBean.getData());
                provienceAdapter.notifyDataSetChanged();
                // No districts under this city: skip straight to bank selection
                if (3 == content) {
                    if (addressList.size() == 0) {
                        setDisplay(4);
                        // At the shown call sites, content 3 arrives while level is 3. This
                        // increment therefore makes level 4, which matches the bank tab shown just
                        // above.
                        level++;
                        requestGetBank("");
                    }
                }

            }

            @Override
            public void onFailed(String code, String msg) {
                addressList.clear();
                provienceAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initWindow() {
        dialog = getDialog();
        // Hides the title bar. This must happen before the dialog's content is set, which is why
        // initWindow runs at the start of onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // Sets the animation style through the window's current attributes. This works because
        // params is that same attributes object, which setAttributes then applies.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(params);
        // A ColorDrawable with no color is transparent, replacing the default dialog frame so the
        // layout's own background shows to the screen edges.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.ll_provience, R.id.ll_city, R.id.ll_area, R.id.ll_bank, R.id.ll_branch_bank,
            R.id.tv_bank_search, R.id.view_bank_cancel,
            R.id.tv_branch_bank_search, R.id.view_branch_bank_cancel})
    public void onViewClicked(View view) {
        // Tab clicks move back to an earlier step by resetting level and refetching that step's
        // list. Later selections are kept until a new pick clears them.
        switch (view.getId()) {
            case R.id.ll_provience://省
                setDisplay(1);
                level = 1;
                requestGetRegion(0,1);
                break;
            case R.id.ll_city://市
                // The city and district tabs need the parent region already chosen, because its
                // code is the parent for the request.
                if ("".equals(provinceName)) {
                    Toast.makeText(mActivity,"请选择省",Toast.LENGTH_SHORT).show();
                    return;
                }
                setDisplay(2);
                level = 2;
                // provinceCode is non-empty whenever provinceName is, since both are set together,
                // so this parse has a value.
                requestGetRegion(Integer.valueOf(provinceCode), level);
                break;
            case R.id.ll_area://区
                if ("".equals(cityName)) {
                    Toast.makeText(mActivity,"请选择市",Toast.LENGTH_SHORT).show();
                    return;
                }
                setDisplay(3);
                level = 3;
                requestGetRegion(Integer.valueOf(cityCode), level);
                break;
            case R.id.ll_bank://银行
                // Opening the bank tab needs no earlier selection, so it can be reached before any
                // region is chosen.
                level = 4;
                requestGetBank("");
                setDisplay(4);
                break;
            case R.id.ll_branch_bank://支行
                if ("".equals(bank_name)) {
                    Toast.makeText(mActivity,"请选择总行",Toast.LENGTH_SHORT).show();
                    return;
                }
                level = 5;
                // The branch tab always queries by city code, whatever the radio group shows. With
                // no city chosen, requestGetOpenBank falls back to the province code.
                requestGetOpenBank("",bank_type,cityCode);
                setDisplay(5);
                break;
            case R.id.tv_bank_search:
                String search = editBankSearch.getText().toString();
                requestGetBank(search);
                break;
            case R.id.view_bank_cancel:
                // Only clears the text. The list keeps its last filtered result until another
                // search runs.
                editBankSearch.setText("");
                break;
            case R.id.tv_branch_bank_search:
                String searchBranch = editBranchBankSearch.getText().toString();
                if ("1".equals(isAddress)) {
                    requestGetOpenBank(searchBranch,bank_type,cityCode);
                }else {
                    requestGetOpenBank(searchBranch,bank_type,areaCode);
                }
                break;
            case R.id.view_branch_bank_cancel:
                editBranchBankSearch.setText("");
                break;
            default:
                break;
        }
    }
}
