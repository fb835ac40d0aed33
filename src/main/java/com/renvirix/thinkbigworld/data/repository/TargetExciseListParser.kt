/*
 * Binds ResponseParser to a list of ExerciseGroup for the getTargetExciseList reply.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.ExerciseGroup

class TargetExciseListParser: ResponseParser<List<ExerciseGroup>>() {
}
