/*
 * Binds one DocumentData to a document list row. setDocumentData stores the object, ORs dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * dirty bits. If either bit under the 0x3 mask was set, it writes the subtitle, sets the expiry
 * view's visibility from isDateOfExpiry and fills that view with a formatted expiry string.
 * Several sets before one pass merge into a single pass that reads the newest object.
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

public class ItemDocumentListBindingImpl extends ItemDocumentListBinding {
    /**
     * doc_icon and docTitle are found by id rather than by binding tag, and fill slots 3 and 4 of
     * the five-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doc_icon, 3);
        sViewsWithIds.put(R.id.docTitle, 4);
    }

    public ItemDocumentListBindingImpl(
        DataBindingComponent bindingComponent, View root
    ) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
        );
    }

    private ItemDocumentListBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
        );

        // With all bits set, hasPendingBindings stays true until invalidateAll replaces the value
        // with 0x2.
        this.dirtyFlags = -1L;

        // These three views were found through binding tags, which are cleared once the mapping is
        // done.
        this.subTitleView.setTag(null);
        this.expiryView.setTag(null);
        rootLayout.setTag(null);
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
        // BR.item is routed through setDocumentData, so both entry points mark dirty bits the same
        // way; any other id returns false.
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
            // The OR keeps a pending full rebind. For example, after invalidateAll the word is
            // 0x2, a set makes it 0x3, and the pass still runs only once.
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
        // The local copy is reset under the lock, so a set that arrives mid-pass marks a new bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.domain.model.profile.DocumentData documentData = this.mDocumentData;
        String subTitleDocumentDataGetSubTitle = null;
        String documentDataExpiryDate = null;
        boolean documentDataIsDateOfExpiry = false;
        java.lang.String expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate = null;

        // The doc_exp_date string is fetched from the expiry view's resources and formatted with
        // the expiry date on every dirty pass. When documentData is null, the format argument is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null documentData leaves the subtitle and the date null and isDateOfExpiry
                // false.
                if (documentData != null) {
                    // read documentData.subTitle
                    subTitleDocumentDataGetSubTitle = documentData.getSubTitle();
                    // read documentData.expiryDate
                    documentDataExpiryDate = documentData.getExpiryDate();
                    // read documentData.isDateOfExpiry
                    documentDataIsDateOfExpiry = documentData.isDateOfExpiry();
                }


                // read expiryView.getResources().getString(R.string.doc_exp_date)
                expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate = expiryView.getResources().getString(com.ellavia.domain.R.string.doc_exp_date);


            // read String.format(expiryView.getResources().getString(R.string.doc_exp_date), documentDataExpiryDate)
            expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate = java.lang.String.format(expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate, documentDataExpiryDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subTitleView, subTitleDocumentDataGetSubTitle);
            // Visibility depends only on isDateOfExpiry. The expiry text is still set while the
            // view is hidden.
            BaseAdapter.setVisibleGone(this.expiryView, documentDataIsDateOfExpiry);


            TextViewBindingAdapter.setText(this.expiryView, expiryViewAndroidStringDocExpDateExpiryViewStringDocExpDate);
        }
    }
    // 0x1L: documentData changed, 0x2L: full rebind requested
    public long dirtyFlags;
}
