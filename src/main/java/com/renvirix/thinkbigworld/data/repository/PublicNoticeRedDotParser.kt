/*
 * Parser for the red dot clearing reply, decoded as Any.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

class PublicNoticeRedDotParser : ResponseParser<Any>()
