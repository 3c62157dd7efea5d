/*
 * A ConstraintLayout that inflates a layout holding one AppCompatButton and styles it from XML
 * attributes: text, bold font, one of several color and background types, padding presets and an
 * optional start or end icon. All attributes are copied into locals and the TypedArray is recycled
 * before inflation. setButtonType, setText and setEnable let callers restyle the button later, and
 * click listeners are forwarded to the inner button rather than kept on this container.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ellavia.android.R
import com.ellavia.android.R.id as ViewIds
import com.ellavia.essentials.RequiresLayoutResId

class EllaViaButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RequiresLayoutResId {

    override val layoutRes: Int get() {
        return R.layout.view_ellavia_button
    }

    /**
     * Holds all text, styling and click handling; the outer layout only hosts it.
     */
    private val button: AppCompatButton

    init {
        val styles = context.theme.obtainStyledAttributes(attributeSet, com.ellavia.essentials.R.styleable.EllaViaButton, defaultInt, defaultInt)
        val buttonText = styles.getResourceId(3, defaultInt)
        val btnEnd = styles.getResourceId(1, defaultInt)
        val btnStart = styles.getResourceId(2, defaultInt)
        // A missing type defaults to WHITE_CURVE and a missing padding type to PADDING_ZERO, which
        // leaves padding unchanged.
        val buttonType = styles.getInt(4, WHITE_CURVE)
        val paddingType = styles.getInt(5, PADDING_ZERO)
        val isBoldText = styles.getBoolean(0, false)
        val isPaddingSmall = styles.getBoolean(7, false)
        val isPaddingLarge = styles.getBoolean(6, false)
        // Safe to recycle here because every attribute has already been copied into locals above.
        styles.recycle()
        inflate(context, layoutRes, this)
        button = findViewById<AppCompatButton>(ViewIds.button)
        if (isBoldText) {
            button.typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        }
        // Zero means no text resource was given, so the layout's own text stays.
        if (buttonText != defaultInt) {
            button.setText(buttonText)
        }
        setButtonType(buttonType)
        // Each setPadding replaces all four sides, so when several of these branches apply the
        // last one wins: PADDING_MEDIUM beats the large flag, which beats the small flag. The
        // small and large flags also zero the horizontal padding.
        if (isPaddingSmall) {
            val padding = context.resources.getDimension(R.dimen._7sdp).toInt()
            button.setPadding(
                defaultInt,
                padding,
                defaultInt,
                padding
            )
        }
        if (isPaddingLarge) {
            val padding = context.resources.getDimension(R.dimen._14sdp).toInt()
            button.setPadding(
                defaultInt,
                padding,
                defaultInt,
                padding
            )
        }
        if (paddingType == PADDING_MEDIUM) {
            val horizontalPadding = context.resources.getDimension(R.dimen._40sdp).toInt()
            val verticalPadding = context.resources.getDimension(R.dimen._4sdp).toInt()
            button.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }
        // An end icon takes precedence over a start icon, so at most one is set. Center gravity is
        // applied for an end icon or no icon, but not for a start icon.
        if (btnEnd != defaultInt) {
            button.gravity = Gravity.CENTER
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, btnEnd, 0)
        } else if (btnStart != defaultInt) {
            button.setCompoundDrawablesWithIntrinsicBounds(btnStart, 0, 0, 0)
        } else {
            button.gravity = Gravity.CENTER
        }
    }

    fun setButtonType(type: Int) {
        // Type values not listed here fall through with no change, keeping the current colors and
        // background.
        when (type) {
            LIGHT_CURVE, 5 -> {
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                button.setBackgroundResource(R.drawable.bg_light_shape)
            }
            WHITE_CURVE -> {
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                button.setBackgroundResource(R.drawable.bg_fill_shape)
            }
            LIGHT_NO_CURVE -> {
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                button.setBackgroundResource(R.drawable.bg_light_no_curve)
            }
            OUTLINE -> {
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_green_color))
                button.setBackgroundResource(R.drawable.bg_outline_shape)
            }
            RED -> {
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                button.setBackgroundResource(R.drawable.bg_fill_red)
            }
            FILL_GREEN -> {
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                button.setBackgroundResource(R.drawable.bg_green_dark)
            }
            GREEN_OUTLINE -> {
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.green_dark_light))
                button.setBackgroundResource(R.drawable.bg_outline_shape_dark_green)
            }
        }
    }

    /**
     * Toggles both the inner button and this container so their enabled states match.
     */
    fun setEnable(enable: Boolean) {
        button.isEnabled = enable
        isEnabled = enable
    }

    /**
     * Hands the listener to the inner button; this container itself keeps no listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    /**
     * These type and padding values share one numbering with the integers read from the styled
     * attributes in init.
     */
    companion object {
        const val LIGHT_CURVE = 3
        const val WHITE_CURVE = 1
        const val LIGHT_NO_CURVE = 2
        const val OUTLINE = 0
        const val RED = 4
        const val GREEN_OUTLINE = 7
        const val FILL_GREEN = 6
        const val PADDING_MEDIUM = 1
        const val PADDING_ZERO = 0

        /**
         * Zero serves both as "no resource given" and as the default style arguments for attribute
         * lookup.
         */
        private const val defaultInt = 0
    }

    fun setText(text: Int) {
        button.setText(text)
    }

    fun setText(text: String) {
        button.setText(text)
    }
}
