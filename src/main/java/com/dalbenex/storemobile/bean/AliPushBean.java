package com.dalbenex.storemobile.bean;

/**
 * 推送消息事件(收到后刷新收款数据)
 */

public class AliPushBean {
}
