/*
 * Fixes ResponseParser to PdfBean, the decoded reply of getPdfFile.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.PdfBean

class PdfFileParser: ResponseParser<PdfBean>() {
}
