/*
 * Lets the user set a store's longitude and latitude, either from a one-shot device location or
 * typed as "longitude,latitude", and returns it in one of two ways chosen by whether a store_no
 * extra is present. onCreate reads the intent extras, fills the views and requests a location. The
 * location callback writes the formatted coordinates into editLocation and keeps the street
 * address in address. commit reads only the current text of editLocation, whether it was located
 * or typed. With store_no the coordinates and address are uploaded through MineModelImpl; without
 * it they are posted as an event and nothing is uploaded.
 */
package com.dalbenex.storemobile.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * 选择门店位置：取当前定位，或手动输入经纬度（"经度,纬度"）
 * 带store_no（地址更新）：上传经纬度后发AddressEvent
 * 带cityName、detailLocation（进件）：发ChooseLocationEvent
 */
public class ChooseLocationActivity extends BaseActivity {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_location)
    EditText editLocation;

    private AMapManager aMapManager;
    /**
     * Street address of the latest successful location; it stays empty until one succeeds, and
     * commit uploads whatever it holds.
     */
    private String address = "";
    private String storeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        ButterKnife.bind(this);
        storeNo = getIntent().getStringExtra("store_no");
        // Without store_no the label shows the caller's cityName and detailLocation. With
        // store_no, existing lng and lat extras prefill the input, though a later successful
        // location replaces that text.
        if (storeNo == null) {
            tvAddress.setText(getIntent().getStringExtra("cityName") + getIntent().getStringExtra("detailLocation"));
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("lat"))) {
            editLocation.setText(getIntent().getStringExtra("lng") + "," + getIntent().getStringExtra("lat"));
        }
        getLocation();
    }

    @OnClick({R.id.tv_relocation, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_relocation:
                getLocation();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void getLocation() {
        // Each call creates a fresh manager and keeps only the newest in aMapManager, which
        // onDestroy releases; the callback releases its own manager after the first result.
        AMapManager manager = new AMapManager();
        aMapManager = manager;
        manager.getOnceLocation(aMapLocation -> {
            manager.onDestroy();
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                editLocation.setText(NumberFormatUtils.formatDecimal6(aMapLocation.getLongitude() + "") + ","
                        + NumberFormatUtils.formatDecimal6(aMapLocation.getLatitude() + ""));
                address = aMapLocation.getAddress() == null ? "" : aMapLocation.getAddress();
                // With store_no the label follows the located address; otherwise it keeps the
                // caller's city and detail text.
                if (storeNo != null) {
                    tvAddress.setText(address);
                }
            } else {
                ToastUtil.showShort("定位失败，检查定位权限");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aMapManager != null) {
            aMapManager.onDestroy();
        }
    }

    private void commit() {
        String location = editLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            ToastUtil.showShort("请先定位或输入经纬度");
            return;
        }
        // Splits on an ASCII or a full-width comma, so "113.327904，23.132191" also gives two
        // parts.
        String[] lngLat = location.split("[,，]");
        double lng, lat;
        // A missing second part or non-numeric text throws, and both values become NaN so the
        // range check below rejects them.
        try {
            lng = Double.parseDouble(lngLat[0].trim());
            lat = Double.parseDouble(lngLat[1].trim());
        } catch (RuntimeException e) {
            lng = lat = Double.NaN;
        }
        // NaN fails both comparisons. The length test rejects inputs such as "1,2,3" whose first
        // two parts parse. Longitude must lie in [-180, 180] and latitude in [-90, 90].
        if (!(Math.abs(lng) <= 180 && Math.abs(lat) <= 90) || lngLat.length != 2) {
            ToastUtil.showShort("请输入正确的经纬度，如113.327904,23.132191");
            return;
        }
        // Without store_no the pair goes back through ChooseLocationEvent, latitude first, with no
        // upload.
        if (storeNo == null) {
            EventBus.getDefault().post(new ChooseLocationEvent(lat, lng));
            finish();
            return;
        }
        //经纬度保留6位，lnglat为"经度|纬度"
        String latString = NumberFormatUtils.formatDecimal6(lat + "");
        String lngString = NumberFormatUtils.formatDecimal6(lng + "");
        ViewLoading.showProgress(mActivity, "保存中......");
        // Sends latitude, longitude, the combined string and the last located address. Only a
        // successful response posts AddressEvent and closes the page.
        new MineModelImpl().requestUpLngLat(latString, lngString, lngString + "|" + latString, address, new DataCallBack<BaseResponseBean>() {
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
