package app.text.filter

import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.ellavia.essentials.ext.smoothScrollTo
import com.ellavia.essentials.widget.EllaViaInputTextField2

/**
 * Scrolls a focused field into view (FocusScrollListener posts it).
 */
class ScrollIntoViewRunnable(private val field: EllaViaInputTextField2) : Runnable {
    override fun run() {
        field.editText.let { view ->
            // Scroll the nearest scrolling ancestor so the field is visible
            var parent = view.parent
            // The loop stops at the first match, so only the innermost scroller moves. If it
            // reaches the root with no scroller, the field is not scrolled.
            while (parent != null) {
                if (parent is ScrollView) {
                    parent.smoothScrollTo(view)
                    break
                }
                if (parent is NestedScrollView) {
                    parent.smoothScrollTo(view)
                    break
                }
                parent = parent.parent
            }
        }
    }
}
