// Stand-in for ReadMoreTextView (com.borjabravo:readmoretextview, which no registry serves): a text
// view that shows its whole text; the "read more" trimming is not done.
package com.borjabravo.readmoretextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
