// Stand-in for Aliyun NLS speech SDK (com.alibaba.idst.util.NlsClient): the app only creates and holds one; no
// speech service is reachable here.
package com.alibaba.idst.util;

public class NlsClient {
}
