/*
 * DiffUtil callback for language rows. Every pair of items counts as the same row, and their
 * contents differ whenever the two Language values are unequal.
 */
package com.ellavia.essentials.ui.languagedialog

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.inbox.Language

class LangDialogDiffComparator : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem == newItem
    }
}
