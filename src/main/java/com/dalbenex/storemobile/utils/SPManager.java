/*
 * Typed accessors for values the app stores about settings and the session: protocol, user id,
 * role, token, user details, speech settings, store details and coordinates. Each one reads or
 * writes one string key from Key through SPUtils. getInstance creates a single instance on first
 * call. The instance keeps no data of its own, so every call goes straight to the shared
 * preferences file. Getters return "" for a key never saved, except getRoleType and
 * getSpeechSwitch, which use their own defaults.
 */
package com.dalbenex.storemobile.utils;

import android.text.TextUtils;

public class SPManager {

    /**
     * These strings are the stored preference names. Renaming one leaves values saved under the
     * old name unread.
     */
    public interface Key {
        String PROTOCOL = "protocol";
        String USERID = "UserId";
        String ROLETYPE = "RoleType";
        String TOKEN = "token";
        String USER_INFO_JSON = "user_info_json";
        String USERMOBILE = "usermobile";
        String USERPWD = "userpwd";
        String STORE_BASIC = "store_basic";
        String STORE_COMPANY = "store_company";
        String STORE_INFO = "store_info";
        //搜索文档列表记录
        String SEARCH_RECORD = "search_record";
        //文档类型
        String DOCUMENT_TYPE = "document_type";
        String LONGITUDE = "longitude";
        String LATITUDE = "latitude";
        String SPEECHTOKEN = "speech_token";
        String SPEECHSWITCH = "speech_switch";
    }

    public void saveProtocol(String protocol) {
        SPUtils.put(Key.PROTOCOL, protocol);
    }

    public String getProtocol() {
        return SPUtils.get(Key.PROTOCOL, "");
    }

    public void saveUserId(String userId) {
        SPUtils.put(Key.USERID, userId);
    }

    public String getUserId() {
        return SPUtils.get(Key.USERID, "");
    }

    public void saveRoleType(String roleType) {
        SPUtils.put(Key.ROLETYPE, roleType);
    }

    public String getRoleType() {
        String roletype = SPUtils.get(Key.ROLETYPE, "");
        String newDate;
        if(TextUtils.isEmpty(roletype)){//为空时默认为"2"
            newDate = "2";
        }else {
            newDate = roletype;
        }
        return newDate;
    }

    public void saveToken(String token) {
        SPUtils.put(Key.TOKEN, token);
    }

    public String getToken() {
        return SPUtils.get(Key.TOKEN, "");
    }

    public void saveUserInfoJson(String userInfoJson) {
        SPUtils.put(Key.USER_INFO_JSON, userInfoJson);
    }

    public String getUserInfoJson() {
        return SPUtils.get(Key.USER_INFO_JSON, "");
    }

    public void saveUserMobile(String userMobile) {
        SPUtils.put(Key.USERMOBILE, userMobile);
    }

    public String getUserMobile() {
        return SPUtils.get(Key.USERMOBILE, "");
    }

    public void saveUserPwd(String userPwd) {
        SPUtils.put(Key.USERPWD, userPwd);
    }

    public String getUserPwd() {
        return SPUtils.get(Key.USERPWD, "");
    }

    public void saveSpeechToken(String speechtoken,String curTime) {
        // Token and time are stored as one string joined by "_", so "abc" and "1700" give
        // "abc_1700". getSpeechToken returns the joined text, and callers must split it
        // themselves.
        SPUtils.put(Key.SPEECHTOKEN, speechtoken+"_"+curTime);
    }

    public String getSpeechToken() {
        return SPUtils.get(Key.SPEECHTOKEN, "");
    }

    public void saveSpeechSwitch(String isSwitch) {
        SPUtils.put(Key.SPEECHSWITCH, isSwitch);
    }

    public String getSpeechSwitch() {
        // Reads as the string "true" until some value has been saved.
        return SPUtils.get(Key.SPEECHSWITCH, "true");
    }

    //退出登录时移除token
    public void logOffRemove() {
        // Removes only the token; user id, mobile, password and store data stay stored.
        remove(Key.TOKEN);
    }

    public void remove(String key) {
        SPUtils.remove(key);
    }

    //保存基本信息
    public void saveStoreBasic(String storeBasic) {
        SPUtils.put(Key.STORE_BASIC, storeBasic);
    }

    //获取基本信息
    public String getStoreBasic() {
        return SPUtils.get(Key.STORE_BASIC, "");
    }

    //保存公司信息
    public void saveStoreCompany(String storeCompany) {
        SPUtils.put(Key.STORE_COMPANY, storeCompany);
    }

    //获取公司信息
    public String getStoreCompany() {
        return SPUtils.get(Key.STORE_COMPANY, "");
    }

    //保存店铺信息
    public void saveStoreInfo(String storeInfo) {
        SPUtils.put(Key.STORE_INFO, storeInfo);
    }

    //获取店铺信息
    public String getStoreInfo() {
        return SPUtils.get(Key.STORE_INFO, "");
    }

    //保存经度
    public void saveLongitude(String longitude) {
        SPUtils.put(Key.LONGITUDE, longitude);
    }

    //获取经度
    public String getLongitude() {
        return SPUtils.get(Key.LONGITUDE, "");
    }

    //保存纬度
    public void saveLatitude(String latitude) {
        SPUtils.put(Key.LATITUDE, latitude);
    }

    //获取纬度
    public String getLatitude() {
        return SPUtils.get(Key.LATITUDE, "");
    }



    /**
     * Created on the first getInstance call. Instances carry no data, so any instance reads and
     * writes the same preferences.
     */
    private static SPManager mInstance;

    public static SPManager getInstance() {
        if(mInstance == null) {
            mInstance = new SPManager();
        }
        return mInstance;
    }
}
