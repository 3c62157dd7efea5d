/*
 * Shows a mixed list of SnapshotsItem subtypes, each with its own layout, and reports user taps to
 * one listener as ProfileItemAction values. getItemViewType returns the layout resource id itself
 * as the view type. onBindViewHolder chooses its branch by the concrete binding class held in
 * BaseVh, then casts the item at that position to the matching subtype. The two mappings must stay
 * in step, or the cast fails at bind time. Diffing of list updates goes to SnapshotItemComparator
 * through the base adapter.
 */
package com.ellavia.profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.profile.databinding.CanAddItemBinding
import com.ellavia.profile.databinding.CanEducationItemBinding
import com.ellavia.profile.databinding.CanExperienceItemBinding
import com.ellavia.profile.databinding.CheckboxItemBinding
import com.ellavia.profile.databinding.ProfileMemberItemBinding
import com.ellavia.profile.databinding.ProfileTopItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoBottomItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import com.ellavia.profile.databinding.SnapshotsInformationItemBinding
import com.ellavia.profile.databinding.SnapshotsProfilepicItemBinding
import com.ellavia.profile.databinding.SnapshotsSignatureItemBinding
import com.ellavia.profile.databinding.SocialInformationItemBinding
import unnamed.SnapshotItemComparator

/**
 * Every tap handled in this adapter reaches the caller only through listener, as a
 * ProfileItemAction.
 */
