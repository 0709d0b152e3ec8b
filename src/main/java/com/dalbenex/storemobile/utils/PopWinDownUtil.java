/*
 * Shows a given content view in a full-width, focusable PopupWindow dropped below an anchor view,
 * and passes its dismissal on to an optional listener. The constructor builds the window once
 * through init. show places it under the stored relay view or under a given view. On API 24 and
 * above, showAsDropDown first sizes the window to run from the anchor's bottom to the bottom of
 * the screen. hide and isShowing act on the same window.
 */
package com.dalbenex.storemobile.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopWinDownUtil {
    private PopupWindow popupWindow;
    private Activity context;
    private View contentView;
    private View relayView;
    private OnDismissLisener onDismissLisener;

    public PopWinDownUtil(final Activity context, View contentView, View relayView) {
        this.context = context;
        this.contentView = contentView;
        this.relayView = relayView;
        init();
    }

    public void init() {
        popupWindow = new PopupWindow(contentView, ScreenUtils.getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT, true);

        // 0x000000 has zero alpha, so the background is fully transparent. Together with outside
        // touch, a tap outside the window dismisses it.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘弹出后调整view大小
        // Dismissal from any cause, such as hide, an outside tap or the back key, reaches the
        // listener if one is set.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(onDismissLisener!=null){
                    onDismissLisener.onDismiss();
                }
            }
        });
    }

    public void show() {
        showAsDropDown(popupWindow, relayView, 0, 0);
    }

    public void show(View bindView) {
        showAsDropDown(popupWindow, bindView, 0, 0);
    }

    //7.0以上版本按锚点位置手动设置popwindow的宽高
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        // On API 24 and above the height is worked out by hand. It is the screen height minus the
        // anchor's visible bottom, plus |yOff|. The screen height comes from display metrics when
        // a navigation bar shows, and from the real height otherwise. For example, an anchor
        // bottom of 400 with a real height of 2000 gives 1600.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int popHeight = 0;
            //显示导航栏
            if(ScreenUtils.isShowNavBar(popupWindow.getContentView().getContext())){
                popHeight = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + Math.abs(yOff);
            }else{
                //没显示导航栏
                Activity activity = (Activity)popupWindow.getContentView().getContext();
                int realHeight = ScreenUtils.getRealHeight(activity);
                popHeight = realHeight - rect.bottom + Math.abs(yOff);
            }
            popupWindow.setWidth(ScreenUtils.getScreenWidth(context));
            popupWindow.setHeight(popHeight);
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }



    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface OnDismissLisener{
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissLisener onDismissLisener) {
        this.onDismissLisener = onDismissLisener;
    }

    public boolean isShowing(){
        return popupWindow.isShowing();
    }
}
