// Stand-in for SheetSelection (com.github.minibugdev:sheetselection, JitPack, not served): a bottom sheet
// with a title, a search field and the list of items; tapping an item hands it on and closes the sheet.
package com.minibugdev.sheetselection

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Builds the sheet's views in code: a title that is hidden when empty, a search field shown only
 * if enabled, a not-found text and a single-choice list. Typing refilters the shown items by
 * case-insensitive substring. A tap reports the item with its index in the full list, then
 * dismisses the sheet. Builder writes plain fields, so a sheet the system re-creates comes back
 * empty.
 */
class SheetSelection : BottomSheetDialogFragment() {

    private var title: String? = null
    private var themeRes = 0
    private var items: List<SheetSelectionItem> = emptyList()
    private var selectedPosition = -1
    private var searchEnabled = false
    private var searchNotFoundText: String? = null
    private var onItemSelected: ((SheetSelectionItem, Int) -> Unit)? = null

    override fun getTheme(): Int = if (themeRes != 0) themeRes else super.getTheme()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val titleView = TextView(context).apply { text = title; visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE }
        val emptyView = TextView(context).apply { text = searchNotFoundText; visibility = View.GONE }
        val shown = items.toMutableList()
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, shown.map { it.value }.toMutableList())
        val list = ListView(context).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            this.adapter = adapter
            if (selectedPosition in items.indices) setItemChecked(selectedPosition, true)
            setOnItemClickListener { _, _, position, _ ->
                val item = shown[position]
                onItemSelected?.invoke(item, items.indexOf(item))
                dismiss()
            }
        }
        val search = EditText(context).apply {
            visibility = if (searchEnabled) View.VISIBLE else View.GONE
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    shown.clear()
                    shown.addAll(items.filter { it.value.contains(s.toString(), ignoreCase = true) })
                    adapter.clear()
                    adapter.addAll(shown.map { it.value })
                    emptyView.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(search)
            addView(emptyView)
            addView(list)
        }
    }

    class Builder(private val context: Context) {
        private val sheet = SheetSelection()

        fun title(title: String?): Builder = apply { sheet.title = title }

        fun theme(themeRes: Int): Builder = apply { sheet.themeRes = themeRes }

        fun items(items: List<SheetSelectionItem>): Builder = apply { sheet.items = items }

        fun selectedPosition(position: Int): Builder = apply { sheet.selectedPosition = position }

        /** The drag handle is the bottom sheet's own here. */
        fun showDraggedIndicator(show: Boolean): Builder = this

        fun searchEnabled(enabled: Boolean): Builder = apply { sheet.searchEnabled = enabled }

        fun searchNotFoundText(text: String): Builder = apply { sheet.searchNotFoundText = text }

        fun onItemSelected(listener: (SheetSelectionItem, Int) -> Unit): Builder = apply { sheet.onItemSelected = listener }

        fun build(): SheetSelection = sheet
    }
}
