/*
 * Binds one DocumentData to a selected-document row. setDocumentData stores the object, ORs dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the dirty word under the lock. When either bit is set, it shows the subtitle, the document type
 * and a formatted expiry date; the expiry date's visibility follows isDateOfExpiry. The dirty word
 * is the only state shared between the setters and the binding pass.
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
import com.ellavia.essentials.databinding.BaseAdapter;

public class ItemDocumentListSelectedBindingImpl extends ItemDocumentListSelectedBinding {
    /**
     * doc_icon and close_icon carry no binding tags, so they are located by id into slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doc_icon, 4);
        sViewsWithIds.put(R.id.close_icon, 5);
    }

    public ItemDocumentListSelectedBindingImpl(
        DataBindingComponent bindingComponent, View root
    ) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
        );
    }

    private ItemDocumentListSelectedBindingImpl(
        DataBindingComponent bindingComponent,
        View root, Object[] bindings
    ) {
        // Slot 5 (close_icon) becomes the docIconView field, and slot 1 becomes the closeIconView
        // text field, following the base constructor's assignments.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
        );

        // Every bit stays set until invalidateAll narrows the value to 0x2, so the first pass
        // rewrites every bound view.
        this.dirtyFlags = -1L;

        // The tag-mapped views in slots 0 to 3 have their binding tags cleared. setRootTag then
        // links this binding to the root view.
        titleView.setTag(null);
        expiryView.setTag(null);
        rootLayout.setTag(null);
        closeIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Only BR.item is handled; the cast fails if the value is not a DocumentData.
        if (com.ellavia.domain.BR.item == variableId) {
            setDocumentData((DocumentData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDocumentData(DocumentData documentData) {
        this.mDocumentData = documentData;
        synchronized (this) {
            // Several sets in quick succession leave the word at 0x1 and produce one pass that
            // reads the newest object.
            dirtyFlags |= 0x1L;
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
        // Reading and zeroing the word in one locked step keeps a concurrent set for the next pass
        // instead of clearing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.domain.model.profile.DocumentData documentData = this.mDocumentData;
        String documentDataGetSubTitle = null;
        String documentDataDocumentType = null;
        boolean documentDataIsDateOfExpiry = false;
        java.lang.String expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate = null;
        String documentDataExpiryDate = null;

        // The doc_exp_date resource is read from the expiry view and formatted with the expiry
        // date on every dirty pass. With a null documentData, the format argument is null.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null documentData leaves all three strings null and isDateOfExpiry false, so
                // the subtitle and type texts are cleared.
                if (documentData != null) {
                    // read documentData.subTitle
                    documentDataGetSubTitle = documentData.getSubTitle();
                    // read documentData.documentType
                    documentDataDocumentType = documentData.getDocumentType();
                    // read documentData.isDateOfExpiry
                    documentDataIsDateOfExpiry = documentData.isDateOfExpiry();
                    // read documentData.expiryDate
                    documentDataExpiryDate = documentData.getExpiryDate();
                }


                // read expiryView.getResources().getString(R.string.doc_exp_date)
                expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate = expiryView.getResources().getString(com.ellavia.domain.R.string.doc_exp_date);


            // read String.format(expiryView.getResources().getString(R.string.doc_exp_date), documentDataExpiryDate)
            expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate = java.lang.String.format(expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate, documentDataExpiryDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, documentDataGetSubTitle);
            BaseAdapter.setVisibleGone(this.expiryView, documentDataIsDateOfExpiry);


            TextViewBindingAdapter.setText(this.expiryView, expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate);
            // The document type goes to the text view that is stored as closeIconView.
            TextViewBindingAdapter.setText(this.closeIconView, documentDataDocumentType);
        }
    }
    // 0x1L: documentData changed, 0x2L: full rebind requested
    public long dirtyFlags;
}
