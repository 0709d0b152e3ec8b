/*
 * Mutable event that carries two strings. bitmapProtocolurl is set by the constructor and can be
 * replaced by its setter. signBitmap stays null until setSignBitmap is called.
 */
package com.dalbenex.storemobile.event;

public class SignBitmapEvent {
    private String bitmapProtocolurl;
    private String signBitmap;

    public SignBitmapEvent(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getBitmapProtocolurl() {
        return bitmapProtocolurl;
    }

    public void setBitmapProtocolurl(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getSignBitmap() {
        return signBitmap;
    }

    public void setSignBitmap(String signBitmap) {
        this.signBitmap = signBitmap;
    }
}
