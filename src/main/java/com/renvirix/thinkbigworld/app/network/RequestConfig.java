/*
 * Static constants shared by the network code: server endpoints, the success and token-invalid
 * response codes, and one-based paging defaults.
 */
package com.renvirix.thinkbigworld.app.network;

/**
 * description: 请求参数配置
 *
 */
public class RequestConfig {
    //返回的错误码
    public static final int REQUEST_CODE_TOKEN_INVALID = 0x4e26; // Token失效或者未登录
    private static final String SERVICE__SAS_IP = "test.server.example";
    private static final String SERVICE_SAS_SOCKET_PORT = ":8088";
    private static final String SERVICE_SAS_PORT = ":8760";
    /**
     * Left non-final, so it may be reassigned at runtime, while the socket URL below stays fixed
     * from the constants.
     */
    public static String BASE_SAS_URL = "http://" + SERVICE__SAS_IP + SERVICE_SAS_PORT + "/";
    public static final String SOCKET_SAS_URL_IP = "ws://" + SERVICE__SAS_IP + SERVICE_SAS_SOCKET_PORT + "/webSocket/false/";

    public static final int RESPONSE_CODE_SUCCESS = 10000;   //请求成功，处理完毕

    public static final int DEFAULT_PAGE_SIZE = 10;
    public static final int FIRST_PAGE = 1;
}
