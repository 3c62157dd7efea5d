/*
 * Shows one employee's details in a dialog built from a top view and a middle view, with no bottom
 * view. Both views are inflated from their own layouts against the same view model. When the base
 * class calls onViewInflated, the dialog binds the view model and sends image taps to a full-image
 * dialog. It then watches the loading flag and, last, asks the view model to load the employee
 * named by the navigation argument.
 */
package com.ellavia.tasks.detail

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.essentials.ui.fullimageview.FullImageViewDialog
import com.ellavia.tasks.databinding.EmployeeDetailCollapsedViewBinding
import com.ellavia.tasks.databinding.EmployeeDetailExpandedViewBinding
import com.ellavia.tasks.databinding.FragmentEmployeDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployeeDetailDialog : Hilt_EmployeeDetailDialog<FragmentEmployeDetailsBinding, EmployeeDetailVm>() {

    private val viewModel: EmployeeDetailVm by viewModels()
    private val args: EmployeeDetailDialogArgs by navArgs()

    override fun createViewModel() = viewModel

    override val layoutRes = R.layout.fragment_employe_details

    /**
     * Inflated on first use, when the base class asks for the middle view; it is bound to the same
     * view model as the expanded view.
     */
    private val collapsedView by lazy {
        inflateLayout<EmployeeDetailCollapsedViewBinding, EmployeeDetailVm>(R.layout.employee_detail_collapsed_view, createViewModel())
    }

    private val expandedView by lazy {
        inflateLayout<EmployeeDetailExpandedViewBinding, EmployeeDetailVm>(R.layout.employee_detail_expanded_view, createViewModel())
    }

    override fun getTopView() = expandedView

    override fun getMiddleView(): View = collapsedView

    override fun getBottomView(): View? = null


    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        // The listener field is set when the dialog object is built, so it is ready here even
        // though it is declared further down.
        binding.recyclerView.adapter = ContentListAdapter(imageClickListener)

        expandedView.findViewById<View>(com.ellavia.domain.R.id.image).setSafeOnClickListener {
            // A one-image list: if the details have not loaded or have no image, the list holds an
            // empty string.
            val images: ArrayList<String> = arrayListOf(
                viewModel.detailsLiveData.value?.image.orEmpty()
            )

            FullImageViewDialog.newInstance(images)
                .show(childFragmentManager, "FullImageViewDialog")
        }

        // The flag starts as false, so this runs once on observe and again after each load ends,
        // whether that load succeeded or failed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (!it) dialog?.window?.let { win -> applyDimensions(win) }
        }

        // The load starts only after the observer above is attached, so the flag change that ends
        // this request is seen.
        viewModel.initUi(args.empId)
    }

    /**
     * Opens the tapped list image on its own in the full-image dialog, the same way the top view's
     * image does.
     */
    private val imageClickListener = object : OnItemClickListener<String> {
        override fun onItemClick(item: String) {
            val images: ArrayList<String> = arrayListOf(
                item
            )

            FullImageViewDialog.newInstance(images)
                .show(childFragmentManager, "FullImageViewDialog")
        }
    }

    // Stretches the window to the screen, as the full-screen base does when the dialog starts.
    private fun applyDimensions(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object{
        private const val INITIAL_INDEX = 0
    }

}
