/*
 * Defines every kind of row a snapshots list can hold, from fixed top and bottom curve markers to
 * headings, checkboxes, member counts and rows wrapping domain records. Because the class is
 * sealed, all subtypes are declared here, so a when over an item can be exhaustive.
 */
package com.ellavia.profile

import androidx.annotation.StringRes
import com.ellavia.domain.model.profile.EducationInfo
import com.ellavia.domain.model.profile.EmployeeInfo
import com.ellavia.domain.model.profile.ExperienceInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.SocialDetails
import com.ellavia.domain.model.profile.StaticPageDetails

sealed class SnapshotsItem {

    object TopItem : SnapshotsItem()

    data class AddItem(
        @StringRes val heading : Int? = null,
        val headingText : String = ""
    ) : SnapshotsItem()
    data class CheckBoxItem(
        @StringRes val heading : Int? = null,
        val headingText : String = "",
        val isChecked : Boolean = false
    ) : SnapshotsItem()

    data class MemberInfoItem(
        var pair : Pair<String, Int>,
        var noData : Boolean = false,
        var isChild : Boolean = false
    ) : SnapshotsItem() {
        /**
         * Computed once at construction; since pair and isChild are var, later changes leave it
         * stale, and as a body property it is outside equals and hashCode.
         */
        var isChildAtZero = isChild && pair.second == 0
    }

    data class TopCurveItem (
        @StringRes val heading : Int = 0,
        val headingText : String = "",
        val upperCase : Boolean  = true,
        val action: SnapShotsRequestType,
        val enabled : Boolean = false,
        val pos : Int = 0,
        val isEdit : Boolean = false
    ) : SnapshotsItem() {
        /**
         * Maps titleRes to heading, saveVisible to enabled and isEmployee to isEdit, while
         * headingText stays empty, upperCase true and pos 0.
         */
        constructor(@StringRes titleRes: Int, requestType: SnapShotsRequestType, saveVisible: Boolean, isEmployee: Boolean) :
            this(heading = titleRes, action = requestType, enabled = saveVisible, isEdit = isEmployee)
    }


    data class InfoItem(val data: StaticPageDetails) : SnapshotsItem() {
        companion object {
            /**
             * Gives the same result as calling the constructor directly.
             */
            fun of(data: StaticPageDetails) = InfoItem(data)
        }
    }

    data class SocialItem(val data: SocialDetails) : SnapshotsItem()


    data class ProfilePicItem(
        val data: EmployeeInfo,
        val isEdit: Boolean
    ) : SnapshotsItem()

    data class SignatureItem(
        val data: EmployeeInfo,
        val isEdit: Boolean
    ) : SnapshotsItem()

    data class EducationInfoItem(
        val item : EducationInfo
    ) : SnapshotsItem()

    data class ExperienceInfoItem(
        val item : ExperienceInfo
    ) : SnapshotsItem()

    object BottomCurveItem : SnapshotsItem()
}
