/*
 * Checks hidePhoneNum: an eleven-digit number keeps only its first three and last four digits, and
 * other text stays unchanged.
 */
package com.renvirix.thinkbigworld.app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneMaskTest {

    @Test
    fun elevenDigitPhoneShowsOnlyTheFirstThreeAndLastFourDigits() {
        assertEquals("138****5678", "13812345678".hidePhoneNum())
    }

    @Test
    fun textWithoutElevenDigitsIsLeftAsItIs() {
        assertEquals("12345", "12345".hidePhoneNum())
    }
}
