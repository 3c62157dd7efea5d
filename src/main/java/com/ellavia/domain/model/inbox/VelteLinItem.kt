/*
 * Builds the rows of a screen that compares old and new values of an employee profile request.
 * Every section is a TopCurveItem heading, its content rows and a closing BottomCurveItem. The
 * entry functions map each StaticPageDetails to the property name that employeeJson gives it. They
 * then call the set*List helpers, which pair old and new entries by index. The result is wrapped
 * by addRemark and then addHeader, which puts a summary section in front. The top-level changes
 * counter is shared state: professionInfoList, getFamilyList and healthInsurance reset it, the
 * helpers increment it, and addHeader reads it, so one build must finish before the next one
 * starts.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.model.profile.InfoItemApproval
import android.content.Context
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.ChildrenInfo
import com.ellavia.domain.model.profile.DocumentList
import com.ellavia.domain.model.profile.EducationInfo
import com.ellavia.domain.model.profile.EmployeeNomineeInfo
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo
import com.ellavia.domain.model.profile.ExperienceInfo
import com.ellavia.domain.model.profile.FamilyInfo
import com.ellavia.domain.model.profile.HealthInsuranceInfo
import com.ellavia.domain.model.profile.OtherDetails
import com.ellavia.domain.model.profile.ProfessionInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime
import org.json.JSONObject

/**
 * Row types of the comparison list. addHeader derives its change count by counting the
 * TopCurveItem instances, so any new section must open with exactly one TopCurveItem.
 */
sealed class VelteLinItem {
    /**
     * A section title comes either as literal text in heading or as a string resource id in
     * headingRes; every builder here sets only one of the two.
     */
    data class TopCurveItem(
        val heading: String? = null,
        val headingRes: Int? = null,
        val upperCase: Boolean = true,
    ) : VelteLinItem()

    /**
     * One old/new pair of labels and values, built mostly through getInfoItem.
     */
    data class InfoItem(
        val data: InfoItemApproval,
    ) : VelteLinItem()

    /**
     * The request remark; addRemark always passes a non-null string, which is empty when there is
     * no remark.
     */
    data class RemarkItem(
        val remarkValue: String? = null,
    ) : VelteLinItem()

    /**
     * A plain key/value row, used only by getTransferDetailsList.
     */
    data class InfoData(
        val key: String = "",
        var value: String? = "",
    ) : VelteLinItem()

    /**
     * Closes the section opened by the preceding TopCurveItem.
     */
    object BottomCurveItem : VelteLinItem()
}

/**
 * Counts changed sections or entries for the request being built; it is reset to 0 at the start of
 * professionInfoList, getFamilyList and healthInsurance. addHeader reads it only when its change
 * argument is non-null.
 */
var changes = 0

/**
 * Builds one section per snapshot entry. The row labels get an empty display name because the
 * heading already carries it, and no static details are passed, so values appear unresolved.
 */
fun snapShotsToUiItems(
    context: Context,
    date: String,
    listData: List<SnapShotsVelteLinItem>,
    remarkValue: String?
): List<VelteLinItem> {
    val list = arrayListOf<VelteLinItem>().apply {
        listData.forEach {
            add(VelteLinItem.TopCurveItem(heading = it.displayName))
            add(
                getInfoItem(
                    context = context,
                    displayName = "",
                    oldData = it.oldValueName,
                    newData = it.newValueName
                )
            )
            add(VelteLinItem.BottomCurveItem)
        }
    }
    // The remark section is appended before the header is built, and isRemark = true removes it
    // from the count. Example: 3 snapshots give 3 sections plus the remark section, so 4 headings
    // are counted and the header shows 3.
    return addHeader(isRemark = true, date = date, uiItem = addRemark(remarkValue.orEmpty(), list))
}

/**
 * Returns a new list made of the given items plus a remark section; the input list is not
 * modified. The remark section is added even when the remark is empty.
 */
fun addRemark(
    remark: String,
    uiItem: List<VelteLinItem>
): List<VelteLinItem> = arrayListOf<VelteLinItem>().apply {
    addAll(uiItem)
    add(VelteLinItem.TopCurveItem(headingRes = R.string.remark))
    add(
        VelteLinItem.RemarkItem(
            remark
        )
    )
    add(VelteLinItem.BottomCurveItem)
}

/**
 * Puts a summary section with the request date and the change count in front of uiItem. The
 * summary's own TopCurveItem goes into the new list, not into uiItem, so it is never counted.
 */
