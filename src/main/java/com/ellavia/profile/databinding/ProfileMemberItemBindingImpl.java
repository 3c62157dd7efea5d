/*
 * Binds one member row from a SnapshotsItem.MemberInfoItem. The pair's first value goes to
 * nameText, and its second value, an Integer, decides by its sign which of nameText, countText and
 * the number view are visible; isChildAtZero hides the inner container. No fields are observed, so
 * only setMemberInfo (bit 0x1) and invalidateAll (bit 0x2) trigger a rebind, and an item changed
 * in place is not shown until one of those runs.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.profile.SnapshotsItem;

import kotlin.Pair;

public class ProfileMemberItemBindingImpl extends ProfileMemberItemBinding {

    /**
     * Inner container, shown unless the item reports isChildAtZero.
     */
    public final ConstraintLayout mboundView1;
    /**
     * Shows the pair's second value as text, and is visible only when that value is above zero.
     */
    public final AppCompatTextView mboundView3;

    public ProfileMemberItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, all located without an id map: root 0, container 1, nameText 2, number view
        // 3, countText 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ProfileMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.countText.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setMemberInfo((SnapshotsItem.MemberInfoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setMemberInfo(SnapshotsItem.MemberInfoItem MemberInfo) {
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapshotsItem.MemberInfoItem memberInfo = mMemberInfo;
        long memberInfoDirty = dirtyFlags & 0x3L;
        String memberInfoPairFirst = null;
        boolean mboundView1Visible;
        boolean countTextVisible;
        boolean nameTextVisible;
        boolean mboundView3Visible;
        String memberInfoPairSecondText;

        if (memberInfoDirty != 0) {
            boolean memberInfoHidden;
            Pair memberInfoPair;
            if (memberInfo != null) {
                // With no item, the container stays visible and every count-based flag below is
                // computed as if the count were 0.
                memberInfoHidden = memberInfo.isChildAtZero();
                memberInfoPair = memberInfo.getPair();
            } else {
                memberInfoPair = null;
                memberInfoHidden = false;
            }
            mboundView1Visible = !memberInfoHidden;
            Integer memberInfoPairSecond;
            if (memberInfoPair != null) {
                // The casts assume the pair holds a String and an Integer; other types throw
                // ClassCastException.
                memberInfoPairSecond = (Integer) memberInfoPair.getSecond();
                memberInfoPairFirst = (String) memberInfoPair.getFirst();
            } else {
                memberInfoPairFirst = null;
                memberInfoPairSecond = null;
            }
            int memberInfoPairSecondUnboxed = ViewDataBinding.safeUnbox(memberInfoPairSecond);
            if (memberInfoPairSecond != null) {
                memberInfoPairSecondText = memberInfoPairSecond.toString();
            } else {
                memberInfoPairSecondText = null;
            }
            // Worked cases: count 5 shows nameText and the number view with "5" and hides
            // countText; count 0 or null shows only countText and clears the number text; count -2
            // shows nameText and hides countText and the number view, but still sets its text to
            // "-2".
            nameTextVisible = memberInfoPairSecondUnboxed != 0;
            countTextVisible = memberInfoPairSecondUnboxed == 0;
            mboundView3Visible = memberInfoPairSecondUnboxed > 0;
        } else {
            mboundView1Visible = false;
            mboundView3Visible = false;
            nameTextVisible = false;
            countTextVisible = false;
            memberInfoPairSecondText = null;
        }
        // All six updates share the 0x3 mask, so a new item or an invalidation rewrites the whole
        // row.
        if (memberInfoDirty != 0) {
            BaseAdapter.setVisibleGone(this.countText, countTextVisible);
            TextBindingAdapter.bindIdOrText(this.nameText, memberInfoPairFirst);
            BaseAdapter.setVisibleGone(this.nameText, nameTextVisible);
            BaseAdapter.setVisibleGone(this.mboundView1, mboundView1Visible);
            BaseAdapter.setVisibleGone(this.mboundView3, mboundView3Visible);
            TextViewBindingAdapter.setText(this.mboundView3, memberInfoPairSecondText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
