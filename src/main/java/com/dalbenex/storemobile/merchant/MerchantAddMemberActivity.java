/*
 * Lets the user edit a member's name and mobile number and send the change to the server. initView
 * reads an optional serialized member passed under the "DataBean" extra. When that member is
 * present, it pre-fills both fields and titles the screen for editing; when it is absent, it uses
 * the "add" title. On commit the input is validated and an update keyed by the member's member_no
 * is sent. On success the activity shows a toast, posts a MemberEvent and closes.
 */
package com.dalbenex.storemobile.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.MemberListBean;
import com.dalbenex.storemobile.event.MemberEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加会员
 */

public class MerchantAddMemberActivity extends BaseActivity
{
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Created in initView, so it exists before the commit button can be pressed.
     */
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_add_member);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // writes into them.
        ButterKnife.bind(this);
        initView();
    }


    public void initView()
    {
        // The result is null when the activity is started without this extra, and that choice
        // decides the title set below.
        itemListBean = (MemberListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("DataBean");
        homePageModel = new HomePageModelImpl();
        if (itemListBean != null) {
            editName.setText(itemListBean.getName());
            editMobile.setText(itemListBean.getMobile());
            titleBar.setTitle("编辑会员信息");
        } else {
            titleBar.setTitle("添加会员信息");
        }
    }

    /**
     * Set once in initView and never changed; a non-null value means an existing member is being
     * edited.
     */
    private MemberListBean.DataBean.ItemListBean itemListBean;

    @OnClick(R.id.tv_commit)
    public void onViewClicked()
    {
        // Name is checked before mobile, so with both empty only the name prompt shows.
        // TextUtils.isEmpty rejects only zero-length text, so a value of spaces passes.
        String name = editName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入会员姓名");
            return;
        }
        String mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入会员手机号");
            return;
        }
        String date = "";
        if (itemListBean != null) {
            // The member is identified by the member_no of the member passed in, not by anything
            // the user typed.
            homePageModel.requestMerchantMemberUpdate(itemListBean.getMember_no(), name, mobile, date, new DataCallBack<BaseResponseBean>()
            {
                @Override
                public void onSuccessful(BaseResponseBean responseBean)
                {
                    ToastUtil.showShort("修改成功");
                    // Any EventBus subscriber to MemberEvent is notified before this screen
                    // closes.
                    EventBus.getDefault().post(new MemberEvent());
                    finish();
                }

                // On failure nothing runs, so the screen stays open with the user's input in
                // place.
                @Override
                public void onFailed(String errorCode, String errorMsg)
                {

                }
            });

        }

    }
}
