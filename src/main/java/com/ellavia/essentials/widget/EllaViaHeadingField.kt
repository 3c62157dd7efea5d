/*
 * Inflates a single-heading layout and lets callers replace its text. The heading view is resolved
 * inside a property initializer that reads the styled attributes, inflates the layout and applies
 * the text and colour. setHeading can therefore use a non-null reference afterwards.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ellavia.android.R
import com.ellavia.essentials.R.styleable
import com.ellavia.essentials.RequiresLayoutResId

class EllaViaHeadingField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr:Int = 0
):ConstraintLayout(context,attrs,defStyleAttr), RequiresLayoutResId {

  private val headingView: AppCompatTextView = run {
    val ta: TypedArray =
      context.theme.obtainStyledAttributes(attrs, styleable.EllaViaHeading, 0, 0)
    val headingTxtResId = ta.getResourceId(0, 0)
    // A value of 0, which is also the default when the attribute is absent, forces black text. Any
    // other value leaves the layout's colour, because the integer itself is never applied.
    val selectedTextColor = ta.getInt(1,0)
    ta.recycle()
    inflate(context, layoutRes, this)
    findViewById<AppCompatTextView>(R.id.heading).apply {
      if(headingTxtResId != 0) setText(headingTxtResId)
      if(selectedTextColor == 0) {
        setTextColor(ContextCompat.getColor(context,R.color.black))
      }
    }
  }

  override val layoutRes: Int get() = R.layout.view_ellavia_heading

  fun setHeading(text: String) {
    headingView.text = text
  }
}