fun addHeader(
    isRemark: Boolean = false,
    date: String,
    uiItem: List<VelteLinItem>,
    change: Int? = null
): List<VelteLinItem> {
    return arrayListOf<VelteLinItem>().apply {
        add(
            VelteLinItem.TopCurveItem(
                headingRes = R.string.details
            )
        )

        // A passed change uses the tracked counter, otherwise the sections of uiItem are counted
        val countSize = if (change != null) changes
        else uiItem.filterIsInstance<VelteLinItem.TopCurveItem>().size

        // Only whether change is null matters; its value is ignored in favour of the global
        // counter. Every caller here that passes change also passes isRemark = false, so the
        // counter is shown as it is.
        add(
            VelteLinItem.InfoItem(
                InfoItemApproval(
                    oldKeyRes = R.string.request_date,
                    newKeyRes = R.string.change_request,
                    oldValue = date,
                    newValue = (if (isRemark) countSize.minus(1) else countSize).toString()
                )
            )
        )

        add(VelteLinItem.BottomCurveItem)

        // The content sections always follow the summary section.
        addAll(uiItem)
    }
}

/**
 * Fills the single placeholder of a string resource with size, using String.format with the
 * default locale; the resource must contain a placeholder that accepts a string.
 */
fun getStringPlaceHolder(
    context: Context,
    size: String,
    res: Int
): String {
    return String.format(context.getString(res), size)
}

/**
 * Builds the profession comparison: experience sections first, then education sections, then the
 * remark. The header shows the changes counter accumulated by setExperience and setEducationList.
 */
fun professionInfoList(
    context: Context,
    date: String,
    newData: ProfessionInfo?,
    oldData: ProfessionInfo?,
    data: List<StaticPageDetails>?,
    employeeJson: JSONObject,
    remarkValue: String?
): List<VelteLinItem> {
    // Maps each resolved property name to its details; despite the name, the experience helper
    // uses this map too.
    val educationMapKey: MutableMap<String, StaticPageDetails> = mutableMapOf()
    // Must run before the helpers below, because they only ever add to the counter.
    changes = 0
    // Each detail is visited in sequence order, and its propertyName is overwritten with the value
    // employeeJson holds for it; optString yields "" when the key is absent. The passed objects
    // are therefore mutated, and later code sees only the resolved names.
    data?.sortedBy { it.sequence }?.forEach {
        val propertyName = employeeJson.optString(it.propertyName)
        it.propertyName = propertyName
        // Blank names are skipped. If two details resolve to the same name, the later one in
        // sequence order replaces the earlier.
        if (propertyName.isNotBlank())
            educationMapKey[propertyName] = it
    }

    // The longer list is always passed as listNew, so that every entry of it gets iterated.
    // isAdded = false tells getInfoItem to swap the values back. Example: old has 2 entries and
    // new has 1, so compare is negative and the helper iterates the 2 old entries; the swap still
    // puts the old values in oldValue.
    val velteLinListEducation =
        newData?.employeeEducationEntity.orEmpty()
            .size.compareTo(oldData?.employeeEducationEntity.orEmpty().size)
            .let { compare ->
                val oldList = oldData?.employeeEducationEntity.orEmpty()
                val newList = newData?.employeeEducationEntity.orEmpty()
                if (compare >= 0) context.run {
                    setEducationList(
                        true,
                        this,
                        newList,
                        oldList, educationMapKey
                    )
                } else context.run {
                    setEducationList(
                        false,
                        this,
                        oldList,
                        newList, educationMapKey
                    )
                }
            }

    // Same size comparison and swap as for education, applied to the experience entries.
    val velteLinListExperience =
        newData?.employeeExperienceEntity.orEmpty().size
            .compareTo(oldData?.employeeExperienceEntity.orEmpty().size).let {
                val oldList = oldData?.employeeExperienceEntity.orEmpty()
                val newList = newData?.employeeExperienceEntity.orEmpty()
                if (it >= 0) context.run {
                    setExperience(
                        true, this, newList,
                        oldList, educationMapKey
                    )
                } else context.run {
                    setExperience(
                        false, this, oldList,
                        newList, educationMapKey
                    )
                }
            }

    // Experience sections are shown before education sections, whatever order they were computed
    // in.
    val uiItemList = arrayListOf<VelteLinItem>()
        .also {
            it.addAll(velteLinListExperience)
            it.addAll(velteLinListEducation)
        }

    // Passing changes makes the header show the counter instead of counting headings. Education
    // sections count one per entry shown, so unchanged entries inside a changed list are included.
    return addHeader(
        false,
        date,
        addRemark(remarkValue ?: "", uiItemList),
        changes
    )
}

/**
 * Lists the uploaded documents without a remark; the header counts one change per document
 * section.
 */
fun getDocumentList(
    date: String,
    context: Context,
    newData: DocumentList?
): List<VelteLinItem> {
    return addHeader(false, date, setDocumentList(context, newData))
}

