/*
 * Routes values from the request fragment's LiveData sources into its view model and views, with
 * one branch for each sourceId. Most branches check a text field and write a result code into a
 * paired LiveData: 0 means valid and a string resource id means an error. When the stored code is
 * -1, an empty input leaves it unchanged. Range branches parse a minimum and a maximum as integers
 * and flag an error when the minimum is larger. Other branches forward picked items, lists and
 * paths, open dialogs, start image picking or toggle views, and source 21 registers this class
 * again as the observer for source 22.
 */
package com.ellavia.talvovan.request

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.talvovan.BudgetTalvoVan
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.talvovan.BaseTalvoVanVm
import com.ellavia.talvovan.model.EmployeeItem
import app.helpers.AppHelpers

/**
 * Observer shared by the LiveData sources of [RequestTalvoVanFragment];
 * [sourceId] selects which source the incoming value belongs to.
 */
class RequestTalvoVanObserver(private val fragment: RequestTalvoVanFragment,
private val sourceId: Int) : Observer<Any?> {
    /**
     * event is untyped, and each branch casts it to the type its source emits. A value of another
     * type throws ClassCastException.
     */
    override fun onChanged(event: Any?) {
        // Source 22 and any id not listed fall to the last branch, which shows or hides
        // salaryMinET4 from a Boolean.
        when(sourceId){
            // Because of type erasure, the cast to List<Nothing> only checks that the value is a
            // List, not what its elements are.
            0 -> fragment.createViewModel().addSuggestedQuestions(event as List<Nothing>)
            1 -> {
                // A value equal to the preapproved string opens the pre-approved budget dialog.
                // Any other value, null included, detaches the budget and resets the settings
                // views.
                if ((event as String?)==fragment.getString(R.string.preapproved)) {
                    AppHelpers.navigateSafely(com.ellavia.android.R.id.action_to_pre_approved_budget_dialog,fragment.navController)
                }else {
                    fragment.createViewModel().budgetTalvoVan = null
                    fragment.resetSettingViews()
                }
            }
            // Only true dismisses the fragment; false has no effect.
            2 -> if (event as Boolean) fragment.dismiss()
            3 -> {
                val text = event as String?
                if (!fragment.createViewModel().skillsText.d().isNullOrEmpty() && !text.isNullOrEmpty()) {
                    val skills = fragment.createViewModel().skillsText.d()?.toInt()!!
                    val responsibility = text.toInt()
                    fragment.createViewModel().categoryId.setValue(if (skills>responsibility) R.string.to_error_message else 0)
                }
            }
            4 -> {
                val text = event as String
                if (text.isNotEmpty()){
                    // Any non-empty welcome text counts as valid and sets the code to 0.
                    fragment.createViewModel().welcomeMessage.setValue(0)
                }else{
                    // A stored -1 is kept, so an empty value does not replace it with
                    // error_welcome_message.
                    if(fragment.createViewModel().welcomeMessage.d()==-1) return
                    fragment.createViewModel().welcomeMessage.setValue(R.string.error_welcome_message)
                }
            }
            5 -> {
                // The title is read from the view model, not from event. A non-empty title that
                // fails isValidName gets special_invalid_field, a valid one gets 0, and an empty
                // one gets error_blank_field unless the code is -1.
                val title = fragment.createViewModel().title.d().toString()
                when {
                    !title.isValidName() && title.isNotEmpty() -> {
                        fragment.createViewModel().experienceYears.setValue(com.ellavia.android.R.string.special_invalid_field)
                    }
                    title.isNotEmpty() -> {
                        fragment.createViewModel().experienceYears.setValue(0)
                    }
                    else -> {
                        if (fragment.createViewModel().experienceYears.d() == -1) return
                        fragment.createViewModel().experienceYears.setValue(com.ellavia.android.R.string.error_blank_field)
                    }
                }
            }
            6->{
                val text = event as String
                if (text.isNotEmpty()){
                    fragment.createViewModel().sourceId.setValue(0)
                }else{
                    if(fragment.createViewModel().sourceId.d()!=-1) fragment.createViewModel().sourceId.setValue(R.string.error_message)
                }
                // The event here is the minimum salary and responsibilitiesText the maximum
                // (source 16 fills it from maxSal). A minimum of "60" against a maximum of "50"
                // sets categoryId to to_error_message.
                if (!fragment.createViewModel().responsibilitiesText.d().isNullOrEmpty() && text.isNotEmpty()) {
                    val responsibility = text.toInt()
                    val skills = fragment.createViewModel().responsibilitiesText.d()?.toInt()!!
                    fragment.createViewModel().categoryId.setValue(
                        if (responsibility>skills) R.string.to_error_message else 0)
                }
            }
            7->{
                val text = event as String
                if (text.isNotEmpty()){
                    fragment.createViewModel().ageLimit.setValue(0)
                }else{
                    if(fragment.createViewModel().ageLimit.d()!=-1) fragment.createViewModel().ageLimit.setValue(R.string.error_message)
                }
                // descriptionText holds the minimum experience (source 16 fills it from minExp)
                // and the event holds the maximum. This range result overwrites the 0 or error
                // code written to ageLimit just above.
                if (!fragment.createViewModel().descriptionText.d().isNullOrEmpty() && text.isNotEmpty()) {
                    val minimum = fragment.createViewModel().descriptionText.d()?.toInt()!!
                    val max = text.toInt()
                    fragment.createViewModel().ageLimit.setValue(
                        if (minimum>max) R.string.to_error_message else 0)
                }
            }
            8 ->{
                val text = event as String
                if (text.isNotEmpty()){
                    fragment.createViewModel().minExperience.setValue(0)
                }else{
                    if(fragment.createViewModel().minExperience.d()!=-1) fragment.createViewModel().minExperience.setValue(R.string.error_message)
                }
                // Here the event is the minimum and maxExperience is the maximum, the reverse of
                // source 7.
                if (!fragment.createViewModel().maxExperience.d().isNullOrEmpty() && text.isNotEmpty()) {
                    val minimum = text.toInt()
                    val max = fragment.createViewModel().maxExperience.d()?.toInt()!!
                    fragment.createViewModel().ageLimit.setValue(
                        if (minimum>max) R.string.to_error_message else 0)
                }
            }
            9 -> {
                val path = event as String
                // An empty path opens nothing. Otherwise the preview dialog is given the document
                // name, or an empty string when none is set.
                if (path.isNotEmpty()) {
                    ImagePreviewDownloadDialog.newInstance(path,
                        fragment.createViewModel().documentName.d() ?: "")
                        .show(fragment.childFragmentManager, "ImagePreviewDownloadDialog")
                }
            }
            10 -> fragment.createViewModel().setEmployee(event as EmployeeItem)
            11 -> {
                // Showing or hiding the field also replaces searchResults with an empty list,
                // which drops results from an earlier search.
                fragment.binding!!.editJobDetail.editTextCl5.visibility = if (event as Boolean) View.VISIBLE else View.GONE
                fragment.createViewModel().searchResults.asMutable().setValue(emptyList())
            }
            12 -> {
                when {
                    (event as String).isEmpty() -> {
                        // An empty value shows the upload icon; any other value shows the close
                        // icon.
                        fragment.binding!!.editJobDescription.imageView4.setImageResource(com.ellavia.android.R.drawable.ic_upload)
                    }
                    else -> {
                        fragment.binding!!.editJobDescription.imageView4.setImageResource(com.ellavia.android.R.drawable.ic_close)
                    }
                }
            }
            13 -> {
                // The option's ordinal sets the argument passed to pickImage: ordinal 0 passes 1,
                // ordinal 1 passes 0 and ordinal 2 passes 2. A null option or a higher ordinal
                // starts nothing.
                when((event as ImageOption?)?.ordinal){
                    0 -> fragment.mediaViewModel.value.pickImage(1, fragment)
                    1 -> fragment.mediaViewModel.value.pickImage(0, fragment)
                    2 -> fragment.mediaViewModel.value.pickImage(2, fragment)
                }
            }
            14 -> {
                val item = event as EmployeeItem
                // After setManager, skipping is allowed only when the picked manager has the same
                // employeeId as the current employee. With no employee or a different id, skipping
                // is turned off and fetchInfo loads data for the manager's id.
                fragment.createViewModel().setManager(item)
                val employee = fragment.createViewModel().employee
                if(employee==null || item.item.employeeId != employee.employeeId) {
                    fragment.createViewModel().isSkipAllowed.setValue(false)
                    fragment.createViewModel().fetchInfo(item.item.employeeId)
                }else fragment.createViewModel().isSkipAllowed.setValue(true)
            }
            15 -> {
                // The incoming list replaces the previous documents list as it is.
                fragment.createViewModel().documents.asMutable().setValue(event as List<Nothing>)
            }
            16 -> {
                // The budget's title, openings and experience and salary ranges are copied into
                // the form fields. The employee's grade, level and designation codes are then
                // mapped to entries, and a missing code is looked up as an empty string.
                val budget = event as BudgetTalvoVan?
                fragment.createViewModel().budgetTalvoVan = budget
                fragment.createViewModel().title.setValue(budget?.jobTitle)
                fragment.createViewModel().note.setValue(budget?.numberOfOpening.toString())
                fragment.createViewModel().descriptionText.setValue(budget?.minExp)
                fragment.createViewModel().maxExperience.setValue(budget?.maxExp)
                fragment.createViewModel().skillsText.setValue(budget?.minSal)
                fragment.createViewModel().responsibilitiesText.setValue(budget?.maxSal)
                fragment.createViewModel().prefillFromEmployee(budget?.employeeDetails)
                fragment.createViewModel().grade = BaseTalvoVanVm.findMapped(budget?.employeeDetails?.gradeCode ?: "",fragment.createViewModel().grades,true)
                fragment.createViewModel().gradeName.setValue(budget?.employeeDetails?.grade)
                fragment.createViewModel().level = BaseTalvoVanVm.findMapped(budget?.employeeDetails?.levelCode ?: "",fragment.createViewModel().levels,true)
                fragment.createViewModel().levelName.setValue(budget?.employeeDetails?.level)
                fragment.createViewModel().designation = BaseTalvoVanVm.findMapped(budget?.employeeDetails?.designationCode ?: "",
                    fragment.createViewModel().designations,false)
                // When no designation matched, the name falls back to an empty string, and the
                // settings views are then reset to match the budget.
                fragment.createViewModel().designationName.setValue(fragment.createViewModel().designation?.name ?: "")
                fragment.resetSettingViews()
            }
            17 -> {
                val text = event as String
                if (text.isNotEmpty()){
                    // Empty text is ignored, so reference keeps its last non-empty value.
                    fragment.createViewModel().reference.setValue(text)
                }
            }
            18 -> {
                // The pair's first value goes to reportingLine and its second to
                // reportingLineCode. The casts to MutableLiveData<Any?> are unchecked, so the
                // element types are not verified.
                val pair = event as Pair<*,*>
                (fragment.createViewModel().reportingLine as MutableLiveData<Any?>).setValue(pair.first)
                (fragment.createViewModel().reportingLineCode as MutableLiveData<Any?>).setValue(pair.second)
            }
            19 -> {
                fragment.createViewModel().documentPath.setValue(event as String?)
            }
            20 -> {
                // The incoming list replaces the previous skills list.
                fragment.createViewModel().skills.asMutable().setValue(event as List<Nothing>)
            }
            21 -> {
                // Choosing the replacement heading marks the request as an external posting and
                // hides salaryMinET4.
                if((event as String?)==fragment.getString(R.string.replacement_heading)){
                    fragment.createViewModel().isExternalPosting.setValue(true)
                    fragment.binding!!.editJobDetail.salaryMinET4.visibility = View.GONE
                }else{
                    // When external posting is already false and the general setting is true, the
                    // view is simply shown. Otherwise the source-22 observer is registered again,
                    // after the earlier one is removed (by owner: SingleLiveData wraps each observer).
                    if(fragment.createViewModel().isExternalPosting.d()!=false ||
                        fragment.createViewModel().generalSetting.d()!=true){
                        fragment.createViewModel().isExternalPosting.setValue(false)
                        // Source 22 toggles the replacement view from the general setting
                        fragment.createViewModel().generalSetting.removeObservers(fragment.viewLifecycleOwner)
                        fragment.createViewModel().generalSetting.observe(fragment.viewLifecycleOwner, RequestTalvoVanObserver(fragment,22))
                    }else fragment.binding!!.editJobDetail.salaryMinET4.visibility = View.VISIBLE
                }
                // After either branch, note becomes "1" when external posting is true and an empty
                // string otherwise.
                fragment.createViewModel().note.setValue(if (fragment.createViewModel().isExternalPosting.d() == true) "1" else "")
            }
            else -> fragment.binding!!.editJobDetail.salaryMinET4.visibility = if (event as Boolean) View.VISIBLE else View.GONE
        }
    }
}
