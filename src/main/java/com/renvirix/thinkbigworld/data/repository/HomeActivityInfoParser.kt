/*
 * Declares the parser type used to decode activity information responses.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.response.ActivityInfoResponse

class HomeActivityInfoParser : ResponseParser<ActivityInfoResponse>()
