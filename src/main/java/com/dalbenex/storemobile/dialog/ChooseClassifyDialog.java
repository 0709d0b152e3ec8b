/*
 * Shows a full-height panel, 280dp wide, on the right edge, listing classification items as
 * tag-like TextViews in a FlexboxLayout, and reports the tapped item's id before closing.
 * newInstance puts the current id and the item list into arguments. initView marks the item whose
 * id matches and builds one view per item through getFlexView. Each view is styled as selected or
 * not, and its click handler moves the check flag and the highlight from the tracked selection
 * (itemListBean, selectTv) to the tapped item.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.ProductClassifyListBean;
import com.dalbenex.storemobile.utils.Dp2Px;

import java.io.Serializable;
import java.util.List;

public class ChooseClassifyDialog extends DialogFragment {

    private Activity mActivity;
    private OnCallBackListener onCallBackListener;
    private String id;
    private List<ProductClassifyListBean.DataBean.ItemListBean> classifyList;
    /**
     * Currently highlighted view and its bean. They are set while building for a checked bean, and
     * by each click.
     */
    private TextView selectTv;
    private ProductClassifyListBean.DataBean.ItemListBean itemListBean;

    @BindView(R.id.flex_record)
    FlexboxLayout flexRecord;
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initWindow();
        View contentView = inflater.inflate(R.layout.dialog_choose_classify, null);
        ButterKnife.bind(this, contentView);
        mActivity = getActivity();
        initView();
        return contentView;
    }

    public static ChooseClassifyDialog newInstance(String id, List<ProductClassifyListBean.DataBean.ItemListBean> classifyList) {
        Bundle args = new Bundle();
        ChooseClassifyDialog fragment = new ChooseClassifyDialog();
        args.putString("id", id);
        // The cast throws ClassCastException at runtime if the list implementation is not
        // Serializable.
        args.putSerializable("classifyList", (Serializable) classifyList);
        fragment.setArguments(args);
        return fragment;
    }


    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        id = getArguments().getString("id");
        classifyList = (List<ProductClassifyListBean.DataBean.ItemListBean>) getArguments().getSerializable("classifyList");

        // Only a matching item has its flag set to true; the others keep whatever check flag they
        // arrived with. getFlexView treats every checked item as selected, and the last one built
        // becomes the tracked selection.
        for (ProductClassifyListBean.DataBean.ItemListBean itemListBean : classifyList) {
            if (itemListBean.getId().equals(id)){
                itemListBean.setCheck(true);
            }
            TextView flexView = getFlexView(itemListBean);
            flexRecord.addView(flexView);
        }
    }

    private TextView getFlexView(ProductClassifyListBean.DataBean.ItemListBean bean) {
        TextView flexView = new TextView(mActivity);
        flexView.setText(bean.getName());
        flexView.setTextSize(14);
        // Horizontal padding of 15dp, a fixed height of 28dp, and top and right margins of 15dp
        // space the tags across and between wrapped rows.
        int padding = (int) Dp2Px.dp2Px(15);
        flexView.setPadding(padding, 0, padding, 0);
        flexView.setGravity(Gravity.CENTER);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, (int) Dp2Px.dp2Px(28));
        lp.setMargins(0, (int) Dp2Px.dp2Px(15), (int) Dp2Px.dp2Px(15), 0);
        flexView.setLayoutParams(lp);

        //初始化默认选择
        if (bean.isCheck()) {
            selectTv = flexView;
            itemListBean = bean;
            flexView.setBackgroundResource(R.drawable.shape_rectangle_conner_theme14);
            flexView.setTextColor(getResources().getColor(R.color.white));
        } else {
            flexView.setBackgroundResource(R.drawable.shape_rectangle_conner_gary14);
            flexView.setTextColor(getResources().getColor(R.color.text_color_2));
        }
        flexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old bean's flag and restyles the old view before marking the tapped
                // one. Without this, two items would show as checked.
                if (itemListBean != null) {
                    itemListBean.setCheck(false);
                }
                bean.setCheck(true);
                itemListBean = bean;

                if (selectTv != null) {
                    selectTv.setBackgroundResource(R.drawable.shape_rectangle_conner_gary14);
                    selectTv.setTextColor(getResources().getColor(R.color.text_color_2));
                }
                flexView.setBackgroundResource(R.drawable.shape_rectangle_conner_theme14);
                flexView.setTextColor(getResources().getColor(R.color.white));
                selectTv = flexView;
                // Concatenating with "" passes the id as a String whatever type getId returns.
                onCallBackListener.onCallBack(bean.getId()+"");
                dismiss();
            }
        });
        return flexView;
    }

    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 280dp wide, full height and right gravity form a side panel. The ColorDrawable with no
        // colour gives the window a transparent background.
        lp.width = (int) Dp2Px.dp2Px(280);
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.RIGHT;
        window.getAttributes().windowAnimations = R.style.dialog_right;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public interface OnCallBackListener {
        void onCallBack(String id);
    }



}
