/*
 * Binds a policy item layout with a ConstraintLayout root and ten id-mapped views. mapBindings
 * fills an eleven-slot array, with the root at slot 0 and the views at slots 1 to 10 per
 * sViewsWithIds, and the private constructor casts each slot to the type the matching superclass
 * argument expects. No data is bound, so the dirty-flag methods only manage one pending rebind.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public class ItemPremiumLifeInsurancePolicyBindingImpl extends ItemPremiumLifeInsurancePolicyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this put order, 1 to 10; the largest slot plus the root slot gives the size
        // 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectInvestment, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.clAmount, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.systemAmount, 5);
        sViewsWithIds.put(R.id.uploadBox, 6);
        sViewsWithIds.put(R.id.uploadedTitle, 7);
        sViewsWithIds.put(R.id.path, 8);
        sViewsWithIds.put(R.id.iconUpload, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    public ItemPremiumLifeInsurancePolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemPremiumLifeInsurancePolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, amount is
        // slot 4 and clAmount is slot 3, while rootLayout is the root at slot 0.
        super(bindingComponent, root, 0
            , (EllaViaInputTextField2) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (EllaViaInputTextField2) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // rootLayout is the same view as root, so this clears the root's plain tag before
        // setRootTag links it to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
