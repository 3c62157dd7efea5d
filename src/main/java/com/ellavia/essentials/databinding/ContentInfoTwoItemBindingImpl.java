/*
 * Binds a two-part info item to four text views. The first and second descriptions fill titleView
 * and valueView, and the first and second titles fill subtitleView and detailView. executeBindings
 * reads the item once per dirty pass and replaces an empty description with a dash. A title
 * without a resource id falls back to its plain string, which is read only when a dirty bit
 * records that the resource is missing. All four views are written when the item bit or the
 * invalidate bit is set.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.model.ContentItem;

public class ContentInfoTwoItemBindingImpl extends ContentInfoTwoItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id key in slot 5 of the mapped array.
        sViewsWithIds.put(R.id.key, 5);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ContentInfoTwoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: the root at 0, subtitle at 1, detail at 2, title at 3, value at 4
        // and the key layout at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ContentInfoTwoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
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
        // 11 is the id of the bound item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setInfoTwoItem((ContentItem.InfoTwoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInfoTwoItem(ContentItem.InfoTwoItem infoTwoItem) {
        // The item is stored before bit 0x1 is set, so the rebind reads the new item.
        this.mInfoTwoItem = infoTwoItem;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem.InfoTwoItem infoTwoItem = mInfoTwoItem;
        long itemDirty = dirtyFlags & 0x3L;
        String infoTwoItemDesc2;
        Object infoTwoItemTitle2Res;
        Integer infoTwoItemTitle1Res;
        boolean title2ResMissing;
        String infoTwoItemDesc1;
        boolean title1ResMissing;

        if (itemDirty != 0) {
            if (infoTwoItem != null) {
                infoTwoItemDesc1 = infoTwoItem.getDesc1();
                // empty descriptions are shown as a dash
                if (infoTwoItemDesc1 != null && infoTwoItemDesc1.length() == 0) {
                    infoTwoItemDesc1 = "-";
                }
                infoTwoItemDesc2 = infoTwoItem.getDesc2();
                if (infoTwoItemDesc2 != null && infoTwoItemDesc2.length() == 0) {
                    infoTwoItemDesc2 = "-";
                }
                infoTwoItemTitle2Res = infoTwoItem.getTitleRes2();
                infoTwoItemTitle1Res = infoTwoItem.getTitleRes1();
            } else {
                infoTwoItemTitle1Res = null;
                infoTwoItemDesc1 = null;
                infoTwoItemDesc2 = null;
                infoTwoItemTitle2Res = null;
            }
            title2ResMissing = infoTwoItemTitle2Res == null;
            title1ResMissing = infoTwoItemTitle1Res == null;
            // Always true here, since itemDirty was just tested; 0x20 marks a missing second title
            // resource and 0x10 a present one.
            if (itemDirty != 0) {
                if (title2ResMissing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The first title works the same way: 0x8 means the resource is missing and 0x4 means
            // it is present.
            if ((dirtyFlags & 0x3L) != 0) {
                if (title1ResMissing) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            // The defaults keep the locals assigned; no view is written on this path.
            infoTwoItemDesc1 = null;
            infoTwoItemTitle1Res = null;
            title2ResMissing = false;
            title1ResMissing = false;
            infoTwoItemDesc2 = null;
            infoTwoItemTitle2Res = null;
        }
        // Plain titles are read only when the matching resource is missing; a null item gives
        // null.
        Object subtitleText = (dirtyFlags & 0x8L) != 0 && infoTwoItem != null ? infoTwoItem.getTitle1() : null;
        String infoTwoItemTitle2 = (dirtyFlags & 0x20L) != 0 && infoTwoItem != null ? infoTwoItem.getTitle2() : null;
        long itemChanged = dirtyFlags & 0x3L;
        if (itemChanged != 0) {
            // A first title resource takes priority over the string: with titleRes1 set,
            // subtitleView gets the id, and otherwise it gets getTitle1().
            if (!title1ResMissing) {
                subtitleText = infoTwoItemTitle1Res;
            }
            if (title2ResMissing) {
                infoTwoItemTitle2Res = infoTwoItemTitle2;
            }
        } else {
            subtitleText = null;
            infoTwoItemTitle2Res = null;
        }
        if (itemChanged != 0) {
            // bindIdOrText receives either an Integer resource id or a String here.
            TextBindingAdapter.bindIdOrText(this.detailView, infoTwoItemTitle2Res);
            TextBindingAdapter.bindIdOrText(this.subtitleView, subtitleText);
            // A null item passes null to all four views.
            TextViewBindingAdapter.setText(this.titleView, infoTwoItemDesc1);
            TextViewBindingAdapter.setText(this.valueView, infoTwoItemDesc2);
        }
    }
}
