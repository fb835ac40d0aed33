/*
 * A RemotePDFViewPager subclass that exposes the library's layout constructor and the one taking a
 * PDF url and a download listener. It adds no behaviour of its own.
 */
package com.renvirix.thinkbigworld.widget.pdf

import android.content.Context
import android.util.AttributeSet
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile

/**
 * PDF预览：下载 url 指向的PDF，下载结果回调给 listener，按页翻看
 */
class PdfViewReview : RemotePDFViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, url: String, listener: DownloadFile.Listener) : super(context, url, listener)
}
