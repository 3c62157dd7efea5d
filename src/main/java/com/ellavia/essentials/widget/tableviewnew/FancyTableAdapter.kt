/*
 * Adapts plain string rows to FancyTable: row 0 shows the titles from columnList and every other
 * row shows rowList[row].rowItems as text, with no click handling. Cells get alternating white and
 * light grey backgrounds, a dark header, and a first column that ends up black, with text at 12sp
 * below the header. Every call to getView resets background, size, color and text because recycled
 * views arrive carrying the previous cell's styling.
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
import ralvivan.aung.fancytable.BaseFancyTableAdapter
import java.util.ArrayList
import kotlin.math.roundToInt

class FancyTableAdapter(
    private val rowList: ArrayList<TableRow>,
    private val columnList: ArrayList<String>,
    private val context: Context,
    private val dockedRowCount: Int,
    private val dockedColumnCount: Int,
    private val enableOneColumnRows: Boolean = false
) : BaseFancyTableAdapter() {

    /**
     * Converted from dp once during construction; 120 dp on a density 3.0 screen is 360 px.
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
     * Multiplies by the display density and rounds to the nearest pixel, so 50 dp at 1.5 becomes
     * 75 px.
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
        when {
            column in 0..columnList.size && row == 0 -> {
                rootView.setBackgroundResource(R.color.dark_grey_color)
                rootView.findViewById<TextView>(android.R.id.text1).textSize = 11f
                rootView.findViewById<TextView>(android.R.id.text1).setTextColor(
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
                rootView.findViewById<TextView>(android.R.id.text1)
                    .setTypeface(null, Typeface.BOLD)
                rootView.findViewById<TextView>(android.R.id.text1)
                    .setTextColor(ContextCompat.getColor(context, android.R.color.black))
            }
            else -> {
                if (row % 2 != 0) {
                    rootView.setBackgroundResource(android.R.color.white) // Background color
                } else {
                    rootView.setBackgroundResource(R.color.grey_light)
                }
                rootView.findViewById<TextView>(android.R.id.text1).textSize = 12f
            }
        }
        if (row > 0) {
            rootView.findViewById<TextView>(android.R.id.text1)
                .setTextColor(ContextCompat.getColor(context, R.color.grey_detail))
            rootView.findViewById<TextView>(android.R.id.text1).textSize = 12f
        }

        if (column != 0) {
            rootView.findViewById<TextView>(android.R.id.text1).setTypeface(null, Typeface.NORMAL)
        } else if (row != 0) {
            rootView.findViewById<TextView>(android.R.id.text1)
                .setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        // Data rows index rowList directly, so rowList entry 0 never appears; a short rowItems
        // list throws here, the error is logged and the cell keeps whatever text the recycled view
        // had.
        try {
            val cellStr: String = if (row == 0) {
                columnList[column]
            } else {
                rowList[row].rowItems[column]
            }
            rootView.findViewById<TextView>(android.R.id.text1).text = cellStr
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rootView
    }


    /**
     * True only when enableOneColumnRows is set and the row is a multiple of 5; with the default,
     * no row is selectable.
     */
    override fun isRowSelectable(row: Int): Boolean = enableOneColumnRows && row % 5 == 0

    override fun reset() {

    }

    override fun isEmpty() = !enableOneColumnRows
}
