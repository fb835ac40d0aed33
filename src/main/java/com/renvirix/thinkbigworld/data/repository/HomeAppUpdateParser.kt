/*
 * Declares the parser type used to decode app update responses.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.response.AppUpdateResponse

class HomeAppUpdateParser : ResponseParser<AppUpdateResponse>()
