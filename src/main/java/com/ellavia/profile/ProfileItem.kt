/*
 * Models the profile screen's rows as a sealed set of cases, so a when over them can cover each
 * kind. Seven cases wrap one domain object. CheckBoxItem and AddItem instead carry a
 * SnapShotsRequestType action with optional heading data. InfoItem adds mutable per-row state for
 * dropdown options and loading flags.
 */
package com.ellavia.profile

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.profile.ChildrenInfo
import com.ellavia.domain.model.profile.EducationInfo
import com.ellavia.domain.model.profile.EmployeeNomineeInfo
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo
import com.ellavia.domain.model.profile.ExperienceInfo
import com.ellavia.domain.model.profile.HealthInsuranceInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails

sealed class ProfileItem {
    /**
     * The secondary constructor sets only the text, action and item, leaving heading at 0 and
     * checkedValue false.
     */
    data class CheckBoxItem(
        val heading: Int? = 0,
        val headingText: String = "",
        val action: SnapShotsRequestType,
        val checkedValue: Boolean = false,
        val item: StaticPageDetails? = null
    ) : ProfileItem() {
        /** A labelled checkbox standing for [detail]'s row. */
        constructor(label: String, checkItem: SnapShotsRequestType, detail: StaticPageDetails?) :
            this(headingText = label, action = checkItem, item = detail)
    }

    data class InfoItem(val item: StaticPageDetails) : ProfileItem() {
        /**
         * A getter, so each read follows item's current propertyName.
         */
        val propertyName get() = item.propertyName

        /** The row's dropdown options and their loading state. */
        val itemObserver = ItemObserver()

        /**
         * Declared in the class body, so it is left out of InfoItem's equals, hashCode and copy; a
         * copied InfoItem gets a fresh, empty observer.
         */
        class ItemObserver {
            // A plain var that starts null, so setting it notifies nobody, unlike the LiveData
            // flags.
            var itemOptions: List<Any>? = null
            val isLoading = MutableLiveData<Boolean>()
            val isFetching = MutableLiveData<Boolean>()
        }
    }

    data class ChildrenInfoItem(val item: ChildrenInfo) : ProfileItem()

    data class OtherInfoItem(val item: EmployeeOtherDependentInfo) : ProfileItem()

    data class EducationInfoItem(val item: EducationInfo) : ProfileItem()

    data class ExperienceInfoItem(val item: ExperienceInfo) : ProfileItem()

    data class InsuranceInfoItem(val item: HealthInsuranceInfo) : ProfileItem()

    data class NomineeItem(val item: EmployeeNomineeInfo) : ProfileItem()

    /**
     * Unlike CheckBoxItem, heading defaults to null here while title defaults to an empty string.
     */
    data class AddItem(
        val heading: Int? = null,
        val action: SnapShotsRequestType,
        val title: String? = ""
    ) : ProfileItem()
}
