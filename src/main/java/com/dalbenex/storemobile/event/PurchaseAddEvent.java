package com.dalbenex.storemobile.event;

/**
 * 添加采购事件
 */

public class PurchaseAddEvent {
}
