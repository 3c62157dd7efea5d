/*
 * Dialog where the user picks one bulk-action type from a chip list and then moves on to the inbox
 * search with it. The chip listener keeps the view model's selectedType and isSubmitting in step,
 * and the next button reads selectedType back.
 */
package com.ellavia.inbox.bulkaction

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.IChip
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.inbox.databinding.FragmentBulkActionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BulkActionDialog : Hilt_BulkActionDialog<FragmentBulkActionBinding, BulkActionVm>() {
    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_bulk_action

    override val viewModelLazy: BulkActionVm by viewModels()

    override fun onCreateView() {
        observeDialogs(this, viewModelLazy)
        binding.nextButton.setSafeOnClickListener {
            // A tap does nothing until a type has been chosen.
            viewModelLazy.selectedType?.let {
                navController.safeNavigate(BulkActionDialogDirections.actionToInboxSearch(it))
            }
        }

        binding.chipsLayout.setSelectionListener(object : EllaViaChipsLayout.IChipSelectionListener {
            override fun onSelectionChanged(
                items: List<IChip>
            ) {
                // Only the first selected chip counts: its id is matched against typeItems, and if
                // no type matches, selectedType becomes null. If typeItems has no value, the
                // earlier selection is kept.
                viewModelLazy.typeItems.asMutable().value?.let {
                    val selectedId = items.firstOrNull()?.id
                    viewModelLazy.selectedType = it.firstOrNull { item -> selectedId == item.id }
                }
                viewModelLazy.isSubmitting.postValue(viewModelLazy.selectedType != null)
            }

        })

        binding.btnClose.setSafeOnClickListener {
            dismiss()
        }
    }

    /**
     * Returning false keeps the dialog at its normal size rather than full screen.
     */
    override fun useFullScreenLayout(): Boolean {
        return false
    }
}
