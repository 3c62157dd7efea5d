// Stand-in for ShimmerRecyclerViewX (renamed shimmer-recyclerview, not served): a RecyclerView that keeps
// the adapter its screen gave it as the actual one.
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
}
