/*
 * Loads a candidate's profile and flattens it into one list of snapshot rows for display. initUi
 * first asks the use case whether the form is shown for the candidate type and publishes that
 * answer to formVisible. Only when the form is shown does it fetch the details, through the
 * execute extension, which runs the request in another coroutine. The success callback builds the
 * rows section by section, framing each section with a top item, a curved header and a bottom
 * curve item, then publishes the list and clears loading. candidateId must be set before initUi is
 * called, because the request reads it.
 */
package com.ellavia.candidateprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.CandidateType
import com.ellavia.domain.model.profile.CandidateBasicInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.profile.SnapshotsItem
import kotlinx.coroutines.launch

/**
 * Pagination members are forwarded to the injected delegate, so this class adds only the
 * profile-loading state.
 */
class CandidateProfileVm(
    val profileUseCase: IProfileUseCase,
    private val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    PaginationViewModelDelegate by paginationDelegate {
    /**
     * Starts true so the screen shows progress before initUi has run, and overrides the inherited
     * loading value.
     */
    override val loading = MutableLiveData(true)
    var subtitle = MutableLiveData("")
    val formVisible = MutableLiveData(true)
    val snapshots = MutableLiveData<List<SnapshotsItem>>()

    /**
     * Read when the details request runs, so it must be assigned before initUi; 0 is the unset
     * default.
     */
    var candidateId: Int = 0
    /**
     * Holds the last successfully loaded details; it is written only in the success callback and
     * is not read in this class.
     */
    private var basicInfo: CandidateBasicInfo? = null

    fun initUi(candidateType: CandidateType) {
        viewModelScope.launch {
            // Both flags are reset at the start, so a repeated call shows the form and the spinner
            // again until the new answers arrive.
            formVisible.setValue(true)
            loading.asMutable().setValue(true)

            val formDetailsVisible = profileUseCase.getCandidateFormDetails(candidateType)
            // Hides the form when the use case reports that it is not available for this candidate
            // type.
            formVisible.setValue(formDetailsVisible)

            if (formDetailsVisible) {
                viewModelScope.launch {
                    // execute launches yet another coroutine in viewModelScope; on a failed result
                    // it posts the error message through this view model instead of calling
                    // onSuccess.
                    execute(
                        block = {
                            profileUseCase.getCandidateDetails(
                                candidateId,
                                candidateType
                            )
                        },
                        onSuccess = {
                            val candidateBasicInfo = it as CandidateBasicInfo
                            basicInfo = candidateBasicInfo
                            val snapShotList = ArrayList<SnapshotsItem>()
                            val topItem = SnapshotsItem.TopItem
                            val bottomItem = SnapshotsItem.BottomCurveItem
                            snapShotList.apply {
                                //General Info
                                add(topItem)
                                // Example: two general entries, one experience, and no personal,
                                // education or other sections, plus one social link, give 5 + 6 +
                                // 4 + 4 = 19 rows.
                                add(
                                    SnapshotsItem.TopCurveItem(
                                        R.string.general_information,
                                        action = SnapShotsRequestType.BASIC_INFO
                                    )
                                )
                                // A null generalInfo still leaves this section's header and
                                // closing rows in place.
                                candidateBasicInfo.generalInfo?.forEach {
                                    add(SnapshotsItem.InfoItem(it))
                                }
                                add(bottomItem)

                                //Personal
                                val personalInfoSection =
                                    candidateBasicInfo.personalInfoSection ?: listOf()
                                // Unlike general info, the personal section is left out entirely
                                // when it has no entries.
                                if (!personalInfoSection.isNullOrEmpty()) {
                                    add(topItem)
                                    add(
                                        SnapshotsItem.TopCurveItem(
                                            R.string.personal_information,
                                            action = SnapShotsRequestType.EMPLOYMENT
                                        )
                                    )
                                    personalInfoSection.forEach {
                                        add(SnapshotsItem.InfoItem(it))
                                    }
                                    add(bottomItem)
                                }

                                //Experience
                                add(topItem)
                                add(
                                    SnapshotsItem.TopCurveItem(
                                        R.string.work_experience,
                                        action = SnapShotsRequestType.EMPLOYMENT
                                    )
                                )
                                // The fresher checkbox defaults to unchecked when the value is
                                // null.
                                add(
                                    SnapshotsItem.CheckBoxItem(
                                        heading = R.string.am_fresher,
                                        isChecked = candidateBasicInfo.isFresher ?: false
                                    )
                                )
                                add(
                                    SnapshotsItem.AddItem(
                                        R.string.add_experience
                                    )
                                )
                                // Experience and education rows come after their add button, so
                                // the add button is always the first row below the header.
                                candidateBasicInfo.experienceInfo?.forEach {
                                    add(SnapshotsItem.ExperienceInfoItem(it))
                                }
                                add(bottomItem)

                                //Education
                                add(topItem)
                                add(
                                    SnapshotsItem.TopCurveItem(
                                        R.string.education,
                                        action = SnapShotsRequestType.EMPLOYMENT
                                    )
                                )
                                add(
                                    SnapshotsItem.AddItem(
                                        R.string.add_education
                                    )
                                )
                                candidateBasicInfo.educationInfo?.forEach {
                                    add(SnapshotsItem.EducationInfoItem(it))
                                }
                                add(bottomItem)

                                //Other
                                val otherCardList = candidateBasicInfo.otherInfoDetailsList
                                // Each other section becomes its own framed card, titled by its
                                // sectionName text instead of a string resource.
                                otherCardList?.forEach { other ->
                                    add(topItem)
                                    add(
                                        SnapshotsItem.TopCurveItem(
                                            action = SnapShotsRequestType.BANK_INFORMATION,
                                            headingText = other.sectionName
                                        )
                                    )
                                    // Each entry in these sections is marked visible for the user
                                    // before it is added, which changes the loaded info object
                                    // itself.
                                    other.sectionDetails.forEach { info ->
                                        info.isVisibleForUser = true
                                        add(SnapshotsItem.InfoItem(info))
                                    }
                                    add(bottomItem)
                                }

                                //Social Profiles
                                add(topItem)
                                add(
                                    SnapshotsItem.TopCurveItem(
                                        R.string.social_profiles,
                                        action = SnapShotsRequestType.BASIC_INFO
                                    )
                                )
                                // Like general info, the social section keeps its header and
                                // closing rows even when socialDetails is null.
                                candidateBasicInfo.socialDetails?.forEach {
                                    add(SnapshotsItem.SocialItem(it))
                                }
                                add(bottomItem)
                            }

                            snapshots.asMutable().setValue(snapShotList)
                            loading.asMutable().setValue(false)
                            setLoading(false)
                        },
                        viewModel = this@CandidateProfileVm
                    )
                }
            } else {
                // No details are requested when the form is hidden, so loading is cleared here
                // directly.
                loading.asMutable().setValue(false)
                setLoading(false)
            }
        }
    }
}
