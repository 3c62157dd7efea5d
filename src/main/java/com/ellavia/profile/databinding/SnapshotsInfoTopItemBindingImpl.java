/*
 * Binds a SnapshotsItem.TopCurveItem to a text view and an icon view. setTopCurveItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 and does the
 * same. executeBindings then takes and clears the bits under the object lock, reads the item's
 * fields and pushes them to both views. The text shown is either the heading number or the item's
 * headingText, depending on whether heading is zero. View updates happen only when bit 0x1 or 0x2
 * is set, so any new setter has to set one of them before requesting a rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.profile.SnapshotsItem;

public class SnapshotsInfoTopItemBindingImpl extends SnapshotsInfoTopItemBinding  {

    /**
     * Pending-change bits: 0x1 means the item was replaced and 0x2 means a full rebind was asked
     * for. The value starts at -1, with every bit set, so hasPendingBindings reports true until
     * the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public SnapshotsInfoTopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views into an array: index 0 is the root
        // ConstraintLayout, 1 the text view and 2 the icon view. The private constructor casts
        // them by these positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SnapshotsInfoTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    this.textView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so the views get their
    // default state even if no item is ever set.
    invalidateAll();
}

@Override
public final void invalidateAll() {
    synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because
            // 0x2 alone already passes the 0x3 mask in executeBindings.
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
    // Only the item id is accepted, and any other id returns false. An object of the wrong type
    // throws ClassCastException in the cast.
    if (com.ellavia.domain.BR.item == variableId) {
        setTopCurveItem((SnapshotsItem.TopCurveItem) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public final void setTopCurveItem(SnapshotsItem.TopCurveItem TopCurveItem) {
    // The field is written before the flag is set, so the rebind that the flag leads to reads the
    // new item.
    this.mTopCurveItem = TopCurveItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observable field is tracked.
    // Changes inside the item never start a rebind; only setTopCurveItem or invalidateAll do.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
}

@Override
public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing inside one lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass, instead of having its bit wiped by this one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SnapshotsItem.TopCurveItem topCurveItem = mTopCurveItem;
    Object topCurveItemHeadingText = null;
    int topCurveItemHeading = 0;
    Object topCurveItemHeadingValue = null;
    boolean topCurveItemEnabled = false;
    boolean topCurveItemUpperCase = false;
    boolean topCurveItemEdit = false;
    boolean topCurveItemHeadingNumber0 = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: heading 0 and all three booleans
                // false.
                if (topCurveItem != null) {
                    // read topCurveItem.upperCase
                    topCurveItemUpperCase = topCurveItem.getUpperCase();
                    // read topCurveItem.enabled
                    topCurveItemEnabled = topCurveItem.getEnabled();
                    // read topCurveItem.isEdit()
                    topCurveItemEdit = topCurveItem.isEdit();
                    // read topCurveItem.heading
                    topCurveItemHeading = topCurveItem.getHeading();
                }


                // read topCurveItem.heading == 0
                topCurveItemHeadingNumber0 = (topCurveItemHeading) == (0);
        // These bits exist only in the local copy and pick the branch of the heading conditional:
        // 0x8 for heading == 0 and 0x4 otherwise. They are never written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(topCurveItemHeadingNumber0) {
                        dirtyFlags |= 0x8L;
            }
            else {
                        dirtyFlags |= 0x4L;
            }
        }
    }
    // headingText is read only on the zero-heading branch. For example, heading 0 reads
    // headingText, while heading 5 never calls getHeadingText.
    if ((dirtyFlags & 0x8L) != 0) {
                if (topCurveItem != null) {
                    // read topCurveItem.headingText
                    topCurveItemHeadingText = topCurveItem.getHeadingText();
                }
    }


    // Example: heading 0 passes headingText to bindIdOrText, and heading 42 passes
    // Integer.valueOf(42).
    if ((dirtyFlags & 0x3L) != 0) {

                // read topCurveItem.heading == 0 ? topCurveItem.headingText : topCurveItem.heading
                topCurveItemHeadingValue = ((topCurveItemHeadingNumber0) ? (topCurveItemHeadingText) : (Integer.valueOf(topCurveItemHeading)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextBindingAdapter.bindIdOrText(this.textView, topCurveItemHeadingValue);
        // Clickability follows enabled, while visibility follows isEdit; the two are independent.
        this.iconView.setClickable(topCurveItemEnabled);
        BaseAdapter.setVisibleGone(this.iconView, topCurveItemEdit);
        // setAllCaps is available only from API 14, so the call is skipped on devices below that
        // level.
        if(ViewDataBinding.getBuildSdkInt() >= 14) {
            this.textView.setAllCaps(topCurveItemUpperCase);
        }
    }
}
}