/**
 * Builds the family comparison: changed scalar fields first, then children, other dependents and
 * nominees, then the remark.
 */
fun getFamilyList(
    context: Context,
    date: String,
    newData: FamilyInfo,
    oldData: FamilyInfo,
    data: List<StaticPageDetails>?,
    employeeJson: JSONObject,
    remarkValue: String?
): List<VelteLinItem> {
    // Reset before the scalar loop and the list helpers add to it.
    changes = 0
    val familyMapKey = mutableMapOf<String, StaticPageDetails>()
    val velteLinList = mutableListOf<VelteLinItem>()
    data?.sortedBy { it.sequence }?.forEach {
        val propertyName = employeeJson.optString(it.propertyName)
        it.propertyName = propertyName
        if (propertyName.isNotBlank()) {
            familyMapKey[propertyName] = it
            // Both sides are compared through toString, so a missing key and a null value both
            // become "null" and compare equal. A field absent from both maps produces no row.
            val dataOld = oldData.getMap()[propertyName].toString()
            val dataNew = newData.getMap()[propertyName].toString()
            if (dataOld != dataNew) {
                // Each differing scalar field counts as one change and gets its own section.
                changes++
                velteLinList.add(VelteLinItem.TopCurveItem(heading = it.displayName.orEmpty()))
                // The values are resolved through the details with isAdded = true. The label's
                // display name is left empty because the heading already names the field.
                velteLinList.add(getInfoItem(true, context, "", it, dataOld, dataNew))
                velteLinList.add(VelteLinItem.BottomCurveItem)
            }
        }
    }

    // The nominee list is built first, but the counter increments do not depend on the order, so
    // only the append order below decides the display.
    val nomineeManister = when {
        newData.employeeNomineeEntity.size >= oldData.employeeNomineeEntity.size -> {
            setNomineeInfoList(
                true,
                context,
                newData.employeeNomineeEntity,
                oldData.employeeNomineeEntity,
                familyMapKey
            )
        }
        else -> {
            setNomineeInfoList(
                false,
                context,
                oldData.employeeNomineeEntity,
                newData.employeeNomineeEntity,
                familyMapKey
            )
        }
    }

    // The longer children list goes first, with isAdded telling getInfoItem whether to swap values
    // back.
    val childList = when {
        newData.childrenDetailEntity.size >= oldData.childrenDetailEntity.size -> {
            setChildrenList(
                true,
                context,
                newData.childrenDetailEntity,
                oldData.childrenDetailEntity,
                familyMapKey
            )
        }
        else -> {
            setChildrenList(
                false,
                context,
                oldData.childrenDetailEntity,
                newData.childrenDetailEntity,
                familyMapKey
            )
        }
    }


    // Same longer-list-first choice for the other dependents.
    val otherDependentList = when {
        newData.employeeOtherDependentEntity.size >=
                oldData.employeeOtherDependentEntity.size -> {
            setDependentList(
                true,
                context,
                newData.employeeOtherDependentEntity,
                oldData.employeeOtherDependentEntity,
                familyMapKey
            )
        }
        else -> {
            setDependentList(
                false,
                context,
                oldData.employeeOtherDependentEntity,
                newData.employeeOtherDependentEntity,
                familyMapKey
            )
        }
    }


    // Display order after the scalar fields: children, then other dependents, then nominees.
    childList.let { velteLinList.addAll(it) }
    otherDependentList.let { velteLinList.addAll(it) }
    nomineeManister.let { velteLinList.addAll(it) }

    return addHeader(
        false,
        date,
        addRemark(remarkValue ?: "", velteLinList),
        changes
    )
}


/**
 * Builds the transfer request view. It never calls addHeader and never touches the changes
 * counter. When item is null, the result is just an empty details section.
 */
