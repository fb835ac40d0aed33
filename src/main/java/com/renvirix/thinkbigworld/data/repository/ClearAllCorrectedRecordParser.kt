/*
 * ResponseParser typed as Any, so clearAllCorrectedRecord returns an untyped result.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

class ClearAllCorrectedRecordParser : ResponseParser<Any>()
