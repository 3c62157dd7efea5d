/*
 * Binds a WorkPlanItem to one work-request row: it shows or hides the city, workplace and shift
 * sections and their labels, and it fills the name and date texts. The constructor finds every
 * view once through mapBindings and sViewsWithIds. setItem and invalidateAll record the change in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under the
 * object's lock and applies only what they call for. Bit 0x1 means the item changed, and bit 0x2
 * means a full rebind that also loads label texts from string resources.
 */
package com.ellavia.workplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;

public class ItemAddWorkRequestBindingImpl extends ItemAddWorkRequestBinding  {

    /**
     * Places views that have no binding expression at slots 13 to 19 of the bindings array, after
     * the bound views at 0 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReset, 13);
        sViewsWithIds.put(R.id.tvChangeDate, 14);
        sViewsWithIds.put(R.id.remove_image, 15);
        sViewsWithIds.put(R.id.top_lt, 16);
        sViewsWithIds.put(R.id.cl_work_type, 17);
        sViewsWithIds.put(R.id.add_entry, 18);
        sViewsWithIds.put(R.id.add_same, 19);
    }
    /**
     * These four bound text views have no field in the parent, so this class keeps them itself.
     */
    public final androidx.appcompat.widget.AppCompatTextView siftNameText;
    public final androidx.appcompat.widget.AppCompatTextView workplaceText;
    public final androidx.appcompat.widget.AppCompatTextView officeNameText;
    public final androidx.appcompat.widget.AppCompatTextView cityNameText;

    public ItemAddWorkRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the bindings array: slots 0 to 12 hold tagged views and slots 13 to 19
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ItemAddWorkRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, bindings[7]
        // becomes clCity and bindings[4] becomes clWorkPlace, so a misplaced index attaches data
        // to the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The bound views were tagged only so mapBindings could locate them, so once found the
        // tags are reset to null.
        this.clCity.setTag(null);
        this.clWorkPlace.setTag(null);
        this.clWorkSift.setTag(null);
        this.cityLabel.setTag(null);
        this.siftLabel.setTag(null);
        this.officeMendLabel.setTag(null);
        this.workModeLabel.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.siftNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.siftNameText.setTag(null);
        this.workplaceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.workplaceText.setTag(null);
        this.officeNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.officeNameText.setTag(null);
        this.cityNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.cityNameText.setTag(null);
        this.dateText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind with bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assigns 0x2 rather than OR-ing it in. The 0x3 checks in executeBindings also match
        // 0x2, so a full rebind still refreshes the item-driven views.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the item variable is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 11 is the binding id of the item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.request.WorkPlanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.domain.model.request.WorkPlanItem Item) {
        // The field is written before the dirty bit is set, so the scheduled bind reads the new
        // item. A null item makes the next bind pass false to every visibility call and null to
        // every text.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setItem that arrives during the
        // bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCity = null;
        java.lang.String itemDateValue = null;
        java.lang.String itemOffice = null;
        java.lang.String itemWorkplace = null;
        boolean itemIsCity = false;
        boolean itemIsOffice = false;
        int itemSiftNameLength = 0;
        boolean itemSettingIsEditShift = false;
        int itemCityLength = 0;
        com.ellavia.domain.model.request.WorkPlanItem item = mItem;
        int itemOfficeLength = 0;
        java.lang.String itemSiftName = null;
        com.ellavia.domain.model.request.WorkPlanSetting itemSetting = null;
        boolean itemOfficeLengthGreaterThan0 = false;
        boolean itemCityLengthGreaterThan0 = false;
        boolean itemSiftNameLengthGreaterThan0 = false;
        boolean itemWorkplaceLengthGreaterThan0 = false;
        int itemWorkplaceLength = 0;

        // Mask 0x3 matches an item change (0x1) or a full rebind (0x2). After setItem alone, only
        // the item-driven views update and the resource block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item these reads are skipped and each value keeps its default of
                // null or false. A null setting likewise gives false for the shift section.
                if (item != null) {
                    // read item.city
                    itemCity = item.getCity();
                    // read item.isCity
                    itemIsCity = item.isCity();
                    // read item.siftName
                    itemSiftName = item.getSiftName();
                    // read item.dateValue
                    itemDateValue = item.getDateValue();
                    // read item.isOffice
                    itemIsOffice = item.isOffice();
                    // read item.office
                    itemOffice = item.getOffice();
                    // read item.setting
                    itemSetting = item.getSetting();
                    // read item.workplace
                    itemWorkplace = item.getWorkplace();
                }

                // read item.setting != null ? item.setting.isEditShift : false
                itemSettingIsEditShift = itemSetting != null ? itemSetting.isEditShift() : false;
                // A null string counts as length 0, so each label flag is true only for a
                // non-empty value: null or "" gives false, and "abc" gives length 3 and true.
                itemCityLength = itemCity != null ? itemCity.length() : 0;
                itemCityLengthGreaterThan0 = itemCityLength > 0;
                itemSiftNameLength = itemSiftName != null ? itemSiftName.length() : 0;
                itemSiftNameLengthGreaterThan0 = itemSiftNameLength > 0;
                itemOfficeLength = itemOffice != null ? itemOffice.length() : 0;
                itemOfficeLengthGreaterThan0 = itemOfficeLength > 0;
                itemWorkplaceLength = itemWorkplace != null ? itemWorkplace.length() : 0;
                itemWorkplaceLengthGreaterThan0 = itemWorkplaceLength > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each section's visibility comes from a flag on the item, while each label's
            // visibility depends only on whether its matching text is non-empty.
            BaseAdapter.setVisibleGone(this.clCity, itemIsCity);
            BaseAdapter.setVisibleGone(this.clWorkPlace, itemIsOffice);
            BaseAdapter.setVisibleGone(this.clWorkSift, itemSettingIsEditShift);
            BaseAdapter.setVisibleGone(this.cityLabel, itemCityLengthGreaterThan0);
            BaseAdapter.setVisibleGone(this.siftLabel, itemSiftNameLengthGreaterThan0);
            BaseAdapter.setVisibleGone(this.officeMendLabel, itemOfficeLengthGreaterThan0);
            BaseAdapter.setVisibleGone(this.workModeLabel, itemWorkplaceLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siftNameText, itemSiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workplaceText, itemWorkplace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeNameText, itemOffice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, itemCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDateValue);
        }
        // Only a full rebind reaches this block, and it runs after the item texts in the same
        // pass. The four name views therefore get setText from the item first and then the
        // resource call.
        if ((dirtyFlags & 0x2L) != 0) {

            app.ui.text.BindingHelpers.setTextFromResource(this.cityLabel, com.ellavia.domain.R.string.city, this.cityLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.siftLabel, com.ellavia.domain.R.string.sift, this.siftLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.officeMendLabel, com.ellavia.domain.R.string.office_mend, this.officeMendLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.workModeLabel, com.ellavia.domain.R.string.work_mode_mend, this.workModeLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.siftNameText, com.ellavia.domain.R.string.sift, this.siftNameText);
            app.ui.text.BindingHelpers.setTextFromResource(this.workplaceText, com.ellavia.domain.R.string.work_mode_mend, this.workplaceText);
            app.ui.text.BindingHelpers.setTextFromResource(this.officeNameText, com.ellavia.domain.R.string.office_mend, this.officeNameText);
            app.ui.text.BindingHelpers.setTextFromResource(this.cityNameText, com.ellavia.domain.R.string.city, this.cityNameText);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
