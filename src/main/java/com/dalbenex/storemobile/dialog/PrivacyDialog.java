/*
 * A consent dialog over a host activity that cannot be cancelled. The two link texts open
 * UserAgreementActivity with type 1 or 2. Disagreeing closes the dialog and finishes the host,
 * while agreeing stores "1" through SPManager.saveProtocol, starts SplashActivity and finishes the
 * host.
 */
package com.dalbenex.storemobile.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.login.SplashActivity;
import com.dalbenex.storemobile.mine.UserAgreementActivity;
import com.dalbenex.storemobile.utils.SPManager;

/*
首次启动的隐私协议弹框：同意后保存协议并重新走启动页，不同意则退出
 */

public class PrivacyDialog extends DialogFragment {
    private Activity mActivity;

    public static PrivacyDialog newInstance() {
        return new PrivacyDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy, container, false);
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        // The back key and outside taps cannot dismiss it, so the user must choose one of the two
        // buttons.
        setCancelable(false);
        return view;
    }

    @OnClick({R.id.tv_service_agreement, R.id.tv_privacy_policy, R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service_agreement:
                showAgreement(1);
                break;
            case R.id.tv_privacy_policy:
                showAgreement(2);
                break;
            case R.id.tv_disagree:
                dismiss();
                mActivity.finish();
                break;
            case R.id.tv_agree:
                // The flag is saved before SplashActivity starts, so the new splash sees that
                // consent has already been given.
                SPManager.getInstance().saveProtocol("1");
                dismiss();
                //已同意协议，启动页按正常流程跳转
                startActivity(new Intent(mActivity, SplashActivity.class));
                mActivity.finish();
                break;
        }
    }

    /**
     * type is 1 for the service agreement link and 2 for the privacy policy link; the dialog stays
     * open underneath.
     */
    private void showAgreement(int type) {
        Intent intent = new Intent(mActivity, UserAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
