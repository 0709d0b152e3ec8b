/*
 * An immutable event holding an int type code and an image path, both set only in the constructor.
 */
package com.dalbenex.storemobile.event;

/**
 * 图片上传/识别结果事件
 */

public class ALiDiscernEvent {
    private int type;
    private String imgPath;

    public ALiDiscernEvent(int type, String imgPath) {
        this.type = type;
        this.imgPath = imgPath;
    }

    public int getType() {
        return type;
    }

    public String getImgPath() {
        return imgPath;
    }
}
