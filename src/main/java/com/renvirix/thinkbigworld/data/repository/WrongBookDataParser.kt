/*
 * Binds ResponseParser to WrongBooksData for the no-argument getWrongBook overload.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.WrongBooksData

class WrongBookDataParser: ResponseParser<WrongBooksData>() {
}