fun getTransferDetailsList(
    context: Context,
    item: TransferRequestDetails?,
    transferMap: JSONObject
): List<VelteLinItem> {
    val list = arrayListOf<VelteLinItem>()

    list.add(VelteLinItem.TopCurveItem(heading = context.getString(R.string.details)))

    item?.let { request ->

        list.add(
            VelteLinItem.InfoData(
                context.getString(R.string.requested_transfer_date),
                DateTimeUtil.formatDate(
                    DateTimeUtil.toClearanceDateTime(request.suggestedTransferDate) ?: DateTime(),
                    "dd/MM/yyyy"
                )
            )
        )

        list.add(
            VelteLinItem.InfoData(
                context.getString(R.string.reason), request.reasonName
            )
        )

        list.add(
            VelteLinItem.InfoData(
                context.getString(R.string.remark), request.requestedRemarks
            )
        )

        // Closes the details section and opens the transfer changes section, which the
        // BottomCurveItem after the null check closes.
        list.add(VelteLinItem.BottomCurveItem)
        list.add(VelteLinItem.TopCurveItem(heading = context.getString(R.string.transfer_details)))

        request.transferChangeType?.forEach { change ->
            val displayName = transferMap.optString(change.changeType.toString())
            list.add(
                VelteLinItem.InfoItem(
                    InfoItemApproval(
                        oldKey = getStringPlaceHolder(context, displayName, R.string.old),
                        newKey = getStringPlaceHolder(context, displayName, R.string.new_),
                        oldValue = change.oldType,
                        newValue = change.newType
                    )
                )
            )
        }
    }
    // Closes whichever section is still open: the transfer changes section, or the details section
    // when item is null.
    list.add(VelteLinItem.BottomCurveItem)
    return list
}

/**
 * Works in two passes. The first pass checks whether any field of any entry differs from the entry
 * at the same index in listOld. If none differs, it returns an empty list. Otherwise every entry
 * of listNew gets a numbered section with a row for each field, and each section adds one to
 * changes. Example: listNew has 2 entries and listOld has 1, so entry 2 compares against "-", the
 * layout is needed, and sections 1 and 2 are built.
 */
fun setEducationList(
    isAdded: Boolean,
    context: Context,
    listNew: List<EducationInfo>,
    listOld: List<EducationInfo>,
    allDetails: Map<String, StaticPageDetails>
): List<VelteLinItem> {
    val list = ArrayList<VelteLinItem>()
    var isUiLayoutNeed = false

    listNew.forEach { itemInfoNew ->
        val index = listNew.indexOf(itemInfoNew)

        var itemInfoOld = mapOf<String, Any?>()
        // Entries past the end of listOld are compared against an empty map.
        if (listOld.isNotEmpty() && listOld.size > index) {
            itemInfoOld = listOld[index].keyList
        }

        itemInfoNew.keyList.forEach {
            val valueNew = it.value.toString()
            // With no paired entry, every old value is "-". A key missing from the paired entry
            // yields "null".
            val valueOld = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
            if (valueOld != valueNew) {
                isUiLayoutNeed = true
            }
        }
    }

    if (isUiLayoutNeed) {
        listNew.forEach { itemInfoNew ->
            val index = listNew.indexOf(itemInfoNew)
            var itemInfoOld = mapOf<String, Any?>()
            // Headings are numbered from 1 by position.
            val countSize = index + 1
            if (listOld.isNotEmpty() && listOld.size > index) {
                itemInfoOld = listOld[index].keyList
            }

            // Counts every entry shown, including entries whose fields are all unchanged.
            changes++
            list.add(
                VelteLinItem.TopCurveItem(
                    heading = getStringPlaceHolder(
                        context, countSize.toString(), R.string.education_info
                    )
                )
            )

            itemInfoNew.keyList.forEach {
                val newData = it.value.toString()
                // Keys that are absent from allDetails get an empty display name and no value
                // resolution or swap in getInfoItem.
                val details = allDetails[it.key]
                val oldData = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
                val displayName = details?.displayName ?: ""

                list.add(
                    getInfoItem(
                        isAdded,
                        context,
                        displayName,
                        details,
                        oldData,
                        newData
                    )
                )
            }
            list.add(VelteLinItem.BottomCurveItem)
        }
    }
    return list
}

/**
 * Same two-pass layout as setEducationList over experience entries. In the display pass only, null
 * or empty values on either side are shown as "-".
 */
