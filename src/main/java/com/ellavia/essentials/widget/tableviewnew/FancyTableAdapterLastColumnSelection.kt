/*
 * Adapts string rows to FancyTable with the same layered styling as the plain adapter, but makes
 * the last column of each data row a green, tappable cell whose tap reports the row index. getView
 * first applies the styling and text. It then installs a click listener on every cell that only
 * fires for the last column below the header, and finally caps the text at two lines with an end
 * ellipsis. Because cells are recycled, color and listener are set on every call rather than only
 * for matching cells.
 */
package com.ellavia.essentials.widget.tableviewnew

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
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

class FancyTableAdapterLastColumnSelection(
    private val rowList: ArrayList<TableRow>,
    private val columnList: ArrayList<String>,
    private val context: Context,
    private val dockedRowCount: Int,
    private val dockedColumnCount: Int,
    private val enableOneColumnRows: Boolean = false,
    private val listener: OnItemClickListener<Int>
) : BaseFancyTableAdapter() {

    /**
     * All three sizes go through dpToPx at construction; 120 dp at density 2.0 is 240 px.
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
                    rowText.setTypeface(null, Typeface.BOLD)
                    rowText.setTextColor(ContextCompat.getColor(context, android.R.color.black))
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
            // A data row with fewer items than columns throws here; the error is logged and the
            // recycled view keeps its old text.
            try {
                val cellStr: String = if (row == 0) {
                    columnList[column]
                } else {
                    rowList[row].rowItems[column]
                }
                rowText.text = cellStr
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Set on every cell so a recycled view never keeps an older handler. The condition is
            // checked at tap time, so with 4 columns tapping (3, 3) calls onItemClick(3), while
            // (3, 2) and (0, 3) do nothing.
            rowText.setSafeOnClickListener {
                if (column == columnList.size - 1 && row != 0) {
                    listener.onItemClick(row)
                }
            }

            // Long values wrap to at most two lines, then end in an ellipsis.
            rowText.maxLines = 2
            rowText.ellipsize = TextUtils.TruncateAt.END
            if (column == columnList.size - 1 && row != 0) {
                rowText.setTextColor(ContextCompat.getColor(context, R.color.green_base_color))
            }
        }
        return rootView
    }


    override fun isRowSelectable(row: Int): Boolean = enableOneColumnRows && row % 5 == 0

    override fun reset() {

    }

    override fun isEmpty() = !enableOneColumnRows
}
