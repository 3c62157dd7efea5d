/*
 * Binding adapter behind setLangData. It passes the list to the frame's inner LanguageAdapter and
 * treats null as an empty list.
 */
package com.ellavia.essentials.ui.languagedialog

import androidx.databinding.BindingAdapter
import com.ellavia.domain.model.inbox.Language
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("setLangData")
fun setData(recyclerView: VeilRecyclerFrameView, items: List<Language>?) {
    (recyclerView.getRecyclerView().adapter as LanguageAdapter).submitList(items ?: emptyList())
}
