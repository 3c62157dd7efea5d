/*
 * Pairs accepted and rejected inputs that differ in one respect, so each rejection pins down one
 * rule.
 */
package com.ellavia.essentials.ext

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The field rules that the password reset and the profile's bank and identity forms check before sending. */
@RunWith(RobolectricTestRunner::class)
class ValidatorExtensionsTest {

    @Test
    fun newPasswordNeedsDigitCasesAndASymbol() {
        assertTrue("Abc@12".isValidNewPassword())
        // Each rejected password breaks one rule of the accepted one: no capital, no symbol, four
        // characters, a space.
        assertFalse("abc@12".isValidNewPassword())
        assertFalse("Abcd12".isValidNewPassword())
        assertFalse("Ab@1".isValidNewPassword())
        assertFalse("Abc @12".isValidNewPassword())
    }

    @Test
    fun identityAndBankNumbers() {
        // Length decides most cases: 12 Aadhaar digits pass and 11 fail, and 11 IFSC characters
        // pass while 9 fail.
        assertTrue("ABCDE1234F".isValidPanNumber())
        assertFalse("abcde1234f".isValidPanNumber())
        assertTrue("123412341234".isValidAadharNumber())
        assertFalse("12341234123".isValidAadharNumber())
        assertTrue("HDFC0001234".isValidIfscCode())
        assertFalse("HDFC00012".isValidIfscCode())
        assertTrue("560001".isValidZipCode())
        assertFalse("56000A".isValidZipCode())
    }

    @Test
    fun decimalAllowsSixDigitsAndTwoDecimalsByDefault() {
        assertTrue("123456.78".isValidDecimal())
        // Seven whole digits break the default of six, and three decimals break the default of
        // two; raising the limit to 7 accepts the same number.
        assertFalse("1234567".isValidDecimal())
        assertFalse("1.234".isValidDecimal())
        assertTrue("1234567".isValidDecimal(noOfCharBeforeDecimalPoint = 7))
    }
}
