package com.dalbenex.storemobile.event;

/**
 * 重新登录通知事件
 */

public class ReLoginEvent {
}
