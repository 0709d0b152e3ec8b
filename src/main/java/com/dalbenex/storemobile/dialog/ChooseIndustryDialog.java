/*
 * Bottom-anchored dialog that lists industry options for one mccType and hands the chosen text and
 * code to a listener. It is created through newInstance, which stores mccType in the arguments;
 * onCreateView then styles the window, inflates and binds the layout, and initView builds the
 * adapter and asks the home page model for the list. The response replaces the contents of the
 * shared beanList in place, and tapping a row reports that entry and dismisses the dialog.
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.EBankIndustryListBean;
import com.dalbenex.storemobile.homepage.adapter.ChooseIndustryListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业(mcc)
 */
public class ChooseIndustryDialog extends DialogFragment {

    private Activity mActivity;
    private OnCallBackListener onCallBackListener;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Dialog dialog;
    private String mccType;
    private ChooseIndustryListAdapter listAdapter;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * The adapter is given this exact list, so updates must mutate it in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<EBankIndustryListBean.DataBean> beanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs first because requestWindowFeature must be called before the dialog's content is
        // set; getDialog() must be non-null, so the fragment has to be shown as a dialog.
        initWindow();
        View contentView = inflater.inflate(R.layout.dialog_choose_industry, null);
        // Binding happens before initView so recyclerView is assigned by the time it is used.
        ButterKnife.bind(this, contentView);
        mActivity = getActivity();
        initView();
        return contentView;
    }

    public static ChooseIndustryDialog newInstance(String mccType) {
        Bundle args = new Bundle();
        ChooseIndustryDialog fragment = new ChooseIndustryDialog();
        args.putString("mccType", mccType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        // Needs the arguments bundle that newInstance sets; a plain constructor call leaves
        // getArguments() null.
        mccType = getArguments().getString("mccType");
        listAdapter = new ChooseIndustryListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // index is a position in beanList; the listener is optional, and the dialog dismisses on
        // every tap whether or not one is set.
        listAdapter.setOnCallBackListener(index -> {
            EBankIndustryListBean.DataBean bean = beanList.get(index);
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(bean.getText(), bean.getCode());
            }
            dismiss();
        });
        requestIndustryType();
    }

    /**
     * 请求行业类型
     */
    public void requestIndustryType() {
        homePageModel.requestIndustryType(mccType, new DataCallBack<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean bean) {
                // Clearing first keeps a repeated call from appending duplicates; bean.getData()
                // must be non-null, as addAll rejects null.
                beanList.clear();
                beanList.addAll(bean.getData());
                listAdapter.notifyDataSetChanged();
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
        // Full width, content height and bottom gravity pin the dialog along the bottom edge; the
        // zero decor padding above lets the width reach both sides.
        lp.gravity = Gravity.BOTTOM;
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        // A ColorDrawable with no color is transparent, replacing the default framed window
        // background.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    public interface OnCallBackListener {
        void onCallBack(String name, String code);
    }

}
