/*
 * Pairs a group label with its Exercises list; only type is non-null and immutable.
 */
package com.renvirix.thinkbigworld.data.bean

data class ExerciseGroup(
    var child: List<Exercises>? = emptyList(),
    var group: String? = "",
    val type: Int = 0
)
