/*
 * Handles a dropdown choice by matching the chosen label to its reason by position, recording the
 * reason's id and text, and then applying them. For country or state fields it also blanks the
 * dependent state and city fields and asks the view model to reload their options. Every change
 * goes into the view model's pendingChanges map, and the displayed items are updated from it in
 * one pass.
 */
package com.ellavia.profile.personal

import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.toId
import com.ellavia.profile.ProfileItem

internal class PersonalOptionSelection(
    private val labels: List<String>,
    private val reasons: List<DropDownReason>,
    private val details: StaticPageDetails,
    private val key: String,
    private val vm: PersonalVm
) : (String) -> Unit {
    /**
     * Recomputed on every access from the view model's current items and keeps only info items; it
     * is empty when there are none.
     */
    val infoItems get() =
        vm.basicInfoItems.asMutable().value?.mapNotNull { it as? ProfileItem.InfoItem }.orEmpty()

    override fun invoke(value: String) {
        // The value must appear in labels and the two lists must line up, since indexOf returns -1
        // for a missing label and the reasons lookup then throws.
        val index = labels.indexOf(value)
        val id = reasons[index]
        vm.run {
            // Re-picking the value already shown does nothing, so no fields are cleared and no
            // reload starts.
            if (details.displayValue !=id.text) {
                if (key.isNotEmpty()) {
                    // This is written before the reloads below because apiAction reads its country
                    // and state codes from formValues.
                    formValues[key] = id.id.toId().toString()
                }
                // Cleared first so only this choice and the blanks added below get applied.
                vm.pendingChanges.clear()
                vm.pendingChanges[details.propertyName.orEmpty()] = id.text
                // Changing a parent selection clears the dependent fields and reloads their options.
                when (details.getSnapRequestType()) {

                    SnapShotsRequestType.STATE_CODE_CURRENT -> {
                        infoItems.forEach {
                            if (it.item.getSnapRequestType() == SnapShotsRequestType.CITY_CODE_CURRENT) {
                                this.pendingChanges[it.item.propertyName.orEmpty()] = ""
                            }
                        }

                        vm.apiAction(SnapShotsRequestType.CITY_CODE_CURRENT)
                    }
                    SnapShotsRequestType.STATE_CODE_PERMANENT -> {

                        infoItems.forEach {
                            if (it.item.getSnapRequestType() == SnapShotsRequestType.CITY_CODE_PERMANENT) {
                                this.pendingChanges[it.item.propertyName.orEmpty()] = ""
                            }
                        }

                        vm.apiAction(SnapShotsRequestType.CITY_CODE_PERMANENT)
                    }
                    SnapShotsRequestType.COUNTRY_PRESENT -> {

                        infoItems.forEach {
                            // A new country invalidates both the state and the city under it, so
                            // the city options are emptied now while the states are reloaded.
                            if (it.item.getSnapRequestType() == SnapShotsRequestType.STATE_CODE_CURRENT || it.item.getSnapRequestType() == SnapShotsRequestType.CITY_CODE_CURRENT) {
                                this.pendingChanges[it.item.propertyName.orEmpty()] = ""
                                vm.optionsLists.value?.presentCities = emptyList()
                            }
                        }

                        vm.apiAction(SnapShotsRequestType.STATE_CODE_CURRENT)
                    }
                    SnapShotsRequestType.COUNTRY_PERMANENT -> {

                        infoItems.forEach {
                            if (it.item.getSnapRequestType() == SnapShotsRequestType.CITY_CODE_PERMANENT || it.item.getSnapRequestType() == SnapShotsRequestType.STATE_CODE_PERMANENT) {
                                this.pendingChanges[it.item.propertyName.orEmpty()] = ""
                                vm.optionsLists.value?.permanentCities = emptyList()
                            }
                        }

                        vm.apiAction(SnapShotsRequestType.STATE_CODE_PERMANENT)
                    }
                    else -> {}
                }

                // Runs for every changed choice, including choices that have no dependent fields.
                vm.applyFormValues(pendingChanges)
            }
        }
    }
}
