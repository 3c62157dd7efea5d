package more.request.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.model.expense.inbox.FileDownload
import com.ellavia.more.request.RequestWorkFlowFragment

/**
 * The request's workflow screen's observers, by index: 0 the workflow's levels (the loader's veil comes off
 * once they arrive), 1 whether the expense cover letter may be downloaded, 2 a done cancellation or undo (the
 * requests list is fetched again and the screen closes) and 3 a file to download (it is opened).
 */
class RequestWorkFlowObserver(
    val fragment: RequestWorkFlowFragment,
    val index: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> fragment.binding.workflowList.unVeil()
            1 -> fragment.canDownloadCoverLetter = value == true
            2 -> {
                fragment.moreRequestViewModel.run { tabPage.value?.let { fetchRequests(it) } }
                fragment.dismiss()
            }
            else -> (value as? FileDownload)?.let { fragment.openUrl(it.fileVirtualPath) }
        }
    }
}
