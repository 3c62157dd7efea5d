/*
 * Hosts one FancyTable inflated from its own layout and feeds it one of three adapters, depending
 * on which setter is called: plain text, a checkbox first column, or a clickable last column. Each
 * setter builds a fresh adapter with one docked header row and one docked first column and swaps
 * it in. It does so only when both the column list and the row list are non-empty; otherwise the
 * previous adapter stays. Clicks come back through two private relay objects to whatever
 * SingleSelectionListener is set at click time, so the listener may be registered before or after
 * the data.
 */
package com.ellavia.essentials.widget.tableviewnew

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import touch.TouchInterceptor
import ralvivan.aung.fancytable.FancyTable

class EllaViaTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    /**
     * Nullable because it is looked up after inflation; every later use goes through safe calls,
     * so a layout without that id makes the setters do nothing.
     */
    private var fancyTable: FancyTable? = null
    private var singleSelectionListener: SingleSelectionListener? = null
    /**
     * Relays checkbox-column clicks from FancyAdapterSelection to onRowItemSelected.
     */
    private val listener = object : OnItemClickListener<RowItems> {
        override fun onItemClick(item: RowItems) {
            singleSelectionListener?.onRowItemSelected(item)
        }
    }

    /**
     * Relays last-column clicks; the Int is the row index that
     * FancyTableAdapterLastColumnSelection passes.
     */
    private val selectionTableListener = object : OnItemClickListener<Int> {
        override fun onItemClick(model: Int) {
            singleSelectionListener?.onColumnSelected(model)
        }
    }

    init {
        View.inflate(context, layoutRes, this)

        fancyTable = findViewById(R.id.tableview)
        fancyTable?.setOnTouchListener(TouchInterceptor(2))
    }

    @get:LayoutRes
    override val layoutRes get() = R.layout.view_ellavia_tableview

    fun setMultipleSelectTableData(tableData: TableDataMultiple) {
        if (tableData.columnList.size > 0 && tableData.tableRows.size > 0) {
            val fancyTableAdapterLastColumnSelection =
                FancyAdapterSelection(
                    tableData.tableRows,
                    tableData.columnList,
                    context,
                    1,
                    1,
                    listener = listener
                )
            fancyTable?.setAdapter(fancyTableAdapterLastColumnSelection)
        }
    }

    fun setSingleSelectionListener(listener: SingleSelectionListener) {
        this.singleSelectionListener = listener
    }

    fun setTableData(tableData: TableData) {
        if (tableData.columnList.size > 0 && tableData.tableRows.size > 0) {
            val fancyTableAdapter =
                FancyTableAdapter(tableData.tableRows, tableData.columnList, context, 1, 1)
            fancyTable?.setAdapter(fancyTableAdapter)
        }
    }

    fun setTableDataLastColumnClickable(tableData: TableData) {
        if (tableData.columnList.size > 0 && tableData.tableRows.size > 0) {
            val fancyTableAdapterLastColumnSelection =
                FancyTableAdapterLastColumnSelection(
                    tableData.tableRows,
                    tableData.columnList,
                    context,
                    1,
                    1,
                    listener = selectionTableListener
                )
            fancyTable?.setAdapter(fancyTableAdapterLastColumnSelection)
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
