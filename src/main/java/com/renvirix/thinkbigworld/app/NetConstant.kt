/*
 * Holds the server code for an expired token and the message text that signals no network.
 */
package com.renvirix.thinkbigworld.app

object NetConstant {


    const val TOKEN_EXPIRED = 20006   //token失效
    /**
     * 无网络的提示信息
     */
    const val NET_ERROR_NO_NET_WORK = "No address associated with hostname"  //无网络

}
