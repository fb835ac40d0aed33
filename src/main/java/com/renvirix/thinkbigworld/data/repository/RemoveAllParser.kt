/*
 * ResponseParser typed to String, used by removeAll for its plain reply.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

class RemoveAllParser:ResponseParser<String>()
