/*
 * Lets the store move its withdrawable balance to its bank card. initView creates the model, makes
 * the title bar's right action open the withdrawal list, and sends two independent requests: one
 * for the balance and one for the card number. The commit tap checks the amount, converts yuan to
 * fen, and submits it. On success the user is taken to the withdrawal list and this screen closes.
 */
package com.dalbenex.storemobile.mine;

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
import com.dalbenex.storemobile.bean.StoreProfileBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.homepage.WithdrawListActivity;
import com.dalbenex.storemobile.mine.model.IMineModel;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.FastClickUtils;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 提现（余额转出）
 */
public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Created in initView. requestUserInfo builds its own MineModelImpl instead of using this
     * field.
     */
    private IMineModel mineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mineModel = new MineModelImpl();
        titleBar.setRightClickListener(() -> showActivity(WithdrawListActivity.class));

        //余额
        requestUserInfo();
        //银行卡信息
        requestStoreProfile();
    }

    /**
     * 个人中心接口
     */
    public void requestUserInfo() {
        // The withdrawable amount comes back in fen as a string and is divided by 100 to get yuan.
        // For example, "12345" becomes 123.45 and is shown with two decimals.
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                //可提现金额
                String user_money_total = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getCan_withdrawal_money()) / 100);
                tvMoney.setText(user_money_total);
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    /**
     * 到账银行卡信息
     */
    private void requestStoreProfile() {
        mineModel.requestStoreProfile(new DataCallBack<StoreProfileBean>() {
            @Override
            public void onSuccessful(StoreProfileBean storeProfileBean) {
                //到账银行卡信息
                tvBankCard.setText("到账银行卡：" + storeProfileBean.getData().getBank_card_no());
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    /**
     * 余额转出
     */
    private void requestWithdrawalAdd(String money) {
        ViewLoading.showProgress(mActivity, "提交中......");
        // The amount is a whole-number fen string built in onViewClicked. The second argument is
        // always an empty string here.
        mineModel.requestWithdrawalAdd(money, "", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                // After a successful submit, the server's message is shown and the list opens.
                // Calling finish means pressing back does not return to the filled-in form.
                ToastUtil.showShort(baseResponseBean.getMsg());
                showActivity(WithdrawListActivity.class);
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String money = editMoney.getText().toString();
        // An empty field stops here, before the fast-click check, so the prompt appears even on
        // rapid taps.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showShort("请输入提现金额");
            return;
        }
        // Repeated taps in quick succession are dropped so the same withdrawal is not submitted
        // twice. This check adds to the debouncing already done by the binding's click listener.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // 元转分，舍去分以下部分
        String amountStr;
        try {
            amountStr = new BigDecimal(money.trim()).multiply(BigDecimal.valueOf(100))
                    .setScale(0, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            ToastUtil.showShort("请输入提现金额");
            return;
        }
        // The input is trimmed and treated as yuan. For example, "12.349" times 100 is 1234.9,
        // which rounds down to "1234" fen, and "12" gives "1200". Text that is not a number makes
        // the BigDecimal constructor throw, and the prompt is shown before any request is sent.
        requestWithdrawalAdd(amountStr);
    }
}
