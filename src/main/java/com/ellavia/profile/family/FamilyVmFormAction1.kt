/*
 * Fills the family form for one of three add-form request types (child, nominee or other
 * dependent), then sets formReady and clears isLoading after a half-second pause. The three
 * selected records are saved on the FamilyVm before anything else, whatever the request type. For
 * the chosen form, each InfoItem in formItems takes its input and display value from the record's
 * keyList, looked up by propertyName, and has its checked flag cleared. The child and nominee
 * forms also build a combined text for one dropdown field from the display names of flag items,
 * and pass it to fillDropDownTexts along with the matching option list from familyInfo.
 */
package com.ellavia.profile.family

import com.ellavia.domain.model.profile.ChildrenInfo
import com.ellavia.domain.model.profile.EmployeeNomineeInfo
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.ProfileItem
import kotlinx.coroutines.delay

internal suspend fun FamilyVm.familyVmFormAction1(
    childrenInfo : ChildrenInfo?,
    otherDependentInfo : EmployeeOtherDependentInfo?,
    nomineeInfo : EmployeeNomineeInfo?,
    requestType: SnapShotsRequestType?,
) {
    selectedChildren = childrenInfo
    selectedDependent = otherDependentInfo
    selectedNominee = nomineeInfo

    // Any other request type only stops the loading indicator after the pause, leaving the form
    // fields and formReady untouched.
    if (requestType != SnapShotsRequestType.ADD_CHILD_FORM
        && requestType != SnapShotsRequestType.ADD_NOMINEE_FORM
        && requestType != SnapShotsRequestType.ADD_OTHER_FORM
    ) {
        delay(500)
        isLoading.asMutable().value = false
        return
    }
    if (requestType == SnapShotsRequestType.ADD_OTHER_FORM) {
        val updates: Map<String, Any?>? = otherDependentInfo?.keyList

        formItems.asMutable().value?.filterIsInstance<ProfileItem.InfoItem>()?.forEach {
            val value = if (updates != null)
                // A missing key and a null value both become "", so a field is blanked rather than
                // keeping text from an earlier record.
                updates[it.item.propertyName]?.toString() ?: ""
            else
                ""

            it.item.inputValue.value = value
            it.item.displayValue = value
            it.item.isCheckedValue = false
        }
    }
    // These hold the labels of the isDependent, isSchool and isHostel items, read from the form
    // itself so the combined child-for text uses the labels on screen; they stay "" when no child
    // record is given.
    var isDependentDisplay = ""
    var isSchoolDisplay = ""
    var isHostelDisplay = ""

    if (requestType == SnapShotsRequestType.ADD_CHILD_FORM) {
        val updates: Map<String, Any?>? = childrenInfo?.keyList
        val listItem = formItems.asMutable().value?.filterIsInstance<ProfileItem.InfoItem>()
        if (childrenInfo != null && null != listItem) {
            listItem.forEach {
                if (it.item.propertyName== "isDependent")
                    isDependentDisplay=it.item.displayName?:""
                if (it.item.propertyName== "isSchool")
                    isSchoolDisplay=it.item.displayName?:""
                if (it.item.propertyName== "isHostel")
                    isHostelDisplay=it.item.displayName?:""

            }
        }
        // This also runs when childrenInfo is null, and then every item is blanked.
        listItem?.forEach {
            var value = if (childrenInfo != null && updates != null) {
                if (it.item.propertyName == SnapShotsRequestType.IS_CHILD_FOR.id) {
                    val isDependentChild = updates["isDependent"].toReviewBoolean()
                    val isHostel = updates["isHostel"].toReviewBoolean()
                    val isSchool = updates["isSchool"].toReviewBoolean()
                    var isChildForReturn = ""
                    // The parts are always joined in the order dependent, hostel, school; for
                    // example, with isDependent and isSchool true and labels "Dependent" and
                    // "School", the result is "Dependent, School".
                    if (isDependentChild == true) {
                        isChildForReturn = isDependentDisplay
                    }
                    if (isHostel == true) {
                        isChildForReturn =
                            isChildForReturn + if (isChildForReturn.isNotEmpty()) ", $isHostelDisplay" else isHostelDisplay
                    }
                    if (isSchool == true) {
                        isChildForReturn =
                            isChildForReturn + if (isChildForReturn.isNotEmpty()) ", $isSchoolDisplay" else isSchoolDisplay
                    }
                    val data = familyInfo.asMutable().value?.isChildForLIst
                    fillDropDownTexts(isChildForReturn,data)
                    isChildForReturn
                } else
                    updates[it.item.propertyName]?.toString() ?: ""
            } else
                ""

            it.item.inputValue.value = value
            it.item.displayValue = value
            it.item.isCheckedValue = false
        }
        // The loop above calls fillDropDownTexts only when a record map exists, so without one it
        // is called here with an empty selection.
        if (updates==null){
            val data = familyInfo.asMutable().value?.isChildForLIst
            fillDropDownTexts("",data)
        }

    }

    if (requestType == SnapShotsRequestType.ADD_NOMINEE_FORM) {
        var isMinorDisplay = ""
        var isMinor = false
        val updates: Map<String, Any?>? = nomineeInfo?.keyList
        val listItem = formItems.asMutable().value?.filterIsInstance<ProfileItem.InfoItem>()
        if (nomineeInfo != null && null != updates && null != listItem) {
            listItem.forEach {
                if (it.item.propertyName == "minor") {
                    isMinorDisplay = it.item.displayName ?: ""
                    // Only the exact string "Y" marks a minor; null or any other value leaves
                    // isMinor false.
                    isMinor = updates[it.item.propertyName] == "Y"
                }
            }
        }

        listItem?.forEach {
            var value: String? = if (nomineeInfo != null && updates != null) {
                if (it.item.propertyName == SnapShotsRequestType.NOMINEE_IS.id) {
                    // The nominee-is field only ever shows the minor label or nothing, never the
                    // stored value itself.
                    val minorValue = if (isMinor) {
                        isMinorDisplay
                    } else
                        ""
                    val data = familyInfo.asMutable().value?.nomineeForLIst
                    fillDropDownTexts(minorValue,data)
                    minorValue
                } else
                    updates[it.item.propertyName]?.toString() ?: ""

            } else {
                ""
            }
            // Nominee-for values are stored as ids; show the matching option text instead
            if (nomineeInfo != null && updates != null
                && it.item.propertyName== SnapShotsRequestType.NOMINEE_FOR.id && null!=familyOptions.value){
                // Only the first matching option is used; with no match, the stored id stays as
                // the shown value.
                val item2 = familyOptions.value?.nominationType?.filter {
                    it.id == value
                }
                if (!item2.isNullOrEmpty()){
                    value=item2[0].text
                }
            }
            it.item.inputValue.value = value
            it.item.displayValue = value
            it.item.isCheckedValue = false
        }
        // Unlike the child branch, this tests the record rather than its map, so a nominee with a
        // null keyList gets no fillDropDownTexts call at all.
        if (nomineeInfo==null){
            val data = familyInfo.asMutable().value?.nomineeForLIst
            fillDropDownTexts("",data)
        }


    }

    // formReady turns true before the pause, so observers see the filled form for 500 ms while
    // isLoading is still true.
    formReady.asMutable().value = true

    delay(500)

    isLoading.asMutable().value = false
}
