// Stand-in for Aliyun NLS speech SDK (com.alibaba.idst.token.AccessToken): the speech token service is not
// reachable here, so apply() hands out a locally made token that expires one day ahead, with no network call,
// as the push stand-in registers locally.
package com.alibaba.idst.token;

import java.io.IOException;
import java.util.UUID;

public class AccessToken {
    private String token;
    private long expireTime;

    public AccessToken(String accessKeyId, String accessKeySecret) {
    }

    public void apply() throws IOException {
        token = UUID.randomUUID().toString().replace("-", "");
        expireTime = System.currentTimeMillis() / 1000 + 24 * 60 * 60;
    }

    public String getToken() {
        return token;
    }

    /** 过期时间，秒 */
    public long getExpireTime() {
        return expireTime;
    }
}
