/*
 * Binds one NewAssetItem to a form of five input fields and writes edits from four of them back
 * into the item's LiveData. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the LiveData whose bits are set, re-registers observers on them and pushes their values
 * into the matching fields. A pass with bit 0x20, which invalidateAll starts, also installs the
 * text listeners, the labels and the icon. The InverseBindingListener fields carry typed text back
 * into the same LiveData, which closes the two-way loop.
 */
package com.ellavia.asset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class ItemNewAssetBindingImpl extends ItemNewAssetBinding  {

    /**
     * Gives slots 6 to 9 of the bindings array to views that appear in no binding expression.
     * mapBindings fills slots 0 to 5 without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.periodLayout, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.tvPeriodText, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.rgPeriod, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.dateBox, 9);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.assetSubTypeState
        flag 1 (0x2L): item.assetsDetailState
        flag 2 (0x4L): item.dateState
        flag 3 (0x8L): item.productState
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 10-slot array from the view tree. Slot 0 is the root layout, slots 1 to
     * 5 are the bound input fields, and slots 6 to 9 are the views listed in sViewsWithIds.
     */
    public ItemNewAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the count of observed local fields, and it matches local ids 0 to 3
     * used by updateLiveDataRegistration and onFieldChange. Each cast needs the view in that slot
     * to have that type, and a mismatch throws ClassCastException during construction.
     */
    private ItemNewAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Once mapBindings has located the views, the tags on the five fields and on the root
        // layout in slot 0 are cleared.
        this.nameField.setTag(null);
        this.serialNumberField.setTag(null);
        this.codeField.setTag(null);
        this.modelField.setTag(null);
        this.priceField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings reads every LiveData and installs the
        // listeners and labels. The listener fields are assigned by initializers that run as soon
        // as super(...) returns, so they already exist when that pass reads them.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them. 0x20 falls inside every mask executeBindings
     * tests (0x31, 0x32, 0x34, 0x38 and 0x20), so this one bit forces a full pass. It also
     * overwrites the field's starting value of -1L during construction.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use, so a bit set by a LiveData change just before
     * this call counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the item variable id. Any other id leaves the binding untouched and returns
     * false. A value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.asset.adapter.NewAssetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting 0x10, so the next executeBindings sees the new item. Bit 0x10
     * lies in all four LiveData masks, so any new item, including null, makes every LiveData be
     * re-read and re-registered. With a null item all four references stay null and each field is
     * bound to null.
     */
    @Override
    public final void setItem(@Nullable com.ellavia.asset.adapter.NewAssetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
     * assetSubTypeState, 1 for assetsDetailState, 2 for dateState and 3 for productState.
     * Returning true marks the change as relevant, and an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAssetSubTypeState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemAssetsDetailState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDateState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemProductState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all), which is what a LiveData change reports, set bit
     * 0x1. Only mask 0x31 holds that bit, so the next pass refreshes just nameField and
     * serialNumberField.
     */
    private boolean onChangeItemAssetSubTypeState(androidx.lifecycle.MutableLiveData<java.lang.String> ItemAssetSubTypeState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only mask 0x32 holds, so a change refreshes codeField alone.
     */
    private boolean onChangeItemAssetsDetailState(androidx.lifecycle.MutableLiveData<java.lang.String> ItemAssetsDetailState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only mask 0x34 holds, so a change refreshes modelField alone.
     */
    private boolean onChangeItemDateState(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDateState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only mask 0x38 holds, so a change refreshes priceField alone.
     */
    private boolean onChangeItemProductState(androidx.lifecycle.MutableLiveData<java.lang.String> ItemProductState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while
        // this method runs sets a fresh bit for the next pass and is not lost. Example: after
        // setItem on a bound form the flags are 0x10. All four LiveData masks match, but 0x10 &
        // 0x20 is 0, so the listeners and labels are not installed again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> itemAssetSubTypeState = null;
        java.lang.String itemAssetSubTypeStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemAssetsDetailState = null;
        java.lang.String itemAssetsDetailStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemDateState = null;
        java.lang.String itemDateStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemProductState = null;
        java.lang.String itemProductStateGetValue = null;
        com.ellavia.asset.adapter.NewAssetItem item = this.mItem;

        // 0x3f covers every bit. Example: a date change alone gives 0x4, which only 0x34 matches,
        // so only item.dateState is read and only modelField is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {


                if (item != null) {
                    // read item.assetSubTypeState
                    itemAssetSubTypeState = item.getAssetSubTypeState();
                }
                // Registers slot 0 even when the LiveData is null. This moves the observer off the
                // LiveData of a previous item, so the old item no longer triggers rebinds.
                updateLiveDataRegistration(0, itemAssetSubTypeState);


                // A null LiveData, or one that was never given a value, leaves the value null, and
                // null is what gets bound.
                if (itemAssetSubTypeState != null) {
                    // read the current value of item.assetSubTypeState
                    itemAssetSubTypeStateGetValue = itemAssetSubTypeState.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (item != null) {
                    // read item.assetsDetailState
                    itemAssetsDetailState = item.getAssetsDetailState();
                }
                updateLiveDataRegistration(1, itemAssetsDetailState);


                if (itemAssetsDetailState != null) {
                    // read the current value of item.assetsDetailState
                    itemAssetsDetailStateGetValue = itemAssetsDetailState.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (item != null) {
                    // read item.dateState
                    itemDateState = item.getDateState();
                }
                updateLiveDataRegistration(2, itemDateState);


                if (itemDateState != null) {
                    // read the current value of item.dateState
                    itemDateStateGetValue = itemDateState.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (item != null) {
                    // read item.productState
                    itemProductState = item.getProductState();
                }
                updateLiveDataRegistration(3, itemProductState);


                if (itemProductState != null) {
                    // read the current value of item.productState
                    itemProductStateGetValue = itemProductState.getValue();
                }
            }
        }
        // The assetSubTypeState value goes into both nameField and serialNumberField, so both
        // refresh whenever bit 0x1, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.nameField, itemAssetSubTypeStateGetValue);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.serialNumberField, itemAssetSubTypeStateGetValue);
        }
        // Runs only on a pass started by invalidateAll, not on item or LiveData changes. The
        // listeners, the resource labels and the calendar icon are therefore applied once per
        // invalidation rather than on every update.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.nameField, nameFieldandroidTextAttrChanged);
                    app.ui.text.BindingHelpers.setFieldTextFromResource(this.nameField, com.ellavia.domain.R.string.asset_sub_type_, this.nameField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.serialNumberField, serialNumberFieldandroidTextAttrChanged);
                    app.ui.text.BindingHelpers.setFieldTextFromResource(this.serialNumberField, com.ellavia.domain.R.string.asset_type, this.serialNumberField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.codeField, codeFieldandroidTextAttrChanged);
                    app.ui.text.BindingHelpers.setFieldTextFromResource(this.codeField, com.ellavia.domain.R.string.assets_details, this.codeField);
                    app.ui.text.BindingHelpers.setFieldIconFromResource(this.modelField, com.ellavia.android.R.drawable.ic_calendar, this.modelField);
                    app.ui.text.BindingHelpers.setFieldTextFromResource(this.modelField, com.ellavia.domain.R.string.expense_date_required, this.modelField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.priceField, priceFieldandroidTextAttrChanged);
                    app.ui.text.BindingHelpers.setFieldTextFromResource(this.priceField, com.ellavia.domain.R.string.product, this.priceField);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.codeField, itemAssetsDetailStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.modelField, itemDateStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.priceField, itemProductStateGetValue);
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener nameFieldandroidTextAttrChanged = new InverseBindingListener() {
        // setInputListeners registers this listener on nameField during the 0x20 pass. When it
        // fires, the text is read first and then dropped without error if the item or its LiveData
        // is null. setValue notifies the slot 0 observer, which sets bit 0x1, and the resulting
        // rebind pushes the same text back into nameField and serialNumberField.
        @Override
        public final void onChange() {
            // Writes the field's text back into item.assetSubTypeState
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(nameField);
            // item
            com.ellavia.asset.adapter.NewAssetItem item = ItemNewAssetBindingImpl.this.mItem;
            // item.assetSubTypeState != null
            boolean itemAssetSubTypeStateJavaLangObjectNull = false;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.assetSubTypeState
            androidx.lifecycle.MutableLiveData<java.lang.String> itemAssetSubTypeState = null;



            // The item is read from the binding at call time, so a listener installed once writes
            // to whichever item setItem stored last.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemAssetSubTypeState = item.getAssetSubTypeState();

                itemAssetSubTypeStateJavaLangObjectNull = (itemAssetSubTypeState) != (null);
                if (itemAssetSubTypeStateJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread.
                    itemAssetSubTypeState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes to the same assetSubTypeState as the nameField listener, so text typed here reaches
     * nameField on the next rebind.
     */
    public InverseBindingListener serialNumberFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the field's text back into item.assetSubTypeState
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(serialNumberField);
            // item
            com.ellavia.asset.adapter.NewAssetItem item = ItemNewAssetBindingImpl.this.mItem;
            // item.assetSubTypeState != null
            boolean itemAssetSubTypeStateJavaLangObjectNull = false;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.assetSubTypeState
            androidx.lifecycle.MutableLiveData<java.lang.String> itemAssetSubTypeState = null;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemAssetSubTypeState = item.getAssetSubTypeState();

                itemAssetSubTypeStateJavaLangObjectNull = (itemAssetSubTypeState) != (null);
                if (itemAssetSubTypeStateJavaLangObjectNull) {




                    itemAssetSubTypeState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes into assetsDetailState (slot 1), so the observer sets bit 0x2 and codeField is
     * rebound.
     */
    public InverseBindingListener codeFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the field's text back into item.assetsDetailState
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(codeField);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.assetsDetailState != null
            boolean itemAssetsDetailStateJavaLangObjectNull = false;
            // item.assetsDetailState
            androidx.lifecycle.MutableLiveData<java.lang.String> itemAssetsDetailState = null;
            // item
            com.ellavia.asset.adapter.NewAssetItem item = ItemNewAssetBindingImpl.this.mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemAssetsDetailState = item.getAssetsDetailState();

                itemAssetsDetailStateJavaLangObjectNull = (itemAssetsDetailState) != (null);
                if (itemAssetsDetailStateJavaLangObjectNull) {




                    itemAssetsDetailState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes into productState (slot 3), so the observer sets bit 0x8 and priceField is rebound.
     */
    public InverseBindingListener priceFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the field's text back into item.productState
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(priceField);
            // item
            com.ellavia.asset.adapter.NewAssetItem item = ItemNewAssetBindingImpl.this.mItem;
            // item.productState
            androidx.lifecycle.MutableLiveData<java.lang.String> itemProductState = null;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.productState != null
            boolean itemProductStateJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemProductState = item.getProductState();

                itemProductStateJavaLangObjectNull = (itemProductState) != (null);
                if (itemProductStateJavaLangObjectNull) {




                    itemProductState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
