/*
 * Holds employee search state as observable values: the chosen employee, the query text and the
 * chosen index, each unset until something posts it.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.viewmodel.BaseVm

class EmpSearchSharedViewModel : BaseVm() {

    val selectedEmployeeLiveData = MutableLiveData<Employee>()
    val searchQueryLiveData = MutableLiveData<String>()
    val selectedIndexLiveData = MutableLiveData<Int>()

}
