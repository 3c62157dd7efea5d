/*
 * Presents a bottom sheet of custom rating filters taken from the navigation arguments, lets the
 * user pick at most one, and writes the pick back to a KPI in the activity-scoped CreateNewGoalVm.
 * onViewInflated seeds CustomRatingVm through initFilters, then gives the adapter a click listener
 * that toggles selection across the shared filter list and records the chosen code id in the view
 * model. The use-this button reads that recorded id, applies it to the KPI named in the arguments
 * and dismisses, while the add-rating button navigates on to the customize dialog.
 */
package com.ellavia.goals.creategoal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.goals.databinding.BottomDialogCustomFilterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomRatingDialog : Hilt_CustomRatingDialog<BottomDialogCustomFilterBinding, CustomRatingVm>() {

    private val viewModel by viewModels<CustomRatingVm>()
    private val createNewGoalVm by activityViewModels<CreateNewGoalVm>()
    private val args: CustomRatingDialogArgs by navArgs()
    /**
     * Keeps a single selection: the tapped item flips (true becomes false, false or null becomes
     * true) and every other item is cleared, so with A selected, tapping B leaves only B selected
     * and tapping B again leaves none.
     */
    private val listener = object : OnItemClickListener<CustomFilterItem> {
        override fun onItemClick(item: CustomFilterItem) {
            // True only when the tapped item was explicitly unselected before the tap, that is,
            // when this tap selects it.
            viewModel.isItemUnselected.value = item.selected.value == false
            if (item.selected.value == false) {
                // Only a tap that selects updates the id; a deselecting tap keeps the previous
                // value.
                viewModel.lastSelectedId = item.customRatingFilter.customRatingCodeId
            }
            viewModel.filterListLiveData.value?.forEach {
                it.updateSelection(
                    if (item.customRatingFilter.customRatingCodeId == it.customRatingFilter.customRatingCodeId) {
                        (item.selected.value != true)
                    } else {
                        false
                    }
                )
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.bottom_dialog_custom_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun createViewModel(): CustomRatingVm = viewModel

    override fun isCancelable(): Boolean = false

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        viewModel.initFilters(
            customFilterItemList = args.filterList.toList(),
            selectedCodeId = args.lastSelectedId,
            selectMatching = args.isEditable
        )
        binding.filterList.adapter = CustomFilterAdapter(
            listener,
            viewLifecycleOwner
        )
        binding.useThis.visibility = if (args.isShowUseThis) View.VISIBLE else View.GONE
        // Every KPI whose kpiId matches gets the id; if no tap has selected an item yet, the view
        // model's starting value of 0 is written.
        binding.useThis.setSafeOnClickListener {
            val selectedId = viewModel.lastSelectedId
            val kpiId = args.kpiId
            // apply the chosen rating to the KPI this dialog was opened for
            createNewGoalVm.kpiList.asMutable().value?.forEach { kpiItem ->
                if (kpiItem.kpiId == kpiId) {
                    kpiItem.customRatingCodeId.value = selectedId
                }
            }
            dismiss()
        }
        binding.ivClose.setSafeOnClickListener { dismiss() }
        binding.addReviewRating.setSafeOnClickListener {
            navController.safeNavigate(
                CustomRatingDialogDirections.actionToCustomizeRatingDialog(
                    args.requestId,
                    args.requestType
                )
            )
        }
        createNewGoalVm.competencyIdLiveData.observe(viewLifecycleOwner, Observer {

        })
    }
}
