package com.ellavia.profile.document

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.profile.DocumentData
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.profile.databinding.ItemDocumentListSelectedBinding
import unnamed.DocumentDiffComparator

/**
 * The documents chosen for the request: a row opens its file, its close icon takes it off the list.
 */
class SelectedDocumentAdapter(
    val listener: OnItemClickListener<DocumentAction>
) : BaseRvAdapter<DocumentData>(DocumentDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_document_list_selected

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemDocumentListSelectedBinding
        val document = getItem(position)
        binding.setDocumentData(document)
        binding.rootLayout.setSafeOnClickListener {
            listener.onItemClick(DocumentAction.ViewAction(document))
        }
        // the binding holds the close_icon view as docIconView
        binding.docIconView.setSafeOnClickListener {
            listener.onItemClick(DocumentAction.RemoveAction(document))
        }
    }
}
