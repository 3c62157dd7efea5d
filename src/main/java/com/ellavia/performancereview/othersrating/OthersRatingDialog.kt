/*
 * Shows the rating items passed in the navigation arguments and opens a rating's uploaded file
 * when the adapter reports a tap. On inflation it binds OthersRatingVm, gives the adapter the
 * click listener and fills the view model's list from the arguments. A tap sends the file path to
 * the view model, which resolves a URL into fileVirtualPath; the observer here opens that URL and
 * then clears it.
 */
package com.ellavia.performancereview.othersrating

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.performancereview.OthersRatingItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.performancereview.databinding.FragmentOthersRatingDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OthersRatingDialog : Hilt_OthersRatingDialog<FragmentOthersRatingDialogBinding, OthersRatingVm>() {
    private val viewModelLazy = viewModels<OthersRatingVm>()
    private val argsLazy = navArgs<OthersRatingDialogArgs>()

    // Opens the attachment of a rating, if it has one.
    private val listener = object : OnItemClickListener<OthersRatingItem> {
        override fun onItemClick(item: OthersRatingItem) {
            if (item.kpiUploadedFilePath.isNotEmpty()) {
                // createViewModel always returns the same lazily created instance, so this request
                // feeds the fileVirtualPath observed in onViewInflated.
                createViewModel().apply {
                    uploadedFileName.value = item.kpiUploadedFileName
                    openUploadedFile(item.kpiUploadedFilePath)
                }
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_others_rating_dialog
    override fun createViewModel(): OthersRatingVm = viewModelLazy.value

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.other_rating_title)
        binding.setOthersRatingVm(createViewModel())
        binding.ratingList.adapter = OthersRatingsAdapter(listener)

        createViewModel().othersRatingItems.asMutable().value =
            argsLazy.value.othersRatingItemList.toMutableList()

        createViewModel().fileVirtualPath.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                openUrl(it)
                // LiveData re-delivers its last value when the view is recreated, so clearing it
                // here stops the same URL from opening again.
                createViewModel().fileVirtualPath.asMutable().value = ""
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
