/*
 * Builds a labelled group of up to three radio buttons whose label text, button texts, text
 * colour, initial choice, text size and orientation come from XML attributes. The init block
 * copies the styled attributes into a map keyed by attribute id and recycles the TypedArray. It
 * then inflates the layout, caches the child views in the lateinit fields and applies the map to
 * them. The other members read or change the cached buttons afterwards, so they depend on init
 * having run first.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ellavia.android.R
import com.ellavia.essentials.R.styleable
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.ext.radioButtons

class EllaViaRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    override val layoutRes: Int
        get() = R.layout.view_radio_group

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Text of the checked button, or null when nothing is checked, because checkedRadioButtonId is
     * then -1 and findViewById finds no view for it.
     */
    val selected: String?
        get() {
            val id = radioGroup.checkedRadioButtonId
            val selectedText = radioGroup.findViewById<RadioButton>(id)?.text?.toString()

            return selectedText
        }

    /**
     * Looks each button up again by id inside radioGroup instead of using the cached fields, so
     * the effect matches setBtnEnabled.
     */
    fun setRadioButtonsEnabled(enabled: Boolean) = with(radioGroup) {
        val rbOne = findViewById<RadioButton>(R.id.rbOne)
        val rbTwo = findViewById<RadioButton>(R.id.rbTwo)
        val rbThree = findViewById<RadioButton>(R.id.rbThree)

        rbOne.isEnabled = enabled
        rbTwo.isEnabled = enabled
        rbThree.isEnabled = enabled
    }
    /**
     * Clickability only blocks taps; unlike isEnabled it leaves the buttons looking active.
     */
    fun setBtnClickable(enabled: Boolean) {
        rbOne.isClickable=enabled
        rbTwo.isClickable=enabled
        rbThree.isClickable=enabled
    }
    fun setBtnEnabled(enabled: Boolean) {
        rbOne.isEnabled=enabled
        rbTwo.isEnabled=enabled
        rbThree.isEnabled=enabled
    }
    /**
     * Matches on the exact button text, and the first match wins if two buttons share a text. Null
     * or unmatched input leaves the current choice untouched. Checking a button makes RadioGroup
     * uncheck the others.
     */
    fun setSelected(selectionValue: String?) {
        if (selectionValue != null) {
            val selectedBtn = radioGroup.radioButtons.find { it.text.toString() == selectionValue }
            selectedBtn?.isChecked = true
        }
    }

    /**
     * These are assigned in init right after inflation, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var radioGroup: RadioGroup
    lateinit var rbOne: RadioButton
    lateinit var rbTwo: RadioButton
    lateinit var rbThree: RadioButton
    lateinit var label: AppCompatTextView

    fun setRbOneEnabled(enabled: Boolean) {
        radioGroup.findViewById<RadioButton>(R.id.rbOne).isEnabled = enabled
    }

    init {
        val properties = mutableMapOf<Int, Any>()

        context.theme.obtainStyledAttributes(attrs, styleable.EllaViaRadioGroup, 0, 0).apply {
            // Map keys are the attribute ids at these styleable positions, so every later lookup
            // must use the same position. An absent attribute stores 0 or false.
            properties[styleable.EllaViaRadioGroup[2]] = getResourceId(2, 0)
            properties[styleable.EllaViaRadioGroup[1]] = getResourceId(1, 0)
            properties[styleable.EllaViaRadioGroup[7]] = getResourceId(7, 0)
            properties[styleable.EllaViaRadioGroup[0]] = getResourceId(0, 0)
            properties[styleable.EllaViaRadioGroup[6]] = getInt(6, 0)
            properties[styleable.EllaViaRadioGroup[3]] = getBoolean(3, false)
            properties[styleable.EllaViaRadioGroup[4]] = getBoolean(4, false)
            properties[styleable.EllaViaRadioGroup[5]] = getResourceId(5, 0)
        }.recycle()

        // Inflation must come before the findViewById calls below, which otherwise would find
        // nothing.
        inflate(context, layoutRes, this)

        val ellaViaRadioGroup: ConstraintLayout = findViewById(R.id.clRadioGroup)
        label = findViewById(R.id.tv_label)
        radioGroup = findViewById(R.id.radioGroup)
        rbOne = radioGroup.findViewById(R.id.rbOne)
        rbTwo = radioGroup.findViewById(R.id.rbTwo)
        rbThree = radioGroup.findViewById(R.id.rbThree)

        (properties[styleable.EllaViaRadioGroup[3]] as Boolean).takeIf { it }?.also {
            // With the flag set, all three buttons use 11 scaled pixels, since the textSize setter
            // works in sp.
            rbOne.textSize = 11f
            rbTwo.textSize = 11f
            rbThree.textSize = 11f
        }
        // A label resource id of 0, meaning the attribute is missing, hides the label with GONE
        // instead of setting text.
        with(label) {
            (properties[styleable.EllaViaRadioGroup[5]] as Int).takeIf { it != 0 }
                ?.also { setText(it) } ?: run { visibility = View.GONE }
        }

        // The first two button texts are required, because a missing attribute gives resource id
        // 0, which setText cannot resolve.
        radioGroup.radioButtons[0].setText(properties[styleable.EllaViaRadioGroup[2]] as Int)

        // The third button, below, is shown and labelled only when its text attribute is non-zero,
        // otherwise it is GONE.
        radioGroup.radioButtons[1].setText(properties[styleable.EllaViaRadioGroup[1]] as Int)


        (properties[styleable.EllaViaRadioGroup[7]] as Int).takeIf { it != 0 }
            ?.also { radioGroup.radioButtons[2].visibility = View.VISIBLE }
            ?.also { radioGroup.radioButtons[2].setText(it) }
            ?: run { radioGroup.radioButtons[2].visibility = View.GONE }

        (properties[styleable.EllaViaRadioGroup[0]] as? Int)?.takeIf { it > 0 }
            ?.also {
                // Applied only for a positive colour resource id, and to every button in the
                // group.
                radioGroup.radioButtons.forEach { btn -> btn.setTextColor(ContextCompat.getColor(context, it)) }
            }

        // Selection goes through the button text at the given index, which defaults to 0 (the
        // first button). An index past the button list throws. Index 2 still checks the third
        // button even when it is hidden.
        setSelected(radioGroup.radioButtons[properties[styleable.EllaViaRadioGroup[6]] as Int].text.toString())
        // Without the flag, the group keeps the orientation set in its layout.
        if (properties[styleable.EllaViaRadioGroup[4]] as Boolean) {
            radioGroup.orientation = RadioGroup.VERTICAL
        }

    }

    /** The first option, the one a form offers by default. */
    val defaultOption: RadioButton get() = rbOne
}
