/*
 * Shows a list of ProfileItem subtypes in a RecyclerView, with one layout and one data-binding
 * class per subtype. getItemViewType returns the layout resource id itself as the view type, and
 * getLayoutResForViewType hands it back unchanged, so the base adapter inflates that layout and
 * onBindViewHolder dispatches on the binding class that results. Each user interaction becomes a
 * ProfileItemAction sent to the single itemClickListener; the adapter never adds or removes rows
 * itself. Text rows also attach a TextWatcher, kept in the EditText's tag so it can be removed
 * when the view is rebound, and run validation in the lifecycle owner's coroutine scope, writing
 * the result back into the item.
 */
package com.ellavia.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.DecimalDigitsInputFilter
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.profile.databinding.AddItemProfileBinding
import com.ellavia.profile.databinding.ChildrenProfileItemBinding
import com.ellavia.profile.databinding.EduactionProfileItemBinding
import com.ellavia.profile.databinding.ExperienceProfileItemBinding
import com.ellavia.profile.databinding.InsuranceProfileItemBinding
import com.ellavia.profile.databinding.ItemProfileCheckboxBinding
import com.ellavia.profile.databinding.NomineeProfileItemBinding
import com.ellavia.profile.databinding.OtherProfileItemBinding
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import kotlinx.coroutines.launch
import unnamed.SnapshotUpdateItemComparator

/**
 * lifecycleOwner serves twice: it is passed to BaseRvAdapter and its lifecycleScope runs the
 * validation coroutines launched in setError.
 */
