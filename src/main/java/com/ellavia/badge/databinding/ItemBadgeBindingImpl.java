/*
 * Fills one badge row from a Badge. setBadge or setVariable stores the badge and sets dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings derives the name, count and points texts and their
 * visibility whenever either bit is set. No fields are observed, so only these calls lead to a
 * binding pass.
 */
package com.ellavia.badge.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.R;
import com.ellavia.domain.model.tasks.Badge;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemBadgeBindingImpl extends ItemBadgeBinding {


    /**
     * Bit 1 marks a new badge, bit 2 a full invalidate; read and cleared under synchronized(this).
     */
    public long mDirtyFlags;
    public final AppCompatTextView mboundView2;

    public final AppCompatTextView mboundView3;

    public ItemBadgeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots with no include or id tables; the two unnamed text views come from slots 2 and
        // 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private ItemBadgeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed fields: nothing is registered, so onFieldChange never has work.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
        // Replaced by 2 in invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        this.nameView.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.pointsView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.iconView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public final void setBadge(Badge badge) {
        this.mBadge = badge;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Badge badge = this.mBadge;
        String name = null;
        boolean showName = false;
        boolean showCount;
        boolean showPoints;
        String pointsText;
        String countText;
        // Mask 3 covers both bits, so a new badge and a full invalidate each recompute every
        // value.
        if ((dirtyFlags & 3) != 0) {
            int customRewardPoint;
            int count;
            // A null badge reads as no name, zero points and zero count, which hides the name,
            // count and points views.
            if (badge != null) {
                customRewardPoint = badge.getCustomRewardPoint();
                name = badge.getName();
                count = badge.getCount();
            } else {
                name = null;
                customRewardPoint = 0;
                count = 0;
            }
            // The points text is always formatted; only visibility hides it. Example:
            // customRewardPoint 25 is formatted into badge_value and shown, while 0 is formatted
            // but hidden.
            pointsText = String.format(this.pointsView.getResources().getString(R.string.badge_value), new Object[]{Integer.valueOf(customRewardPoint)});
            showPoints = customRewardPoint > 0;
            countText = String.valueOf(count);
            showCount = count > 0;
            // A null or empty name hides the name view.
            showName = (name != null ? name.length() : 0) > 0;
        } else {
            pointsText = null;
            countText = null;
            showPoints = false;
            showCount = false;
        }
        if ((3 & dirtyFlags) != 0) {
            BaseAdapter.setVisibleGone(this.nameView, showName);
            TextViewBindingAdapter.setText(this.nameView, name);
            // The selected-badge text and image adapters receive the badge itself, possibly null.
            TextBindingAdapter.bindSelectedBadgeText(this.mboundView2, badge);
            BaseAdapter.setVisibleGone(this.mboundView3, showCount);
            TextViewBindingAdapter.setText(this.mboundView3, countText);
            BaseAdapter.setVisibleGone(this.pointsView, showPoints);
            TextViewBindingAdapter.setText(this.pointsView, pointsText);
            TextBindingAdapter.bindSelectedBadgeImage(this.iconView, badge);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the badge untouched.
        if (11 != variableId) {
            return false;
        }
        setBadge((Badge) variable);
        return true;
    }
}
