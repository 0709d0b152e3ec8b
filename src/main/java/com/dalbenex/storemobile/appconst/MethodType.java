/*
 * Lists the HTTP request methods an app request can use.
 */
package com.dalbenex.storemobile.appconst;

/*
请求方式
 */

public enum MethodType {
    GET, POST, PUT, DELETE
}
