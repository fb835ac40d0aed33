/*
 * Parser that decodes the limit treasure reply into LimitTreasureResponse.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.response.LimitTreasureResponse

class LimitTreasureParser : ResponseParser<LimitTreasureResponse>()
