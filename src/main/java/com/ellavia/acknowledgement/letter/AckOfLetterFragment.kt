/*
 * Shows the acknowledgement-of-letter detail screen and drives its acceptance. The view model is
 * bound and given its dialog observers before it is initialised from the navigation argument's
 * task item. Loading state veils the list, and tapping the document link resolves the file to a
 * path that is opened with a view intent. The bottom button opens the signature dialog. The
 * activity-scoped shared model carries that dialog's confirmation back here to trigger submit, and
 * a submit event pops this screen.
 */
package com.ellavia.acknowledgement.letter

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.acknowledgement.AckSharedViewModel
import com.ellavia.acknowledgement.AckType
import com.ellavia.acknowledgement.databinding.FragmentAckOfLetterBinding
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import androidx.databinding.ViewDataBinding
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AckOfLetterFragment : Hilt_AckOfLetterFragment<FragmentAckOfLetterBinding, AckOfLetterVm>() {

    private val viewModel by viewModels<AckOfLetterVm>()
    private val args by navArgs<AckOfLetterFragmentArgs>()
    private val sharedViewModel by activityViewModels<AckSharedViewModel>()

    /**
     * Each slot layout is built lazily on first request, then the same view is returned on every
     * later call; all three bind the same view model.
     */
    private val bottomLayout by lazy {
        inflateLayout<ViewDataBinding, AckOfLetterVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }
    private val collapsedView by lazy {
        inflateLayout<ViewDataBinding, AckOfLetterVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }
    private val expandedView by lazy {
        inflateLayout<ViewDataBinding, AckOfLetterVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    override val layoutRes: Int
        get() = R.layout.fragment_ack_of_letter

    public override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.apply {

            setViewModel(viewModel)
            observeDialogs(viewModel)
            viewModel.init(args.taskItem)

            // The list is set up with the shimmer layout, so a true loader state veils it with
            // that placeholder and false reveals the real rows.
            listView.configure(R.layout.shimmer_request_detail)

            viewModel.loaderState.observe(viewLifecycleOwner) {
                if (it) listView.veil() else listView.unVeil()
            }

            // OR-ing keeps any existing paint flags and only adds the underline.
            docText.paintFlags = docText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            docText.setSafeOnClickListener {
                // Before the letter has loaded, ackOfLetter is null and a tap does nothing.
                viewModel.ackOfLetter?.let { viewModel.openUploadedFile(it.uploadedFileName) }
            }
            viewModel.fileVirtualPath.observe(viewLifecycleOwner) {
                // A null or empty path is ignored, so no intent fires until the view model
                // resolves a real location.
                if (!it.isNullOrEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            // The bottom view's single button opens the signature dialog for this letter
            (getBottomView().findViewById<View>(R.id.singleBtn) as View).setSafeOnClickListener {
                // If the letter is not loaded, both the signature path and acknowledgement text
                // are sent as empty strings.
                navController.safeNavigate(
                    AckOfLetterFragmentDirections.actionToSignatureDialog(
                        AckType.LETTER,
                        viewModel.ackOfLetter?.signatureFilePath.orEmpty(),
                        viewModel.ackOfLetter?.acknowledgement.orEmpty(),
                        null
                    )
                )
            }

            // The activity-scoped model is shared with the signature dialog; its confirmation
            // triggers acceptance.
            sharedViewModel.ackNavigation.observe(viewLifecycleOwner) {
                // Only an explicit true submits; false or null leaves the letter unsubmitted.
                if (it == true)
                    viewModel.submit()
            }
            viewModel.submitEvent.observe(viewLifecycleOwner) {
                // Any submit event returns to the previous screen; its value is not read.
                navController.navigateUp()
            }

        }
    }

    /**
     * The fixed bottom, middle and top slots are served from the lazily inflated layouts above.
     */
    override fun getBottomView(): View = bottomLayout

    override fun getMiddleView(): View = collapsedView

    override fun getTopView(): View = expandedView
}
