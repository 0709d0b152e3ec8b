/*
 * A bottom-sheet dialog listing merchant industry numbers in one flat list. After binding,
 * initView attaches an adapter over beanList and requests the list from the home page model, which
 * fills beanList in place on success. Tapping a row passes its mcc_text and mcc_cd to the listener
 * as name and code, then dismisses the dialog. The listener can be set any time before the tap; if
 * none is set, the dialog simply closes.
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
import com.dalbenex.storemobile.bean.MerchantIndustryNumberBean;
import com.dalbenex.storemobile.homepage.adapter.MerchantIndustryNumberAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商户行业编号
 */
public class MerchantIndustryNumberDialog extends DialogFragment {

    private Activity mActivity;
    private OnCallBackListener onCallBackListener;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Dialog dialog;
    private MerchantIndustryNumberAdapter listAdapter;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * The adapter keeps this exact list, so it is cleared and refilled, never reassigned.
     */
    private List<MerchantIndustryNumberBean.Data> beanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Called before inflation because requestWindowFeature has to precede the dialog's content
        // being set.
        initWindow();
        View contentView = inflater.inflate(R.layout.dialog_merchant_industry_number, null);
        ButterKnife.bind(this, contentView);
        mActivity = getActivity();
        initView();
        return contentView;
    }

    public static MerchantIndustryNumberDialog newInstance(String type) {
        Bundle args = new Bundle();
        MerchantIndustryNumberDialog fragment = new MerchantIndustryNumberDialog();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        listAdapter = new MerchantIndustryNumberAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(index -> {
            // index is the tapped adapter position in beanList. beanList is empty until the
            // request succeeds, so there are no rows to tap before then.
            MerchantIndustryNumberBean.Data bean = beanList.get(index);
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(bean.getMcc_text(), bean.getMcc_cd());
            }
            dismiss();
        });
        requestGetMcc();
    }

    /**
     * 请求商户行业编号
     */
    public void requestGetMcc() {
        // Success replaces any earlier rows; failure leaves the list as it was.
        homePageModel.requestGetMcc(new DataCallBack<MerchantIndustryNumberBean>() {
            @Override
            public void onSuccessful(MerchantIndustryNumberBean bean) {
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
        // Decor padding is zeroed and the width set to MATCH_PARENT with BOTTOM gravity, so the
        // dialog spans the bottom edge of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Set on the same params object as lp, so setAttributes below applies it.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    public interface OnCallBackListener {
        void onCallBack(String industryName, String industryCode);
    }

}
