/*
 * An immutable event carrying a picked latitude and longitude as doubles, fixed at construction
 * and read through getters.
 */
package com.dalbenex.storemobile.event;

/**
 * 选择位置事件
 */

public class ChooseLocationEvent {
    private double latitude;
    private double longitude;

    public ChooseLocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
