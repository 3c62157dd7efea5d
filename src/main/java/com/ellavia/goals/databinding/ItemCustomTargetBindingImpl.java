/*
 * Binds a CustomRatingFormulaDetails to a target row in both directions. Six LiveData values
 * (from, to and display rating text, plus an error id for each) flow into the three input fields,
 * and text typed into a field flows back into the matching LiveData through three
 * InverseBindingListener fields. Each LiveData is registered as local field 0 to 5, so its change
 * sets one dirty bit through onFieldChange; setFormulaDetails sets 0x40 and invalidateAll sets
 * 0x80. executeBindings copies and clears the bits under the lock, rereads only the values whose
 * masks match, then writes the views. Setup such as listeners and labels runs only under 0x80.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.ellavia.essentials.databinding.BaseAdapter;

import app.ui.text.BindingHelpers;

public class ItemCustomTargetBindingImpl extends ItemCustomTargetBinding  {

    /**
     * cvTargetItem has no expression and takes slot 5. Slots 0 to 4 hold the root layout, the
     * remove icon and the three fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.cvTargetItem, 5);
    }

    public ItemCustomTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCustomTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields and must match the registration indexes 0 to
        // 5 in executeBindings and the cases of onFieldChange. Slot 0, the root ConstraintLayout,
        // is not handed to the superclass and is only used to clear its tag.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
            );
        this.displayRatingField.setTag(null);
        this.fromRatingField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.removeIcon.setTag(null);
        this.toRatingField.setTag(null);
        setRootTag(root);
        // Instance field initializers, including the three listeners, run right after the
        // superclass constructor and before this call, so the listeners exist before any pass
        // installs them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is inside every mask used in executeBindings (0xff, 0xc0, 0xc1, 0xd0,
                // 0xe0 and the rest). It therefore forces every read and every view write,
                // including the setup block that tests 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised and carries the CustomRatingFormulaDetails. Any other id
        // returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setFormulaDetails((com.ellavia.domain.model.goals.CustomRatingFormulaDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFormulaDetails(com.ellavia.domain.model.goals.CustomRatingFormulaDetails FormulaDetails) {
        this.mFormulaDetails = FormulaDetails;
        synchronized(this) {
            // Bit 0x40 is part of every per-field mask from 0xc1 to 0xe0, so a new details object
            // rereads all six LiveData, moves their observers and recomputes the remove icon. The
            // setup block tests only 0x80, so it does not run again.
            mDirtyFlags |= 0x40L;
        }
        // Uses BR.item, the same id setVariable accepts, so observers of item hear about the new
        // details.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is the to value, 1
        // errorTo, 2 the display value, 3 the from value, 4 errorRating and 5 errorFrom.
        // Renumbering one side without the other would send a change to the wrong dirty bit and
        // refresh the wrong field.
        switch (localFieldId) {
            case 0 :
                return onChangeFormulaDetailsToRatingScaleVal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormulaDetailsErrorTo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFormulaDetailsDisplayRatingScaleVal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFormulaDetailsFromRatingScaleVal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFormulaDetailsErrorRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFormulaDetailsErrorFrom((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormulaDetailsToRatingScaleVal(androidx.lifecycle.MutableLiveData<java.lang.String> FormulaDetailsToRatingScaleVal, int fieldId) {
        // Each handler reacts only to BR._all, the id a LiveData change reports, and sets a single
        // bit. Here that bit is 0x1 for the to value, which mask 0xc1 picks up.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormulaDetailsErrorTo(androidx.lifecycle.MutableLiveData<java.lang.Integer> FormulaDetailsErrorTo, int fieldId) {
        // Bit 0x2 for errorTo. Mask 0xc2 rereads it and rebinds the to field's error.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormulaDetailsDisplayRatingScaleVal(androidx.lifecycle.MutableLiveData<java.lang.String> FormulaDetailsDisplayRatingScaleVal, int fieldId) {
        // Bit 0x4 for the display value, picked up by mask 0xc4.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormulaDetailsFromRatingScaleVal(androidx.lifecycle.MutableLiveData<java.lang.String> FormulaDetailsFromRatingScaleVal, int fieldId) {
        // Bit 0x8 for the from value, picked up by mask 0xc8.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormulaDetailsErrorRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> FormulaDetailsErrorRating, int fieldId) {
        // Bit 0x10 for errorRating, picked up by mask 0xd0 to set the display field's error.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormulaDetailsErrorFrom(androidx.lifecycle.MutableLiveData<java.lang.Integer> FormulaDetailsErrorFrom, int fieldId) {
        // Bit 0x20 for errorFrom, picked up by mask 0xe0 to set the from field's error.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData change during this pass sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> formulaDetailsToRatingScaleVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> formulaDetailsErrorTo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> formulaDetailsDisplayRatingScaleVal = null;
        java.lang.Boolean formulaDetailsShowRemoveIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> formulaDetailsFromRatingScaleVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> formulaDetailsErrorRating = null;
        java.lang.String formulaDetailsFromRatingScaleValGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> formulaDetailsErrorFrom = null;
        java.lang.Integer formulaDetailsErrorFromGetValue = null;
        java.lang.Integer formulaDetailsErrorRatingGetValue = null;
        java.lang.Integer formulaDetailsErrorToGetValue = null;
        boolean formulaDetailsShowRemoveIconUnboxFormulaDetailsShowRemoveIcon = false;
        java.lang.String formulaDetailsDisplayRatingScaleValGetValue = null;
        com.ellavia.domain.model.goals.CustomRatingFormulaDetails formulaDetails = mFormulaDetails;
        java.lang.String formulaDetailsToRatingScaleValGetValue = null;

        // 0xff is the union of all eight bits, so any dirty bit enters the read phase, where each
        // block tests its own mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to toRatingScaleVal sets only 0x1. Then 0x1 & 0xc1 is nonzero
            // while 0x1 ANDed with 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0 and 0x80 is zero, so only
            // this read and the to field's text write run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (formulaDetails != null) {
                        // read formulaDetails.toRatingScaleVal
                        formulaDetailsToRatingScaleVal = formulaDetails.getToRatingScaleVal();
                    }
                    // Index 0 ties this LiveData to case 0 of onFieldChange. A null details object
                    // registers null, which drops the old observer.
                    updateLiveDataRegistration(0, formulaDetailsToRatingScaleVal);


                    if (formulaDetailsToRatingScaleVal != null) {
                        // read formulaDetails.toRatingScaleVal.getValue()
                        formulaDetailsToRatingScaleValGetValue = formulaDetailsToRatingScaleVal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (formulaDetails != null) {
                        // read formulaDetails.errorTo
                        formulaDetailsErrorTo = formulaDetails.getErrorTo();
                    }
                    updateLiveDataRegistration(1, formulaDetailsErrorTo);


                    if (formulaDetailsErrorTo != null) {
                        // read formulaDetails.errorTo.getValue()
                        formulaDetailsErrorToGetValue = formulaDetailsErrorTo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (formulaDetails != null) {
                        // read formulaDetails.displayRatingScaleVal
                        formulaDetailsDisplayRatingScaleVal = formulaDetails.getDisplayRatingScaleVal();
                    }
                    updateLiveDataRegistration(2, formulaDetailsDisplayRatingScaleVal);


                    if (formulaDetailsDisplayRatingScaleVal != null) {
                        // read formulaDetails.displayRatingScaleVal.getValue()
                        formulaDetailsDisplayRatingScaleValGetValue = formulaDetailsDisplayRatingScaleVal.getValue();
                    }
            }
            // showRemoveIcon is a plain value, not LiveData, so it is reread only when the details
            // object changes or on a full refresh. safeUnbox turns null into false before it
            // reaches BaseAdapter.setVisible.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (formulaDetails != null) {
                        // read formulaDetails.showRemoveIcon
                        formulaDetailsShowRemoveIcon = formulaDetails.isShowRemoveIcon();
                    }


                    // read safeUnbox(formulaDetails.showRemoveIcon)
                    formulaDetailsShowRemoveIconUnboxFormulaDetailsShowRemoveIcon = androidx.databinding.ViewDataBinding.safeUnbox(formulaDetailsShowRemoveIcon);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (formulaDetails != null) {
                        // read formulaDetails.fromRatingScaleVal
                        formulaDetailsFromRatingScaleVal = formulaDetails.getFromRatingScaleVal();
                    }
                    // Index 3 pairs fromRatingScaleVal with case 3 and bit 0x8. Text stored by
                    // fromRatingListener into this LiveData comes back through this block.
                    updateLiveDataRegistration(3, formulaDetailsFromRatingScaleVal);


                    if (formulaDetailsFromRatingScaleVal != null) {
                        // read formulaDetails.fromRatingScaleVal.getValue()
                        formulaDetailsFromRatingScaleValGetValue = formulaDetailsFromRatingScaleVal.getValue();
                    }
            }
            // errorRating belongs to the display rating field, not to the from or to field.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (formulaDetails != null) {
                        // read formulaDetails.errorRating
                        formulaDetailsErrorRating = formulaDetails.getErrorRating();
                    }
                    updateLiveDataRegistration(4, formulaDetailsErrorRating);


                    if (formulaDetailsErrorRating != null) {
                        // read formulaDetails.errorRating.getValue()
                        formulaDetailsErrorRatingGetValue = formulaDetailsErrorRating.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (formulaDetails != null) {
                        // read formulaDetails.errorFrom
                        formulaDetailsErrorFrom = formulaDetails.getErrorFrom();
                    }
                    updateLiveDataRegistration(5, formulaDetailsErrorFrom);


                    if (formulaDetailsErrorFrom != null) {
                        // read formulaDetails.errorFrom.getValue()
                        formulaDetailsErrorFromGetValue = formulaDetailsErrorFrom.getValue();
                    }
            }
        }
        // Every view write reuses the mask of the block that read its value, so a view changes
        // only when its value was just reread. A value left null by a null details object or a
        // null LiveData is still passed to the adapter.
        if ((dirtyFlags & 0xc0L) != 0) {

            BaseAdapter.setVisible(this.removeIcon, formulaDetailsShowRemoveIconUnboxFormulaDetailsShowRemoveIcon);
        }
        // Error ids are passed as the Integer read from the LiveData, which is null when the
        // details object, the LiveData or its value is missing.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.fromRatingField, formulaDetailsErrorFromGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.fromRatingField, formulaDetailsFromRatingScaleValGetValue);
        }
        // Runs only on a full refresh. Each field gets its InverseBindingListener, label text from
        // a string resource through BindingHelpers, and setMaxLength(6). A new details object does
        // not repeat this.
        if ((dirtyFlags & 0x80L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.fromRatingField, fromRatingListener);
            BindingHelpers.setFieldTextFromResource(this.fromRatingField, com.ellavia.domain.R.string.achievement_from, this.fromRatingField);
            this.fromRatingField.setMaxLength(6);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.toRatingField, toRatingListener);
            BindingHelpers.setFieldTextFromResource(this.toRatingField, com.ellavia.domain.R.string.achievement_to, this.toRatingField);
            this.toRatingField.setMaxLength(6);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.displayRatingField, displayRatingListener);
            BindingHelpers.setFieldTextFromResource(this.displayRatingField, com.ellavia.domain.R.string.rating_required, this.displayRatingField);
            this.displayRatingField.setMaxLength(6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.toRatingField, formulaDetailsErrorToGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.toRatingField, formulaDetailsToRatingScaleValGetValue);
        }
        // The display field pairs errorRating (bit 0x10, mask 0xd0) with displayRatingScaleVal
        // (bit 0x4, mask 0xc4).
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.displayRatingField, formulaDetailsErrorRatingGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.displayRatingField, formulaDetailsDisplayRatingScaleValGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formulaDetails.toRatingScaleVal
        flag 1 (0x2L): formulaDetails.errorTo
        flag 2 (0x4L): formulaDetails.displayRatingScaleVal
        flag 3 (0x8L): formulaDetails.fromRatingScaleVal
        flag 4 (0x10L): formulaDetails.errorRating
        flag 5 (0x20L): formulaDetails.errorFrom
        flag 6 (0x40L): formulaDetails
        flag 7 (0x80L): null
    flag mapping end*/
    public InverseBindingListener fromRatingListener = new InverseBindingListener() {
        // Called through the listener that executeBindings installs on the from field. It reads
        // the field's text with getInputValue and stores it in formulaDetails.fromRatingScaleVal.
        // That LiveData is registered as local field 3, so an observed change sets bit 0x8 and the
        // from text is bound again.
        @Override
        public void onChange() {
            // Inverse of formulaDetails.fromRatingScaleVal.getValue()
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(fromRatingField);
            // localize variables for thread safety
            // formulaDetails.fromRatingScaleVal
            androidx.lifecycle.MutableLiveData<java.lang.String> formulaDetailsFromRatingScaleVal = null;
            // formulaDetails
            com.ellavia.domain.model.goals.CustomRatingFormulaDetails formulaDetails = mFormulaDetails;
            // formulaDetails != null
            boolean formulaDetailsJavaLangObjectNull = false;



            // When there is no details object or its fromRatingScaleVal is null, the typed text is
            // not stored anywhere.
            formulaDetailsJavaLangObjectNull = (formulaDetails) != (null);
            if (formulaDetailsJavaLangObjectNull) {




                formulaDetailsFromRatingScaleVal = formulaDetails.getFromRatingScaleVal();

                boolean formulaDetailsFromRatingScaleValJavaLangObjectNull = false;
                formulaDetailsFromRatingScaleValJavaLangObjectNull = (formulaDetailsFromRatingScaleVal) != (null);
                if (formulaDetailsFromRatingScaleValJavaLangObjectNull) {


                    formulaDetailsFromRatingScaleVal.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for the to field: text goes into toRatingScaleVal, local field 0, whose
     * change sets bit 0x1.
     */
    public InverseBindingListener toRatingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formulaDetails.toRatingScaleVal.getValue()
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(toRatingField);
            // localize variables for thread safety
            // formulaDetails.toRatingScaleVal
            androidx.lifecycle.MutableLiveData<java.lang.String> formulaDetailsToRatingScaleVal = null;
            // formulaDetails
            com.ellavia.domain.model.goals.CustomRatingFormulaDetails formulaDetails = mFormulaDetails;
            // formulaDetails != null
            boolean formulaDetailsJavaLangObjectNull = false;



            formulaDetailsJavaLangObjectNull = (formulaDetails) != (null);
            if (formulaDetailsJavaLangObjectNull) {




                formulaDetailsToRatingScaleVal = formulaDetails.getToRatingScaleVal();

                boolean formulaDetailsToRatingScaleValJavaLangObjectNull = false;
                formulaDetailsToRatingScaleValJavaLangObjectNull = (formulaDetailsToRatingScaleVal) != (null);
                if (formulaDetailsToRatingScaleValJavaLangObjectNull) {


                    formulaDetailsToRatingScaleVal.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for the display field: text goes into displayRatingScaleVal, local field
     * 2, whose change sets bit 0x4.
     */
    public InverseBindingListener displayRatingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formulaDetails.displayRatingScaleVal.getValue()
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(displayRatingField);
            // localize variables for thread safety
            // formulaDetails.displayRatingScaleVal
            androidx.lifecycle.MutableLiveData<java.lang.String> formulaDetailsDisplayRatingScaleVal = null;
            // formulaDetails
            com.ellavia.domain.model.goals.CustomRatingFormulaDetails formulaDetails = mFormulaDetails;
            // formulaDetails != null
            boolean formulaDetailsJavaLangObjectNull = false;



            formulaDetailsJavaLangObjectNull = (formulaDetails) != (null);
            if (formulaDetailsJavaLangObjectNull) {




                formulaDetailsDisplayRatingScaleVal = formulaDetails.getDisplayRatingScaleVal();

                boolean formulaDetailsDisplayRatingScaleValJavaLangObjectNull = false;
                formulaDetailsDisplayRatingScaleValJavaLangObjectNull = (formulaDetailsDisplayRatingScaleVal) != (null);
                if (formulaDetailsDisplayRatingScaleValJavaLangObjectNull) {


                    formulaDetailsDisplayRatingScaleVal.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