class ProfileAdapter(private val listener: OnItemClickListener<ProfileItemAction>) : BaseRvAdapter<SnapshotsItem>(
    SnapshotItemComparator()
) {
    /**
     * Returns its argument unchanged as a layout resource, so it gives a valid layout only when
     * passed a value that getItemViewType produced.
     */
    override fun getLayoutResForViewType(position: Int): Int = position

    override fun getItemViewType(position: Int): Int {
        // Any subtype not listed here throws IllegalArgumentException, so a new SnapshotsItem
        // subtype needs a branch here and a binding branch in onBindViewHolder.
        return when (val item = getItem(position)) {
            is SnapshotsItem.TopCurveItem -> R.layout.snapshots_info_top_item
            is SnapshotsItem.InfoItem -> R.layout.snapshots_information_item
            is SnapshotsItem.MemberInfoItem -> R.layout.profile_member_item
            is SnapshotsItem.BottomCurveItem -> R.layout.snapshots_info_bottom_item
            is SnapshotsItem.ProfilePicItem -> R.layout.snapshots_profilepic_item
            is SnapshotsItem.SignatureItem -> R.layout.snapshots_signature_item
            is SnapshotsItem.TopItem -> R.layout.profile_top_item
            is SnapshotsItem.AddItem -> R.layout.can_add_item
            is SnapshotsItem.ExperienceInfoItem -> R.layout.can_experience_item
            is SnapshotsItem.EducationInfoItem -> R.layout.can_education_item
            is SnapshotsItem.CheckBoxItem -> R.layout.checkbox_item
            is SnapshotsItem.SocialItem -> R.layout.social_information_item
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if the holder is not a BaseVh.
        val binding = (holder as BaseVh).binding
        when (binding) {
            is SnapshotsInfoTopItemBinding -> {
                val item = getItem(position) as SnapshotsItem.TopCurveItem
                binding.setTopCurveItem(item)
                // The click lambda captures item, so it reports the action and pos of the item
                // bound most recently to this view.
                binding.iconView.setSafeOnClickListener {
                    listener.onItemClick(
                        ProfileItemAction.EditAction(
                            item.action,
                            item.pos
                        )
                    )
                }
            }
            is SnapshotsInformationItemBinding -> {
                val item = getItem(position) as SnapshotsItem.InfoItem
                binding.setInfoItem(getItem(position) as SnapshotsItem.InfoItem)

                // The first bind stores the view's original text colors in its tag, and later
                // binds reuse them. Without this, a recycled view already tinted as a link would
                // read the tint back as its default color.
                val defaultColors = (binding.valueView.tag as? ColorStateList)
                    ?: binding.valueView.textColors.also { binding.valueView.tag = it }
                // A null path becomes empty through orEmpty, so null and empty both take the
                // plain-text branch.
                if (item.data.fileVirtualPath.orEmpty().isNotEmpty()) {
                    binding.valueView.paint?.isUnderlineText = true
                    binding.valueView.setSafeOnClickListener {
                        listener.onItemClick(ProfileItemAction.DetailedAction(item.data, 0))
                    }
                    // A fixed link color replaces the cached default colors until a later bind
                    // restores them.
                    binding.valueView.setTextColor(Color.parseColor("#12C4AC"))
                } else {
                    // Holders are recycled, so the underline, click handler and clickability left
                    // by a link row must be cleared here.
                    binding.valueView.paint?.isUnderlineText = false
                    binding.valueView.setOnClickListener(null)
                    binding.valueView.isClickable = false
                    binding.valueView.setTextColor(defaultColors)
                }
                // If iconMain is null, then null != 0 is true and the elvis gives 0, so 0 is
                // passed as the end drawable, which means no drawable.
                if (item.data.iconMain != 0) {
                    binding.valueView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        item.data.iconMain
                            ?: 0,
                        0
                    )
                }
            }
            is SnapshotsProfilepicItemBinding -> {
                val item = getItem(position) as SnapshotsItem.ProfilePicItem
                binding.setProfilePicItem(item)
                // This return leaves onBindViewHolder entirely, so outside edit mode no photo
                // click handler is attached.
                if (!item.isEdit) return
                if (item.data.isPhotoEdit) {
                    binding.photoView.setSafeOnClickListener {
                        listener.onItemClick(ProfileItemAction.ImageAction)
                    }
                }
            }
            is SnapshotsSignatureItemBinding -> {
                val item = getItem(position) as SnapshotsItem.SignatureItem
                binding.setSignatureItem(item)
                // The action carries no item data, only the fact that upload was tapped.
                binding.uploadButtonText.setSafeOnClickListener {
                    listener.onItemClick(ProfileItemAction.SignatureAction)
                }
            }
            is SnapshotsInfoBottomItemBinding -> {
                binding.bind()
            }
            is ProfileMemberItemBinding -> {
                binding.setMemberInfo(getItem(position) as SnapshotsItem.MemberInfoItem)
            }
            is ProfileTopItemBinding -> {
                binding.refresh()
            }
            is CanExperienceItemBinding -> {
                binding.setExperienceItem(getItem(position) as SnapshotsItem.ExperienceInfoItem)
            }
            is CanAddItemBinding -> {
                binding.setAddItem(getItem(position) as SnapshotsItem.AddItem)
            }
            is CanEducationItemBinding -> {
                binding.setEducationItem(getItem(position) as SnapshotsItem.EducationInfoItem)
            }
            is CheckboxItemBinding -> {
                val item = getItem(position) as SnapshotsItem.CheckBoxItem
                binding.setCheckBoxItem(item)
                // The listener is replaced on every bind, so on a recycled view it captures the
                // item now at this position.
                binding.checkBox.setOnCheckedChangeListener { _, _ ->
                    // Keeps the checkbox showing the item's own state
                    binding.checkBox.isChecked = item.isChecked
                }
            }
            is SocialInformationItemBinding->{
                binding.setSocialItem(getItem(position) as SnapshotsItem.SocialItem)

                val item = getItem(position) as SnapshotsItem.SocialItem
                // A null link becomes an empty string. The taps below then send nothing, because
                // both check isNotEmpty.
                val text = item.data.link ?: ""
                binding.linkView.paintFlags = binding.textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The text and the link view send the same SocialItemAction, so a tap on either
                // opens the link.
                binding.textView.setSafeOnClickListener {
                    if (text.isNotEmpty())
                       listener.onItemClick(ProfileItemAction.SocialItemAction(text))
                }
                binding.linkView.setSafeOnClickListener {
                    if (text.isNotEmpty())
                        listener.onItemClick(ProfileItemAction.SocialItemAction(text))
                }
            }
        }
    }
}
