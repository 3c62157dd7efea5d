/*
 * Shows and fills the transfer screen's detail cards from each flow emission, where each emission
 * is a list of change types. The list first goes to the recycler view's adapter. Each item's
 * organization unit type then picks one card in the fragment's binding. The item's checked flag
 * sets that card's visibility, its organization key, lowercased, builds the old and new headings,
 * and the current value comes from the view model's transfer policy or employee. The outer detail
 * view shows only while the view model reports selected change types. Because it writes to views,
 * collection belongs on the main thread while the fragment's binding exists.
 */
package com.ellavia.transfer

import com.ellavia.domain.R
import com.ellavia.domain.model.transfer.ChangeType
import com.ellavia.domain.model.transfer.OrganizationUnitType
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.transfer.databinding.FragmentTransferBinding
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the fragment and reads binding and view model state from it on every emission, so
 * nothing is cached between emissions.
 */
class TransferDataCollector<T>(private val fragment: TransferFragment) : FlowCollector<T> {

    /**
     * Each call redraws the adapter list and every card matched by the list, so a later emission
     * overrides what an earlier one set.
     */
    override suspend fun emit(value: T) {
        // T is erased at runtime, so this cast is unchecked; emissions are expected to be lists of
        // ChangeType, and other element types fail only when items are read below.
        val list = value as List<ChangeType>
        (fragment.requireBinding().recyclerView.adapter as ChangeTypeAdapter).submitList(list)
        (fragment.binding!! as FragmentTransferBinding).run {
            // Policy and employee are read once per emission and shared by all branches below;
            // either may be null, which leaves old values as empty text through orEmpty.
            val tempTransferInfo = fragment.createViewModel().transferPolicy
            val tempEmployee = fragment.createViewModel().employee
            // Visibility of the outer detail view comes from the view model's selection, not from
            // the checked flags in this list, so the two can differ.
            val hasOldValue = fragment.createViewModel().selectedChangeTypes().isNotEmpty()
            if(hasOldValue) detailView.show() else detailView.hide()
            // Cards whose unit type is absent from the list keep whatever state an earlier
            // emission gave them.
            list.forEach { item ->
                when(item.organizationId){

                    // Each branch follows one pattern: toggle the card by checked, set the old
                    // heading, fill the old value, then set the new heading as a formatted hint.
                    OrganizationUnitType.BusinessUnit -> {
                        detailSecond.root.run { if(item.checked)show() else hide() }
                        // The key is lowercased with Locale.ROOT so device language cannot change
                        // the casing, and a key "Business Unit" is passed to the format string as
                        // "business unit".
                        detailSecond.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        detailSecond.oldValue.text = tempTransferInfo?.employeeInfo?.businessUnit.orEmpty()
                        // The new heading text is set through TextBindingAdapter's
                        // bindFormattedHint extension rather than assigned directly like the old
                        // heading.
                        with(TextBindingAdapter) { detailSecond.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.Department -> {
                        detailThird.root.run { if(item.checked)show() else hide() }
                        detailThird.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        detailThird.oldValue.text = tempTransferInfo?.employeeInfo?.employeeDepartment.orEmpty()
                        with(TextBindingAdapter) { detailThird.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.SubDepartment -> {
                        detailEleventh.root.run { if(item.checked)show() else hide() }
                        detailEleventh.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        detailEleventh.oldValue.text = tempTransferInfo?.employeeInfo?.employeeSubDepartment.orEmpty()
                        with(TextBindingAdapter) { detailEleventh.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.Designation -> {
                        detailFourth.root.run { if(item.checked)show() else hide() }
                        detailFourth.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        detailFourth.oldValue.text = tempTransferInfo?.employeeInfo?.designation.orEmpty()
                        with(TextBindingAdapter) { detailFourth.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.Region -> {
                        detailEighth.root.run { if(item.checked)show() else hide() }
                        detailEighth.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        // Unlike the other unit types, region reads from the employee rather than
                        // the transfer policy's employee info.
                        detailEighth.oldValue.text = tempEmployee?.regionName.orEmpty()
                        with(TextBindingAdapter) { detailEighth.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.Branch -> {
                        detailFirst.root.run { if(item.checked)show() else hide() }

                        detailFirst.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        detailFirst.oldValue.text = tempTransferInfo?.employeeInfo?.branch.orEmpty()
                        with(TextBindingAdapter) { detailFirst.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.SubBranch -> {
                        detailTenth.root.run { if(item.checked)show() else hide() }

                        detailTenth.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        detailTenth.oldValue.text = tempTransferInfo?.employeeInfo?.subBranch.orEmpty()
                        with(TextBindingAdapter) { detailTenth.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.Grade -> {
                        detailSixth.root.run { if(item.checked)show() else hide() }

                        detailSixth.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        detailSixth.oldValue.text = tempTransferInfo?.employeeInfo?.grade.orEmpty()
                        with(TextBindingAdapter) { detailSixth.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.LEVEL -> {
                        detailSeventh.root.run { if(item.checked)show() else hide() }

                        detailSeventh.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        detailSeventh.oldValue.text = tempTransferInfo?.employeeInfo?.level.orEmpty()
                        with(TextBindingAdapter) { detailSeventh.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    OrganizationUnitType.ReportingManager -> {
                        detailNinth.root.run { if(item.checked)show() else hide() }
                        // Removes every compound drawable (start, top, end, bottom) from this
                        // card's new value field before the card is filled.
                        detailNinth.newValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                        detailNinth.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        val name = tempEmployee?.reportingManager.orEmpty()
                        val code = tempEmployee?.reportingManagerCode.orEmpty()
                        // The old value is shown only when both name and code are present: name
                        // "A" with code "" gives empty text, and name "A" with code "7" gives the
                        // workflow title format applied to ("A", "7").
                        detailNinth.oldValue.text = if (name.isNotEmpty() && code.isNotEmpty()) {
                            fragment.getString(R.string.workflow_title_text).format(name, code)
                        } else {
                            ""
                        }
                        with(TextBindingAdapter) { detailNinth.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    // Mirrors the reporting manager branch, using the employee's functional
                    // manager name and code on the fifth card.
                    OrganizationUnitType.FunctionalManager -> {
                        detailFifth.root.run { if(item.checked)show() else hide() }
                        detailFifth.newValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                        detailFifth.oldHeading.text = fragment.getString(R.string.old_formatted).format(item.organizationKey.lowercase(Locale.ROOT))
                        val name = tempEmployee?.functionalManager.orEmpty()
                        val code = tempEmployee?.functionalManagerCode.orEmpty()
                        // The same rule holds here: a missing name or a missing code blanks the
                        // old value instead of showing half of the pair.
                        detailFifth.oldValue.text = if (name.isNotEmpty() && code.isNotEmpty()) {
                            fragment.getString(R.string.workflow_title_text).format(name, code)
                        } else {
                            ""
                        }
                        // The fifth card's new heading uses the same lowercased key formatting as
                        // every other card.
                        with(TextBindingAdapter) { detailFifth.tvNewHeading.bindFormattedHint(fragment.getString(R.string.new_formatted).format(item.organizationKey.lowercase(Locale.ROOT))) }
                    }

                    else -> { }
                }
            }
        }
    }
}
