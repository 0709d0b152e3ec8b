/*
 * A bottom-sheet dialog for picking an industry one level at a time. After the views are bound,
 * the whole tree is fetched from the home page model, its top level is kept in allList, and that
 * level is copied into beanList, which the adapter shows. Tapping a row that has children retitles
 * the dialog and shows those children. Tapping a leaf passes its title and value to the listener
 * and dismisses the dialog, and tapping the title returns to the top level.
 */
package com.dalbenex.storemobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.KDBAllIndustryListBean;
import com.dalbenex.storemobile.bean.KDBIndustryListBean;
import com.dalbenex.storemobile.homepage.adapter.ChooseKDBIndustryListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开店宝行业(逐级选择,选到末级回调)
 */
public class ChooseKDBIndustryDialog extends DialogFragment {

    private Activity mActivity;
    private OnCallBackListener onCallBackListener;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Dialog dialog;
    private ChooseKDBIndustryListAdapter listAdapter;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * allList keeps the fetched top level so the title click can restore it. beanList is the one
     * list the adapter holds, so it is changed in place and never reassigned.
     */
    private List<KDBIndustryListBean> allList = new ArrayList<>();//一级行业
    private List<KDBIndustryListBean> beanList = new ArrayList<>();//当前展示的行业

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs first because requestWindowFeature only works before the dialog's content is set,
        // which DialogFragment does after onCreateView returns.
        initWindow();
        View contentView = inflater.inflate(R.layout.dialog_choose_kdb_industry, null);
        ButterKnife.bind(this, contentView);
        mActivity = getActivity();
        initView();
        return contentView;
    }

    public static ChooseKDBIndustryDialog newInstance(String type) {
        Bundle args = new Bundle();
        ChooseKDBIndustryDialog fragment = new ChooseKDBIndustryDialog();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        listAdapter = new ChooseKDBIndustryListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(index -> {
            // index is the adapter position in beanList. For example, tapping a row whose children
            // hold three entries swaps beanList to those three and returns without calling back.
            KDBIndustryListBean bean = beanList.get(index);
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                //有下级,展示下级
                tvTitle.setText(bean.getTitle());
                showList(bean.getChildren());
                return;
            }
            // Only leaves reach here: the listener gets the title as industryName and the value as
            // industryCode before the dialog closes. With no listener set, the dialog just closes.
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(bean.getTitle(), bean.getValue());
            }
            dismiss();
        });
        requestKDBIndustryType();
    }

    private void showList(List<KDBIndustryListBean> list) {
        // Copies into beanList rather than reassigning it, because the adapter was built on this
        // exact list. Passing beanList itself would clear it before the copy.
        beanList.clear();
        beanList.addAll(list);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 请求开店宝行业
     */
    public void requestKDBIndustryType() {
        homePageModel.requestKDBIndustryType(new DataCallBack<KDBAllIndustryListBean>() {
            @Override
            public void onSuccessful(KDBAllIndustryListBean bean) {
                // Fetched data replaces the top level each time; a failed request leaves whatever
                // list is on screen.
                allList.clear();
                allList.addAll(bean.getData());
                showList(allList);
            }

            @Override
            public void onFailed(String errorDetail, String code) {

            }
        });
    }

    private void initWindow() {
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
        // getAttributes() gives the same params object as lp, so the animation style set here is
        // applied by setAttributes below.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        // A default ColorDrawable is transparent and replaces the dialog's framed background, so
        // the layout reaches the screen edges along with the zeroed decor padding.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    //点击标题回到一级行业
    @OnClick(R.id.tv_title)
    public void onViewClicked() {
        tvTitle.setText("选择行业");
        showList(allList);
    }

    public interface OnCallBackListener {
        void onCallBack(String industryName, String industryCode);
    }

}
