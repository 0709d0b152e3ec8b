package com.dalbenex.storemobile.base;

/*
状态栏操作接口
 */

public interface SimpleImmersionOwner {

    //初始化immersionBar
    void initImmersionBar();

    //是否给Fragment初始化ImmersionBar，false表示不初始化
    boolean immersionBarEnabled();

}
