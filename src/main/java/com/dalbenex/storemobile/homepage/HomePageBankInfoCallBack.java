/*
 * Decides which prompt, if any, the home page fragment shows once the user info loads, based on
 * the pay channel status and the quick income flag. Two combinations open a dialog at once. Every
 * other combination first asks the model for bank info, then either prompts for authorisation or
 * falls through to the fragment's requestMessage. Dialogs are stored in the fragment's
 * dialogBuild, and each async step checks isDestroy before touching the fragment. The
 * rejected-data path hands off to HomePageStoreDetailsCallBack, which reaches the fragment back
 * through this object.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;

import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BankInfoBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.widget.CommonNoTitleDialog;
import com.dalbenex.storemobile.widget.ViewLoading;

class HomePageBankInfoCallBack extends DataCallBack<UserInfoBean> {
    /**
     * Package-visible so HomePageStoreDetailsCallBack can reach the fragment's activity through
     * it.
     */
    final HomePageFragment fragment;

    HomePageBankInfoCallBack(HomePageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccessful(UserInfoBean userInfoBean) {
        int pay_channel_status = userInfoBean.getData().getPay_channel_status();
        int quick_income = userInfoBean.getData().getQuick_income();
        // The two values are read first, but no UI work happens once the fragment is destroyed.
        if (fragment.isDestroy()) {
            return;
        }
        // Status 0 with quick income 2 prompts for merchant data, and the button opens the data
        // screen with extra type "1".
        if (pay_channel_status == 0 && quick_income == 2) {
            fragment.dialogBuild = new CommonNoTitleDialog.Builder(fragment.mActivity);
            fragment.dialogBuild.setMessage("请提交商户资料");
            fragment.dialogBuild.setPositiveButton("立即前往", (view) -> {
                fragment.dialogBuild.dismiss();
                Intent intent = new Intent(fragment.mActivity, EBankStoreDataActivity.class);
                intent.putExtra("type", "1");
                fragment.startActivity(intent);
            });
            fragment.dialogBuild.setNegativeButton("取消", (view) -> fragment.dialogBuild.dismiss());
            fragment.dialogBuild.setCancelable(false);
            fragment.dialogBuild.show();
        } else if (pay_channel_status == 4 && quick_income == 2) {
            fragment.dialogBuild = new CommonNoTitleDialog.Builder(fragment.mActivity);
            fragment.dialogBuild.setMessage(userInfoBean.getData().getReject_msg());
            fragment.dialogBuild.setPositiveButton("立即修改", (view) -> {
                fragment.dialogBuild.dismiss();
                ViewLoading.showProgress(fragment.mActivity);
                new HomePageModelImpl().requestStoreProfile(new HomePageStoreDetailsCallBack(this));
            });
            fragment.dialogBuild.setNegativeButton("取消", (view) -> fragment.dialogBuild.dismiss());
            fragment.dialogBuild.setCancelable(false);
            fragment.dialogBuild.show();
        } else {
            // Any other pair reaches this branch, for example status 3 with quick income 1.
            // requestMessage runs only on this path, after the bank info call returns or fails.
            fragment.homePageModel.requestBankInfo(new DataCallBack<BankInfoBean>() {
                @Override
                public void onSuccessful(BankInfoBean bankInfoBean) {
                    if (fragment.isDestroy()) {
                        return;
                    }
                    // Only status 3 with quick income 2 and an empty bank list prompts for
                    // authorisation. The same status with one bank entry goes on to
                    // requestMessage.
                    if (pay_channel_status == 3 && quick_income == 2 && bankInfoBean.getData().size() == 0) {
                        fragment.dialogBuild = new CommonNoTitleDialog.Builder(fragment.mActivity);
                        fragment.dialogBuild.setMessage("请前往“申请秒到”页面进行申请秒到");
                        fragment.dialogBuild.setPositiveButton("立即前往", (view) -> {
                            fragment.dialogBuild.dismiss();
                            fragment.skipToActivity(IncreaseAuthActivity.class);
                        });
                        fragment.dialogBuild.setNegativeButton("取消", (view) -> fragment.dialogBuild.dismiss());
                        fragment.dialogBuild.setCancelable(false);
                        fragment.dialogBuild.show();
                    } else {
                        fragment.requestMessage();
                    }
                }

                @Override
                public void onFailed(String s, String s1) {
                    if (fragment.isDestroy()) {
                        return;
                    }
                    fragment.requestMessage();
                }
            });
        }

    }

    /**
     * A failed user-info request shows nothing and does not call requestMessage.
     */
    @Override
    public void onFailed(String s, String s1) {
    }
}
