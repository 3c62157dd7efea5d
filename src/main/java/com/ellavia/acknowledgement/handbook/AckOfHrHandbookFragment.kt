/*
 * Shows the HR handbook acknowledgement screen: it binds the fragment-scoped view model, starts it
 * with the task item from the navigation arguments, and wires the screen's clicks and observers.
 * Tapping the attachment text asks the view model to open the uploaded policy file, and the
 * resolved path comes back through fileVirtualPath. The bottom button opens the signature dialog.
 * A true ackNavigation value on the activity-scoped view model and each submitCompleted emission
 * decide what follows. All observers except submitCompleted are attached before init is called.
 */
package com.ellavia.acknowledgement.handbook

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import com.ellavia.acknowledgement.AckSharedViewModel
import com.ellavia.acknowledgement.AckType
import com.ellavia.acknowledgement.databinding.FragmentAckOfHrHandbookBinding
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AckOfHrHandbookFragment : Hilt_AckOfHrHandbookFragment<FragmentAckOfHrHandbookBinding, AckOfHrHandbookVm>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this fragment, unlike sharedViewModel, which is shared by every fragment in the
     * same activity.
     */
    val viewModel by viewModels<AckOfHrHandbookVm>()

    public override fun createViewModel() = viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_ack_of_hr_handbook

    private val navArgs by navArgs<AckOfHrHandbookFragmentArgs>()
    private val sharedViewModel by activityViewModels<AckSharedViewModel>()

    /**
     * Lazy, so each layout is inflated once, on first access, and later calls get that same view
     * back.
     */
    private val bottomLayout by lazy { inflateLayout<ViewDataBinding, AckOfHrHandbookVm>(R.layout.inbox_detail_bottom_view, viewModel) }
    private val collapsedView by lazy { inflateLayout<ViewDataBinding, AckOfHrHandbookVm>(R.layout.inbox_detail_collapsed_view, viewModel) }
    private val expandedView by lazy { inflateLayout<ViewDataBinding, AckOfHrHandbookVm>(R.layout.inbox_detail_expand_view, viewModel) }

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        binding.listView.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner, AckOfHrHandbookObserver(this, 0))

        observeDialogs(viewModel)

        viewModel.init(navArgs.taskItem)

        binding.descText.setSafeOnClickListener {
            // If the handbook has not loaded yet (null), the tap does nothing.
            viewModel.handbook?.let { handbook ->
                val fileName = handbook.companyPolicyUploadedFileName
                viewModel.openUploadedFile(fileName)
            }
        }
        // Underline the attachment name so it reads as a link
        binding.descText.paintFlags = binding.descText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The resolved file opens in the preview (an empty path, the start value, opens nothing).
        viewModel.fileVirtualPath.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) AckOfHrHandbookObserver(this, 1).onChanged(it) }
        (bottomLayout.findViewById<View>(R.id.singleBtn) as View).setSafeOnClickListener {
            // A missing handbook or signature path is passed as an empty string rather than null.
            navController.safeNavigate(
                AckOfHrHandbookFragmentDirections.actionToSignatureDialog(
                    AckType.HR_HANDBOOK,
                    viewModel.handbook?.signatureFilePath.orEmpty(),
                    "",
                    null
                )
            )
        }

        // Only true reacts, so false or null values are ignored.
        sharedViewModel.ackNavigation.observe(viewLifecycleOwner) { resp ->
            if (resp == true) AckOfHrHandbookObserver(this, 2).onChanged(resp)
        }

        // Any emission, whatever its value, pops this screen off the back stack.
        viewModel.submitCompleted.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }

    /**
     * These return the lazily inflated views, so the first call inflates each one.
     */
    override fun getBottomView(): View = bottomLayout
    override fun getMiddleView(): View = collapsedView
    override fun getTopView(): View = expandedView
}
