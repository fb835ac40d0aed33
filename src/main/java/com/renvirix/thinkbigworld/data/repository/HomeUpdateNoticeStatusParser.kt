/*
 * Parser that decodes the notice status update reply as a String.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

class HomeUpdateNoticeStatusParser : ResponseParser<String>()
