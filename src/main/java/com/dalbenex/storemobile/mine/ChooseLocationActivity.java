package com.dalbenex.storemobile.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.event.AddressEvent;
import com.dalbenex.storemobile.event.ChooseLocationEvent;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.AMapManager;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择门店位置（取当前定位）
 * 带store_no（地址更新）：上传经纬度后发AddressEvent
 * 带cityName、detailLocation（进件）：发ChooseLocationEvent
 */
public class ChooseLocationActivity extends BaseActivity {
    private TextView tvAddress;
    private TextView tvLocation;
    private AMapManager aMapManager;
    private AMapLocation location;
    private String storeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        tvAddress = findViewById(R.id.tv_address);
        tvLocation = findViewById(R.id.tv_location);
        storeNo = getIntent().getStringExtra("store_no");
        if (storeNo == null) {
            tvAddress.setText(getIntent().getStringExtra("cityName") + getIntent().getStringExtra("detailLocation"));
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("lat"))) {
            tvLocation.setText(getIntent().getStringExtra("lng") + "," + getIntent().getStringExtra("lat"));
        }
        findViewById(R.id.tv_relocation).setOnClickListener(view -> getLocation());
        findViewById(R.id.tv_commit).setOnClickListener(view -> commit());
        getLocation();
    }

    private void getLocation() {
        aMapManager = new AMapManager();
        aMapManager.getOnceLocation(aMapLocation -> {
            aMapManager.onDestroy();
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                location = aMapLocation;
                tvLocation.setText(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                if (storeNo != null) {
                    tvAddress.setText(aMapLocation.getAddress());
                }
            } else {
                ToastUtil.showShort("定位失败，检查定位权限");
            }
        });
    }

    private void commit() {
        if (location == null) {
            ToastUtil.showShort("请先定位");
            return;
        }
        if (storeNo == null) {
            EventBus.getDefault().post(new ChooseLocationEvent(location.getLatitude(), location.getLongitude()));
            finish();
            return;
        }
        //经纬度保留6位，lnglat为"经度|纬度"
        String lat = NumberFormatUtils.formatDecimal6(location.getLatitude() + "");
        String lng = NumberFormatUtils.formatDecimal6(location.getLongitude() + "");
        ViewLoading.showProgress(mActivity, "保存中......");
        new MineModelImpl().requestUpLngLat(lat, lng, lng + "|" + lat, location.getAddress(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("保存成功");
                EventBus.getDefault().post(new AddressEvent());
                finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }
}
