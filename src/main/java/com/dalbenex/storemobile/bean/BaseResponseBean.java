/*
 * Shared base for replies, holding the code and msg strings; subclasses add their own data field
 * and override getData with a typed return.
 */
package com.dalbenex.storemobile.bean;

/*
通用的返回结构 {"code","msg","data"}，子类声明自己的 data
 */

public class BaseResponseBean implements IResponse {

    private String code;

    private String msg;

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns null here, which is what a subclass that declares no data keeps.
     */
    public Object getData() {
        return null;
    }
}
