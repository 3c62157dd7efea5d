package com.ellavia.domain.util

import com.ellavia.domain.model.inbox.getAmount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How balances, ratings and amounts are shown: whole numbers without ".0", grouped thousands. */
@RunWith(RobolectricTestRunner::class)
class AmountFormatTest {

    @Test
    fun balancesDropTrailingZeros() {
        assertEquals("4", 4.0.toCorrectValue())
        assertEquals("2.5", 2.50.toCorrectValue())
        assertEquals("12", toCorrectStringValue("12.00"))
        assertEquals("12.50", "12.50".toCorrectStringValue())
    }

    @Test
    fun amountsAreGroupedAndAdvancesRounded() {
        assertEquals("1,234,567", 1234567.0.toAmountFormat())
        // An expense advance's outstanding balance: rounded, no grouping, "0" when nothing is due.
        assertEquals("1235", getAmount(1234.6))
        assertEquals("0", getAmount(-5.0))
    }
}
