/*
 * Shows one letter in a list row. A LetterListItem is given through setLetterListItem or
 * setVariable and kept in mLetterListItem, and the setter marks the binding dirty and asks for a
 * rebind. Later, executeBindings copies the HrLetter inside the item to three text views: the type
 * name to tvTitle, the template name to tvSubtitle and the date to tvListDate. The setters and
 * executeBindings share mDirtyFlags, and every read or write of it holds the lock on the binding.
 * A setter only raises bits, and executeBindings reads and clears them in one locked step.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemLetterListBindingImpl extends ItemLetterListBinding {

    /**
     * Puts the letter_icon view, which has no binding expression, at index 4 of the array that
     * mapBindings fills, so the constructor can read it from bindings[4].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.letter_icon, 4);
    }

    public ItemLetterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the views of the root's tree into an array of 5 slots. Tagged views
        // go to their tag index, and views listed in sViewsWithIds go to the slot mapped there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemLetterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the tags that mapBindings used to find these views.
        this.tvTitle.setTag(null);
        this.clItem.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvListDate.setTag(null);
        // Links this binding to the root view, so the binding can be found from that view later.
        setRootTag(root);
        // The first pass then runs with bit 0x2 set, so the three texts are written once even if
        // no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 is still covered, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted here, and any other id returns false. A value of the wrong type
        // for BR.item throws ClassCastException at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setLetterListItem((com.ellavia.more.letters.LetterItem.LetterListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLetterListItem(com.ellavia.more.letters.LetterItem.LetterListItem LetterListItem) {
        this.mLetterListItem = LetterListItem;
        synchronized(this) {
            // The OR keeps any bits still pending from earlier calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. If a setter runs while this pass is
            // working, it raises its bit again, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // letterListItem != null
        boolean letterListItemJavaLangObjectNull = false;
        java.lang.String letterListItemHrLetterDate = null;
        java.lang.String letterListItemHrLetterLetterTemplateName = null;
        java.lang.String letterListItemHrLetterLetterTypeName = null;
        com.ellavia.domain.model.more.HrLetter letterListItemHrLetter = null;
        com.ellavia.more.letters.LetterItem.LetterListItem letterListItem = this.mLetterListItem;

        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the texts are
        // rebuilt. A pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            letterListItemJavaLangObjectNull = (letterListItem) != (null);
            if (letterListItemJavaLangObjectNull) {
                letterListItemHrLetter = letterListItem.getHrLetter();
            }

            // A null item leaves letterListItemHrLetter null, so all three strings stay null and
            // are written as null.
            if ((letterListItemHrLetter) != (null)) {
                letterListItemHrLetterDate = letterListItemHrLetter.getDate();
                letterListItemHrLetterLetterTemplateName = letterListItemHrLetter.getLetterTemplateName();
                letterListItemHrLetterLetterTypeName = letterListItemHrLetter.getLetterTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date string is shown exactly as HrLetter returns it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, letterListItemHrLetterLetterTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, letterListItemHrLetterLetterTemplateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDate, letterListItemHrLetterDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): letterListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
