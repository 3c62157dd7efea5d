/*
 * Shows a request's form details in a dialog. When the view is inflated, it binds the view model
 * and passes it the request and flow ids from the navigation arguments. It then starts the loading
 * in the view model's own scope and fills the holidays list through a content adapter. Tapping an
 * info item in that list opens an image preview/download dialog. One lazily created view model
 * instance serves the base class, the binding, the loading and the dialog observation.
 */
package com.ellavia.more.request

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.more.databinding.WorkflowRhFormDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RequestWorkFormDetailDialog : Hilt_RequestWorkFormDetailDialog<WorkflowRhFormDetailBinding, RestrictedHolidayFormVm>() {
    private val viewModelLazy = viewModels<RestrictedHolidayFormVm>()
        private val navArgsLazy = navArgs<RequestWorkFormDetailDialogArgs>()
    /**
     * Null attachment fields become empty strings before they reach the preview dialog, which is
     * shown through the child fragment manager.
     */
    private val itemClickListener = OnItemClickListener<ContentItem.InfoItem> { item ->
        val name: String? = item.attachmentUrl
        val url: String? = item.attachment
        ImagePreviewDownloadDialog.newInstance(
            name.orEmpty(),
            url.orEmpty()
        ).show(childFragmentManager, "ImagePreviewDownloadDialog")
    }

    override val isTripDetailDialog: Boolean
        get() = true

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.workflow_rh_form_detail

    /**
     * Returns the same lazy instance that onViewInflated uses, so the base class and the layout
     * share one view model.
     */
    override fun createViewModel(): RestrictedHolidayFormVm {
        return viewModelLazy.value
    }

    override fun onViewInflated() {
        binding.setViewModel(viewModelLazy.value)
        title = getString(com.ellavia.domain.R.string.view_form)
        viewModelLazy.value.apply {
            // Both ids are set before loadCurrentUser, which loads the form through setData.
            formId = navArgsLazy.value.requestId.toString()
            formType = navArgsLazy.value.flowId.toString()
            // the signed-in user first, then the form of its type
            viewModelScope.launch {
                loadCurrentUser()
            }
        }
        // The string and comp-off listeners keep their default (none).
        binding.rvHolidays.adapter = ContentListAdapter(
            infoItemClickListener = itemClickListener
        )

        observeDialogs(viewModelLazy.value)
    }
}
