/*
 * Handles a choice made in a snapshot option dropdown. It finds the chosen DropDownReason by the
 * position of its display text, and if the choice differs from the current value, stores it in the
 * view model's pendingChanges and requestParams. Depending on the request type of the edited
 * field, it then blanks dependent InfoItem fields in basicInfoItems, or re-sends their current
 * values, and calls apiAction for most types. Last, it hands every pending change to updateItems.
 * displayValues and reasons must be parallel lists, and pendingChanges is shared view-model state
 * that each call clears before filling it again.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.toId
import com.ellavia.profile.ProfileItem

/**
 * Used as a plain (String) -> Unit callback: the dropdown calls it with the display text the user
 * picked.
 */
class ShowSnapshotOptionDialogConfig(
    private val displayValues: List<String>,
    private val reasons: List<DropDownReason>,
    private val details: StaticPageDetails,
    private val vm: SnapshotVm,
    private val propertyKey: String
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // newValue must appear in displayValues, because its index selects the reason: with
        // displayValues ["A", "B"], choosing "B" gives index 1 and reasons[1]; text that is not in
        // the list gives -1 and the lookup throws.
        val reason = reasons[displayValues.indexOf(newValue)]
        // Re-picking the caption already shown is a no-op, so no request parameter, pending change
        // or reload is produced.
        if (details.displayValue == reason.capText) return
        with(vm) {
            // Clearing first means updateItems sees only this selection and its dependants, not
            // leftovers from an earlier pick.
            pendingChanges.clear()
            // An empty propertyKey means the field adds no request parameter, but its text is
            // still recorded below.
            if (propertyKey.isNotEmpty()) requestParams[propertyKey] =
                reason.id.toId().toString()
            // A null propertyName is keyed as an empty string, so two such items would overwrite
            // each other's entry.
            pendingChanges[details.propertyName.orEmpty()] = reason.text

            // Reset or carry over the fields that depend on the changed one, then reload dependent options
            when (details.getSnapRequestType()) {
                SnapShotsRequestType.DEPARTMENT_CODE -> {
                    // A null item list is treated as empty, so nothing is reset but apiAction
                    // still runs; only InfoItem entries are checked.
                    basicInfoItems.asMutable().value.orEmpty()
                        .filterIsInstance<ProfileItem.InfoItem>()
                        .forEach {
                            when (it.item.getSnapRequestType()) {
                                SnapShotsRequestType.SUB_DEPARTMENT_CODE -> {
                                    // Storing an empty string blanks the sub-department so that it
                                    // no longer belongs to the old department.
                                    pendingChanges[it.item.propertyName.orEmpty()] = ""
                                }

                                else -> {}
                            }
                        }
                    // apiAction is called only after the resets are queued; updateItems runs once,
                    // after the whole when block.
                    apiAction(SnapShotsRequestType.DEPARTMENT_CODE)
                }

                // A business unit change blanks seven fields: department, sub-department,
                // designation, branch, sub-branch, grade and level, but not region.
                SnapShotsRequestType.BUSINESS_UNIT_CODE -> {
                    basicInfoItems.asMutable().value.orEmpty()
                        .filterIsInstance<ProfileItem.InfoItem>()
                        .forEach {
                            when (it.item.getSnapRequestType()) {
                                SnapShotsRequestType.DEPARTMENT_CODE,
                                SnapShotsRequestType.SUB_DEPARTMENT_CODE,
                                SnapShotsRequestType.DESIGNATION_CODE,
                                SnapShotsRequestType.BRANCH_CODE,
                                SnapShotsRequestType.SUB_BRANCH_CODE,
                                SnapShotsRequestType.GRADE_CODE,
                                SnapShotsRequestType.LEVEL_CODE,
                                -> {
                                    pendingChanges[it.item.propertyName.orEmpty()] = ""
                                }

                                else -> {}
                            }
                        }
                    apiAction(SnapShotsRequestType.BUSINESS_UNIT_CODE)
                }

                // A region change blanks only branch and sub-branch.
                SnapShotsRequestType.REGION_CODE -> {
                    basicInfoItems.asMutable().value.orEmpty()
                        .filterIsInstance<ProfileItem.InfoItem>()
                        .forEach {
                            when (it.item.getSnapRequestType()) {
                                SnapShotsRequestType.BRANCH_CODE,
                                SnapShotsRequestType.SUB_BRANCH_CODE,
                                -> {
                                    pendingChanges[it.item.propertyName.orEmpty()] = ""
                                }

                                else -> {}
                            }
                        }
                    apiAction(SnapShotsRequestType.REGION_CODE)
                }

                // A branch change blanks only the sub-branch.
                SnapShotsRequestType.BRANCH_CODE -> {
                    basicInfoItems.asMutable().value.orEmpty()
                        .filterIsInstance<ProfileItem.InfoItem>()
                        .forEach {
                            when (it.item.getSnapRequestType()) {
                                SnapShotsRequestType.SUB_BRANCH_CODE -> {
                                    pendingChanges[it.item.propertyName.orEmpty()] = ""
                                }

                                else -> {}
                            }
                        }
                    apiAction(SnapShotsRequestType.BRANCH_CODE)
                }

                // Changing the ISD code re-sends the mobile number's current display value rather
                // than blanking it, so the number is submitted with the new code; no apiAction is
                // called here.
                SnapShotsRequestType.ISD -> {
                    basicInfoItems.asMutable().value.orEmpty()
                        .filterIsInstance<ProfileItem.InfoItem>()
                        .forEach {
                            when (it.item.getSnapRequestType()) {
                                SnapShotsRequestType.MOBILE_NUMBER -> {
                                    pendingChanges[it.item.propertyName.orEmpty()] = it.item.displayValue.orEmpty()
                                }

                                else -> {}
                            }
                        }
                }

                // An employee status change blanks the resignation, settlement and living dates,
                // then calls apiAction with BRANCH_CODE.
                SnapShotsRequestType.EMPLOYEE_STATUS_ID -> {
                    basicInfoItems.asMutable().value.orEmpty()
                        .filterIsInstance<ProfileItem.InfoItem>()
                        .forEach {
                            when (it.item.getSnapRequestType()) {
                                SnapShotsRequestType.RESIGNATION_DATE,
                                SnapShotsRequestType.SETTLEMENT_DATE,
                                SnapShotsRequestType.LIVING_DATE,
                                -> {
                                    pendingChanges[it.item.propertyName.orEmpty()] = ""
                                }

                                else -> {}
                            }
                        }
                    apiAction(SnapShotsRequestType.BRANCH_CODE)
                }

                // An other-status change carries over the current date and remark values instead
                // of clearing them, then calls apiAction with BRANCH_CODE.
                SnapShotsRequestType.OTHER_STATUS_ID -> {
                    basicInfoItems.asMutable().value.orEmpty()
                        .filterIsInstance<ProfileItem.InfoItem>()
                        .forEach {
                            when (it.item.getSnapRequestType()) {
                                SnapShotsRequestType.OTHER_STATUS_DATE,
                                SnapShotsRequestType.OTHER_STATUS_REMARK,
                                -> {
                                    pendingChanges[it.item.propertyName.orEmpty()] = it.item.displayValue.orEmpty()
                                }

                                else -> {}
                            }
                        }
                    apiAction(SnapShotsRequestType.BRANCH_CODE)
                }

                // A company change blanks nine dependent fields, everything from department to
                // level including region and business unit.
                SnapShotsRequestType.COMPANY_CODE -> {
                    basicInfoItems.asMutable().value.orEmpty()
                        .filterIsInstance<ProfileItem.InfoItem>()
                        .forEach {
                            when (it.item.getSnapRequestType()) {
                                SnapShotsRequestType.DEPARTMENT_CODE,
                                SnapShotsRequestType.SUB_DEPARTMENT_CODE,
                                SnapShotsRequestType.BUSINESS_UNIT_CODE,
                                SnapShotsRequestType.DESIGNATION_CODE,
                                SnapShotsRequestType.REGION_CODE,
                                SnapShotsRequestType.BRANCH_CODE,
                                SnapShotsRequestType.SUB_BRANCH_CODE,
                                SnapShotsRequestType.GRADE_CODE,
                                SnapShotsRequestType.LEVEL_CODE,
                                -> {
                                    pendingChanges[it.item.propertyName.orEmpty()] = ""
                                }

                                else -> {}
                            }
                        }
                    // REGION_CODE is requested before COMPANY_CODE, in that order.
                    apiAction(SnapShotsRequestType.REGION_CODE)
                    apiAction(SnapShotsRequestType.COMPANY_CODE)
                }

                else -> {}
            }
            // For request types with no branch above, this map holds only the edited field itself.
            updateItems(pendingChanges)
        }
    }
}