fun setExperience(
    isAdded: Boolean,
    context: Context,
    listNew: List<ExperienceInfo>,
    listOld: List<ExperienceInfo>,
    allDetails: Map<String, StaticPageDetails>
): List<VelteLinItem> {
    val list = ArrayList<VelteLinItem>()

    var isUiLayoutNeed = false
    listNew.forEach { itemInfoNew ->
        val index = listNew.indexOf(itemInfoNew)

        var itemInfoOld = mapOf<String, Any?>()
        if (listOld.isNotEmpty() && listOld.size > index) {
            itemInfoOld = listOld[index].getKeyList()
        }

        itemInfoNew.getKeyList().forEach {
            val valueNew = it.value.toString()
            val valueOld = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
            if (valueOld != valueNew) {
                isUiLayoutNeed = true
            }
        }
    }

    if (isUiLayoutNeed) {
        listNew.forEach { itemInfoNew ->
            val index = listNew.indexOf(itemInfoNew)
            var itemInfoOld = mapOf<String, Any?>()
            val countSize = index + 1
            if (listOld.isNotEmpty() && listOld.size > index) {
                itemInfoOld = listOld[index].getKeyList()
            }

            // One change per entry shown, as in the education list.
            changes++
            list.add(
                VelteLinItem.TopCurveItem(
                    heading = getStringPlaceHolder(
                        context, countSize.toString(), R.string.experience_info
                    )
                )
            )

            itemInfoNew.getKeyList().forEach {
                val newData =
                    if (it.value.toString() == "null" || it.value.toString().isEmpty()) "-"
                    else it.value.toString()
                val details = allDetails[it.key]
                // The old value is shown only when the paired entry has the key with a non-null,
                // non-empty value; otherwise it is "-".
                val oldData =
                    if (itemInfoOld.isNotEmpty() && itemInfoOld.containsKey(it.key) && itemInfoOld[it.key].toString() != "null" && itemInfoOld[it.key].toString().isNotEmpty()) itemInfoOld[it.key].toString()
                    else "-"
                val displayName = details?.displayName ?: ""
                list.add(
                    getInfoItem(
                        isAdded,
                        context,
                        displayName,
                        details,
                        oldData,
                        newData
                    )
                )
            }
            list.add(VelteLinItem.BottomCurveItem)
        }
    }
    return list
}

/**
 * Same two-pass layout, but changes grows only for entries with at least one differing field. Once
 * any entry differs, all entries are still displayed.
 */
fun setChildrenList(
    isAdded: Boolean,
    context: Context,
    listNew: List<ChildrenInfo>,
    listOld: List<ChildrenInfo>,
    allDetails: Map<String, StaticPageDetails>
): List<VelteLinItem> {
    val list = ArrayList<VelteLinItem>()

    var isUiLayoutNeed = false
    listNew.forEach { itemInfoNew ->
        val index = listNew.indexOf(itemInfoNew)

        var itemInfoOld = mapOf<String, Any?>()
        if (listOld.isNotEmpty() && listOld.size > index) {
            itemInfoOld = listOld[index].keyList
        }
        var isAnyChanged = false
        itemInfoNew.keyList.forEach {
            val valueNew = it.value.toString()
            val valueOld = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
            if (valueOld != valueNew) {
                isAnyChanged = true
                isUiLayoutNeed = true
            }
        }
        // One change per child entry that differs, counted in the first pass.
        if (isAnyChanged) changes++
    }

    if (isUiLayoutNeed) {
        listNew.forEach { itemInfoNew ->
            val index = listNew.indexOf(itemInfoNew)
            val countSize = index + 1
            var itemInfoOld = mapOf<String, Any?>()

            if (listOld.isNotEmpty() && listOld.size > index) {
                itemInfoOld = listOld[index].keyList
            }

            list.add(
                VelteLinItem.TopCurveItem(
                    heading = getStringPlaceHolder(
                        context,
                        countSize.toString(),
                        R.string.children_details
                    )
                )
            )


            itemInfoNew.keyList.forEach {
                val newData = it.value.toString()
                val details = allDetails[it.key]
                val oldData = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
                val displayName = details?.displayName ?: ""
                // isUpdateNeed is false for the child date of birth, so getValue leaves that value
                // unresolved; the swap on isAdded still applies.
                list.add(
                    getInfoItem(
                        isAdded,
                        context,
                        displayName,
                        details,
                        oldData,
                        newData,
                        isUpdateNeed = (details?.propertyName != SnapShotsRequestType.CHILD_DOB.id)
                    )
                )
            }
            list.add(VelteLinItem.BottomCurveItem)
        }
    }
    return list
}

/**
 * Same counting as setChildrenList for other dependents. In the display pass, rows are added only
 * for keys whose details have a non-empty display name.
 */
