// Stand-in for ShimmerRecyclerViewX (renamed shimmer-recyclerview, not served): a RecyclerView that keeps
// the adapter its screen gave it as the actual one, and its shimmer state.
package com.lorsatro.views.shimmer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ShimmerRecyclerViewX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var actualAdapter: Adapter<*>? = null
        private set

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        super.setAdapter(adapter)
    }

    // The short names below are the ones the screens call (the home feed's shimmer swap):
    /** the actual adapter */
    val a: Adapter<*>? get() = actualAdapter

    /** the actual layout manager: the stand-in never swaps it for a shimmer one */
    val d: LayoutManager? get() = layoutManager

    /** whether the list may scroll (false while the shimmer shows); the stand-in keeps the flag only */
    var f = true

    /** shows the shimmer: the stand-in draws no placeholder rows and only clears [f] */
    fun b() {
        f = false
    }
}
