package com.dalbenex.storemobile.event;

/**
 * 会员操作事件
 */

public class MemberEvent {
}
