/*
 * Fixes ResponseParser to C3UrlResponse for the getById2C3Url request's reply.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.response.C3UrlResponse

class ById2C3UrlParser: ResponseParser<C3UrlResponse>()
