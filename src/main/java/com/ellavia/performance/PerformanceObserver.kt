/*
 * Routes one of several LiveData emissions of a PerformanceFragment to its handler, chosen by the
 * fixed mode number given at construction. Each mode either forwards the change to the fragment's
 * view model, rebuilds the list adapter, relabels the two tab strips with item counts, or opens a
 * dialog or screen for an initiative action. Every handler reads the fragment's public viewModel,
 * binding and navController at call time, so the observer must only be attached while the
 * fragment's view and binding exist. Any mode outside 0 to 6 falls through to showing a preview of
 * the last uploaded file.
 */
package com.ellavia.performance

import android.widget.TextView
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.dialog.base.EmptyDialogFragmentArgs
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.DialogUiDataModel
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.performance.Labels
import com.ellavia.domain.model.performance.PerformanceData
import com.ellavia.domain.model.performance.PerformanceTab
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.performance.adapter.PerformanceAdapter
import com.ellavia.performance.model.InitiativeAction

/**
 * Observer shared by several LiveData sources of [PerformanceFragment]; [mode] selects the handler.
 */
class PerformanceObserver(private val fragment: PerformanceFragment, private val mode: Int) :
    Observer<Any?> {
    /**
     * The observer is untyped, so each branch casts value to the type its source emits; a
     * mismatched mode and source fail at the cast.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // An index of 0 is ignored, so only nonzero indexes reach upgradeReviewDetails.
                val index = value as Int?
                if (index != 0) {
                    fragment.viewModel.upgradeReviewDetails(index!!)
                }
            }

            1 -> {
                fragment.viewModel.refreshTabContent()
            }

            2 -> {
                fragment.viewModel.onChange360Tab()
            }

            3 -> {
                val data = value as PerformanceData?
                if (data != null) {
                    // The emitted data only gates the rebuild; labels, due date flag, employee and
                    // goal fields are read again from viewModel.performanceData, with empty
                    // Labels, true and a blank GoalFieldIndividual as fallbacks.
                    fragment.binding.loadingView.setAdapter(
                        PerformanceAdapter(
                            fragment.itemListener,
                            fragment.kpiItemListener,
                            fragment.viewModel.performanceData.value?.labels
                                ?: Labels(emptyList()),
                            fragment.viewModel.performanceData.value?.showDueDate ?: true,
                            fragment.viewModel.performanceData.value?.currentEmployee,
                            fragment.viewModel.performanceData.value?.goalFieldIndividual
                                ?: GoalFieldIndividual(),
                            fragment.kpiRatingListener
                        )
                    )
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val tabs = value as List<PerformanceTab>
                // Tabs are created only while the strip is empty, so later emissions relabel the
                // existing tabs instead of adding duplicates.
                if (fragment.binding.secondTabs.tabCount == 0) {
                    tabs.forEach {
                        fragment.binding.secondTabs.addTab(fragment.binding.secondTabs.newTab())
                    }
                }
                // Each label is the title plus its count, for example a title with 3 items reads
                // "Title (3)"; nothing is relabelled while performanceData is null.
                tabs.forEachIndexed { index, item ->
                    fragment.viewModel.performanceData.value?.let {
                        fragment.binding.secondTabs.getTabAt(index)
                            ?.setText("${fragment.getString(item.type.getTitle())} (${it.getCount(item.type)})")
                    }
                }

                // First strip positions 0 and 1 show the KRA and competency counts, using 0 when
                // the review request or its list is null.
                fragment.viewModel.performanceData.value?.let {
                    (fragment.binding.firstTabs.getTabAt(0)?.customView as TextView)
                        .text =
                        "${it.labels?.kra} (${it.reviewRequest?.reviewKeyResultAreaDetails?.size ?: 0})"
                    (fragment.binding.firstTabs.getTabAt(1)?.customView as TextView)
                        .text =
                        "${it.labels?.comptency} (${it.reviewRequest?.reviewCompetencyDetails?.size ?: 0})"
                }
            }

            5 -> {
                fragment.viewModel.refreshTabContent()
            }

            6 -> {
                val action = value as InitiativeAction?
                if (action != null) {
                    // Action codes 0, 1 and 2 pick the comment dialog, the activity log dialog or
                    // the feedback screen; any other code does nothing.
                    when (action.action) {
                        0 -> {
                            // The dialog graph receives cycleIndex as employeeId and 0 when the
                            // action carries no request detail.
                            fragment.navController
                                .navigate(
                                    R.id.dialog_nav_graph,
                                    EmptyDialogFragmentArgs.Builder(
                                        DialogUiDataModel(
                                            dialogType = DialogType.INITIATIVE_COMMENT,
                                            employeeId = fragment.viewModel.cycleIndex,
                                            initiativeRequestId = action.initiativeRequestDetail?.initiativeRequestId
                                                ?: 0
                                        )
                                    ).build().toBundle()
                                )
                        }
                        1 -> {
                            fragment.navController
                                .navigate(
                                    R.id.dialog_nav_graph,
                                    EmptyDialogFragmentArgs.Builder(
                                        DialogUiDataModel(
                                            dialogType = DialogType.INITIATIVE_ACTIVITY_LOG,
                                            employeeId = fragment.viewModel.cycleIndex,
                                            initiativeRequestId = action.initiativeRequestDetail?.initiativeRequestId
                                                ?: 0
                                        )
                                    ).build().toBundle()
                                )
                        }

                        2 -> {
                            // Unlike the dialog branches, this passes the whole request detail to
                            // the feedback screen.
                            fragment.navController.safeNavigate(
                                PerformanceFragmentDirections.actionFragmentPerformanceToInitiativeFeedBackFragment(
                                    action.initiativeRequestDetail,
                                    fragment.viewModel.cycleIndex
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                // Only a non-empty uploaded URL opens the preview, with the fragment's stored file
                // name.
                if ((fragment.viewModel.uploadedFileUrl.value ?: "").isNotEmpty()) {
                    val urls = ArrayList<String>()
                    val url = fragment.viewModel.uploadedFileUrl.value ?: ""
                    urls.add(url)
                    ImagePreviewDownloadDialog.newInstance(
                        url,
                        fragment.uploadedFileName
                    ).show(fragment.childFragmentManager, "ImagePreviewDownloadDialog")
                    // Resetting the URL to empty makes the next emission skip this branch, so each
                    // upload opens the preview once.
                    fragment.viewModel.uploadedFileUrl.value = ""
                }
            }

        }
    }
}
