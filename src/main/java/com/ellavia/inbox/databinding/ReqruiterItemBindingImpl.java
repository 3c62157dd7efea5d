/*
 * Binds one AssignRecruiterItem row: the name goes to nameText, generateOffer to the checkbox and
 * talvoVan to talvoVanField, and openingsLayout gets a fixed hint. setItem marks bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears those bits under the lock and
 * rewrites the item's views when either bit is set, while the hint is set only on a full rebind.
 * The item is plain data with no observable slots, so onFieldChange never triggers a rebind.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.AssignRecruiterItem;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ReqruiterItemBindingImpl extends ReqruiterItemBinding {

    /**
     * Gives the delete icon slot 5 of the six-slot bindings array. Tagged views fill slots 0 to 4:
     * the row layout, nameText, openingsLayout, talvoVanField and the checkbox.
     */
    public static final SparseIntArray viewIndexes;

    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatCheckBox generateOfferCheckBox;
    public long pendingFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.delete_icon, 5);
    }

    public ReqruiterItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIndexes));
    }

    private ReqruiterItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 passed up means no LiveData or observable slots are registered.
        super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputLayout) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (androidx.appcompat.widget.AppCompatEditText) bindings[3]);
        // invalidateAll below overwrites this, so the first pass sees only bit 2.
        pendingFlags = -1L;
        this.openingsLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.generateOfferCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.generateOfferCheckBox.setTag(null);
        this.talvoVanField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsCopy;
        synchronized (this) {
            // Zeroing under the lock means a setItem during this pass queues another pass rather
            // than being lost.
            pendingFlagsCopy = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String name = null;
        boolean generateOffer = false;
        java.lang.String talvoVan = null;
        AssignRecruiterItem item = mItem;

        // A null item leaves name and talvoVan null and the checkbox unchecked.
        if ((pendingFlagsCopy & 3) != 0) {
            if (item != null) {
                // read item.generateOffer
                generateOffer = item.getGenerateOffer();
                // read item.name
                name = item.getName();
                // read item.talvoVan
                talvoVan = item.getTalvoVan();
            }
        }

        // The openings hint comes from a string resource and does not depend on the item, so only
        // a full rebind sets it.
        if ((pendingFlagsCopy & 2) != 0) {
            TextBindingAdapter.bindTextInputHint(this.openingsLayout, this.openingsLayout.getResources().getString(com.ellavia.domain.R.string.openings_));
        }

        // Mask 3 covers both a new item and a full rebind. A later setItem rewrites only these
        // three views.
        if ((pendingFlagsCopy & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.generateOfferCheckBox, generateOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talvoVanField
                    , talvoVan);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The item arrives under BR.data. Any other id returns false and leaves mItem unchanged.
        if (com.ellavia.domain.BR.data == variableId) {
            setItem((AssignRecruiterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(AssignRecruiterItem item) {
        this.mItem = item;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.data);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 is enough for a full rebind, because mask 3 also includes bit 2 for the
            // item-driven views.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered slots there is nothing to watch.
        return false;
    }
}
