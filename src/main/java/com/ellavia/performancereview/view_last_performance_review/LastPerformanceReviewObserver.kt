/*
 * Reacts to values observed by the last-performance-review dialog, and the constructor's type
 * chooses how each value is read. Every branch reaches its state through dialog.createViewModel(),
 * so the view model is the shared state. Type 0 asks it to reload details, type 1 sets its
 * showContent flag, type 2 fills the tab labels and list adapters from its lastReviewData, and any
 * other type opens a file preview from its uploadedFilePath and comments. Each branch casts the
 * incoming value to the type it expects, so an instance should only observe live data of that
 * type, or the cast throws.
 */
package com.ellavia.performancereview.view_last_performance_review

import android.widget.TextView
import androidx.lifecycle.Observer
import com.ellavia.dialog.overall_ratings.OverAllSharedVm
import com.ellavia.domain.model.performancereview.LastPerformanceReviewData
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.performancereview.databinding.ViewLastPerformanceReviewDialogBinding

// Shared observer for the dialog's live data; type selects which value is handled.
class LastPerformanceReviewObserver(
     val dialog: ViewLastPerformanceReviewDialog,
     val type: Int
) : Observer<Any?> {

override fun onChanged(data: Any?) {
    when (type) {
        // A review id already handled, or 0, is ignored; any other id reloads the review details.
        0 -> {
            val data = (data as OverAllSharedVm.SharedEvent<*>?)?.getContentIfNotHandled() as Int? ?: return
            if (data == null || data != 0) {
                // By this point data is non-null and non-zero, so a value of 42 calls
                // updatePerformanceReviewDetails(42).
                dialog.createViewModel().updatePerformanceReviewDetails(data!!)
            }
        }

        1 -> {
            val data = data as Int?
            val tabLayout = dialog.createViewModel().showContent
            // 0 sets showContent to true and 1 sets it to false, while null and any other number
            // return without touching it. For example, 1 passes the first test, fails data != 1
            // and so sets false.
            if (data == null || data != 0) {
                if (data == null || data != 1) return
                tabLayout.value = false
            } else
                tabLayout.value = true
        }

        2 -> {
            val data = data as LastPerformanceReviewData?
            val lastReviewData = dialog.createViewModel().lastReviewData.value
            // The labels come from the view model's current lastReviewData rather than the
            // incoming value, and nothing happens while that is still null.
            if (lastReviewData != null) {
                val binding = dialog.binding as ViewLastPerformanceReviewDialogBinding
                val tabAt = binding.tabLayout.getTabAt(0)
                // Tab 0 must have a TextView custom view, because a missing tab or view makes this
                // cast throw.
                val customView = tabAt?.customView as TextView
                // The label is the title plus the list size, so a kraTitle of Goals with 3 areas
                // shows "Goals (3)".
                customView.text =
                    "${lastReviewData.labelTitles.kraTitle} (${lastReviewData.ratingDetails.reviewKeyResultAreaDetails.size})"
                val tabAt2 = binding.tabLayout.getTabAt(1)
                val customView2 = tabAt2?.customView as TextView
                customView2.text =
                    "${lastReviewData.labelTitles.competencyTitle} (${lastReviewData.ratingDetails.reviewCompetencyDetails.size})"
                binding.setLabelTitles(lastReviewData.labelTitles)
                // New adapters are built on each emission, so both lists are rebuilt from the
                // latest lastReviewData.
                val jdk8RateKPIAdapter = KpiMainAdapter(
                    lastReviewData.labelTitles,
                    true,
                    dialog.createViewModel().lastReviewData.value?.currentEmployee,
                    dialog.kpiItemListener
                )
                binding.goalsList.adapter = jdk8RateKPIAdapter
                val feedBackRatingAdapter = CompetencyFeedBackLastPRAdapter(
                    dialog.createViewModel().lastReviewData.value?.currentEmployee
                )
                binding.ratingsList.adapter = feedBackRatingAdapter
            }
        }

        else -> {
            val data = data as String?
            if ((dialog.createViewModel().uploadedFilePath.value ?: "").isNotEmpty()) {
                val arrayList = ArrayList<String>()
                val filePath = dialog.createViewModel().uploadedFilePath.value ?: ""
                arrayList.add(filePath)
                val cmt = dialog.createViewModel().comments.value

                // Null comments are passed as an empty string.
                ImagePreviewDownloadDialog.newInstance(filePath, cmt ?: "").show(
                    dialog.childFragmentManager, "ImagePreviewDownloadDialog"
                )
                // Clearing the path means a later call finds it empty and does not open the
                // preview a second time.
                dialog.createViewModel().uploadedFilePath.value = ""
            }

        }
    }

}
}
