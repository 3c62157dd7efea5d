/*
 * Holds the rows of a helpdesk dropdown sheet and the current category, sub category and status
 * choices. updateSelection rebuilds the rows with a new selected mark. getSubCategory fetches the
 * sub categories of selectedCategory, caches them in subCategories, and replaces the rows with a
 * heading plus one row per entry. Both methods write to itemsLiveData.
 */
package com.ellavia.helpdesk.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import com.ellavia.domain.R as DomainR

class HelpdeskDropdownVm(
    private val helpdeskUseCase: IHelpDeskUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    val itemsLiveData = MutableLiveData<List<DropdownItem>>()
    var selectedCategory: DropdownItem.ItemContent? = null
    var selectedSubCategory: DropdownItem.ItemContent? = null
    var selectedStatus: DropdownItem.ItemContent? = null
    var titleRes: Int = R.string.empty

    val subCategories = arrayListOf<HelpdeskSubCategory>()

    /**
     * Copies each content row with isSelected true only where its id equals item.id, so picking id
     * 3 clears the mark on every other id; headings pass through unchanged. It reads from list but
     * always posts to itemsLiveData, and a list with no value posts an empty list.
     */
    fun updateSelection(
        item: DropdownItem.ItemContent,
        list: MutableLiveData<List<DropdownItem>>
    ) {
        val dropdownItems = list.value ?: emptyList()
        val newList = dropdownItems.map { listItem ->
            if (listItem is DropdownItem.ItemContent) {
                DropdownItem.ItemContent(
                    text = listItem.text,
                    id = listItem.id,
                    isSelected = listItem.id == item.id,
                    type = listItem.type
                )
            } else {
                listItem
            }
        }
        itemsLiveData.asMutable().postValue(newList)
    }

    fun getSubCategory() {
        viewModelScope.launch {
            showProgress()
            // A null selectedCategory asks for category id 0.
            val subCategories = helpdeskUseCase.getSubCategories(
                selectedCategory?.id ?: 0
            )
            if (subCategories.succeeded) {
                val items = arrayListOf<DropdownItem>()
                items.add(DropdownItem.ItemHeading(DomainR.string.sub_category))
                subCategories.data?.let {
                    // Replaces the entries of any earlier category.
                    this@HelpdeskDropdownVm.subCategories.clear()
                    this@HelpdeskDropdownVm.subCategories.addAll(it)
                    // Reset before the loop so that an empty result leaves no sub category chosen
                    // and posts only the heading.
                    selectedSubCategory = null
                    it.forEachIndexed { index, item ->
                        // The first sub category is preselected
                        if (index == 0) {
                            selectedSubCategory = DropdownItem.ItemContent(
                                text = item.subcategoryName,
                                id = item.subcategoryId,
                                type = HelpdeskEnum.SUBCATEGORY
                            )
                        }
                        items.add(
                            DropdownItem.ItemContent(
                                text = item.subcategoryName,
                                id = item.subcategoryId,
                                isSelected = it[0] == item,
                                type = HelpdeskEnum.SUBCATEGORY
                            )
                        )
                    }
                    itemsLiveData.asMutable().postValue(items)
                }
            }
            // Runs even when the call fails; in that case the rows and the cache keep their
            // earlier values.
            dismissDialog()
        }
    }
}
