/*
 * Holds the paged inbox task list for the screen, built as one header row followed by task rows
 * fetched through the inbox use case. Loading starts on construction and again whenever the
 * pagination delegate asks for the first or the next page, and each successful fetch moves the
 * page counter forward. The filter and taskType values are read when a fetch runs, so they must be
 * set before a reload to take effect.
 */
package com.ellavia.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.TaskRequest
import com.ellavia.domain.model.inbox.TaskType
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class InboxVm(
    internal val inboxUseCase: IInboxUseCase,
    internal val langUseCase: ILanguageUseCase,
    internal val featureUseCase: SupportedFeatureUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    private companion object {
        const val defaultValue = 0
    }

    val eventLiveData = SingleLiveData<Any>()
    val items: LiveData<List<InboxItem>> = MutableLiveData()
    var filter: Filter? = null
    var taskType: TaskType? = null

    val pageNumber = MutableLiveData(defaultValue)

    val pageCount = MutableLiveData(defaultValue)
    val workFlowDetail = MutableLiveData<WorkFlowDetail?>(null)

    /**
     * Starts the first fetch as soon as the view model exists, using whatever page the pagination
     * delegate holds.
     */
    init {
        loadInbox()
    }

    fun removeItem(item: TaskItem) {
        val list = items.value ?: emptyList()
        // Header rows are always kept, and a task row is dropped only when its inboxTaskId
        // matches, so removing task 7 from [header, 5, 7] leaves [header, 5].
        val filtered = list.filter {
            it is InboxItem.InboxHeader || it is InboxItem.InboxListItem && it.taskItem.inboxTaskId != item.inboxTaskId
        }
        items.asMutable().postValue(filtered)
    }

    fun loadInbox() {
        viewModelScope.launch {
            setPageLoading(true)

            // When no filter or task type is set, the request falls back to id 0 and menu type
            // "N".
            val workFlowIditem = filter?.id ?: 0
            val taskTypeId = taskType?.id ?: 0
            val menuType = filter?.menuType ?: "N"
            val response = inboxUseCase.getAllTasks(
                TaskRequest(menuType, workFlowIditem, taskTypeId, pagination = Pagination(page, 15))
            )

            // A first page replaces everything with a fresh header, while later pages are appended
            // to the rows already shown.
            val list = if (isFirstPage) listOf(InboxItem.InboxHeader) else items.value.orEmpty()

            if (response.succeeded) {
                response.data?.let { data ->
                    list.toMutableList().apply { addAll(data.map { InboxItem.InboxListItem(it) }) }
                        .also { items.asMutable().postValue(it) }

                    hasMore = data.size < 15
                }
                // The page advances only on success, so a failed request is tried again with the
                // same page next time.
                page += 1
            }

            // Both loading flags are cleared whether or not the request succeeded.
            setPageLoading(false)
            setLoading(false)
        }
    }

    override fun showFirstPageLoading() {
        super.showFirstPageLoading()
        loadInbox()
    }

    override fun loadNextPage() {
        super.loadNextPage()
        loadInbox()
    }

    // the letter screen hands back the task whose letter was generated or ignored
    fun updateLetterRequest(item: TaskItem) = removeItem(item)
}
