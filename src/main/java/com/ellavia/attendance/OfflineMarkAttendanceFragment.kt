/*
 * A fragment for taking attendance offline: the user captures up to the photo count held in
 * OfflineVm and can refresh location. The camera button sends picks through the activity-scoped
 * MediaVm, and they come back via onMediaSelected. That method fills the first photo slot, then
 * the second, and updates pendingRequests and the photoRequired and canSubmit flags.
 */
package com.ellavia.attendance

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import attendance.callbacks.OfflineMarkAttendanceObserver
import com.ellavia.android.R
import com.ellavia.attendance.databinding.FragmentOfflineMarkAttendanceBinding
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.animationStart
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.imageoption.MediaVm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfflineMarkAttendanceFragment :
    Hilt_OfflineMarkAttendanceFragment<FragmentOfflineMarkAttendanceBinding, OfflineVm>(), MediaSelectionListener {

    private val viewModel: OfflineVm by viewModels()
    /**
     * Activity-scoped, so the image picker's state is shared with other fragments of the same
     * activity.
     */
    private val mediaVm by activityViewModels<MediaVm>()

    override val layoutRes: Int
        get() = R.layout.fragment_offline_mark_attendance

    public override fun createViewModel(): OfflineVm = viewModel

    override fun onViewInflated() {

        viewModel.dismissEvent.observe(viewLifecycleOwner, OfflineMarkAttendanceObserver(this, 0))
        viewModel.mockLocationEvent.observe(viewLifecycleOwner, OfflineMarkAttendanceObserver(this, 1))

        binding.ivCamera.setSafeOnClickListener {
            // A null photoCount counts as 0, which blocks picking. For example, with a photoCount
            // of 2, picking is allowed at pendingRequests 0 and 1 but not at 2.
            if ((viewModel.photoCount.value ?: 0) > viewModel.pendingRequests)
                mediaVm.pickImage(1, this)
        }


        binding.backIcon.setSafeOnClickListener { dismiss() }
        binding.refresh.setSafeOnClickListener {
            binding.refresh.animationStart()
            // The refresh icon spins for at least one second before the location request, and it
            // stops only when requestLocation's callback runs.
            lifecycleScope.launch {
                delay(1000)
                viewModel.requestLocation {
                    binding.refresh.clearAnimation()
                }
            }
        }

        binding.invalidLocation.button.setSafeOnClickListener {
            this.dismiss()
        }

    }

    private fun showMockError() {
    }

    override val useFullScreenLayout = false

    override fun onMediaSelected(media: Media) {
        // The first pick goes to photo, and every later pick overwrites secondPhoto. The replaced
        // media's file is deleted first so it is not left on disk.
        if (viewModel.pendingRequests == 0) {
            viewModel.photo.value?.file?.delete()
            viewModel.photo.asMutable().value = media
            viewModel.photoPath = media.file.absolutePath
        } else {
            viewModel.secondPhoto.value?.file?.delete()
            viewModel.secondPhoto.asMutable().value = media
            viewModel.photoPath2 = media.file.absolutePath
        }
        viewModel.pendingRequests++
        viewModel.photoRequired.value =
            (viewModel.photoCount.value ?: 0) > viewModel.pendingRequests
        viewModel.canSubmit.value = viewModel.canSubmitNow()
    }
}
