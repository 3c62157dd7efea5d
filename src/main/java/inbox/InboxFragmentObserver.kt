/*
 * Turns inbox LiveData changes into UI work on the fragment. The mode, fixed per instance, picks
 * the work: the refresh indicator, the task list veil, removing an item, opening an archive
 * workflow dialog, or handing the adapter a new list. Each branch casts the emitted value to the
 * type that branch expects. In the list branch, hideValidity is set only when the filter id is 1,
 * and a null list is submitted as an empty one.
 */
package inbox

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.inbox.InboxAdapter
import com.ellavia.inbox.InboxFragment
import com.ellavia.inbox.databinding.FragmentInboxBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import nav.NavHelpers
import app.util.UiHelpers

class InboxFragmentObserver(val fragment: InboxFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            0 -> {
                UiHelpers.applyRefreshing(t as Boolean?, "refresh", (fragment.binding as FragmentInboxBinding).swipeLayout)
            }
            1 -> {
                (fragment.binding as FragmentInboxBinding).taskList.let {
                    if (t as Boolean) it.veil() else it.unVeil()
                }
            }
            // The emitted value is the adapter position of the removed item.
            2 -> {
                (fragment.binding as FragmentInboxBinding).taskList.getVeiledRecyclerView().adapter?.notifyItemRemoved(t as Int)
            }
            // A null detail does nothing, and a flowId of 0 shows the not-available dialog instead
            // of navigating.
            3 -> {
                (t as WorkFlowDetail?)?.let { detail->
                    if (detail.flowId != 0) {
                        val navController = fragment.navController
                        // The item pairs the currently selected task with the detail under the
                        // archive-workflow job type.
                        val item = InboxWorkflowUiItem(fragment.selectedTask, false, JobType.ARCHIVE_WORKFLOW, detail)
                        NavHelpers.navigateWithArgs(
                            EmptyTalvoVanDialogFragmentArgs.Builder(item),
                            navController,
                            R.id.sollevex_nav_graph
                        )
                    } else {
                        fragment.showNotAvailableDialog()
                    }
                }
            }
            else -> {
                (fragment.binding as FragmentInboxBinding).taskList.getRecyclerView().adapter.let { adapter ->
                    (adapter as? InboxAdapter)?.apply { hideValidity = fragment.viewModel.filter?.id == 1 }
                }?.submitList(t as List<Nothing>? ?: emptyList())
            }
        }
    }
}
