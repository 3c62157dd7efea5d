/*
 * Builds the two custom widgets from Robolectric attribute sets, as inflation would, and checks
 * what each one fills in from them. The radio group sets its button texts, label, orientation and
 * starting choice. The password field starts masked and shows its text once its toggle is clicked.
 */
package com.ellavia.essentials.widget

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.RadioGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.ellavia.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The widgets read their attributes by index, so each attr must sit where the widget looks for it
 * (the radio choices of attendance, work-plan and expense forms).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetAttributesTest {

    @Test
    fun radioGroupReadsItsChoicesLabelAndLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The values are references to framework strings, so the expected texts are read through
        // the same context rather than written out.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.radioOneText, "@android:string/yes")
            .addAttribute(R.attr.radioTwoText, "@android:string/no")
            .addAttribute(R.attr.label, "@android:string/dialog_alert_title")
            .addAttribute(R.attr.isVertical, "true")
            .addAttribute(R.attr.selectedIndex, "1")
            .build()

        val group = EllaViaRadioGroup(context, attrs)

        assertEquals(context.getString(android.R.string.yes), group.rbOne.text.toString())
        assertEquals(context.getString(android.R.string.no), group.rbTwo.text.toString())
        assertEquals(context.getString(android.R.string.dialog_alert_title), group.label.text.toString())
        assertEquals(RadioGroup.VERTICAL, group.radioGroup.orientation)
        // selectedIndex is zero-based: 1 selects the second choice, so selected holds its text.
        assertEquals(context.getString(android.R.string.no), group.selected)
        // no third choice: its button is hidden
        assertEquals(android.view.View.GONE, group.rbThree.visibility)
    }

    @Test
    fun passwordFieldShowsItsTextOnTheFirstTapOfItsToggle() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // With this mode the field is expected to start masked.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.inputTypeMode, "1").build()

        val field = EllaViaInputTextField2(context, attrs)

        assertTrue(field.editText.transformationMethod is PasswordTransformationMethod)
        // The toggle is found by its id inside the widget's own views.
        field.findViewById<android.view.View>(R.id.passwordToggle).performClick()
        // HideReturnsTransformationMethod shows the text in clear.
        assertTrue(field.editText.transformationMethod is HideReturnsTransformationMethod)
    }
}
