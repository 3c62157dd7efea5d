/*
 * Shows a bottom-sheet list for one helpdesk field (status, priority, category or subcategory),
 * chosen by the `helpdeskEnum` navigation argument, and writes the user's pick back to an
 * activity-scoped shared view model. `onViewInflated` builds heading and content rows from the
 * shared view model's lists and marks the row matching the current shared selection. It then
 * publishes those rows through `itemsLiveData`. Row clicks only record the choice in the dialog's
 * own view model. The button then commits it: category is committed at once and fires
 * `submitEvent`. The other fields first ask for confirmation, then fire `subCategoryEvent`.
 */
package com.ellavia.helpdesk.detail

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.helpdesk.DropdownType
import com.ellavia.domain.model.helpdesk.HelpdeskCategory
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.helpdesk.databinding.DropdownBottomSheetDialogHelpdeskBinding
import com.ellavia.helpdesk.detail.DropdownItem.ItemContent
import com.ellavia.helpdesk.detail.DropdownItem.ItemHeading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpdeskDropdownBottomSheetDialog :
    Hilt_HelpdeskDropdownBottomSheetDialog<DropdownBottomSheetDialogHelpdeskBinding, HelpdeskDropdownVm>() {
    private val args by navArgs<HelpdeskDropdownBottomSheetDialogArgs>()
    override val layoutRes = com.ellavia.android.R.layout.dropdown_bottom_sheet_dialog_helpdesk
    private val viewModel by viewModels<HelpdeskDropdownVm>()
    override fun createViewModel() = viewModel
    /**
     * Activity scope lets selections and loaded lists outlive this dialog, so the next dialog
     * opened can read them.
     */
    private val sharedViewModel by activityViewModels<HelpdeskSharedViewModel>()
    /**
     * Records the clicked row in the dialog view model per field; nothing reaches the shared view
     * model until the button is pressed.
     */
    private val itemClickListener = object : OnItemClickListener<ItemContent> {
        override fun onItemClick(item: ItemContent) {
            val item = item as ItemContent
            with(viewModel) {
                when (item.type) {
                    HelpdeskEnum.STATUS, HelpdeskEnum.PRIORITY -> selectedStatus = item
                    // Picking category 7 sets `selectedStatus` and `selectedCategory` to that row
                    // and clears any subcategory. The early return keeps `updateSelection` from
                    // running a second time at the end.
                    HelpdeskEnum.CATEGORY -> {
                        selectedStatus = item
                        updateSelection(item, itemsLiveData)
                        selectedCategory = item
                        selectedSubCategory = null
                        return
                    }
                    HelpdeskEnum.SUBCATEGORY -> selectedSubCategory = item
                    else -> return
                }
                updateSelection(item, itemsLiveData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is created, or the bottom-sheet
        // theme is not applied.
        setStyle(STYLE_NORMAL, com.ellavia.android.R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        binding.recyclerView.adapter = DropdownAdapter(itemClickListener)
        val helpdeskEnum = args.helpdeskEnum
        // For subcategories, the parent category comes from the shared pair. With no pair, it
        // falls back to an empty name and id 0.
        if(helpdeskEnum == HelpdeskEnum.SUBCATEGORY) {
            val selectedItem = sharedViewModel.selectedCategoryPair
            viewModel.selectedCategory = ItemContent(
                selectedItem?.first?.categoryName ?: "",
                selectedItem?.first?.categoryId ?: DEFAULT_VALUE,
                type = HelpdeskEnum.SUBCATEGORY
            )
        }
        with(viewModel) {
            val items = ArrayList<DropdownItem>().apply {
                // Each branch also sets `titleRes`, which later becomes the confirmation message.
                when (args.helpdeskEnum) {
                    HelpdeskEnum.STATUS -> {
                        titleRes = R.string.alert_status
                        add(ItemHeading(R.string.helpdesk_status))
                        sharedViewModel.categoryItems.forEach {
                            // The STATUS list is read from `categoryItems` and
                            // `selectedCategoryItem`. PRIORITY reads the `subCategoryItems` pair,
                            // so keep these names matched when editing.
                            val isSelected = sharedViewModel.selectedCategoryItem?.id == it.id
                            add(ItemContent(it.text, it.id, isSelected, HelpdeskEnum.STATUS))
                        }
                    }
                    HelpdeskEnum.PRIORITY -> {
                        titleRes = R.string.alert_priority
                        add(ItemHeading(R.string.priority))
                        sharedViewModel.subCategoryItems.forEach {
                            val isSelected = sharedViewModel.selectedSubCategoryItem?.id == it.id
                            add(ItemContent(it.text, it.id, isSelected, HelpdeskEnum.PRIORITY))
                        }
                    }
                    HelpdeskEnum.CATEGORY -> {
                        titleRes = R.string.alert_category
                        add(ItemHeading(R.string.category))
                        sharedViewModel.categories.forEach {
                            val isSelected = sharedViewModel.selectedCategoryPair?.first?.categoryId == it.categoryId
                            add(ItemContent(it.categoryName, it.categoryId, isSelected,HelpdeskEnum.CATEGORY))
                        }
                    }
                    HelpdeskEnum.SUBCATEGORY -> {
                        titleRes = R.string.alert_category
                        // When no subcategory is selected yet, no rows are added here.
                        // `getSubCategory()` is called and the list set below stays empty.
                        if (selectedSubCategory != null) {
                            add(ItemHeading(R.string.sub_category))
                            sharedViewModel.subCategories.forEach {
                                val isSelected = sharedViewModel.selectedCategoryPair?.second?.subcategoryId == it.subcategoryId
                                add(ItemContent(it.subcategoryName, it.subcategoryId, isSelected,HelpdeskEnum.SUBCATEGORY))
                            }
                        } else {
                            // Sub categories are not loaded yet, fetch them
                            getSubCategory()
                        }
                    }
                    else -> return@apply
                }
            }
            // The list is published once, after it has been fully built, so the adapter never sees
            // a partial list.
            itemsLiveData.asMutable().value = items
        }
        // This lets dialogs requested through `viewModel.showDialog`, such as the confirmation
        // below, be shown by this fragment.
        observeDialogs(viewModel)
        binding.btnUpdate.setText(getBtnText())
        binding.btnUpdate.setSafeOnClickListener {
            // `selectedStatus` feeds only the category, status and priority paths. The subcategory
            // path uses `selectedCategory` and `selectedSubCategory` instead.
            val selectedItem = viewModel.selectedStatus
            if(HelpdeskEnum.CATEGORY == args.helpdeskEnum){
                // A category choice becomes `Pair(HelpdeskCategory(id, name, isRCARequired =
                // false), null)`, dropping any earlier subcategory. It skips confirmation.
                sharedViewModel.selectedCategoryPair = Pair(HelpdeskCategory(selectedItem?.id ?: DEFAULT_VALUE, selectedItem?.text ?: "",
                    isRCARequired = false), null)
                sharedViewModel.submitEvent.asMutable().value = Unit
                dismiss()
                return@setSafeOnClickListener
            }
            // Non-category fields need a yes answer. The id and name fall back to 0 and "" when
            // nothing was picked.
            viewModel.showDialog(config =
            DialogConfig.Alert(
                messageStringRes = viewModel.titleRes,
                positiveStringRes = R.string.yes,
                positiveCallback = {
                    val dropdownType = when(args.helpdeskEnum){
                        HelpdeskEnum.STATUS -> {
                            sharedViewModel.selectedCategoryItem = ItemIdText(
                                id = selectedItem?.id ?: 0,
                                text = selectedItem?.text ?: ""
                            )
                            DropdownType.Status
                        }
                        HelpdeskEnum.PRIORITY -> {
                            sharedViewModel.selectedSubCategoryItem = ItemIdText(
                                id = selectedItem?.id ?: 0,
                                text = selectedItem?.text ?: ""
                            )
                            DropdownType.Priority
                        }
                        else -> {
                            // Reached by SUBCATEGORY. Missing ids default to `DEFAULT_VALUE` and
                            // missing names to "". For example, no subcategory picked gives
                            // `HelpdeskSubCategory(0, "")`.
                            sharedViewModel.selectedCategoryPair = Pair(HelpdeskCategory(viewModel.selectedCategory?.id ?: DEFAULT_VALUE, viewModel.selectedCategory?.text ?: "",
                                isRCARequired = false), HelpdeskSubCategory(subcategoryId = viewModel.selectedSubCategory?.id ?: DEFAULT_VALUE, subcategoryName = viewModel.selectedSubCategory?.text ?: ""))
                            // The shared list ends up holding the view model's `subCategories`,
                            // which a later subcategory dialog lists at the rows built above.
                            sharedViewModel.subCategories = emptyList()
                            sharedViewModel.subCategories = viewModel.subCategories
                            DropdownType.Category
                        }
                    }
                    sharedViewModel.subCategoryEvent.asMutable().value = dropdownType
                    dismiss()
                },
                negativeStringRes = R.string.no
            )
            )

        }
    }

    /**
     * Category commits directly, so its button says OK; the others say Update and go through
     * confirmation.
     */
    private fun getBtnText() = if(HelpdeskEnum.CATEGORY == args.helpdeskEnum) R.string.ok else R.string.update

    companion object {
        /**
         * Id used when no selection or parent category exists.
         */
        private const val DEFAULT_VALUE = 0
    }
}
