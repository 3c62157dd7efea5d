/*
 * Checks the essentials formatting helpers: currency amounts, server timestamps with or without
 * milliseconds, and the receipt date form.
 */
package com.ellavia.essentials.ext

import java.util.Currency
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How amounts and server dates read on the request and inbox screens. */
class FormattingTest {

    @Test
    fun amountTakesTheCurrencySymbolAndGroupsThousands() {
        // With no currency code the rupee's symbol is expected; it is read from Currency so the
        // check follows the JVM's symbol.
        val rupee = Currency.getInstance("INR").symbol
        assertEquals("${rupee}1,250,000", formatAmountWithCurrency(1_250_000.0))
        assertEquals("${Currency.getInstance("USD").symbol}42", formatAmountWithCurrency(42.0, "USD"))
    }

    @Test
    fun serverDatesParseWithOrWithoutMillis() {
        assertEquals(DateTime(2023, 4, 5, 10, 30, 15, 250), "2023-04-05T10:30:15.250".toClearanceDateTime())
        assertEquals(DateTime(2023, 4, 5, 10, 30, 15), "2023-04-05T10:30:15".toClearanceDateTime())
        assertNull("".toClearanceDateTime())
        assertEquals("05 Apr 2023", formatDate(DateTime(2023, 4, 5, 0, 0), "dd MMM yyyy"))
        // Receipt dates are read day first: 05/04 is day 5 of month 4.
        assertEquals(DateTime(2023, 4, 5, 0, 0), "05/04/2023".toReceiptDate())
    }
}
