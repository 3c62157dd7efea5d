/*
 * Runs the edit sheet for one section of a personal profile. It shares the activity-scoped
 * PersonalVm with its host, so edits land in the same state. The adapter reports item taps to the
 * listener, which does one of three things: opens a searchable option list or a date picker,
 * copies the present address into the permanent fields, or re-runs validation. A picked option's
 * id is stored in vm.formValues under its key, and the picked text becomes the display value of
 * the matching basicInfoItems entry. On submit, the edited items are written into the personalInfo
 * section chosen by vm.editReference and the snapshot list is refreshed from all sections. Two
 * change counts then go to vm.updateSelectedIndex, whose result decides whether the dialog closes.
 */
package com.ellavia.profile.personal

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.DialogProfileSubmitBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class ProfilePostDialog : Hilt_ProfilePostDialog<DialogProfileSubmitBinding, PersonalVm>() {

    companion object {

        const val defaultValue = 0

    }

    override val layoutRes: Int get() = R.layout.dialog_profile_submit

    /**
     * Scoped to the activity, so the host screen and this dialog read and write the same
     * formValues, basicInfoItems and snapshot state; createViewModel hands this same instance to
     * the base class.
     */
    val vm: PersonalVm by activityViewModels()

    override fun createViewModel() = vm


    /**
     * Each check is independent, and an action of any other kind does nothing.
     */
    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            if (item is ProfileItemAction.DetailedAction) {
                handleDetailedAction(item.data)
            }
            if (item is ProfileItemAction.EditAction) {
                handleEditAction()
            }

            if (item is ProfileItemAction.SearchAction) {
                handleSearchAction()
            }

        }
    }

    /**
     * Only re-runs validation on the view model; no items are changed here.
     */
    private fun handleSearchAction() {

        vm.updateValidationState()

    }

    private fun handleEditAction() {
        // Copy the present address values into the matching permanent address fields
        val updatedMap = mutableMapOf<String, String?>()
        // Reads the present-address section from the stored profile, not from the items being
        // edited; a null profile gives an empty list and so an empty map.
        val presentAddress =
            vm.personalInfo.asMutable().value?.presentResidenceDetails ?: listOf()
        presentAddress.forEach {
            // Only country, city and state also carry a code in formValues; address text and zip
            // code copy only their display value.
            when (it.getSnapRequestType()) {
                SnapShotsRequestType.COUNTRY_PRESENT -> {
                    updatedMap[SnapShotsRequestType.COUNTRY_PERMANENT.id] = it.displayValue
                    vm.formValues["countryCodePermanent"] =
                        vm.formValues["countryCodeCurrent"]
                }
                SnapShotsRequestType.CITY_CODE_CURRENT -> {
                    updatedMap[SnapShotsRequestType.CITY_CODE_PERMANENT.id] = it.displayValue
                    vm.formValues["cityCodePermanent"] =
                        vm.formValues["cityCodeCurrent"]
                }
                SnapShotsRequestType.STATE_CODE_CURRENT -> {
                    updatedMap[SnapShotsRequestType.STATE_CODE_PERMANENT.id] = it.displayValue
                    vm.formValues["stateCodePermanent"] =
                        vm.formValues["stateCodeCurrent"]
                }
                SnapShotsRequestType.PRESENT_ADDRESS -> {
                    updatedMap[SnapShotsRequestType.PERMANENT_ADDRESS.id] = it.displayValue
                }
                SnapShotsRequestType.ZIPCODE_PRESENT -> {
                    updatedMap[SnapShotsRequestType.ZIPCODE_PERMANENT.id] = it.displayValue
                }
                else -> {
                }
            }

        }

        // Rebuilds the whole item list. An info item takes the copied value when its property name
        // is a permanent key in updatedMap, and otherwise becomes empty. Each checkbox is flipped,
        // and items of other kinds are not carried over. For example, with present city Pune, the
        // item named by CITY_CODE_PERMANENT.id shows Pune.
        val updatedItems = arrayListOf<ProfileItem>()
        vm.basicInfoItems.value?.forEach {
            if (it is ProfileItem.InfoItem) {
                val value: String =
                    if (updatedMap.containsKey(it.item.propertyName)) updatedMap[it.item.propertyName]
                        ?: "" else ""
                updatedItems.add(ProfileItem.InfoItem(it.item.copy(displayValue = value)))
            }
            if (it is ProfileItem.CheckBoxItem) {
                updatedItems.add(it.copy(checkedValue = !it.checkedValue))
            }
        }
        vm.basicInfoItems.asMutable().value = updatedItems
        vm.updateValidationState()
    }

    /**
     * Maps the tapped field's request type to its option list and to the formValues key that
     * receives the chosen id. It returns without showing anything when options are not loaded,
     * when the matching list is empty, or when the type is not listed.
     */
    private fun handleDetailedAction(item: StaticPageDetails) {
        val optionList = vm.optionsLists.value ?: return
        val (optionsList: List<DropDownReason>, key: String) = when (item.getSnapRequestType()) {
            SnapShotsRequestType.COUNTRY_PRESENT -> {
                if (optionList.country.isEmpty()) return
                optionList.country to "countryCodeCurrent"
            }
            SnapShotsRequestType.COUNTRY_PERMANENT -> {
                if (optionList.country.isEmpty()) return
                optionList.country to "countryCodePermanent"
            }
            SnapShotsRequestType.CITY_CODE_CURRENT -> {
                if (optionList.presentCities.isEmpty()) return
                optionList.presentCities to "cityCodeCurrent"
            }
            SnapShotsRequestType.CITY_CODE_PERMANENT -> {
                if (optionList.permanentCities.isEmpty()) return
                optionList.permanentCities to "cityCodePermanent"
            }
            SnapShotsRequestType.STATE_CODE_CURRENT -> {
                if (optionList.presentState.isEmpty()) return
                optionList.presentState to "stateCodeCurrent"
            }
            SnapShotsRequestType.STATE_CODE_PERMANENT -> {
                if (optionList.permanentState.isEmpty()) return
                optionList.permanentState to "stateCodePermanent"
            }
            SnapShotsRequestType.CONTACT_RELATION_ID -> {
                if (optionList.relationShip.isEmpty()) return
                optionList.relationShip to "contactRelationshipId"
            }
            SnapShotsRequestType.EMERGENCY_ISD -> {
                if (optionList.isdList.isEmpty()) return
                optionList.isdList to "emergencyInternationalSubscriberDialingCode"
            }
            // Passport expiry uses a date picker bounded to 150 years before and 50 years after
            // now, with no start date. The picked date is stored only as display text through
            // toString, and cancelling re-runs validation.
            SnapShotsRequestType.PASSPORT_EXPIRE_DATE -> {
                val minDate = DateTime().minusYears(150)
                val maxDate = DateTime().plusYears(50)
                vm.showDialog(
                    DialogConfig.DatePicker(
                        startDate = null,
                        minDate = minDate,
                        maxDate = maxDate,
                        selectionCallback = { date -> updateDisplayValue(item, date.toString()) },
                        negativeCallback = { vm.updateValidationState() }
                    )
                )
                return
            }
            else -> {
                return
            }
        }
        // Only active options are offered, sorted by their text. Records keeps the same order as
        // filterList, so an index in one finds the option in the other.
        val filterList =
            optionsList.filter { it.activeStatus }.sortedBy { it.capText }
        val records: List<String?> = filterList.map { it.capText }
        if (records.isNotEmpty()) {
            // The dialog returns the chosen text, and its first position in records selects the
            // option whose id is stored under key. For example, with records [Canada, India], a
            // pick of India stores filterList[1].id.
            val selectionCallback: (String) -> Unit = { value ->
                val position = records.indexOf(value)
                vm.formValues[key] = filterList[position].id
                updateDisplayValue(item, records[position])
            }
            // -1 means no option is preselected
            val selectedRecord =
                if (records.contains(item.displayValue)) records.indexOf(item.displayValue)
                else -1
            // Null option texts are shown as empty strings.
            vm.showDialog(
                DialogConfig.SearchableDialog(
                    title = R.string.select_details,
                    selectedPos = selectedRecord,
                    list = records.map { it.orEmpty() },
                    selectionCallback = selectionCallback
                )
            )
        }
    }

    /**
     * Replaces the display value only on info items whose property name matches the tapped field,
     * and keeps every other entry as the same object. A null value becomes empty, and nothing
     * happens when the list is not loaded.
     */
    private fun updateDisplayValue(item: StaticPageDetails, value: String?) {
        val updatedItems = vm.basicInfoItems.value?.map {
            if (it is ProfileItem.InfoItem && it.item.propertyName == item.propertyName) {
                ProfileItem.InfoItem(it.item.copy(displayValue = value.orEmpty()))
            } else {
                it
            }
        } ?: return
        vm.basicInfoItems.asMutable().value = updatedItems
    }

    override fun onViewInflated() {
        binding.setVm(vm)
        title = getString(vm.titleResId)
        observeDialogs(vm)

        // The adapter sends item taps to listener, and configure sets the shimmer layout used
        // while the list is veiled.
        binding.details.setAdapter(ProfileUpdateAdapter(listener, viewLifecycleOwner))

        binding.details.configure(R.layout.item_shimmer_demo)

        // Veils the list while loading is true; a false or null value unveils it.
        vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) binding.details.veil() else binding.details.unVeil()
        }
        // formatBasicItems runs before the items are read, so the saved copies reflect whatever it
        // changes.
        binding.submit.setSafeOnClickListener { updateAction ->
            vm.formatBasicItems()
            // Only info items are saved, each as a copy, so later edits to the displayed items do
            // not alter the stored section.
            val basicOptionsList =
                vm.basicInfoItems.value?.filterIsInstance<ProfileItem.InfoItem>()?.map {
                    it.item.copy()
                } ?: emptyList()
            // An editReference outside these four sections leaves personalInfo unchanged.
            when (vm.editReference) {
                SnapShotsRequestType.IDENTIFICATION_DETAILS -> vm.personalInfo.asMutable().value?.identificationDetails =
                    basicOptionsList
                SnapShotsRequestType.CONTACT_DETAILS -> vm.personalInfo.asMutable().value?.contactDetails =
                    basicOptionsList
                SnapShotsRequestType.PRESENT_ADDRESS -> vm.personalInfo.asMutable().value?.presentResidenceDetails =
                    basicOptionsList
                SnapShotsRequestType.PERMANENT_ADDRESS -> vm.personalInfo.asMutable().value?.permanentResidenceDetails =
                    basicOptionsList
                else -> {

                }
            }

            // Collects all four sections so the map below covers every field, not just the section
            // being edited.
            val personalOptionsList = ArrayList<StaticPageDetails>()

            personalOptionsList.addAll(
                vm.personalInfo.asMutable().value?.identificationDetails ?: emptyList()
            )
            personalOptionsList.addAll(
                vm.personalInfo.asMutable().value?.contactDetails ?: emptyList()
            )
            personalOptionsList.addAll(
                vm.personalInfo.asMutable().value?.presentResidenceDetails ?: emptyList()
            )
            personalOptionsList.addAll(
                vm.personalInfo.asMutable().value?.permanentResidenceDetails ?: emptyList()
            )

            var roleApprovalCount = 0
            // associate keeps the last entry for a repeated property name, so a permanent-address
            // value wins over an earlier section with the same name; null names and values become
            // empty strings.
            val personalDataMap: Map<String, String> =
                personalOptionsList.associate { it.propertyName.orEmpty() to it.displayValue.orEmpty() }
            val oldSnapshotItems = ArrayList<SnapshotsItem>()
            // roleApprovalCount counts snapshot info items whose value differs from the merged
            // data, including fields missing from it. Each such item then takes the merged value,
            // or empty if the field is missing. For example, snapshot city Pune with merged city
            // Delhi adds one and shows Delhi. Other snapshot items are kept as they are.
            vm.snapshotsItems.value?.forEach {
                var newItem = it
                if (it is SnapshotsItem.InfoItem) {
                    if (personalDataMap[it.data.propertyName] != it.data.displayValue) {
                        roleApprovalCount += 1
                    }
                    newItem = it.copy(
                        data = it.data.copy(displayValue = personalDataMap[it.data.propertyName] ?: "")
                    )
                }
                oldSnapshotItems.add(newItem)
            }
            vm.snapshotsItems.asMutable().value = oldSnapshotItems

            // Compares the refreshed snapshot values with personalInfo.mapData. A field whose
            // merged value equals its mapData value is not counted here, even if the earlier
            // snapshot differed.
            var employeePermissionCount = 0
            oldSnapshotItems.forEach { newItem ->
                if (newItem is SnapshotsItem.InfoItem) {
                    val newItemValue = newItem.data.displayValue
                    val oldItemValue =
                        vm.personalInfo.asMutable().value?.mapData?.get(newItem.data.propertyName)
                    if (newItemValue != oldItemValue) {
                        employeePermissionCount += 1
                    }
                }
            }
            // Takes the current form values as an array of pairs for the view model before the
            // update call.
            vm.formPairs = vm.formValues.toList().toTypedArray()

            // The dialog closes only when updateSelectedIndex reports success; otherwise a message
            // is shown from the submit view.
            val success = vm.updateSelectedIndex(
                employeePermissionCount, roleApprovalCount
            )
            if (success) {
                dismiss()
            } else {
                updateAction.showInfo(com.ellavia.domain.R.string.please_fill_data)
            }

        }
    }


}
