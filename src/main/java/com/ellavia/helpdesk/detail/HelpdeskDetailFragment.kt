/*
 * Shows one helpdesk request's details. Once the view is inflated, it binds the view model and
 * sets up the content list. It then connects view-model and shared view-model events to
 * HelpdeskDetailObserver, giving each source its own index from 0 to 3, and initializes the view
 * model with the task item from the navigation arguments. The bottom bar's buttons show an alert,
 * open the update dialog, or open chat. The top, middle and bottom views are each inflated lazily
 * once and bound to the same view model.
 */
package com.ellavia.helpdesk.detail

import androidx.databinding.ViewDataBinding

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.helpdesk.databinding.FragmentHelpdeskDetailBinding

class HelpdeskDetailFragment :
    Hilt_HelpdeskDetailFragment<FragmentHelpdeskDetailBinding, HelpdeskDetailVm>() {

    private val viewModel: HelpdeskDetailVm by viewModels()
    val navArgs = navArgs<HelpdeskDetailFragmentArgs>()
    private val sharedViewModel: HelpdeskSharedViewModel by activityViewModels()

    override val layoutRes: Int get() = R.layout.fragment_helpdesk_detail

    companion object {
        /**
         * Base for the observer indices; adding 0 to 3 to it gives each observed source a distinct
         * number.
         */
        private const val initialIndex: Int = 0
    }

    /**
     * Returns the single delegated instance, so every call in this class reaches the same view
     * model.
     */
    public override fun createViewModel(): HelpdeskDetailVm {
        return viewModel
    }
     override fun onViewInflated() {

       binding.setVm(createViewModel())

       binding.contentList.setAdapter(ContentListAdapter(itemClickListener))
       binding.contentList.configure(R.layout.shimmer_request_detail)
     // Registered with viewLifecycleOwner, so these observers stop receiving events when the
     // fragment's view is destroyed.
     createViewModel().detailItems.observe(viewLifecycleOwner, HelpdeskDetailObserver(this,initialIndex.plus(0)))

       sharedViewModel.categoryEvent.observe(viewLifecycleOwner, HelpdeskDetailObserver(this,initialIndex.plus(1)))
       sharedViewModel.statusEvent.observe(viewLifecycleOwner, HelpdeskDetailObserver(this,initialIndex.plus(2)))

       val vm = createViewModel()
       val item = navArgs.value.taskItem
       vm.init(item)

        // The first call inflates the bottom layout; later calls reuse that same instance, so all
        // three buttons belong to the returned view.
        getBottomView().findViewById<View>(R.id.btn_close).setSafeOnClickListener {
             createViewModel().showAlert()
        }

        getBottomView().findViewById<View>(R.id.btn_update).setSafeOnClickListener {
             val detail = createViewModel().helpdeskDetail
             // Navigates only when the detail is non-null; otherwise the tap does nothing.
             detail?.let {
                 navController.safeNavigate(HelpdeskDetailFragmentDirections.actionToUpdateHelpdeskDialog(it))
             }
        }

        getBottomView().findViewById<View>(R.id.btnChat).setSafeOnClickListener {
             navController.safeNavigate(
                 HelpdeskDetailFragmentDirections
                     .actionToHelpdeskChatFragment(
                         createViewModel().helpdeskDetail,
                         createViewModel().currentEmployee,
                         false
                     )
             )
        }

        createViewModel().alertEvent.observe(viewLifecycleOwner, HelpdeskDetailObserver(this,initialIndex.plus(3)))
         observeDialogs(createViewModel())

    }

    private val collapsedView: View by lazy { inflateLayout<ViewDataBinding, HelpdeskDetailVm>(R.layout.inbox_detail_collapsed_view, createViewModel()) }

    private val expandedView: View by lazy { inflateLayout<ViewDataBinding, HelpdeskDetailVm>(R.layout.inbox_detail_expand_view, createViewModel()) }
    private val bottomViewLazy: View by lazy {
        inflateLayout<ViewDataBinding, HelpdeskDetailVm>(
            R.layout.inbox_helpdesk_bottom_view,
            createViewModel()
        )
    }

    /**
     * The top slot shows the expanded layout, and the middle slot shows the collapsed one.
     */
    override fun getTopView(): View {
        return expandedView
    }

    override fun getMiddleView() = collapsedView

    override fun getBottomView(): View {
        return bottomViewLazy
    }

    /**
     * A tapped list item's string is opened with openUrl.
     */
    private val itemClickListener = object : OnItemClickListener<String> {
        override fun onItemClick(item: String) {
            openUrl(item)
        }
    }
}
