/*
 * The same QR dialog as CollectCodeDialog, only created with a different title through
 * withArguments.
 */
package com.dalbenex.storemobile.dialog;

/**
 * 码牌收款码，显示同极速码
 */
public class KdbCodeDialog extends CollectCodeDialog {

    public static KdbCodeDialog newInstance(String qrurl, String no) {
        return withArguments(new KdbCodeDialog(), "码牌收款码", qrurl, no);
    }
}
