package com.dalbenex.storemobile.event;

/**
 * 新增店铺事件
 */

public class NewAddStoreEvent {
}
