/*
 * Loads a last performance review and publishes it through LiveData for the screen. init() first
 * fetches the current user, then performanceReviewDetails() requests the review with reviewCycleId
 * and selectedRatingIndex, so these two fields must be set before init() runs.
 * updatePerformanceReviewDetails() swaps only the rating details into the already loaded review.
 * Both load paths end in refreshRatingDetails(), which spreads the first competency and the key
 * result areas into separate LiveData fields. openUploadedFile() resolves a stored file path into
 * a virtual path for viewing. Failures are shown through postMessage, and the dialog delegate
 * drives the progress dialog.
 */
package com.ellavia.performancereview.view_last_performance_review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem
import com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails
import com.ellavia.domain.model.performancereview.LastPerformanceReviewData
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.usecase.performancereview.IPerformanceReviewUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

import kotlinx.coroutines.launch

class ViewLastPerformanceReviewVm(
    private val performanceReviewUseCase: IPerformanceReviewUseCase,
    private val taskUseCase: ITasksUseCase,
    private val inboxUseCase: IInboxUseCase,
    private val performanceUseCase: IPerformanceUseCase,
    private val dialogViewModelDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogViewModelDelegate {
    val lastReviewData = MutableLiveData<LastPerformanceReviewData?>()

    /**
     * Sent as the first argument of the last-review request and as the second of getReviews.
     */
    var reviewCycleId = 0
    /**
     * Starts at -1 and is sent as the second argument of the last-review request.
     */
    var selectedRatingIndex = -1

    @JvmField
    val selectedTab = MutableLiveData(0)
    val keyResultAreas =
        MutableLiveData<List<ReviewKeyResultAreaDetails>?>()
    val competencyRatings = MutableLiveData<List<CompetencyRatingDetailsItem?>?>()
    val loading = MutableLiveData(false)
    val showContent = MutableLiveData(true)
    val expanded = MutableLiveData(false)
    val competencyWeightage = MutableLiveData(0)
    val competencyName = MutableLiveData("")
    val uploadedFilePath = MutableLiveData("")
    val comments = MutableLiveData<String>("")
    // the dialog's arguments, in the order the last-review request takes them (employee, then request)
    fun init(lastReviewRequestId: Int, employeeId: Int) {
        // employeeId lands in reviewCycleId and lastReviewRequestId in selectedRatingIndex, which
        // become the first and second request arguments.
        reviewCycleId = employeeId
        selectedRatingIndex = lastReviewRequestId
        init()
    }

    fun init() {
        viewModelScope.launch {
            // performanceReviewDetails() dismisses this progress, or the failure branch below does
            // when getCurrentUser fails.
            showProgress()
            loading.value = true
            val response = taskUseCase.getCurrentUser()
            if (response.succeeded) {
                val employee = response.data
                employee?.employeeId
                performanceReviewDetails()
            } else {
                loading.value = false
                dismissDialog()
                postMessage(response.errorMsg)
            }
        }
    }
    fun openUploadedFile(fileUrl: String) {
        viewModelScope.launch {
            // Cleared first so a failed lookup leaves it empty instead of holding the previous
            // file's path.
            uploadedFilePath.value = ""
            val response = inboxUseCase.getFileVirtualUrl(fileUrl)
            if (response.succeeded) {
                response.data?.let {
                    uploadedFilePath.value = it.fileVirtualPath
                }
            } else {
                postMessage(response.errorMsg)
            }
        }
    }

    fun performanceReviewDetails() {
        viewModelScope.launch {
            val response =
                performanceReviewUseCase.getInitialLastPerformanceReviewDetails(
                    reviewCycleId,
                    selectedRatingIndex
                )
            if (response.succeeded) {
                lastReviewData.value = response.data
                refreshRatingDetails()
            } else {
                postMessage(response.errorMsg)
            }
            // These run whether or not the request succeeded. They
            // also end the progress that init() started.
            loading.value = false
            dismissDialog()
        }
    }
    fun updatePerformanceReviewDetails(reviewId: Int) {
        viewModelScope.launch {
            // Requested with reviewCycleId kept from init.
            val response = performanceUseCase.getReviews(reviewId, reviewCycleId)
            if (response.succeeded) {
                // When the response has no data, or no review has been loaded yet, lastReviewData
                // becomes null and the refresh below publishes defaults.
                lastReviewData.value = response.data?.let {
                    lastReviewData.value?.copy(ratingDetails = it)
                }
                refreshRatingDetails()
            }
            // Dismissed on both outcomes; a failure here posts no message.
            dismissDialog()
        }
    }

    // Publishes the fields of the first competency and the key result areas of the loaded review.
    private fun refreshRatingDetails() {
        // getOrNull(0) gives null for an empty or missing competency list, so the fields below
        // fall back to false, 0, "" and empty lists.
        val ratingItem =
            lastReviewData.value?.ratingDetails?.reviewCompetencyDetails?.getOrNull(0)
        expanded.value = ratingItem?.expanded ?: false
        competencyWeightage.value = ratingItem?.competencyWeightage ?: 0
        competencyName.value = ratingItem?.competencyName ?: ""
        keyResultAreas.value =
            lastReviewData.value?.ratingDetails?.reviewKeyResultAreaDetails
                ?: emptyList()
        competencyRatings.value =
            ratingItem?.competencyRatingDetails ?: emptyList()
    }
}
