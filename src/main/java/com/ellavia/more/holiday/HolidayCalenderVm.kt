/*
 * Holds the holiday screen's state: LiveData for the list rows, tab choices, the financial-year
 * flag and an update signal, plus plain lists, a limit and a selected year that
 * HolidayCalenderObserver writes. The use cases are public so that the observer can launch loads
 * in viewModelScope. Dialog and loader calls are delegated to the injected delegates. Calling init
 * fetches the financial-year flag.
 */
package com.ellavia.more.holiday

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.RestrictedHolidayLimit
import com.ellavia.domain.model.more.Holiday
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlin.collections.ArrayList
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class HolidayCalenderVm(
    val moreUseCase: IMoreUseCase,
    val inboxUseCase: IInboxUseCase,
    val taskUseCase: ITasksUseCase,
    val requestUseCase: IRequestUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {
    /**
     * This is exposed read-only, and writers cast it with asMutable before setting a value.
     */
    val holidayItems: LiveData<List<HolidayItem>> = MutableLiveData()
    val defaultTab = MutableLiveData<Int>(1)
    val tabSelection = MutableLiveData<Int>(0)
    /**
     * These are plain mutable fields, not LiveData, so changes to them are announced through
     * holidayUpdates.
     */
    var fixedHolidays: MutableList<Holiday> = ArrayList()
    var restrictedHolidays: MutableList<Holiday> = ArrayList()
    var restrictedHolidayLimit: RestrictedHolidayLimit? = null
    val isFinancialYear = MutableLiveData<Boolean>(false)
    val holidayUpdates: LiveData<Unit> = MutableLiveData()
    /**
     * This starts at the device clock's current calendar year.
     */
    var selectedYear: Int = DateTime().year

    fun init() {
        viewModelScope.launch {
            val res = inboxUseCase.generalSettingFinacialYear()
            // If the request fails, the flag keeps its initial false.
            if (res.succeeded) {
                isFinancialYear.setValue(res.data)
            }
        }
    }
}
