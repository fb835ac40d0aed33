/*
 * Holds seven nullable Int values named one through seven, each defaulting to 0.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Fields are declared alphabetically, so positional constructor arguments don't follow
 * one-to-seven order.
 */
data class WeekMap(
    var five: Int? = 0,
    var four: Int? = 0,
    var one: Int? = 0,
    var seven: Int? = 0,
    var six: Int? = 0,
    var three: Int? = 0,
    var two: Int? = 0
)
