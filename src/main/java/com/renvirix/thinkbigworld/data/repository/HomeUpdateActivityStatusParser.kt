/*
 * Parser that decodes the activity status update reply as a String.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

class HomeUpdateActivityStatusParser : ResponseParser<String>()
