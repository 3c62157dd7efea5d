/*
 * Shows an asset acknowledgement screen: it binds the view model, fills a content list whose info
 * items open an image preview dialog, and starts loading the asset. In onViewInflated, the loader
 * observer and dialog handling are attached first, then the task item is set and progress shown
 * before init is launched. The submitDone, assetDetail and shared ackNavigation streams all go to
 * AckAssetObserver with codes 1 to 3. The single button opens the signature dialog for an ASSET
 * acknowledgement. Three lazily inflated layouts supply the bottom, middle and top views, all
 * bound to the same view model.
 */
package com.ellavia.acknowledgement.asset

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.acknowledgement.AckSharedViewModel
import com.ellavia.acknowledgement.AckType
import com.ellavia.acknowledgement.databinding.FragmentAssetAcknowledgeBinding
import com.ellavia.acknowledgement.letter.AckOfLetterFragmentDirections
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AckAssetFragment : Hilt_AckAssetFragment<FragmentAssetAcknowledgeBinding, AckAssetVm>() {

    /**
     * Every createViewModel() call returns this one fragment-scoped instance, so the repeated
     * calls below all act on the same view model.
     */
    private val assetVmLazy by viewModels<AckAssetVm>()
    public override fun createViewModel() = assetVmLazy

    private val argsLazy: AckAssetFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets this
     * same instance.
     */
    private val sharedVmLazy by activityViewModels<AckSharedViewModel>()

    override val layoutRes get() = R.layout.fragment_asset_acknowledge

    override fun onViewInflated() {

        binding.apply {
            setViewModel(createViewModel())
            listView.setAdapter(ContentListAdapter(infoItemClickListener = itemClickListener))
            listView.configure(R.layout.shimmer_request_detail)
        }
        createViewModel().apply {
            // The number given to AckAssetObserver tells it which stream it is handling: 0 here,
            // then 1, 2 and 3 for submitDone, assetDetail and ackNavigation.
            loaderState.observe(viewLifecycleOwner, AckAssetObserver(this@AckAssetFragment, 0))

        }
        observeDialogs(createViewModel())

        val args = argsLazy
        createViewModel().apply {
            try {
                // taskItem is assigned before init is launched, so init reads the navigation
                // argument.
                taskItem = args.taskItem
                showProgress()
                // copy keeps every other uiState field and replaces only the button label.
                uiState = uiState.copy(singleButton = com.ellavia.domain.R.string.acknowledge)
                // Runs in viewModelScope, so init keeps going if the fragment's view is
                // destroyed before it finishes.
                viewModelScope.launch {
                    init()
                }
            } catch (ex: Exception) {
                dismissDialog()
                ex.printStackTrace()
            }
        }

        createViewModel().submitDone.observe(viewLifecycleOwner, AckAssetObserver(this@AckAssetFragment, 1))
        createViewModel().assetDetail.observe(viewLifecycleOwner, AckAssetObserver(this@AckAssetFragment, 2))

        // The first call inflates the bottom layout; later calls return that same view.
        val singleBtn = getBottomView().findViewById<View>(R.id.singleBtn) as View
        singleBtn.setSafeOnClickListener {
            navController.safeNavigate(
                AckOfLetterFragmentDirections.actionToSignatureDialog(
                    AckType.ASSET, createViewModel().signatureFile?.fileVirtualPath.orEmpty(), "", null
                )
            )
        }
        sharedVmLazy.ackNavigation.observe(viewLifecycleOwner, AckAssetObserver(this@AckAssetFragment, 3))
    }
    /**
     * Property initializers run at construction, before onViewInflated, so this listener already
     * exists when the adapter is built.
     */
    private val itemClickListener = object : OnItemClickListener<ContentItem.InfoItem> {
        override fun onItemClick(it: ContentItem.InfoItem) {
            ImagePreviewDownloadDialog.newInstance(
                it.attachmentUrl.orEmpty(),
                it.attachment.orEmpty()
            )
                .show(childFragmentManager, "ImagePreviewDownloadDialog")
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Each lazy inflates its layout once with the view model and returns that view on every later
     * access.
     */
    private val bottomViewLazy by lazy {
        inflateLayout<ViewDataBinding, AckAssetVm>(R.layout.inbox_detail_bottom_view, createViewModel())
    }

    private val collapsedViewLazy by lazy {
        inflateLayout<ViewDataBinding, AckAssetVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }

    private val expandedViewLazy by lazy {
        inflateLayout<ViewDataBinding, AckAssetVm>(R.layout.inbox_detail_expand_view, createViewModel())
    }

    override fun getBottomView(): View {
        return bottomViewLazy
    }

    override fun getMiddleView(): View {
        return collapsedViewLazy
    }

    override fun getTopView(): View {
        return expandedViewLazy
    }
}
