package com.ellavia.essentials.ext

import android.text.InputFilter
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The amount fields of expense advance, loan dispensing and leave hours take this filter. */
@RunWith(RobolectricTestRunner::class)
class DecimalDigitsInputFilterTest {

    private val field = EditText(RuntimeEnvironment.getApplication()).apply {
        filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2))
    }

    @Test
    fun keepsAnAmountWithinItsDigits() {
        field.setText("12345.6")
        field.text.append("7")
        assertEquals("12345.67", field.text.toString())

        // a third decimal, a sixth whole digit and a second point are dropped whole
        field.text.append("8")
        field.text.insert(0, "9")
        field.text.append(".")
        assertEquals("12345.67", field.text.toString())
    }

    @Test
    fun startsWithThePointAndDropsLetters() {
        field.setText(".5")
        assertEquals(".5", field.text.toString())
        field.text.append("a")
        assertEquals(".5", field.text.toString())
    }
}
