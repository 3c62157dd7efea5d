/*
 * Binds the feedback button row. Both buttons get fixed labels; the previous button is enabled
 * from the item's enableFirstButton value and the next button from its enableSecondButton
 * LiveData. setButtonItem sets bit 0x2, a LiveData change arriving through onFieldChange sets 0x1,
 * and invalidateAll sets 0x4; executeBindings then rebinds only the views those bits affect. The
 * LiveData is registered as local field 0 during each binding pass, so replacing the item moves
 * the observation to the new item's LiveData.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.feedback.CommonFeedbackItems;
import com.ellavia.essentials.widget.EllaViaButton;

public class ItemFeedbackButtonViewBindingImpl extends ItemFeedbackButtonViewBinding  {

    public ItemFeedbackButtonViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFeedbackButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for enableSecondButton.
        super(bindingComponent, root, 1
            , (EllaViaButton) bindings[1]
            , (EllaViaButton) bindings[2]
            );
        this.previousButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setButtonItem((CommonFeedbackItems.ButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setButtonItem(CommonFeedbackItems.ButtonItem ButtonItem) {
        this.mButtonItem = ButtonItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is buttonItem.enableSecondButton
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData buttonItemEnableSecondButton = (MutableLiveData) object;
        // Only a whole-object change of the LiveData marks bit 0x1, and returning true tells the
        // base class the change needs a rebind. Other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommonFeedbackItems.ButtonItem buttonItem = mButtonItem;
        // unbox buttonItem.enableSecondButton.getValue()
        boolean androidEnabledButtonItemEnableSecondButtonDBoolean0;
        // buttonItem.enableFirstButton
        boolean androidEnabledButtonItemEnableFirstButtonDBoolean = false;

        // Mask 0x7: any change can alter the next button's state, because both a new item and a
        // new LiveData value feed it.
        if ((dirtyFlags & 0x7L) != 0) {
                // buttonItem.enableSecondButton
                LiveData buttonItemEnableSecondButton = null;
                if (buttonItem != null) {
                    buttonItemEnableSecondButton = buttonItem.getEnableSecondButton();
                }
                // Registering again on each pass keeps the binding following the current item's
                // LiveData.
                updateLiveDataRegistration(0, buttonItemEnableSecondButton);

                // buttonItem.enableSecondButton.getValue()
                Boolean buttonItemEnableSecondButtonD = null;
                if (buttonItemEnableSecondButton != null) {
                    buttonItemEnableSecondButtonD = (Boolean) buttonItemEnableSecondButton.getValue();
                }
                // safeUnbox turns a missing item, LiveData or value into false, so the next button
                // is then disabled.
                androidEnabledButtonItemEnableSecondButtonDBoolean0 = ViewDataBinding.safeUnbox(buttonItemEnableSecondButtonD);

                // enableFirstButton is read only when the item changed or on a full rebind. A bare
                // LiveData change (0x1) skips this read and also skips the previous-button update
                // below. Example: with only bit 0x1 set and the value true, just the next button
                // is enabled.
                if ((dirtyFlags & 0x6L) != 0 && buttonItem != null) {
                    // read buttonItem.enableFirstButton
                    androidEnabledButtonItemEnableFirstButtonDBoolean = buttonItem.getEnableFirstButton();
                }
        } else {
                androidEnabledButtonItemEnableSecondButtonDBoolean0 = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.bindEnable(this.previousButton, androidEnabledButtonItemEnableFirstButtonDBoolean);
        }
        // Labels come from string resources and never change, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapter.bindBtnText(this.previousButton, this.previousButton.getResources().getString(R.string.previous));
            TextBindingAdapter.bindBtnText(this.nextButton, this.nextButton.getResources().getString(R.string.next));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.bindEnable(this.nextButton, androidEnabledButtonItemEnableSecondButtonDBoolean0);
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
