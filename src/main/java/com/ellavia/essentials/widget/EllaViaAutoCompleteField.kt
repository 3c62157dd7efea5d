/*
 * Wraps an AutoCompleteTextView and a label in a layout inflated into this ConstraintLayout,
 * configured from XML styled attributes and then driven by callers through value, label,
 * suggestion, enable and text-change methods. The constructor reads two attributes, inflates,
 * looks up the child views and snapshots the input's text colors. It then hands the same
 * TypedArray to setupStyles before recycling it, so setupStyles must run first. setSuggestions
 * swaps the adapter and opens the dropdown later on the view's queue, while getValue returns
 * trimmed text.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.ellavia.android.R
import com.ellavia.android.R.id as ViewIds
import com.ellavia.essentials.RequiresLayoutResId

class EllaViaAutoCompleteField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RequiresLayoutResId {
    override val layoutRes: Int get() {
        return R.layout.view_auto_complete_text
    }

    val labelView: MaterialTextView
    val autoComplete: AutoCompleteTextView
    /**
     * Zero means no color was given; setupStyles then falls back to nav_blue_light in transparent
     * mode.
     */
    private val hintColor: Int
    /**
     * Zero or less leaves the input without a length filter.
     */
    private val maxLength: Int
    /**
     * Captured right after inflation, before any disabled styling, so setupDisabled(false) can
     * restore the original color list.
     */
    private val enabledTextColors: ColorStateList

    init {
        val styles = context.theme.obtainStyledAttributes(
            attributeSet,
            com.ellavia.essentials.R.styleable.EllaViaAutoCompleteText,
            0,
            0
        )
        hintColor = styles.getColor(
            4,
            0
        )
        maxLength = styles.getInt(
            1,
            0
        )

        // Must come before the findViewById calls below, which only find children of the inflated
        // layout.
        inflate(
            context,
            layoutRes,
            this
        )
        labelView = findViewById(ViewIds.tvLabel)
        val clInput: ConstraintLayout = findViewById(ViewIds.clInput)
        autoComplete = findViewById(ViewIds.actvInput)
        enabledTextColors = autoComplete.textColors
        val clickableView: View = findViewById(ViewIds.clickableView)

        setupStyles(styles)
        // Recycled only after setupStyles, which still reads from the array; it must not be
        // touched afterwards.
        styles.recycle()
    }

    fun setHeightDropDown(height: Int) {
        autoComplete.dropDownHeight = height
    }

    private fun setHint(hint: String) {
        autoComplete.hint = hint
    }

    private fun setHintColor(colorRes: Int) {
        autoComplete.setHintTextColor(colorRes)
    }

    private fun setupStyles(styles: TypedArray) {
        val isArrowHidden = styles.getBoolean(
            2,
            false
        )
        val isInputTransparent = styles.getBoolean(
            3,
            false
        )
        // Passing 0 for every side clears all compound drawables, which hides the arrow; otherwise
        // the arrow goes at the end side.
        if (isArrowHidden) {
            autoComplete.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            autoComplete.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                com.ellavia.android.R.drawable.ic_arrow_down,
                0
            )
        }
        val hint = styles.getString(0)
        hint?.let {
            setHint(it)
        }

        // Transparent mode pads the input, clears its background and hides the label, and it never
        // reads the label attribute; the label is set only in the other branch.
        if (isInputTransparent) {
            val padding = context.resources.getDimension(R.dimen._5sdp).toInt()
            autoComplete.setPadding(
                padding,
                padding,
                padding,
                padding
            )
            autoComplete.setBackgroundResource(R.color.transparent)
            setHintColor(if (hintColor == 0) ContextCompat.getColor(context, R.color.nav_blue_light) else hintColor)
            labelView.isVisible = false
        } else {
            val label = styles.getString(5)
            label?.let {
                setLabel(label)
            }
        }

        if (maxLength > 0) {
            // Replaces any existing filters with a single length cap; for example, a maxLength of
            // 10 rejects input past 10 characters.
            autoComplete.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * Null text gives an empty string and surrounding whitespace is dropped, so "  abc " returns
     * "abc".
     */
    fun getValue(): String =
        autoComplete.text?.toString()?.trim().orEmpty()

    fun setValue(text: String) {
        // Passing false turns off filtering, so setting a value does not pop up the suggestion
        // list.
        autoComplete.setText(text, false)
    }

    fun setLabel(labelValue: String) {
        // An empty label hides the label view; a later non-empty label does not make it visible
        // again.
        if (labelValue.isNotEmpty()) {
            if (labelValue.endsWith("*")) {
                val spannable = SpannableString(labelValue)
                // Colors the last two characters red; for example, "Name *" gets " *" in red.
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                    labelValue.length - 2,
                    labelValue.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                labelView.text = spannable
            } else {
                labelView.text = labelValue
            }
        } else {
            labelView.isVisible = false
        }
    }

    fun setSuggestions(list: List<String>) {
        // A new adapter is built on each call, so earlier suggestions are replaced, not merged.
        val arrayAdapter = ArrayAdapter(
            context,
            R.layout.custom_dropdown_item,
            list
        )
        autoComplete.setAdapter(arrayAdapter)

        // Posted to the view's message queue so the dropdown opens after this call returns, not
        // during it.
        autoComplete.post {
            autoComplete.showDropDown()
        }
    }

    fun setupDisabled(isDisabled: Boolean) {
        // Disabling only changes the text color; the background stays as styled.
        autoComplete.isEnabled = !isDisabled
        if (isDisabled) {
            autoComplete.setTextColor(ContextCompat.getColor(context, R.color.gray_wish))
        } else {
            autoComplete.setTextColor(enabledTextColors)
        }
    }

    fun onTextChange(function: (text: CharSequence?) -> Unit) {
        // Each call adds another watcher and earlier ones stay registered, so calling this twice
        // fires both callbacks.
        autoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only this callback forwards text, which includes changes made by setValue.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                function.invoke(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun showDropDown() {
        autoComplete.showDropDown()
    }

    // under the name the welcome screen calls: opens the dropdown of the names found
    fun showSuggestions() = showDropDown()

}
