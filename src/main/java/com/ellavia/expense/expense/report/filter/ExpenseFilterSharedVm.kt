/*
 * Holds the category, project, travel code and status option lists, each starting empty. It also
 * holds an observable filter that stays null until a value is set.
 */
package com.ellavia.expense.expense.report.filter

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.expense.CategoryDropdown
import com.ellavia.domain.model.expense.ExpenseFilter
import com.ellavia.domain.model.expense.PreApprovalCode
import com.ellavia.domain.model.expense.Project
import com.ellavia.essentials.viewmodel.BaseVm

class ExpenseFilterSharedVm : BaseVm() {
    var categories: List<CategoryDropdown> = arrayListOf()
    var projects: List<Project> = arrayListOf()
    var travelCodes: List<PreApprovalCode> = arrayListOf()
    var statusOptions = arrayListOf<ItemIdText>()
    var filter: MutableLiveData<ExpenseFilter?> = MutableLiveData(null)
}