fun setDependentList(
    isAdded: Boolean,
    context: Context,
    listNew: List<EmployeeOtherDependentInfo>,
    listOld: List<EmployeeOtherDependentInfo>,
    allDetails: Map<String, StaticPageDetails>
): List<VelteLinItem> {
    val list = ArrayList<VelteLinItem>()
    var isUiLayoutNeed = false
    listNew.forEach { itemInfoNew ->
        val index = listNew.indexOf(itemInfoNew)

        var itemInfoOld = mapOf<String, Any?>()
        if (listOld.isNotEmpty() && listOld.size > index) {
            itemInfoOld = listOld[index].keyList
        }
        var isAnyChanged = false
        itemInfoNew.keyList.forEach {
            val valueNew = it.value.toString()
            val valueOld = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
            if (valueOld != valueNew) {
                isAnyChanged = true
                isUiLayoutNeed = true
            }
        }
        if (isAnyChanged) changes++
    }

    if (isUiLayoutNeed) {
        listNew.forEach { itemInfoNew ->
            val index = listNew.indexOf(itemInfoNew)
            val countSize = index + 1
            var itemInfoOld = mapOf<String, Any?>()

            if (listOld.isNotEmpty() && listOld.size > index) {
                itemInfoOld = listOld[index].keyList
            }

            list.add(
                VelteLinItem.TopCurveItem(
                    heading = getStringPlaceHolder(
                        context,
                        countSize.toString(),
                        R.string.other_dependent
                    )
                )
            )

            itemInfoNew.keyList.forEach {
                val newData = it.value.toString()
                val details = allDetails[it.key]
                val displayName = details?.displayName ?: ""
                // Keys without a display name are left out of the rows, though they still counted
                // in the first pass.
                if (displayName.isNotEmpty()) {
                    val oldData =
                        if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
                    list.add(
                        getInfoItem(
                            isAdded,
                            context,
                            displayName,
                            details,
                            oldData,
                            newData,
                            isUpdateNeed = (details?.propertyName != SnapShotsRequestType.DEPENDENT_DOB.id)
                        )
                    )
                }
            }

            list.add(VelteLinItem.BottomCurveItem)
        }
    }

    return list
}

/**
 * Compares free-form details by display name. isRemark = true removes the remark section from the
 * count, so the header shows one per changed detail.
 */
fun getOtherList(
    date: String,
    context: Context,
    newData: List<OtherDetails>,
    oldData: List<OtherDetails>,
    remarkValue: String?
): List<VelteLinItem> = addHeader(
    true,
    date,
    addRemark(remarkValue.orEmpty(), setOtherList(context, newData, oldData))
)


/**
 * Adds one section for each changed field, in sequence order, skipping the SAME_AS_NT_SALARY
 * field. Document links are kept only on the row of the uploadedFileName field. A literal "null"
 * value is shown as "-".
 */
fun previousEmployerToUiItems(
    context: Context,
    date: String,
    oldData: Map<String, Any?>,
    newData: Map<String, Any?>,
    dataStatic: List<StaticPageDetails>?,
    employeeJson: JSONObject,
    remarkValue: String?,
    oldDocLink: String = "",
    newDocLink: String = ""
): List<VelteLinItem> {
    // Working copies of the links, cleared for non-document fields and restored after each field.
    var oldDocumentLink = oldDocLink
    var newDocumentLink = newDocLink
    val list = arrayListOf<VelteLinItem>().apply {
        dataStatic?.sortedBy { it.sequence }?.forEach {
            val propertyName = employeeJson.optString(it.propertyName)
            it.propertyName = propertyName
            if (propertyName.isNotBlank() &&
                propertyName != SnapShotsRequestType.SAME_AS_NT_SALARY.id
            ) {
                // Missing keys and nulls both become "null", so a field absent from both maps
                // produces no section.
                val oldValue = oldData[propertyName].toString()
                val newValue = newData[propertyName].toString()
                if (oldValue != newValue) {
                    // propertyName has already been replaced by its resolved name above, so the
                    // comparison uses the resolved name.
                    val isDocument = it.propertyName == "uploadedFileName"
                    if (!isDocument) {
                        oldDocumentLink = ""
                        newDocumentLink = ""
                    }

                    add(VelteLinItem.TopCurveItem(heading = it.displayName.orEmpty()))
                    add(
                        getInfoItem(
                            true, context, "", it,
                            if (oldValue == "null") "-" else oldValue,
                            if (newValue == "null") "-" else newValue,
                            oldDocumentLink,
                            newDocumentLink
                        )
                    )
                    add(VelteLinItem.BottomCurveItem)
                }
            }
            // Restores the caller's links so that the next field starts from them again.
            oldDocumentLink = oldDocLink
            newDocumentLink = newDocLink
        }
    }
    // The remark section is not counted, so the header shows the number of changed fields.
    return addHeader(true, date, addRemark(remarkValue.orEmpty(), list))
}


/**
 * Resets the counter and builds the details map, then lets setHealthList produce the full list,
 * including the header and the remark. The longer list is passed first, and isAdded records
 * whether the two lists were swapped.
 */
fun healthInsurance(
    context: Context,
    date: String,
    listNew: List<HealthInsuranceInfo>,
    listOld: List<HealthInsuranceInfo>,
    data: List<StaticPageDetails>?,
    employeeJson: JSONObject,
    remarkValue: String?
): List<VelteLinItem> {
    changes = 0
    val healthMapKey: MutableMap<String, StaticPageDetails> = mutableMapOf()

    data?.sortedBy { it.sequence }?.forEach {
        val propertyName = employeeJson.optString(it.propertyName)
        it.propertyName = propertyName
        if (propertyName.isNotBlank())
            healthMapKey[propertyName] = it
    }

    return context.run {
        when {
            listNew.size >= listOld.size -> setHealthList(
                true,
                this,
                date,
                listNew,
                listOld,
                healthMapKey,
                remarkValue
            )
            else -> setHealthList(
                false,
                this,
                date,
                listOld,
                listNew,
                healthMapKey,
                remarkValue
            )
        }
    }
}

