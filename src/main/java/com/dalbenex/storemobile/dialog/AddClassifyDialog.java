/*
 * A bottom-anchored, full-width dialog fragment for adding or editing a goods category, with two
 * inputs for a name and a sort value. newInstance puts the mode, id, name and sort value into the
 * arguments. onCreateView then sets up the window, binds views with ButterKnife and lets initView
 * read the arguments to fill the title and, when editing, the inputs. On commit both inputs must
 * be non-empty before HomePageModelImpl is asked to add or edit. On success the listener is told,
 * a toast is shown and the dialog closes.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

public class AddClassifyDialog extends DialogFragment {
    @BindView(R.id.tv_classify_name)
    EditText tvClassifyName;
    @BindView(R.id.tv_classify_sort)
    EditText tvClassifySort;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private Dialog dialog;
    /**
     * Both success callbacks call this without a null check, so it must be set before a request
     * can succeed.
     */
    private OnCallBackListener onCallBackListener;
    private Activity mActivity;
    /**
     * "1" means add and "2" means edit; with any other value commit sends no request.
     */
    private String type;
    /**
     * Only the edit request uses this; add mode ignores it.
     */
    private String id;
    private String name;
    private String serial_number;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs before the view is returned, because the no-title feature must be
        // requested before the dialog gets its content.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_add_classify, null);
        // Fills the @BindView fields and wires the commit click; initView below relies on these
        // fields being set.
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        initView();
        return view;
    }

    /**
     * Values go into the arguments Bundle so they come back by the same keys when the system
     * recreates the fragment.
     */
    public static AddClassifyDialog newInstance(String type, String id, String name, String serial_number) {
        Bundle bundle = new Bundle();
        AddClassifyDialog dialog = new AddClassifyDialog();
        bundle.putString("type", type);
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putString("serial_number", serial_number);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initView() {
        // Assumes the dialog was built through newInstance; without arguments, getArguments()
        // returns null and this line throws.
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        name = getArguments().getString("name");
        serial_number = getArguments().getString("serial_number");
        if ("1".equals(type)) {
            tvTitle.setText("新增分类");
        } else if ("2".equals(type)) {
            tvTitle.setText("编辑分类");
            tvClassifyName.setText(name);
            tvClassifySort.setText(serial_number);
        }
    }

    private void initWindow() {
        //dialog默认居中显示,这里设置了居底显示,然后把宽设置成全屏
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //设置Dialog的横向占比（默认是控件自身的宽），纵向占比（默认是控件自身高度），重心（默认是居中）
        Window window = dialog.getWindow();

        // Zero decor padding lets the MATCH_PARENT width below reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //设置高度
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog; // 添加动画
        window.setAttributes(lp);
        // A ColorDrawable with no color argument has color 0, which is fully transparent, so the
        // layout's own background shows in place of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String classifyName = tvClassifyName.getText().toString();
        // The sort value is sent as text and never parsed, so any non-empty string passes the
        // checks below.
        String classifySort = tvClassifySort.getText().toString();
        if (TextUtils.isEmpty(classifyName)) {
            ToastUtil.showShort("请输入类别名称");
            return;
        }
        if (TextUtils.isEmpty(classifySort)) {
            ToastUtil.showShort("请输入类别排序");
            return;
        }
        // The progress indicator is shown only after both inputs pass the checks, just before the
        // request goes out.
        ViewLoading.showProgress(mActivity);
        if ("1".equals(type)) {
            // Add sends only the name and sort value; the category id comes from the server side.
            new HomePageModelImpl().requestStoreGoodsCategoryAdd(classifyName, classifySort, new DataCallBack<BaseResponseBean>() {
                @Override
                public void onSuccessful(BaseResponseBean bean) {
                    // The host is notified before dismiss, while the fragment is still attached.
                    onCallBackListener.onCallBack();
                    ToastUtil.showShort("新增成功");
                    dismiss();
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {

                }
            });
        } else if ("2".equals(type)) {
            // Edit identifies the category by the id passed to newInstance.
            new HomePageModelImpl().requestStoreGoodsCategoryEdit(id, classifyName, classifySort, new DataCallBack<BaseResponseBean>() {
                @Override
                public void onSuccessful(BaseResponseBean bean) {
                    onCallBackListener.onCallBack();
                    ToastUtil.showShort("编辑成功");
                    dismiss();
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {

                }
            });
        }
    }

    /**
     * Carries no data, so the host must reload whatever it shows once this is called.
     */
    public interface OnCallBackListener {
        void onCallBack();
    }
}
