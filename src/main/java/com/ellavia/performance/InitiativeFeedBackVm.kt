/*
 * Holds the initiative being viewed as LiveData for data binding, and gets its dialog calls by
 * delegating them to the injected delegate.
 */
package com.ellavia.performance

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.performance.InitiativeRequest
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

internal open class InitiativeFeedBackVm @ViewModelInject constructor(
    private val performanceUseCase: IPerformanceUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Stays empty until the fragment fills it from its arguments, and the fragment then changes it
     * in place and sets it again.
     */
    val initiativeRequest = MutableLiveData<InitiativeRequest>()

}
