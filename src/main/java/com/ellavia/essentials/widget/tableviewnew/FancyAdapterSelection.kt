/*
 * Adapts a list of selectable rows to FancyTable: row 0 shows the column titles and each later row
 * shows the text of its RowItems, with the first column drawing a checkbox from the item's
 * isSelected flag. Tapping a first-column data cell hands that RowItems to the listener. Nothing
 * here changes isSelected, so the checkbox only changes once the caller updates the flag and the
 * table redraws. getView restyles every cell because FancyTable hands back recycled views.
 */
package com.ellavia.essentials.widget.tableviewnew

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.utils.MDUtil
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import ralvivan.aung.fancytable.BaseFancyTableAdapter
import java.util.ArrayList
import kotlin.math.roundToInt

class FancyAdapterSelection(
    private val rowList: ArrayList<TableRowSelection>,
    private val columnList: ArrayList<String>,
    private val context: Context,
    private val dockedRowCount: Int,
    private val dockedColumnCount: Int,
    private val enableOneColumnRows: Boolean = false,
    private val listener: OnItemClickListener<RowItems>
) : BaseFancyTableAdapter() {

    /**
     * Converted once at construction, using the density of the given context.
     */
    private val columnWidth = 120.dpToPx()
    private val rowHeight = 50.dpToPx()
    private val firstColumnWidth = 120.dpToPx()
    override fun getViewTypeCount() {}

    override fun notifyDataChanged() {}

    override fun getHeaderRowCount() = dockedRowCount

    override fun getRowCount() = rowList.size

    override fun getColumnCount() = columnList.size

    override fun getRowHeaderWidth() = dockedColumnCount

    override fun getHeight() = rowHeight

    /**
     * Width for the given index; index 0 uses [firstColumnWidth].
     */
    override fun getRowHeight(row: Int) = if (row == 0) {
        firstColumnWidth
    } else {
        columnWidth
    }

    /**
     * Multiplies by the display density and rounds, so 120 dp at density 2.75 gives 330 px.
     */
    private fun Int.dpToPx() = (this * context.resources.displayMetrics.density).roundToInt()

    override fun getView(
        row: Int,
        column: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val rootView =
            convertView ?: MDUtil.run { parent.inflate<View>(context, R.layout.item_normal) }
        rootView.findViewById<TextView>(android.R.id.text1).let { rowText ->
            rowText.setOnClickListener(null)
            // Row 0 is the header; data rows index rowList directly, so rowList entry 0 is never
            // drawn or clicked.
            if (column == 0 && row > 0 && row < rowList.size) {
                rowText.setSafeOnClickListener {
                    listener.onItemClick(rowList[row].rowItems[column])
                }
            }
            rowText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Styles are layered: this branch sets a base look, then the row and column checks
            // below override color, size and typeface. For cell (2, 0) the branch gives
            // grey_light, bold text and a checkbox, row > 0 sets grey_detail at 14sp, and the
            // column check ends at black, so the cell shows bold black 14sp text.
            when {
                column in 0..columnList.size && row == 0 -> {
                    rootView.setBackgroundResource(R.color.dark_grey_color)
                    rowText.textSize = 11f
                    rowText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    )
                }
                column == 0 && row > 0 && row < rowList.size -> {
                    if (row % 2 != 0) {
                        rootView.setBackgroundResource(android.R.color.white) // Background color
                    } else {
                        rootView.setBackgroundResource(R.color.grey_light) // Background color
                    }
                    val drawable = if (rowList[row].rowItems[column].isSelected) {
                        R.drawable.ic_icon_toggle_check_box
                    } else {
                        R.drawable.ic_icon_toggle_check_box_blank
                    }
                    rowText.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        0,
                        0,
                        0
                    )
                    rowText.setTypeface(null, Typeface.BOLD)
                    rowText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.black
                        )
                    ) //TextDark color
                }
                else -> {
                    if (row % 2 != 0) {
                        rootView.setBackgroundResource(android.R.color.white) // Background color
                    } else {
                        rootView.setBackgroundResource(R.color.grey_light)
                    }
                    rowText.textSize = 14f
                }
            }
            if (row > 0) {
                rowText.setTextColor(ContextCompat.getColor(context, R.color.grey_detail))
                rowText.textSize = 14f
            }

            if (column != 0) {
                rowText.setTypeface(null, Typeface.NORMAL)
            } else if (row != 0) {
                rowText.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            // Header cells read columnList and data cells read rowList[row].rowItems[column]; a
            // row with fewer items than columns throws here, the error is logged and the recycled
            // view keeps its previous text.
            try {
                val cellStr: String = if (row == 0) {
                    columnList[column]
                } else {
                    rowList[row].rowItems[column].text
                }
                rowText.text = cellStr
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return rootView
    }


    /**
     * Only with enableOneColumnRows set, and then only for every fifth row.
     */
    override fun isRowSelectable(row: Int): Boolean = enableOneColumnRows && row % 5 == 0

    override fun reset() {

    }

    override fun isEmpty() = !enableOneColumnRows
}
