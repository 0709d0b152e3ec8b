/*
 * A TextView that, after startTimer, disables itself for 60 seconds, shows the remaining whole
 * seconds each second, and then restores the text it had before. Leaving the window cancels a
 * running countdown and restores the text and enabled state at once.
 */
package com.dalbenex.storemobile.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮：发送后倒计时60秒，期间不可点击
 */
public class CountDownTimerButton extends TextView {
    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: with 45300 ms left the label reads "45s后重新获取".
                setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
        super.onDetachedFromWindow();
    }
}
