package com.dalbenex.storemobile.homepage;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫码界面（IntentIntegrator.setCaptureActivity），结果由IntentIntegrator.parseActivityResult读取
 */
public class QRActivity extends CaptureActivity {
}
