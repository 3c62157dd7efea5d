/*
 * Keeps helpdesk form state shared between screens: the employee, the category and sub category
 * choices with their option lists, and one-shot events for category, sub category, status,
 * priority, submit and undo. It has no logic of its own, so every field is written and read by its
 * users.
 */
package com.ellavia.helpdesk.detail

import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.helpdesk.HelpdeskCategory
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class HelpdeskSharedViewModel : BaseVm() {
    var employee: Employee? = null
    var selectedCategoryItem: ItemIdText? = null
    var selectedSubCategoryItem: ItemIdText? = null

    /**
     * A category with an optional sub category; null by default.
     */
    var selectedCategoryPair: Pair<HelpdeskCategory, HelpdeskSubCategory?>? = null
    var categoryItems: List<ItemIdText> = arrayListOf()
    var subCategoryItems: List<ItemIdText> = arrayListOf()

    var categories: List<HelpdeskCategory> = arrayListOf()
    var subCategories: List<HelpdeskSubCategory> = arrayListOf()
    var subCategoriesOnSearch: List<HelpdeskSubCategory> = arrayListOf()

    val categoryEvent = SingleLiveData<Any>()
    val subCategoryEvent = SingleLiveData<Any>()
    val statusEvent = SingleLiveData<Any>()
    val priorityEvent = SingleLiveData<Any>()
    val submitEvent = SingleLiveData<Any>()
    val undoEvent = SingleLiveData<Any>()
}
