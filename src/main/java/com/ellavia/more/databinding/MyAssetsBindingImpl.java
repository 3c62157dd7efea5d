/*
 * Fills an asset card from one Assets object. Changes come through setAssets or invalidateAll,
 * which set dirty bits and request a rebind. executeBindings takes and clears the bits under the
 * object lock, reads the asset's getters, builds the assigned-to and managed-by lines from one
 * shared format resource, and writes every text view. Bit 0x1 marks a new asset and 0x4 a full
 * invalidation; the mask 0x5 covers both.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.Assets;
import com.ellavia.essentials.databinding.OnItemClickListener;

import java.util.List;

public class MyAssetsBindingImpl extends MyAssetsBinding {

    /**
     * Ids of views without binding expressions, placed in slots 11 to 19 of the 20-slot bindings
     * array. The bound text views take slots 1 to 10, and the root CardView takes slot 0.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vp, 11);
        viewIds.put(R.id.sliderDots, 12);
        viewIds.put(R.id.ivPlaceHolder, 13);
        viewIds.put(R.id.toDateText, 14);
        viewIds.put(R.id.serialText, 15);
        viewIds.put(R.id.productText, 16);
        viewIds.put(R.id.assetText, 17);
        viewIds.put(R.id.managedBy, 18);
        viewIds.put(R.id.assigned_to, 19);
    }

    public final AppCompatTextView assetNameText;
    public final AppCompatTextView assetStatusText;

    public final AppCompatTextView assetSubtypeText;

    public final AppCompatTextView assetTypeText;

    public final AppCompatTextView assignedToText;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView manageByText;

    public final AppCompatTextView natureOfAssetText;

    public final AppCompatTextView productNameText;
    public final AppCompatTextView serialNoText;

    public MyAssetsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, MyAssetsBindingImpl.viewIds));
    }

    private MyAssetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the label views, the placeholder image, the slider dots, the pager
        // and bindings[4] as assetCodeText. The other bound text views are assigned below.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19], (ImageView) bindings[13], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (LinearLayout) bindings[12], (AppCompatTextView) bindings[14], (ViewPager) bindings[11]);
        ((CardView) bindings[0]).setTag(null);
        assetStatusText = (AppCompatTextView) bindings[1];
        assetStatusText.setTag(null);
        assignedToText = (AppCompatTextView) bindings[10];
        assignedToText.setTag(null);
        natureOfAssetText = (AppCompatTextView) bindings[2];
        natureOfAssetText.setTag(null);
        assetTypeText = (AppCompatTextView) bindings[3];
        assetTypeText.setTag(null);
        assetNameText = (AppCompatTextView) bindings[5];
        assetNameText.setTag(null);
        serialNoText = (AppCompatTextView) bindings[6];
        serialNoText.setTag(null);
        productNameText = (AppCompatTextView) bindings[7];
        productNameText.setTag(null);
        assetSubtypeText = (AppCompatTextView) bindings[8];
        assetSubtypeText.setTag(null);
        manageByText = (AppCompatTextView) bindings[9];
        manageByText.setTag(null);
        assetCodeText.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind sees every field assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit. The 0x5 mask treats it like a new asset, so all
            // texts are rewritten.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.item takes the asset and BR.listener takes the click listener; any other id returns
        // false. The listener cast is unchecked, because the generic type is erased at run time.
        if (com.ellavia.domain.BR.item == variableId) {
            setAssets((Assets) variable);
        } else if (com.ellavia.domain.BR.listener == variableId) {
            setItemClickListener((OnItemClickListener<Assets>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAssets(Assets Assets) {
        this.mAssets = Assets;
        synchronized (this) {
            // Shares the object lock with executeBindings, so a set made during a pass is not lost
            // when that pass clears the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void setItemClickListener(OnItemClickListener<com.ellavia.domain.model.more.Assets> ItemClickListener) {
        // No dirty bit is set and no rebind is requested, so this call does not redraw the views.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the field under the lock; later setters set fresh bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The local named Assets hides the type name Assets in expressions, which is why the type
        // is written fully qualified where it is needed.
        com.ellavia.domain.model.more.Assets Assets = mAssets;
        String AssetSubtypeName = null;
        String StringAssignedToTextGetResourcesGetStringRComStringNameWithCodeAssetsAssetsGetAssignToAssetsGetAssignToCode = null;
        String ProductName = null;
        String AssetTypeName = null;
        String AssetCode = null;
        String StringManageByTextGetResourcesGetStringRComStringNameWithCodeAssetsManageByItemGetManageByEmployeeManageByItemGetManageByEmployeeCode = null;
        String AssetStatus = null;
        String SerialNo = null;
        com.ellavia.domain.model.more.ManageByItem ManageByItem = null;
        String NatureOfAsset = null;
        List<com.ellavia.domain.model.more.ManageByItem> AssetsManageByList = null;
        String AssetName = null;
        String ManageByItemManageByEmployeeCode = null;
        String AssignTo = null;
        String AssignToCode = null;
        String ManageByItemManageByEmployee = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null asset, every getter result stays null, including the manage-by list.
                if (Assets != null) {
                    AssetName = Assets.getAssetName();
                    NatureOfAsset = Assets.getNatureOfAsset();
                    AssignTo = Assets.getAssignTo();
                    AssetSubtypeName = Assets.getAssetSubtypeName();
                    ProductName = Assets.getProductName();
                    AssetStatus = Assets.getAssetStatus();
                    AssetCode = Assets.getAssetCode();
                    AssetsManageByList = Assets.getManageByList();
                    SerialNo = Assets.getSerialNo();
                    AssignToCode = Assets.getAssignToCode();
                    AssetTypeName = Assets.getAssetTypeName();
                }
                // Only the first manage-by entry is shown; an empty list shows none.
                if ((AssetsManageByList != null) && !AssetsManageByList.isEmpty()) {
                    ManageByItem = AssetsManageByList.get(0);
                }
                // Unlike the managed-by line, this line is formatted even when the asset or its
                // assign-to fields are null. Those nulls are passed straight to String.format.
                StringAssignedToTextGetResourcesGetStringRComStringNameWithCodeAssetsAssetsGetAssignToAssetsGetAssignToCode = String.format(assignedToText.getResources().getString(com.ellavia.domain.R.string.name_with_code_assets), AssignTo, AssignToCode);
                if ((ManageByItem != null)) {
                    ManageByItemManageByEmployeeCode = ManageByItem.getManageByEmployeeCode();
                    ManageByItemManageByEmployee = ManageByItem.getManageByEmployee();
                }
                // Uses the same format as assigned-to. A null or empty list leaves the text null,
                // which clears it.
                StringManageByTextGetResourcesGetStringRComStringNameWithCodeAssetsManageByItemGetManageByEmployeeManageByItemGetManageByEmployeeCode = (ManageByItem == null) ? null : String.format(manageByText.getResources().getString(com.ellavia.domain.R.string.name_with_code_assets), ManageByItemManageByEmployee, ManageByItemManageByEmployeeCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every text is written on each pass, nulls included, so a field missing from a new
            // asset clears the previous asset's text.
            TextViewBindingAdapter.setText(this.assetCodeText, AssetCode);
            TextViewBindingAdapter.setText(this.assetNameText, AssetName);
            TextViewBindingAdapter.setText(this.assetStatusText, AssetStatus);
            TextViewBindingAdapter.setText(this.assetSubtypeText, AssetSubtypeName);
            TextViewBindingAdapter.setText(this.assetTypeText, AssetTypeName);
            TextViewBindingAdapter.setText(this.assignedToText, StringAssignedToTextGetResourcesGetStringRComStringNameWithCodeAssetsAssetsGetAssignToAssetsGetAssignToCode);
            TextViewBindingAdapter.setText(this.manageByText, StringManageByTextGetResourcesGetStringRComStringNameWithCodeAssetsManageByItemGetManageByEmployeeManageByItemGetManageByEmployeeCode);
            TextViewBindingAdapter.setText(this.natureOfAssetText, NatureOfAsset);
            TextViewBindingAdapter.setText(this.productNameText, ProductName);
            TextViewBindingAdapter.setText(this.serialNoText, SerialNo);
        }
    }
}