/**
 * Same two-pass diff as setChildrenList, counting only differing entries. Unlike the other
 * helpers, it wraps its own result with addRemark and addHeader, passing changes as the count.
 */
fun setHealthList(
    isAdded: Boolean,
    context: Context,
    date: String,
    listNew: List<HealthInsuranceInfo>,
    listOld: List<HealthInsuranceInfo>,
    allDetails: Map<String, StaticPageDetails>,
    remarkValue: String?
): List<VelteLinItem> {
    val list = ArrayList<VelteLinItem>()
    var isUiLayoutNeed = false
    listNew.forEach { itemInfoNew ->
        val index = listNew.indexOf(itemInfoNew)

        var itemInfoOld = mapOf<String, Any?>()
        if (listOld.isNotEmpty() && listOld.size > index) {
            itemInfoOld = listOld[index].keyList
        }
        var isAnyChanged = false
        itemInfoNew.keyList.forEach {
            val valueNew = it.value.toString()
            val valueOld = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
            if (valueOld != valueNew) {
                isAnyChanged = true
                isUiLayoutNeed = true
            }
        }
        if (isAnyChanged) changes++
    }

    if (isUiLayoutNeed) {
        listNew.forEach { itemInfoNew ->
            val index = listNew.indexOf(itemInfoNew)
            val countSize = index + 1
            var itemInfoOld = mapOf<String, Any?>()

            if (listOld.isNotEmpty() && listOld.size > index) {
                itemInfoOld = listOld[index].keyList
            }

            list.add(
                VelteLinItem.TopCurveItem(
                    heading = getStringPlaceHolder(
                        context,
                        countSize.toString(),
                        R.string.insurance_details
                    )
                )
            )

            itemInfoNew.keyList.forEach {
                val newData = it.value.toString()
                val details = allDetails[it.key]
                val oldData = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
                val displayName = details?.displayName ?: ""
                list.add(
                    getInfoItem(
                        isAdded,
                        context,
                        displayName,
                        details,
                        oldData,
                        newData
                    )
                )
            }
            // Each insurance section closes here; if no entry differs, the list holds only the
            // remark section.
            list.add(VelteLinItem.BottomCurveItem)
        }

    }
    return addHeader(
        false,
        date,
        addRemark(remarkValue ?: "", list),
        changes
    )
}

/**
 * Same two-pass diff for nominees, counting only entries that differ. Rows whose details lack a
 * display name are labelled "Nominee".
 */
fun setNomineeInfoList(
    isAdded: Boolean,
    context: Context,
    listNew: List<EmployeeNomineeInfo>,
    listOld: List<EmployeeNomineeInfo>,
    allDetails: Map<String, StaticPageDetails>
): List<VelteLinItem> {
    val list = ArrayList<VelteLinItem>()
    var isUiLayoutNeed = false
    listNew.forEach { itemInfoNew ->
        val index = listNew.indexOf(itemInfoNew)

        var itemInfoOld = mapOf<String, Any?>()
        if (listOld.isNotEmpty() && listOld.size > index) {
            itemInfoOld = listOld[index].keyList
        }
        var isAnyChanged = false
        itemInfoNew.keyList.forEach {
            val valueNew = it.value.toString()
            val valueOld = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
            if (valueOld != valueNew) {
                isAnyChanged = true
                isUiLayoutNeed = true
            }
        }
        // One change per nominee entry that differs.
        if (isAnyChanged) changes++
    }

    if (isUiLayoutNeed) {
        listNew.forEach { itemInfoNew ->
            val index = listNew.indexOf(itemInfoNew)
            val countSize = index + 1
            var itemInfoOld = mapOf<String, Any?>()

            if (listOld.isNotEmpty() && listOld.size > index) {
                itemInfoOld = listOld[index].keyList
            }

            list.add(
                VelteLinItem.TopCurveItem(
                    heading = getStringPlaceHolder(
                        context,
                        countSize.toString(),
                        R.string.nominee_detail
                    )
                )
            )

            itemInfoNew.keyList.forEach {
                val newData = it.value.toString()
                val details = allDetails[it.key]
                val oldData = if (itemInfoOld.isNotEmpty()) itemInfoOld[it.key].toString() else "-"
                val displayName = details?.displayName ?: ""
                // The nominee date of birth skips value resolution in getValue.
                list.add(
                    getInfoItem(
                        isAdded,
                        context,
                        displayName.ifEmpty { "Nominee" },
                        details,
                        oldData,
                        newData,
                        isUpdateNeed = (details?.propertyName != SnapShotsRequestType.NOMINEE_DOB.id)
                    )
                )
            }
            list.add(VelteLinItem.BottomCurveItem)
        }

    }
    return list
}

