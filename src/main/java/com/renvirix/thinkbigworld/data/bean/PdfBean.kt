/*
 * Holds a PDF URL and name, both nullable with empty-string defaults, so PdfBean() needs no
 * arguments.
 */
package com.renvirix.thinkbigworld.data.bean

data class PdfBean(
    var pdfUrl: String? = "",
    var pdfName: String? = "",
)
