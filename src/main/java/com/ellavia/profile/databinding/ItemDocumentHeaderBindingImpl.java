/*
 * Binds one DocumentData to a header row, writing its subtitle and document type into two text
 * views. The constructor maps the views from the inflated layout. setVariable stores the document
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings later checks both bits
 * with one 0x3 mask, so any change rewrites both texts together. The dirty word is shared between
 * whoever sets the variable and the binding pass, and it is only read or written under the object
 * lock.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.profile.DocumentData;

public class ItemDocumentHeaderBindingImpl extends ItemDocumentHeaderBinding {

    /**
     * letter_icon carries no binding tag, so it is found by its layout id and placed at slot 3 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.letter_icon, 3);
    }
    // 0x1L: document changed, 0x2L: full rebind requested
    public long dirtyFlags;

    public ItemDocumentHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemDocumentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
        );
        // With every bit set, the binding counts as pending even before invalidateAll narrows the
        // value to 0x2.
        this.dirtyFlags = -1L;

        // mapBindings has already used these views' binding tags, so the tags are cleared.
        // setRootTag then links this binding to the root view.
        this.tvHeader.setTag(null);
        this.container.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a full rebind replaces a pending 0x1. Either value
            // still passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller can tell the
        // variable was not applied. A value that is not a DocumentData fails the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            this.mDocument = (DocumentData) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.item);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reading and zeroing the word in one locked step matters: a setVariable that runs during
        // this pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.domain.model.profile.DocumentData document = this.mDocument;
        String documentTypeDocument = null;
        String subTitleDocument = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null document, both strings stay null and both text views are cleared.
                if (document != null) {
                    // read document.documentType
                    documentTypeDocument = document.getDocumentType();
                    // read document.subTitle
                    subTitleDocument = document.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header view receives the subtitle, and the subtitle view receives the document
            // type.
            TextViewBindingAdapter.setText(this.tvHeader, subTitleDocument);
            TextViewBindingAdapter.setText(this.tvSubtitle, documentTypeDocument);
        }
    }
}
