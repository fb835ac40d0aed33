/*
 * Adapts an id into a request block whose onRequest step, when HttpRequestDsl runs it, creates a
 * loader that fetches and posts that id's URL.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class ById2C3UrlRequest(
    private val id: Int,
    private val model: HomeWebViewModel
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.setOnRequest { ById2C3UrlLoader(id, model).load() }
    }
}
