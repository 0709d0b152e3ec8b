/*
 * One row in a batch stock-in list: product id, code, name, image and a count.
 */
package com.dalbenex.storemobile.bean;

/**
 * 批量入库的一行
 */

public class BatchInStorageBean {

    private String id;
    private String code;
    private String name;
    /**
     * An int that starts at 0 and changes only through setCount, with no range check here.
     */
    private int count;
    private String thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
