// Stand-in for Aliyun NLS speech SDK (com.alibaba.idst.token.AccessToken): the speech token service is not
// reachable here, so apply() always fails with an IOException and no token is ever set.
package com.alibaba.idst.token;

import java.io.IOException;

public class AccessToken {
    private String token;
    private long expireTime;

    public AccessToken(String accessKeyId, String accessKeySecret) {
    }

    public void apply() throws IOException {
        throw new IOException("speech token service not reachable");
    }

    public String getToken() {
        return token;
    }

    /** 过期时间，秒 */
    public long getExpireTime() {
        return expireTime;
    }
}
