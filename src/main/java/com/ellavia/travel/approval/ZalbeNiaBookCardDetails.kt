/*
 * Shows a travel-details screen bound to a ZalbeNiaVm shared with the activity, and lets the user
 * attach one file. Tapping the attachment calls showImageOptions(), and the option the user picks
 * comes back as a MediaVm event. Events are handled only while the STARTED lifecycle and the
 * mediaEnabled flag allow it. The selected media returns through onMediaSelected, which checks it
 * and posts its file name to the shared view model. mediaEnabled is kept up to date by a
 * navigation listener that is added in onResume and removed in onPause.
 */
package com.ellavia.travel.approval

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.ellavia.domain.R
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtensionNew
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import com.ellavia.travel.databinding.BookCardDetailsBinding

@AndroidEntryPoint
class ZalbeNiaBookCardDetails : Hilt_ZalbeNiaBookCardDetails<BookCardDetailsBinding, BaseVm>(), MediaSelectionListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the activity, so other fragments in the same activity see the same instance and
     * the locationName posted here.
     */
    private val viewModel: ZalbeNiaVm by activityViewModels()

    override val isTripDetailDialog: Boolean = true

    private val mediaVm: MediaVm by activityViewModels()
    /**
     * Starts true, so picks count before any destination change arrives; only destinationListener
     * changes it afterwards.
     */
    private var mediaEnabled = true

    override fun createViewModel(): BaseVm = viewModel

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.book_card_details

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start, so events are not handled while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only react to picker choices while this screen accepts media
                    mediaVm.events
                        .filter { mediaEnabled }
                        .collect {
                            // Each option maps to one pickImage call with this fragment as the
                            // listener; any other option is ignored.
                            when (it) {
                                ImageOption.Camera -> mediaVm.pickImage(
                                    1,
                                    this@ZalbeNiaBookCardDetails,
                                    Compress.NONE,
                                    null
                                )

                                ImageOption.Gallery -> mediaVm.pickImage(
                                    0,
                                    this@ZalbeNiaBookCardDetails,
                                    Compress.NONE,
                                    null
                                )

                                ImageOption.Document -> mediaVm.pickImage(
                                    2,
                                    this@ZalbeNiaBookCardDetails
                                )

                                else -> {}
                            }
                        }
                }
            }
        }
    }

    override fun onCreateView() {
        binding.setViewModel(viewModel)
        title = getString(R.string.travel_details)
        binding.currency.setSafeOnClickListener {
        }
        binding.attachment.setSafeOnClickListener { showImageOptions() }
        binding.bookingStatus.setSafeOnClickListener {
        }
    }

    override fun onMediaSelected(media: Media) {
        with(media) {
            with(viewModel) {
                // The size check runs first, so a file that is both too large and of a bad type
                // reports only the size error; only a file that passes both checks has its name
                // posted.
                if (file.sizeValue() > 5)
                    postValidationError(R.string.max_file_size, "3")
                else if (!file.validExtensionNew())
                    postValidationError(R.string.file_allowed_new, "3")
                else locationName.postValue(file.name)
            }
        }
    }

    // What app/listeners' DialogDestinationListener does for this screen (case 4; it stays out with the other
    // screens it casts to): media picks count only while the travel request screen is the destination.
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        mediaEnabled = destination.id == com.ellavia.android.R.id.travel_request_fragment
    }
    /**
     * Removing the listener here pairs with adding it in onResume, so it is registered only while
     * the fragment is resumed and is never added twice.
     */
    override fun onPause() {
        findNavController().removeOnDestinationChangedListener(destinationListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // NavController also calls a newly added listener with the current destination, if there
        // is one, so mediaEnabled is refreshed on every resume.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }
}
