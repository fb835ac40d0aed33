/*
 * Binds ResponseParser to a list of ExciseLessonDetail for getLessonSelect.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.ExciseLessonDetail

class LessonSelectParser: ResponseParser<List<ExciseLessonDetail>>() {
}
