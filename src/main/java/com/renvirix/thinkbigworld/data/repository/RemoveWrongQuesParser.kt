/*
 * ResponseParser typed to String, used by removeWrongQues for its reply.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

class RemoveWrongQuesParser:ResponseParser<String>()
