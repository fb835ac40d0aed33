/*
 * Declares the parser that decodes button information as a list.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.response.ButtonResponse

class HomeButtonInfoParser : ResponseParser<List<ButtonResponse>>()
