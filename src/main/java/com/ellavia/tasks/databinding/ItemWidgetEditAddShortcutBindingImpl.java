/*
 * Binds one row of an add-shortcut editor to an AddShortCutItem, with two-way text on two input
 * fields. Setting the item, or a change in any of its four observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and pushes only the affected values into the views. In the other direction, the two inverse
 * listeners are installed on the first pass and copy typed text back into the item's LiveData,
 * which sets a dirty bit again and rebinds the matching input. After construction, every read and
 * write of mDirtyFlags holds this object's lock.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import app.ui.text.BindingHelpers;

public class ItemWidgetEditAddShortcutBindingImpl extends ItemWidgetEditAddShortcutBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 6, 7 and 8 of the nine-slot
     * bindings array. Slots 1 to 5 hold the bound views and slot 0 holds the outer
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 6);
        sViewsWithIds.put(R.id.clFields, 7);
        sViewsWithIds.put(R.id.clActions, 8);
    }
    

    /**
     * Inverse path for titleInput: it reads the field's current text and stores it in the item's
     * shortcutPathLiveData. If no item is set, or the item returns a null LiveData, the typed text
     * is dropped. The store goes through MutableLiveData.setValue, so it has to run on the main
     * thread. Once that LiveData is observed, the change sets dirty bit 0x1 and rebinds
     * titleInput's value.
     */
    public InverseBindingListener urlChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of addShortCutItem.shortcutPathLiveData.getValue()
            String miniCardViewModelShortcutPathLiveDataGetValue = TextBindingAdapter.getInputValue(titleInput);
            // AddShortCutItem != null
            boolean addShortCutItemJavaLangObjectNull = false;
            // AddShortCutItem
            com.ellavia.tasks.shortcuts.AddShortCutItem addShortCutItem = mAddShortCutItem;
            // addShortCutItem.shortcutPathLiveData
            MutableLiveData<String> addShortCutItemShortcutPathLiveData = null;

            addShortCutItemJavaLangObjectNull = (addShortCutItem) != (null);
            if (addShortCutItemJavaLangObjectNull) {


                addShortCutItemShortcutPathLiveData = addShortCutItem.getShortcutPathLiveData();

                // The same flag is reused for the LiveData check, so both the item and its
                // LiveData must be non-null before setValue is reached.
                addShortCutItemJavaLangObjectNull = (addShortCutItemShortcutPathLiveData) != (null);
                if (addShortCutItemJavaLangObjectNull) {





                    addShortCutItemShortcutPathLiveData.setValue(((String) (miniCardViewModelShortcutPathLiveDataGetValue)));
                }
            }
        }
    };
    /**
     * Same shape as urlChangeListener, but reading urlInput and writing shortcutNameLiveData. The
     * resulting bit 0x4 rebinds urlInput's value and the image in imageView.
     */
    public InverseBindingListener shortcutNameChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of addShortCutItem.shortcutNameLiveData.getValue()
            String miniCardViewModelShortcutNameLiveDataGetValue = TextBindingAdapter.getInputValue(urlInput);
            // AddShortCutItem != null
            boolean addShortCutItemJavaLangObjectNull = false;
            // AddShortCutItem
            com.ellavia.tasks.shortcuts.AddShortCutItem addShortCutItem = mAddShortCutItem;
            // addShortCutItem.shortcutNameLiveData
            MutableLiveData<String> addShortCutItemShortcutNameLiveData = null;

            addShortCutItemJavaLangObjectNull = (addShortCutItem) != (null);
            if (addShortCutItemJavaLangObjectNull) {


                addShortCutItemShortcutNameLiveData = addShortCutItem.getShortcutNameLiveData();

                addShortCutItemJavaLangObjectNull = (addShortCutItemShortcutNameLiveData) != (null);
                if (addShortCutItemJavaLangObjectNull) {





                    addShortCutItemShortcutNameLiveData.setValue(((String) (miniCardViewModelShortcutNameLiveDataGetValue)));
                }
            }
        }
    };

    public ItemWidgetEditAddShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a nine-slot array, using sViewsWithIds for
        // the views that have no binding expression, before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemWidgetEditAddShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange. The casts must follow the superclass constructor's
        // parameter order; reordering the slots would hand the wrong view to a field.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            );
        // Clears the binding tags now that each view has been resolved into its field.
        this.imageView.setTag(null);
        this.selectIcon.setTag(null);
        this.removeIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleInput.setTag(null);
        this.urlInput.setTag(null);
        // invalidateAll sets the one-time setup bit, so the first executeBindings installs the
        // listeners, labels and length limits and binds every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setAddShortCutItem((com.ellavia.tasks.shortcuts.AddShortCutItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddShortCutItem(@Nullable com.ellavia.tasks.shortcuts.AddShortCutItem AddShortCutItem) {
        this.mAddShortCutItem = AddShortCutItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddShortCutItemShortcutPathLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddShortCutItemSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAddShortCutItemShortcutNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddShortCutItemPreviousIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddShortCutItemShortcutPathLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AddShortCutItemShortcutPathLiveData, int fieldId) {
        // Only the whole-value id BR._all marks the path bit 0x1 and returns true; any other field
        // id is ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for selectedIndex with bit 0x2, which drives the error shown on urlInput.
     */
    private boolean onChangeAddShortCutItemSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddShortCutItemSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for shortcutNameLiveData with bit 0x4, which feeds urlInput's text and the
     * image.
     */
    private boolean onChangeAddShortCutItemShortcutNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AddShortCutItemShortcutNameLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for previousIndex with bit 0x8, which drives the error shown on titleInput.
     */
    private boolean onChangeAddShortCutItemPreviousIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddShortCutItemPreviousIndex, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // AddShortCutItem
        com.ellavia.tasks.shortcuts.AddShortCutItem addShortCutItem = mAddShortCutItem;
        // Stays false unless the 0x30 branch reads it from a non-null item.
        boolean androidxDatabindingViewDataBindingSafeUnboxAddShortCutItemIsShowAddButton = false;
        java.lang.String addShortCutItemShortcutPathLiveDataGetValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddShortCutItemIsShowRemoveButton;
        java.lang.Integer addShortCutItemSelectedIndexGetValue;
        java.lang.String addShortCutItemShortcutNameLiveDataGetValue;
        java.lang.Integer addShortCutItemPreviousIndexGetValue;

        // 0x3f is the union of all six bits. With none set, every value stays null or false and no
        // view block below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData addShortCutItemShortcutPathLiveData;
                if (addShortCutItem != null) {
                    // read AddShortCutItem.shortcutPathLiveData
                    addShortCutItemShortcutPathLiveData = addShortCutItem.getShortcutPathLiveData();
                } else {
                    addShortCutItemShortcutPathLiveData = null;
                }
                // Re-registering with the LiveData just read, or with null when there is no item,
                // moves observation under id 0 to the current instance. Ids 1, 2 and 3 below
                // follow the same rule for the other three LiveData.
                updateLiveDataRegistration(0, addShortCutItemShortcutPathLiveData);
                if (addShortCutItemShortcutPathLiveData != null) {
                    // read AddShortCutItem.shortcutPathLiveData.getValue()
                    addShortCutItemShortcutPathLiveDataGetValue = (java.lang.String) addShortCutItemShortcutPathLiveData.getValue();
                } else {
                    addShortCutItemShortcutPathLiveDataGetValue = null;
                }
            } else {
                addShortCutItemShortcutPathLiveDataGetValue = null;
            }
            // isShowAddButton and isShowRemoveButton are plain getters with no registration.
            // Button visibility therefore updates only when the item is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0 && addShortCutItem != null) {
                // read AddShortCutItem.isShowAddButton
                androidxDatabindingViewDataBindingSafeUnboxAddShortCutItemIsShowAddButton = addShortCutItem.isShowAddButton();
                // read AddShortCutItem.isShowRemoveButton
                androidxDatabindingViewDataBindingSafeUnboxAddShortCutItemIsShowRemoveButton = addShortCutItem.isShowRemoveButton();
            } else {
                androidxDatabindingViewDataBindingSafeUnboxAddShortCutItemIsShowRemoveButton = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData addShortCutItemSelectedIndex;
                if (addShortCutItem != null) {
                    // read AddShortCutItem.selectedIndex
                    addShortCutItemSelectedIndex = addShortCutItem.getSelectedIndex();
                } else {
                    addShortCutItemSelectedIndex = null;
                }
                updateLiveDataRegistration(1, addShortCutItemSelectedIndex);
                if (addShortCutItemSelectedIndex != null) {
                    // read AddShortCutItem.selectedIndex.getValue()
                    addShortCutItemSelectedIndexGetValue = (java.lang.Integer) addShortCutItemSelectedIndex.getValue();
                } else {
                    addShortCutItemSelectedIndexGetValue = null;
                }
            } else {
                addShortCutItemSelectedIndexGetValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData addShortCutItemShortcutNameLiveData;
                if (addShortCutItem != null) {
                    // read AddShortCutItem.shortcutNameLiveData
                    addShortCutItemShortcutNameLiveData = addShortCutItem.getShortcutNameLiveData();
                } else {
                    addShortCutItemShortcutNameLiveData = null;
                }
                updateLiveDataRegistration(2, addShortCutItemShortcutNameLiveData);
                if (addShortCutItemShortcutNameLiveData != null) {
                    // read AddShortCutItem.shortcutNameLiveData.getValue()
                    addShortCutItemShortcutNameLiveDataGetValue = (java.lang.String) addShortCutItemShortcutNameLiveData.getValue();
                } else {
                    addShortCutItemShortcutNameLiveDataGetValue = null;
                }
            } else {
                addShortCutItemShortcutNameLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData addShortCutItemPreviousIndex;
                if (addShortCutItem != null) {
                    // read AddShortCutItem.previousIndex
                    addShortCutItemPreviousIndex = addShortCutItem.getPreviousIndex();
                } else {
                    addShortCutItemPreviousIndex = null;
                }
                updateLiveDataRegistration(3, addShortCutItemPreviousIndex);
                if (addShortCutItemPreviousIndex != null) {
                    // read AddShortCutItem.previousIndex.getValue()
                    addShortCutItemPreviousIndexGetValue = (java.lang.Integer) addShortCutItemPreviousIndex.getValue();
                } else {
                    addShortCutItemPreviousIndexGetValue = null;
                }
            } else {
                addShortCutItemPreviousIndexGetValue = null;
            }
        } else {
            addShortCutItemPreviousIndexGetValue = null;
            addShortCutItemShortcutPathLiveDataGetValue = null;
            addShortCutItemSelectedIndexGetValue = null;
            addShortCutItemShortcutNameLiveDataGetValue = null;
            androidxDatabindingViewDataBindingSafeUnboxAddShortCutItemIsShowRemoveButton = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The shortcut name feeds both the image, with null as the first String, and
            // urlInput's text.
            TextBindingAdapter.bindImageUrlAndName(this.imageView, (java.lang.String) null, addShortCutItemShortcutNameLiveDataGetValue);
            TextBindingAdapter.bindInputValue(this.urlInput, addShortCutItemShortcutNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BaseAdapter.setVisible(this.selectIcon, androidxDatabindingViewDataBindingSafeUnboxAddShortCutItemIsShowAddButton);
            BaseAdapter.setVisible(this.removeIcon, androidxDatabindingViewDataBindingSafeUnboxAddShortCutItemIsShowRemoveButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // previousIndex supplies titleInput's validation error; selectedIndex supplies
            // urlInput's error further down.
            TextBindingAdapter.bindErrorMsgIdValidated(this.titleInput, addShortCutItemPreviousIndexGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.bindInputValue(this.titleInput, addShortCutItemShortcutPathLiveDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // One-time setup, reached only through bit 0x20. It registers the two inverse
            // listeners, sets each field's label from a string resource, and caps input at 500
            // characters for titleInput and 50 for urlInput.
            TextBindingAdapter.setInputListeners(this.titleInput, urlChangeListener);
            BindingHelpers.setFieldTextFromResource(this.titleInput, com.ellavia.domain.R.string.url, this.titleInput);
            this.titleInput.setMaxLength(500);
            TextBindingAdapter.setInputListeners(this.urlInput, shortcutNameChangeListener);
            BindingHelpers.setFieldTextFromResource(this.urlInput, com.ellavia.domain.R.string.shortcut_name, this.urlInput);
            this.urlInput.setMaxLength(50);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A selectedIndex change alone (0x2) passes only this mask, so nothing else is
            // rebound.
            TextBindingAdapter.bindErrorMsgIdValidated(this.urlInput, addShortCutItemSelectedIndexGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addShortCutItem.shortcutPathLiveData
        flag 1 (0x2L): addShortCutItem.selectedIndex
        flag 2 (0x4L): addShortCutItem.shortcutNameLiveData
        flag 3 (0x8L): addShortCutItem.previousIndex
        flag 4 (0x10L): addShortCutItem
        flag 5 (0x20L): null
    flag mapping end*/
}