class ProfileUpdateAdapter(
    private val itemClickListener: OnItemClickListener<ProfileItemAction>,
    private val lifecycleOwner:LifecycleOwner
) : BaseRvAdapter<ProfileItem>(SnapshotUpdateItemComparator(),lifecycleOwner) {

    /**
     * A binding class not matched here is left unbound without any error, so each new layout must
     * be added both here and in getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseVh
        val binding = vh.binding
        when (binding) {
            is SnapshotUpdateItemBinding -> bindText(binding, position)
            is ItemProfileCheckboxBinding -> bindCheckBox(binding, position)
            is AddItemProfileBinding -> bindAddBox(binding, position)
            is ChildrenProfileItemBinding -> bindChildren(binding, position)
            is OtherProfileItemBinding -> bindOtherInfo(binding, position)
            is NomineeProfileItemBinding -> bindNomineeItem(binding, position)
            is ExperienceProfileItemBinding -> bindExperienceItem(binding, position)
            is EduactionProfileItemBinding -> bindEducationInfo(binding, position)
            is InsuranceProfileItemBinding -> bindInsuranceItem(binding, position)
        }
    }

    private fun bindInsuranceItem(binding: InsuranceProfileItemBinding, position: Int) {
        // The cast holds only because getItemViewType maps InsuranceInfoItem to this layout;
        // changing one mapping without the other throws ClassCastException here.
        val item = getItem(position) as ProfileItem.InsuranceInfoItem
        binding.setItem(item)
        binding.ivDeleteIcon.setSafeOnClickListener {
            // The position is captured when the row is bound, so the listener receives the index
            // the row had at that bind.
            itemClickListener.onItemClick(ProfileItemAction.RemoveItemAction(position))
        }
    }

    private fun bindEducationInfo(binding: EduactionProfileItemBinding, position: Int) {
        val item = getItem(position) as ProfileItem.EducationInfoItem
        binding.setEducationInfoItem(item)
        binding.deleteIcon.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.RemoveItemAction(position))
        }
    }

    private fun bindExperienceItem(binding: ExperienceProfileItemBinding, position: Int) {
        val item = getItem(position) as ProfileItem.ExperienceInfoItem
        binding.setExperienceInfoItem(item)
        binding.iconImage.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.RemoveItemAction(position))
        }
    }

    private fun bindNomineeItem(binding: NomineeProfileItemBinding, position: Int) {
        val item = getItem(position) as ProfileItem.NomineeItem
        binding.setNomineeItem(item)
        binding.deleteIcon.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.RemoveItemAction(position))
        }
        binding.editIcon.setSafeOnClickListener {
            // Edit actions carry the wrapped item.item rather than a position, so the listener
            // gets the data to edit directly.
            itemClickListener.onItemClick(ProfileItemAction.EditNomineeAction(item.item))
        }
    }

    private fun bindOtherInfo(binding: OtherProfileItemBinding, position: Int) {
        val item = getItem(position) as ProfileItem.OtherInfoItem
        binding.setOtherInfoItem(item)
        binding.deleteIcon.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.RemoveItemAction(position))
        }
        binding.editIcon.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.EditOtherItemAction(item.item))
        }
    }

    private fun bindChildren(binding: ChildrenProfileItemBinding, position: Int) {
        val item = getItem(position) as ProfileItem.ChildrenInfoItem
        binding.setChildrenItem(item)
        binding.deleteIcon.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.RemoveItemAction(position))
        }
        binding.editIcon.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.EditChildAction(item.item))
        }
    }

    private fun bindAddBox(binding: AddItemProfileBinding, position: Int) {
        val item = getItem(position) as ProfileItem.AddItem
        binding.setAddItem(item)
        // The whole row is the click target, and the item's own action value is forwarded
        // unchanged.
        binding.rootLayout.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.EditAction(item.action))
        }
    }


    private fun bindCheckBox(binding: ItemProfileCheckboxBinding, position: Int) {
        val item = getItem(position) as ProfileItem.CheckBoxItem
        binding.setCheckBoxItem(item)
        // Only the click is reported; the adapter neither reads nor stores the checkbox's checked
        // state.
        binding.checkBox.setSafeOnClickListener {
            itemClickListener.onItemClick(ProfileItemAction.EditAction(item.action))
        }
    }

    private fun bindText(binding: SnapshotUpdateItemBinding, position: Int) {
        // Before rebinding, the watcher stored in the tag by an earlier bind is removed; otherwise
        // recycled views would collect one more watcher per bind, and setting the new text would
        // fire the old row's watcher.
        val item = getItem(position) as ProfileItem.InfoItem
        (binding.inputField.editText.tag as? TextWatcher)?.let {
            binding.inputField.editText.removeTextChangedListener(it)
        }
        binding.setInfoItem(item)
        // Running pending bindings now applies the item's text before the new watcher is attached
        // below, so filling the field during bind does not trigger onTextChanged and send a
        // spurious SearchAction.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings()
        }

        binding.inputField.editText.setSafeOnClickListener {

            // Only DateTime and PickList fields open a picker through the listener, and they also
            // send the position; other control types are simply typed into.
            if (item.item.controlType == "DateTime" ||
                item.item.controlType == "PickList"
            ) {
                itemClickListener.onItemClick(
                    ProfileItemAction.DetailedAction(
                        item.item,
                        position
                    )
                )
            }
        }

        binding.checkBox.setSafeOnClickListener {
            // This DetailedAction carries no position, unlike the one sent from the input field.
            itemClickListener.onItemClick(ProfileItemAction.DetailedAction(item.item))
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke clears the shown error, revalidates asynchronously and notifies
                // the listener with SearchAction.
                binding.inputField.setError("")
                setError(binding, item)
                binding.inputField.editText.isCursorVisible = true
                itemClickListener.onItemClick(ProfileItemAction.SearchAction)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        binding.inputField.editText.addTextChangedListener(watcher)
        // The tag is the only record of this watcher, and the next bind of this view reads it to
        // remove the watcher.
        binding.inputField.editText.tag = watcher

        // Validation also runs when the field loses focus, not only when its text changes.
        binding.inputField.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not())
                setError(binding, item)
        }

        val mError = item.item.error
        val mHelperInfo = item.item.errorInfo
        // An error already stored on the item, for example by setError, wins over a fresh getError
        // call, so validation results survive recycling.
        binding.inputField.setHelperText(mHelperInfo ?: 0)
        binding.inputField.setError(mError ?: getError(item))

        // If the field has a selection, the cursor is hidden, focus dropped and the selection
        // collapsed to the start, so a rebound row does not appear to be in the middle of an edit.
        if (binding.inputField.editText.hasSelection()) {
            binding.inputField.editText.isCursorVisible = false
            binding.inputField.editText.clearFocus()
            binding.inputField.editText.setSelection(0, 0)

        }

        // For Decimal fields this replaces the field's whole filter array with a single
        // DecimalDigitsInputFilter.
        if (item.item.controlType == "Decimal") {
            val filter = DecimalDigitsInputFilter(20, 2)
            binding.inputField.editText.filters = arrayOf(filter)
        }

        binding.iconView.setSafeOnClickListener {
            // A null isEditable counts as not editable, so no ImageAction is sent.
            if (item.item.isEditable == true) {
                itemClickListener.onItemClick(ProfileItemAction.ImageAction)
            }
        }
    }

    /**
     * The resource id from getError is stored in item.item.error before being shown, which is what
     * the bind code reads back later. The two bank length ids are turned into text built from the
     * item's allowMnimumLength or allowMaxLength; every other id, including 0, is passed straight
     * to setError.
     */
    fun setError(binding: SnapshotUpdateItemBinding, item: ProfileItem.InfoItem) {
        lifecycleOwner.lifecycleScope.launch {
            val resId = getError(item)
            item.item.error = resId

            if (resId != 0 && (resId == com.ellavia.domain.R.string.bank_allow_min || resId == com.ellavia.domain.R.string.bank_allow_max)) {
                if (resId == com.ellavia.domain.R.string.bank_allow_min)
                    binding.inputField.setError("The minimum character limit is ${item.item.allowMnimumLength}")
                else
                    binding.inputField.setError("The maximum character limit is ${item.item.allowMaxLength}")
            } else {
                binding.inputField.setError(resId)
            }
        }

    }

    /**
     * The layout resource id doubles as the view type, and any ProfileItem subtype not listed here
     * throws instead of being shown.
     */
    override fun getItemViewType(position: Int): Int {

        return when (val item = getItem(position) as ProfileItem) {
            is ProfileItem.InfoItem -> R.layout.snapshot_update_item
            is ProfileItem.CheckBoxItem -> R.layout.item_profile_checkbox
            is ProfileItem.AddItem -> R.layout.add_item_profile
            is ProfileItem.ChildrenInfoItem -> R.layout.children_profile_item
            is ProfileItem.OtherInfoItem -> R.layout.other_profile_item
            is ProfileItem.NomineeItem -> R.layout.nominee_profile_item
            is ProfileItem.ExperienceInfoItem -> R.layout.experience_profile_item
            is ProfileItem.EducationInfoItem -> R.layout.eduaction_profile_item
            is ProfileItem.InsuranceInfoItem -> R.layout.insurance_profile_item
            else -> throw IllegalArgumentException("Could not display item $item")
        }

    }

    /**
     * Identity mapping: the view type produced by getItemViewType is already the layout to
     * inflate.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = viewType

}
