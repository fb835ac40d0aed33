/*
 * Decodes the getCorrectedBook reply as a list of WrongBooksCorrectedBean through ResponseParser.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.WrongBooksCorrectedBean

class CorrectedBookParser : ResponseParser<List<WrongBooksCorrectedBean>>()
