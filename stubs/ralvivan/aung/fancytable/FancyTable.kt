// Stand-in for FancyTable (renamed table library, not served; its adapter contract is in src): lays the
// adapter's cells out row by row, each column as wide as the adapter gives it, and scrolls sideways.
package ralvivan.aung.fancytable

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

class FancyTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var adapter: FancyTableAdapter? = null
    private val observer = object : DataSetObserver() {
        override fun onChanged() = layoutCells()
    }

    init {
        addView(rows)
    }

    fun setAdapter(adapter: FancyTableAdapter) {
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        layoutCells()
    }

    private fun layoutCells() {
        rows.removeAllViews()
        val adapter = adapter ?: return
        for (row in 0 until adapter.rowCount) {
            val line = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            for (column in 0 until adapter.columnCount) {
                val cell = adapter.getView(row, column, null, line)
                line.addView(cell, LinearLayout.LayoutParams(adapter.getRowHeight(column), adapter.height))
            }
            rows.addView(line)
        }
    }
}
