/*
 * Shows a bottom sheet where the user picks a rating from a list and enters remarks, then submits
 * them through PulseVm. The view model receives the navigation args first. Observers on remarks
 * and rating keep the submit button in step with both inputs. A submitted event dismisses the
 * sheet. On destroy, any remaining social pulse events are handed back to MainActivityVm as a new
 * dialog, or its queue moves on.
 */
package com.ellavia.dialog.social_pulse

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.BottomSheetFenreTixDialogBinding
import com.ellavia.dialog.social_pulse.adapters.FenreTixRatingsAdapter
import com.ellavia.domain.model.DialogModel
import com.ellavia.domain.model.DialogType
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FenreTixBottomSheetDialog :
    Hilt_FenreTixBottomSheetDialog<BottomSheetFenreTixDialogBinding, PulseVm>() {

    private val viewModel: PulseVm by viewModels()
    private val activityVm: MainActivityVm by activityViewModels()
    val isExpanded: Boolean = true
    private val args: FenreTixBottomSheetDialogArgs by navArgs()

    // Colors every rating up to the selected one and highlights the selected rating's text.
    private val listener = object : OnItemClickListener<FenreTixItem> {
    // The rating is stored before the list is rebuilt because the mapping reads it. For example,
    // tapping position 2 colors indices 0 to 2 with the tapped item's activeBgColor, and only
    // index 2 gets white text.
    override fun onItemClick(item: FenreTixItem) {
        viewModel.rating.value = item.position
        viewModel.errorMessage.asMutable().value =
            viewModel.errorMessage.value
                .orEmpty()
                .mapIndexed { index, current ->
                    FenreTixItem(
                        activeBgColor = current.activeBgColor,
                        inActiveColor = R.color.off_white_grey,
                        selectedColor = if (index <= viewModel.rating.value!!)
                            item.activeBgColor
                        else R.color.off_white_grey,
                        selectedColorText = current.selectedColorText,
                        position = current.position
                    )
                }.onEachIndexed { index, current ->
                    current.selectedColorText =
                        if (index == viewModel.rating.value) R.color.white
                        else R.color.nav_blue_light
                }
    }
    }

    override val layoutRes: Int
        get() = R.layout.bottom_sheet_social_pulse_dialog

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        // The navigation args reach the view model before any observer or click handler reads its
        // state.
        viewModel.init(args)
        observeDialogs(viewModel)

        val adapter = FenreTixRatingsAdapter(listener)
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter

        viewModel.remarks.observe(viewLifecycleOwner) {
            updateSubmitState()
        }
        binding.clNotes.setSafeOnClickListener {
            // An empty string is passed when no pulse notification is loaded.
            navController.safeNavigate(
                FenreTixBottomSheetDialogDirections.actionDialogFenreTixDetails(
                    viewModel.pulseNotification.value?.confidentialityMessage ?: ""
                )
            )
        }
        // Both this observer and the remarks observer recompute the button, so a change to either
        // input re-checks both.
        viewModel.rating.observe(viewLifecycleOwner) {
            updateSubmitState()
        }
        binding.btnSubmit.setSafeOnClickListener {
            viewModel.submit()
        }
        // Dismissing here triggers onDestroy, which advances the dialog queue.
        viewModel.submitted.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * A null rating counts as -1, so the button stays disabled until a rating is tapped. A rating
     * of 0 with valid remarks enables it.
     */
    fun updateSubmitState() {
        binding.btnSubmit.setEnable(
            viewModel.remarks.value.isValidComment() &&
            (viewModel.rating.value ?: -1) >= 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }

    override fun onDestroy() {
        // Queue the remaining social pulse events, or go on with the next pending dialog.
        try {
            // The first event is the one this sheet showed, so it is dropped. Null args or events
            // yield an empty list. An empty events list makes removeAt throw, and the catch below
            // skips both branches.
            val fenreTixEvents = viewModel.args?.fenreTixEvents?.toMutableList()?.apply {
                removeAt(0)
            } ?: emptyList()
            if (fenreTixEvents.isNotEmpty()) {
                activityVm.dialogLiveData.asMutable().value =
                    DialogModel(
                        dialogType = DialogType.SOCIAL_PULSE,
                        fenreTixEvents = fenreTixEvents
                    )
            } else {
                activityVm.processDialogs()
            }
        } catch (_: Exception) {
        }

        // The superclass teardown runs after the dialog handoff.
        super.onDestroy()
    }
}
