/*
 * Shows the templates of one group as a two-column grid in a dialog and lets the user pick one. On
 * inflation it asks the activity-scoped TemplateVm to load the group named in the navigation
 * arguments, then renders templateItems with the heading rows spanning both columns. A tap
 * rebuilds the whole list so that at most one template is selected. The preview button navigates,
 * and the use button fires useThisEvent.
 */
package com.ellavia.talvovan.template

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.databinding.DialogViewSavedTemplatesBinding
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import sollevex.TemplateListObserver

@AndroidEntryPoint
class TemplateListDialog : Hilt_TemplateListDialog<DialogViewSavedTemplatesBinding, TemplateVm>() {

    companion object {
        const val defaultIndex = 0
    }

    override val layoutRes: Int get() = R.layout.dialog_view_saved_templates

    val viewModel: TemplateVm by activityViewModels()

    private val args by navArgs<TemplateListDialogArgs>()

    val sharedViewModel: TalvoVanSharedViewModel by activityViewModels()

    override fun createViewModel(): TemplateVm {
        return viewModel
    }

    override fun onViewInflated() {
        //Set empty state page if template id is not valid
        if (args.templateFor > defaultIndex) {
            viewModel.getTemplates(args.templateFor)
        } else {
            viewModel.templateItems.asMutable().value = emptyList()
        }

        val layoutManger = GridLayoutManager(context, 2)
        layoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 is the saved heading and systemHeadingIndex is the system heading, so
                // both take the full width. With no system templates the index is 0, so only the
                // first row spans both columns.
                return if (position == defaultIndex || position == viewModel.systemHeadingIndex) 2 else 1
            }
        }


        binding.templatesList.layoutManager = layoutManger
        binding.templatesList.adapter = TemplateAdapter(listener)


        observeDialogs(viewModel)

        binding.preview.setSafeOnClickListener {
            navController.navigate(R.id.action_to_preview_dialog)
        }

        viewModel.isItemSelected.observe(viewLifecycleOwner){
            // Copies the selection flag, not the template itself, into the shared view model.
            sharedViewModel.selectedTemplate = it
        }
        viewModel.isItemSelected.observe(viewLifecycleOwner, TemplateListObserver(this, 0))

        binding.useThis.setSafeOnClickListener {
            viewModel.useThisEvent.asMutable().value = Unit
        }

        // Use this, here or in the preview, hands the chosen template to the description and closes the list
        viewModel.useThisEvent.observe(viewLifecycleOwner, TemplateListObserver(this, 1))
    }


    /**
     * Tapping toggles the tapped template and clears every other one. For example, tapping the
     * already selected row leaves nothing selected and sets isItemSelected to false. Headings pass
     * through unchanged, and a list that is still null stays null.
     */
    private val listener = OnItemClickListener<TemplateItem.TemplateDesc> {
        val item = it as TemplateItem.TemplateDesc
        val itemList = viewModel.templateItems.value?.map { templateItem ->
            when {
                templateItem is TemplateItem.TemplateDesc && templateItem.template.templateId == item.template.templateId -> {
                    viewModel.selectedItem = templateItem
                    val updatedSelected = templateItem.isSelected.not()
                    viewModel.isItemSelected.value = updatedSelected
                    templateItem.withSelected(updatedSelected)
                }
                templateItem is TemplateItem.TemplateDesc -> templateItem.withSelected(false)
                else -> templateItem
            }
        }
        viewModel.templateItems.asMutable().value = itemList
    }
}
