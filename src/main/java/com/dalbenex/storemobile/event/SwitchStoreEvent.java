package com.dalbenex.storemobile.event;

/**
 * 切换门店事件
 */

public class SwitchStoreEvent {
}