/**
 * Builds one comparison row, with the labels made from the old and new resources filled with
 * displayName. Without data, both values are shown exactly as passed. Example with data and
 * isAdded = false: oldData "A" and newData "B" give newValue = resolved "A" and oldValue =
 * resolved "B". The document links are passed through untouched.
 */
fun getInfoItem(
    isAdded: Boolean = true,
    context: Context,
    displayName: String,
    data: StaticPageDetails? = null,
    oldData: String,
    newData: String,
    oldDocLink: String? = "",
    newDocLink: String? = "",
    isUpdateNeed: Boolean = true
): VelteLinItem {

    var value = newData
    var value1 = oldData
    // With static details the values are resolved and swapped when the item was not added
    data?.let {
        val updatedNew = getValue(it, newData, isUpdateNeed)
        val updatedOld = getValue(it, oldData, isUpdateNeed)
        if (isAdded) {
            value = updatedNew
            value1 = updatedOld
        } else {
            value = updatedOld
            value1 = updatedNew
        }
    }

    return VelteLinItem.InfoItem(
        data = InfoItemApproval(
            oldKey = getStringPlaceHolder(context, displayName, R.string.old),
            newKey = getStringPlaceHolder(context, displayName, R.string.new_),
            oldValue = value1,
            newValue = value,
            oldDocLink = oldDocLink,
            newDocLink = newDocLink
        )
    )
}

/**
 * Delegates to StaticPageDetails.getValue only when isUpdateNeed is true; otherwise it returns the
 * value as it is.
 */
fun getValue(
    data: StaticPageDetails,
    value: String,
    isUpdateNeed: Boolean
): String = if (isUpdateNeed) data.getValue(value) else value

/**
 * Fills a resource with three positional arguments in the order first, middle, last, using the
 * default locale.
 */
fun getName(context: Context, res: Int, firstName: String, midName: String, lastName: String): String {
    return String.format(context.getString(res), firstName, midName, lastName)
}

/**
 * Adds a section, titled with the document type, for each document whose file name is non-empty.
 * The old side is always "-" and the new link is the uploaded file path; a null DocumentList gives
 * an empty list.
 */
fun setDocumentList(context: Context, listNew: DocumentList?): List<VelteLinItem> {
    val list = ArrayList<VelteLinItem>()
    listNew?.keyList.orEmpty().forEach { itemData ->
        val item = itemData.value
        if (item.documentFileName.orEmpty().isNotEmpty()) {
            list.add(
                VelteLinItem.TopCurveItem(
                    heading = item.documentType
                )
            )

            list.add(
                getInfoItem(
                    context = context,
                    displayName = "",
                    oldData = "-",
                    newData = item.documentFileName.orEmpty(),
                    oldDocLink = "-",
                    newDocLink = item.uploadedFilePath
                )
            )
            list.add(VelteLinItem.BottomCurveItem)
        }
    }
    return list
}

fun setOtherList(
    context: Context,
    listNew: List<OtherDetails>,
    listOld: List<OtherDetails>
): List<VelteLinItem> {
    val list = ArrayList<VelteLinItem>()
    // Keyed by display name, so when names repeat the last entry's value wins.
    val newList = listNew.associateBy({ it.displayName }) { it.value }
    val oldList = listOld.associateBy({ it.displayName }) { it.value }

    // Only names present in listNew are visited; a name found only in listOld produces no row.
    newList.forEach { item ->
        if (item.value.length > 0) {
            val newValue = item.value
            // A missing or empty old value becomes "-". Example: new "Chess" with no old entry
            // gives "-" versus "Chess", so a section is added. A new value of "-" would equal the
            // placeholder and be skipped.
            val oldValue = oldList.get(item.key).let { if (it.isNullOrEmpty()) "-" else it }
            if (oldValue != newValue) {
                list.add(
                    VelteLinItem.TopCurveItem(
                        heading = item.key
                    )
                )

                list.add(
                    getInfoItem(
                        context = context,
                        displayName = "",
                        oldData = oldValue,
                        newData = newValue,
                        oldDocLink = "-",
                        newDocLink = ""
                    )
                )
                list.add(VelteLinItem.BottomCurveItem)

            }
        }
    }
    return list
}
