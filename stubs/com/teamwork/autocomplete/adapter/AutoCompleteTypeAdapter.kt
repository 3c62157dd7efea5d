// Stand-in for the multi-autocomplete library (com.teamwork:android-multiautocomplete, not served): the
// suggestions of one type, filtered by the text typed after the handle. Member names are those its
// callers use.
package com.teamwork.autocomplete.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import com.teamwork.autocomplete.filter.HandleTokenFilter
import com.teamwork.autocomplete.view.AutoCompleteViewBinder
import com.teamwork.autocomplete.view.AutoCompleteViewHolder

/**
 * Keeps all items and the shown ones. The filter strips the handle from the token, matches the
 * rest with tokenFilter.g, and publishes that text with the matches, which getView hands to the
 * binder. e() reapplies the last text to new items, and a picked item becomes tokenFilter.a of it.
 */
class AutoCompleteTypeAdapter<T> private constructor(
    private val binder: AutoCompleteViewBinder<T>,
    private val tokenFilter: HandleTokenFilter<T>,
) : BaseAdapter(), TypeAdapterDelegate<T> {

    private var items: List<T> = emptyList()
    private var shown: List<T> = emptyList()
    private var filterText: CharSequence? = null

    /** Sets the items to suggest from. */
    fun e(list: List<T>) {
        items = list
        shown = filterText?.let { text -> list.filter { tokenFilter.g(text, it) } } ?: list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): T = shown[position]

    override fun getItemId(position: Int): Long = binder.a(shown[position])

    override fun hasStableIds(): Boolean = true

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = convertView?.tag as? AutoCompleteViewHolder
            ?: binder.c(LayoutInflater.from(parent.context).inflate(binder.d(), parent, false))
                .also { it.itemView.tag = it }
        binder.b(holder, shown[position], filterText)
        return holder.itemView
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The token starts with the handle; the items match what follows it.
            val text = constraint?.toString()?.removePrefix(tokenFilter.a.toString()) ?: ""
            val matches = items.filter { tokenFilter.g(text, it) }
            return FilterResults().apply {
                values = text to matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val result = results?.values as? Pair<String, List<T>> ?: return
            filterText = result.first
            shown = result.second
            notifyDataSetChanged()
        }

        @Suppress("UNCHECKED_CAST")
        override fun convertResultToString(resultValue: Any?): CharSequence =
            tokenFilter.a(resultValue as T)
    }

    object Build {
        fun <T> a(binder: AutoCompleteViewBinder<T>, filter: HandleTokenFilter<T>): AutoCompleteTypeAdapter<T> =
            AutoCompleteTypeAdapter(binder, filter)
    }
}
