/*
 * Binds each Language to an item_language row and forwards taps on the row's title to the listener
 * the dialog supplies. Rows come from BaseRvAdapter's list, which is diffed by
 * LangDialogDiffComparator and filled through the setLangData binding adapter.
 */
package com.ellavia.essentials.ui.languagedialog

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.Language
import com.ellavia.essentials.databinding.ItemLanguageBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class LanguageAdapter(
    private val onItemClick: OnItemClickListener<Language>
) : BaseRvAdapter<Language>(
    LangDialogDiffComparator()
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The language variable is set only when the holder's binding is an ItemLanguageBinding;
        // any other binding is left unbound.
        with((holder as BaseVh).binding) {
            if (this is ItemLanguageBinding) {
                language = getItem(position) as Language
            }
        }
        val item = getItem(position) as Language
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle).setSafeOnClickListener {
            onItemClick.onItemClick(item)
        }
    }

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_language
    }
}
