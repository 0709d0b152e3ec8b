/*
 * Form for recording a purchase: editable item rows in a RecyclerView plus a purchaser name and an
 * order total. The item list is shared with the adapter, so adding or deleting a row changes
 * beanList and then asks the adapter to redraw. On commit the inputs are checked, and each price
 * is copied into new beans after conversion from yuan to fen. The request then goes through
 * IHomePageModel, and success posts a PurchaseAddEvent and closes the screen. ButterKnife.bind has
 * to run after setContentView and before initData, because initData uses the bound recyclerView.
 */
package com.dalbenex.storemobile.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.PurchaseBean;
import com.dalbenex.storemobile.event.PurchaseAddEvent;
import com.dalbenex.storemobile.homepage.adapter.PurchaseListAdapter;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.utils.FastClickUtils;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.CommonDialog;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddPurchaseActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  AppTitleBar titleBar;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tv_new_add)
  TextView tvNewAdd;
  @BindView(R.id.tv_commit)
  TextView tvCommit;
  @BindView(R.id.edit_purchaser)
  EditText editPurchaser;
  @BindView(R.id.edit_order_fee)
  EditText editOrderFee;

  /**
   * The same list instance is handed to listAdapter, so edits here appear only after
   * notifyDataSetChanged.
   */
  private List<PurchaseBean> beanList;
  private PurchaseListAdapter listAdapter;
  private IHomePageModel homePageModel;
  /**
   * Kept in a field so the button lambdas can dismiss the dialog they belong to.
   */
  private CommonDialog.Builder dialogBuild;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_purchase);
    ButterKnife.bind(this);
    initData();
  }

  public void initData() {
    homePageModel = new HomePageModelImpl();
    beanList = new ArrayList<>();
    // Starts the form with one blank item row.
    beanList.add(new PurchaseBean());
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    listAdapter = new PurchaseListAdapter(beanList);
    recyclerView.setAdapter(listAdapter);

    // Only status 1 (delete) is handled, and it asks for confirmation first. Repeated fast taps
    // are dropped.
    listAdapter.setOnCallBackListener((status, position) -> {
      if (FastClickUtils.isFastClick()) return;
      if (status == 1) {
        dialogBuild = new CommonDialog.Builder(mActivity);
        dialogBuild.setTitle("提示");
        dialogBuild.setMessage("是否删除此项?");
        dialogBuild.setPositiveButton("确定", view -> {
          dialogBuild.dismiss();
          // position is the index reported when the delete was requested, and it is used unchanged
          // after confirmation.
          beanList.remove(position);
          listAdapter.notifyDataSetChanged();
        });
        dialogBuild.setNegativeButton("取消", view -> dialogBuild.dismiss());
        dialogBuild.setCancelable(false);
        dialogBuild.show();
      }
    });
  }

  @OnClick({R.id.tv_commit, R.id.tv_new_add})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_commit:
        // The list can be empty after every row is deleted.
        if (beanList.size() == 0) {
          ToastUtil.showShort("请添加项目");
          return;
        }
        String purchaser = editPurchaser.getText().toString();
        String orderFee = editOrderFee.getText().toString();
        if (TextUtils.isEmpty(purchaser)) {
          ToastUtil.showShort("请输入采购人姓名");
          return;
        }
        if (TextUtils.isEmpty(orderFee)) {
          ToastUtil.showShort("请输入采购单总价");
          return;
        }
        // Amounts are entered in yuan and sent in fen
        List<PurchaseBean> list = new ArrayList<>();
        // New beans are built so that the rows shown on screen keep their yuan values. A fee left
        // empty stays unset, and non-numeric text makes Double.parseDouble throw. For example,
        // 12.5 becomes 1250.0 before formatting.
        for (PurchaseBean bean : beanList) {
          PurchaseBean bean1 = new PurchaseBean();
          if (!TextUtils.isEmpty(bean.getGoods_fee())) bean1.setGoods_fee(NumberFormatUtils.formatDouble(Double.parseDouble(bean.getGoods_fee()) * 100));
          if (!TextUtils.isEmpty(bean.getGoods_total_fee())) bean1.setGoods_total_fee(NumberFormatUtils.formatDouble(Double.parseDouble(bean.getGoods_total_fee()) * 100));
          bean1.setGoods_name(bean.getGoods_name());
          bean1.setGoods_count(bean.getGoods_count());
          list.add(bean1);
        }
        // The total goes through the same conversion, so 99.9 is sent as 9990.0 before
        // formatDouble.
        requestStorePurchaseAdd(purchaser, NumberFormatUtils.formatDouble(Double.parseDouble(orderFee) * 100), list);
        break;
      case R.id.tv_new_add:
        // Appends a blank row for the next item.
        beanList.add(new PurchaseBean());
        listAdapter.notifyDataSetChanged();
        break;
    }
  }

  public void requestStorePurchaseAdd(String purchaser,String order_fee,List<PurchaseBean> list) {
    // The progress indicator is shown before the request starts.
    ViewLoading.showProgress(mActivity,"保存中......");
    homePageModel.requestStorePurchaseAdd(purchaser,order_fee,list,new DataCallBack<BaseResponseBean>() {
      @Override
      public void onSuccessful(BaseResponseBean bean) {
        ToastUtil.showShort("保存成功");
        // Posting on the default bus lets any PurchaseAddEvent subscriber react before this screen
        // finishes.
        EventBus.getDefault().post(new PurchaseAddEvent());
        finish();
      }

      @Override
      public void onFailed(String errorCode, String errorMessage) {

      }
    });
  }

}
