/*
 * Binds each DocumentData to an item_document_list row and reports row taps as
 * DocumentAction.ViewAction through the supplied listener. The list diffing is handed to
 * DocumentDiffComparator through BaseRvAdapter, and the title text goes through setHint, which
 * colors the last character of a title containing an asterisk red.
 */
package com.ellavia.profile.document

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.profile.DocumentData
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.profile.databinding.ItemDocumentListBinding
import unnamed.DocumentDiffComparator

class DocumentAdapter(
    val listener: OnItemClickListener<DocumentAction>,
    activity: Context
) : BaseRvAdapter<DocumentData>(DocumentDiffComparator()) {

    val context = activity

    /**
     * The view type is itself the layout resource id, so returning it unchanged lets the base
     * adapter inflate item_document_list for every row.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_document_list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding
        // Holders whose binding is of another type are left unbound.
        if (binding is ItemDocumentListBinding) {
            val documentList = getItem(position) as DocumentData
            binding.setDocumentData(documentList)

            binding.rootLayout.setSafeOnClickListener {
                listener.onItemClick(DocumentAction.ViewAction(documentList))
            }
            //set item title
            setHint(documentList.title, context, binding.docTitleView)
        }
    }
}
