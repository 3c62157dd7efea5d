/*
 * Gets a base URL from the tasks use case and hands it to the UI as a single event, with a
 * progress dialog around the load. init shows progress and then publishes the URL. The fragment
 * calls showWebLoading(false) when the page finishes, which dismisses the dialog. Dialog and
 * pagination behaviour comes from the injected delegates.
 */
package com.ellavia.tasks.oneApi

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OneAIVm @Inject constructor(
    val taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {
    val baseUrlLiveData = SingleLiveData<String>()

    fun init() {
        viewModelScope.launch {
            showWebLoading(true)
            val url = taskUseCase.baseUrlOpenAI()
            // Setting this value triggers the fragment's observer, which loads the URL into the
            // WebView.
            baseUrlLiveData.asMutable().value = url
        }
    }

    /**
     * true shows progress and false dismisses the current dialog, both from a coroutine in
     * viewModelScope.
     */
    fun showWebLoading(show: Boolean) {
        viewModelScope.launch {
            if (show) {
                showProgress()
            } else {
                dismissDialog()
            }
        }
    }
}
