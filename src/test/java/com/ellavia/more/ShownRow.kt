package com.ellavia.more

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.essentials.ui.adapter.BaseVh

/**
 * Scrolls [list] to row [position] and gives the binding of the row the list shows there (attached, laid out, with a
 * size), as a user finds it; [waitFor] runs the looper until it is.
 */
fun shownRow(list: RecyclerView, position: Int, waitFor: (String, () -> ViewDataBinding?) -> ViewDataBinding): ViewDataBinding {
    return waitFor("row $position of the list, shown") {
        (list.findViewHolderForAdapterPosition(position) as? BaseVh)
            ?.takeIf { it.itemView.isShown && it.itemView.width > 0 && it.itemView.height > 0 }?.binding
            ?: null.also {
                // the row at the list's top (or as near as the list's end lets it come)
                (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: list.scrollToPosition(position)
            }
    }.also { it.executePendingBindings() }
}
