/*
 * Decodes the getTargetExciseComputeList reply as a list of CalculateExciseBean through
 * ResponseParser.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.CalculateExciseBean

class TargetExciseComputeListParser: ResponseParser<List<CalculateExciseBean>>() {
}
