/*
 * Binds the declare statutory form's layout to fourteen view slots found by id and tracks pending
 * work in one dirty-flag word. The public constructor maps the views; the private one hands slots
 * 1 to 9 to the base and keeps 10 to 13 itself, then invalidateAll() marks everything pending.
 * setDeclareStatutoryVm(), called directly or through setVariable(), only stores the view model
 * and sets a flag, and executeBindings() clears the flags without updating any view.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import com.ellavia.android.R;
import com.ellavia.inbox.details.declareStatutory.DeclareStatutoryVm;

/**
 * The declare statutory form's binding: its views are found by id, and the view model is kept for the
 * screen's own code; no view is bound to an expression.
 */
public class FragmentDeclareStatutoryBindingImpl extends FragmentDeclareStatutoryBinding  {

    /**
     * Maps view ids to binding slots for mapBindings(); each slot number here must match the
     * bindings index the private constructor reads.
     */
    public static final android.util.SparseIntArray idMap = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root layout; the base's views take slots 1 to 9 in its constructor's order, the
        // info and back icons 10 to 13.
        idMap.put(R.id.iconImage, 1);
        idMap.put(R.id.firstInputField, 2);
        idMap.put(R.id.secondInputField, 3);
        idMap.put(R.id.handsomeLayout, 4);
        idMap.put(R.id.titleText, 5);
        idMap.put(R.id.chevronImage, 6);
        idMap.put(R.id.subtitleText, 7);
        idMap.put(R.id.submitButton, 8);
        idMap.put(R.id.titleHeader, 9);
        idMap.put(R.id.infoVpf, 10);
        idMap.put(R.id.infoTex, 11);
        idMap.put(R.id.infoNps, 12);
        idMap.put(R.id.backIcon, 13);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() already reports true while the
     * constructor runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeclareStatutoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen is the slot count, covering slots 0 to 13; a view added to idMap with a higher
        // slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, idMap));
    }
    private FragmentDeclareStatutoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange() reporting no change for any field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.infoVpf = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.infoTex = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.infoNps = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.backIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true until executeBindings()
                // resets the flags to 0.
                mDirtyFlags = 2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setDeclareStatutoryVm((DeclareStatutoryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeclareStatutoryVm(DeclareStatutoryVm declareStatutoryVm) {
        this.mDeclareStatutoryVm = declareStatutoryVm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, and requestRebind() then schedules
            // executeBindings().
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
