/*
 * Relays each push message received through the push SDK to the rest of the app as an AliPushBean
 * event on the default EventBus.
 */
package com.dalbenex.storemobile;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dalbenex.storemobile.bean.AliPushBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 阿里云推送消息：收到收款消息后通知首页、订单页刷新收款数据
 */
public class AliPushMessageReceiver extends MessageReceiver {

    @Override
    protected void onMessage(Context context, CPushMessage message) {
        Log.i("AliPushMessageReceiver", message.getTitle() + ":" + message.getContent());
        // The event carries no data, so subscribers learn only that a message arrived; the title
        // and content go to the log alone.
        EventBus.getDefault().post(new AliPushBean());
    }
}
