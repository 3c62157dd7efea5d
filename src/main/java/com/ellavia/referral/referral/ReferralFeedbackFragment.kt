/*
 * Shows a referral feedback form in a bottom-sheet-styled dialog built from three lazily inflated
 * sections, all bound to one ReferralFeedbackVm. When the view is inflated, the view model is
 * reset and then either fetches the current user or loads feedback from the navigation arguments.
 * Its live data, and that of the activity-scoped media view model, are observed through
 * ReferralFeedbackObserver instances that differ only by an integer code. Submitting confirms only
 * after the form validates, and a chosen file comes back through onMediaSelected, which either
 * stores it or posts an error.
 */
package com.ellavia.referral.referral

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtension
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.referral.databinding.FragmentReferFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import app.referral.observers.ReferralFeedbackObserver

@AndroidEntryPoint
class ReferralFeedbackFragment : Hilt_ReferralFeedbackFragment<FragmentReferFeedbackBinding,
        ReferralFeedbackVm>(),
    MediaSelectionListener {

    private val viewModel by viewModels<ReferralFeedbackVm>()
    private val navArgs by navArgs<ReferralFeedbackFragmentArgs>()
    /**
     * Scoped to the activity, so a media selection made outside this fragment reaches the
     * imageSelected observer below.
     */
    val mediaViewModel by activityViewModels<MediaVm>()

    /**
     * Each section is inflated once, on first access, with the same view model instance that
     * createViewModel returns.
     */
    private val collapsedView by lazy {
        inflateLayout<ViewDataBinding, ReferralFeedbackVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }

    private val expandedView by lazy {
        inflateLayout<ViewDataBinding, ReferralFeedbackVm>(R.layout.refer_detail_expand_view, createViewModel())
    }

    /**
     * Without the renamed getter, this property's generated getBottomView() would clash on the JVM
     * with the overriding getBottomView() below.
     */
    @get:JvmName("bottomViewLazy") private val bottomView by lazy {
        inflateLayout<ViewDataBinding, ReferralFeedbackVm>(R.layout.survey_feedback_bottom_view, createViewModel())
    }

    override val layoutRes: Int get() = R.layout.fragment_refer_feedback

    /**
     * The top slot gets the expanded layout and the middle slot gets the collapsed one.
     */
    override fun getTopView(): View = expandedView

    override fun getMiddleView(): View = collapsedView

    override fun getBottomView(): View = bottomView

    override fun createViewModel(): ReferralFeedbackVm = viewModel

    override fun onViewInflated() {
        binding.setVm(createViewModel())
        observeDialogs(createViewModel())
        binding.recyclerView.adapter = CommonFeedbacksAdapter(null, viewLifecycleOwner)
        binding.loaderRecycler.configure(R.layout.shimmer_inbox_list_item)
        // Clears earlier state before either load path runs.
        createViewModel().reset()
        with(createViewModel()) {
            val args = navArgs
            // Without a known employee the current user is fetched before the feedback loads
            if (employeeId == 0)
                fetchCurrentUser(args)
            else loadFeedback(navArgs)
        }

        createViewModel().submitEvent.observe(viewLifecycleOwner,
            ReferralFeedbackObserver(this@ReferralFeedbackFragment, 0))

        createViewModel().isSubmitVisible.observe(viewLifecycleOwner,
            ReferralFeedbackObserver(this@ReferralFeedbackFragment, 1))

        createViewModel().enableButton.observe(viewLifecycleOwner,
            ReferralFeedbackObserver(this@ReferralFeedbackFragment, 2))

        (getBottomView().findViewById<View>(R.id.btnSubmit) as EllaViaButton).setSafeOnClickListener {
            with(createViewModel()) {
                // Validation runs first, so confirm is never reached for an invalid form.
                if (isFormValid())
                    confirm()
            }
        }

        (getBottomView().findViewById<View>(R.id.btnIgnore) as EllaViaButton).apply {
            // Only the submit action is offered in this screen.
            visibility = View.GONE
        }

        mediaViewModel.imageSelected.observe(viewLifecycleOwner,
            ReferralFeedbackObserver(this@ReferralFeedbackFragment, 3))

        createViewModel().canSubmit.observe(viewLifecycleOwner,
            ReferralFeedbackObserver(this@ReferralFeedbackFragment, 4))

        binding.firstInputField.button.setSafeOnClickListener {
            // Marks media as loading before the option picker opens.
            mediaViewModel.isLoading.value = true
            showImageOptions()
        }

        binding.tvFileName.paint?.isUnderlineText = true
        binding.tvFileName.setSafeOnClickListener {
            openUrl(createViewModel().virtualAttachedFilePath)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onMediaSelected(media: Media) {
        with(createViewModel()) {
            // Size is checked before extension, so an oversized file with an allowed extension
            // still gets max_file_size.
            val message: Int = when {
                media.file.sizeValue() > 5.0 -> com.ellavia.domain.R.string.max_file_size
                media.file.validExtension() -> {
                    attachedFileName.value = media.file.name
                    attachedFile = media.file
                    // A file that is within size and has a valid extension is stored, and the
                    // early return skips the error posting below.
                    return
                }
                else -> com.ellavia.domain.R.string.file_allowed
            }
            postValidationError(message, "3")
        }
    }
}
