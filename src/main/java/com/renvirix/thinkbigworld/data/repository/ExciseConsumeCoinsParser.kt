/*
 * ResponseParser typed as Any, so exciseConsumeCoins yields an untyped result.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

class ExciseConsumeCoinsParser: ResponseParser<Any>() {
}
