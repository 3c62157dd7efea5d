/*
 * Binds a CustomFilterItem to a filter row. The title text shows the codename of the item's custom
 * rating filter, and the options list background switches between two drawables according to the
 * item's selected LiveData. setItem and setVariable store the item, set dirty bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the instance lock
 * and writes only the affected views. A change to the observed selected LiveData arrives through
 * onFieldChange as local field 0 and sets bit 0x1, so the background is recomputed and the title
 * is left alone.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellavia.android.R;

public class ItemCustomFilterBindingImpl extends ItemCustomFilterBinding {

    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array:
     * viewDisableLayout goes to slot 3, which the constructor passes on as the last view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.viewDisableLayout, 3);
    }

    public ItemCustomFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 4 slots, using sViewsWithIds for
        // views found by id. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCustomFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single LiveData,
        // item.selected, registered at index 0 in executeBindings. Slot 2 (the RecyclerView) is
        // passed before slot 1 (the text view).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.optionsList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable of its own and stands for a full refresh. It falls
                // inside both masks used in executeBindings (0x7 and 0x6), so both the background
                // and the title are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, and that includes the all-ones starting
            // value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, telling the caller this layout has
        // no such variable, and the value is ignored.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.goals.CustomFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.domain.model.goals.CustomFilterItem Item) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new item. Bit 0x2 lies in both 0x7 and 0x6, so a new item refreshes the
        // selected state, the background and the title.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item.selected LiveData registered in executeBindings. No other
        // local field exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSelected, int fieldId) {
        // Only a BR._all notice sets bit 0x1, and returning true reports that the binding became
        // dirty. Bit 0x1 is inside mask 0x7 but not 0x6, so a selection change redraws only the
        // background.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemSelected = null;
        java.lang.String itemCustomRatingFilterCustomCodename = null;
        com.ellavia.domain.model.goals.CustomFilterItem item = mItem;
        com.ellavia.domain.model.goals.CustomRatingFilter itemCustomRatingFilter = null;
        java.lang.Boolean itemSelectedGetValue = null;
        boolean itemSelectedGetValueUnboxItemSelectedGetValue = false;
        android.graphics.drawable.Drawable optionsListAndroidDrawableBgCustomFilterOptionsListAndroidDrawableBgFillShapeWhite = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            // Registering on every pass moves the observer to the current item's LiveData. A null
            // item registers null, which drops the earlier observation.
            updateLiveDataRegistration(0, itemSelected);


            // A null item, a null LiveData or a null value all leave itemSelectedGetValue null,
            // and safeUnbox turns that into false, which picks bg_fill_shape_white. A value of
            // true picks bg_custom_filter.
            if (itemSelected != null) {
                // read item.selected.getValue()
                itemSelectedGetValue = itemSelected.getValue();
            }


            // read safeUnbox(item.selected.getValue())
            itemSelectedGetValueUnboxItemSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectedGetValueUnboxItemSelectedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read item.selected.getValue() ? bg_custom_filter : bg_fill_shape_white
            optionsListAndroidDrawableBgCustomFilterOptionsListAndroidDrawableBgFillShapeWhite = AppCompatResources.getDrawable(optionsList.getContext(), (itemSelectedGetValueUnboxItemSelectedGetValue) ? R.drawable.bg_custom_filter : R.drawable.bg_fill_shape_white);
        }
        // Mask 0x6 (item or full refresh) leaves out 0x1, so a change to selected alone never
        // touches the title. A null item or a null customRatingFilter leaves the codename null
        // when it is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.customRatingFilter
                    itemCustomRatingFilter = item.getCustomRatingFilter();
                }


                if (itemCustomRatingFilter != null) {
                    // read item.customRatingFilter.customCodename
                    itemCustomRatingFilterCustomCodename = itemCustomRatingFilter.getCustomCodename();
                }
        }
        // Views are written only after every value is read, each under the same mask it was
        // computed with, so a view is never set from a value this pass did not compute.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.optionsList, optionsListAndroidDrawableBgCustomFilterOptionsListAndroidDrawableBgFillShapeWhite);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCustomRatingFilterCustomCodename);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.selected.getValue() is false
        flag 4 (0x10L): item.selected.getValue() is true
    flag mapping end*/
}
