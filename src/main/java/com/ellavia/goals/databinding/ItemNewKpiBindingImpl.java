/*
 * Binds one KPI row to a KpiItem: four input fields (title, weightage, target and unit of
 * measure), three rating-type selectors, a due-date label and value, and a calendar icon.
 * setKpiItem, or a change in any of the item's ten observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * lock and rewrites only the views whose mask matches. The item's GoalFieldIndividual settings and
 * LabelTitles decide visibility, read-only state and hints. The four InverseBindingListener fields
 * copy user edits back into the item's LiveData, which closes a two-way loop between field and
 * item.
 */
package com.ellavia.goals.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.domain.model.goals.ModifyTarget;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.goals.creategoal.KpiItem;


public class ItemNewKpiBindingImpl extends ItemNewKpiBinding  {

    /**
     * Views found by resource id rather than by binding tag. The numbers are their slots in the
     * array that mapBindings builds, after the twelve tagged views in slots 0 to 11.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.kpi_item, 12);
        viewIdMap.put(R.id.fromLine, 13);
        viewIdMap.put(R.id.remove_image, 14);
    }
    // Writes the edited title back to kpiItem.name
    public androidx.databinding.InverseBindingListener kpiTitleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(ItemNewKpiBindingImpl.this.titleField);
            // The item is read when the edit happens, not captured earlier, so after setKpiItem
            // swaps items the edit goes to the new item without re-registering the listener. If
            // there is no item or no name LiveData, the edit is dropped.
            KpiItem kpiItem = ItemNewKpiBindingImpl.this.mKpiItem;
            if (kpiItem != null) {
                MutableLiveData<String> kpiItemName = kpiItem.getName();
                if (kpiItemName != null) {
                    // Through the slot-4 registration made in executeBindings, this change can
                    // reach onFieldChange case 4. That marks bit 0x10, so the title field is later
                    // rebound to the value just typed.
                    kpiItemName.setValue(value);
                }
            }
        }
    };
    // Writes the edited weightage back to kpiItem.weightage
    public androidx.databinding.InverseBindingListener weightageListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(ItemNewKpiBindingImpl.this.weightageField);
            // Same pattern as the title listener: the new text goes into the weightage LiveData
            // watched in slot 5 (bit 0x20) and comes back to weightageField on the next rebind.
            KpiItem kpiItem = ItemNewKpiBindingImpl.this.mKpiItem;
            if (kpiItem != null) {
                MutableLiveData<String> kpiItemWeightage = kpiItem.getWeightage();
                if (kpiItemWeightage != null) {
                    kpiItemWeightage.setValue(value);
                }
            }
        }
    };
    // Writes the edited target back to kpiItem.target
    public androidx.databinding.InverseBindingListener targetListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(ItemNewKpiBindingImpl.this.targetField);
            // The target text is written to the LiveData watched in slot 9 (bit 0x200), which
            // drives the rebind of targetField through mask 0xe00.
            KpiItem kpiItem = ItemNewKpiBindingImpl.this.mKpiItem;
            if (kpiItem != null) {
                MutableLiveData<String> kpiItemTarget = kpiItem.getTarget();
                if (kpiItemTarget != null) {
                    kpiItemTarget.setValue(value);
                }
            }
        }
    };
    // Writes the edited unit of measure back to kpiItem.uom
    public androidx.databinding.InverseBindingListener uomListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(ItemNewKpiBindingImpl.this.uomField);
            // The unit-of-measure text is written to the LiveData watched in slot 6 (bit 0x40),
            // which drives the rebind of uomField through mask 0xc40.
            KpiItem kpiItem = ItemNewKpiBindingImpl.this.mKpiItem;
            if (kpiItem != null) {
                MutableLiveData<String> kpiItemUom = kpiItem.getUom();
                if (kpiItemUom != null) {
                    kpiItemUom.setValue(value);
                }
            }
        }
    };
    /**
     * Pending-work bits. 0x1 to 0x200 match observed LiveData slots 0 to 9 in onFieldChange order,
     * 0x400 means a new item and 0x800 a full invalidation. Higher bits only ever appear in the
     * local copy inside executeBindings. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's 15 views into an array, using tags for slots 0 to 11 and
     * viewIdMap for 12 to 14, then hands the array to the private constructor.
     */
    public ItemNewKpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private ItemNewKpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields. It matches the ten cases of
        // onFieldChange and slots 0 to 9 used with updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Once the views are located, their lookup tags are cleared. setRootTag then ties the root
        // view to this binding.
        this.fromCalendar.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleField.setTag(null);
        this.weightageField.setTag(null);
        this.targetField.setTag(null);
        this.uomField.setTag(null);
        this.customTxt.setTag(null);
        this.ratingTypeTxt.setTag(null);
        this.dueDateLabelTxt.setTag(null);
        this.dueDateValueTxt.setTag(null);
        setRootTag(root);
        // Sets 0x800, so the first executeBindings fills every view and registers the four input
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x800, or
                // derives from a block that does, so 0x800 alone covers any partial bits already
                // pending.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first change notification until executeBindings copies the flags and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is recognised; any other id returns false, telling the caller this layout
        // has no such variable. A non-null value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setKpiItem((com.ellavia.goals.creategoal.KpiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKpiItem(com.ellavia.goals.creategoal.KpiItem KpiItem) {
        // Bit 0x400 is part of every item-dependent mask (0xc00 and 0xc01 to 0xe00). The next pass
        // therefore re-reads all LiveData of the new item and moves each observer registration to
        // it. It does not re-register the input listeners, which need 0x800.
        this.mKpiItem = KpiItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding's item property hear of the swap first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so these cases and those
        // calls must stay in the same order. A true result means a bit was set and a rebind is
        // wanted; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeKpiItemRatingType((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.goals.ModifyTarget>) object, fieldId);
            case 1 :
                return onChangeKpiItemTargetDueDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeKpiItemAchievedValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeKpiItemMaxValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeKpiItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeKpiItemWeightage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeKpiItemUom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeKpiItemMinValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeKpiItemRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeKpiItemTarget((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only when fieldId is BR._all and otherwise reports no
     * change. The rating type owns 0x1, which mask 0xc01 tests to redraw the three selectors and
     * the rating-type text.
     */
    private boolean onChangeKpiItemRatingType(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.goals.ModifyTarget> KpiItemRatingType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The due date owns 0x2 (mask 0xc02), which rewrites only dueDateValueTxt.
     */
    private boolean onChangeKpiItemTargetDueDate(androidx.lifecycle.MutableLiveData<java.lang.String> KpiItemTargetDueDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The achieved value owns 0x4 (mask 0xc04), which feeds the error binding of targetField.
     */
    private boolean onChangeKpiItemAchievedValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> KpiItemAchievedValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The max value owns 0x8 (mask 0xc08), which feeds the error binding of weightageField.
     */
    private boolean onChangeKpiItemMaxValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> KpiItemMaxValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The name owns 0x10 (mask 0xc10), which rewrites only the text of titleField.
     */
    private boolean onChangeKpiItemName(androidx.lifecycle.MutableLiveData<java.lang.String> KpiItemName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The weightage owns 0x20 (mask 0xc20), which rewrites only the text of weightageField.
     */
    private boolean onChangeKpiItemWeightage(androidx.lifecycle.MutableLiveData<java.lang.String> KpiItemWeightage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The unit of measure owns 0x40 (mask 0xc40), which rewrites only the text of uomField.
     */
    private boolean onChangeKpiItemUom(androidx.lifecycle.MutableLiveData<java.lang.String> KpiItemUom, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The min value owns 0x80 (mask 0xc80), which feeds the error binding of titleField.
     */
    private boolean onChangeKpiItemMinValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> KpiItemMinValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The rating owns 0x100 (mask 0xd00 = 0x800|0x400|0x100), which feeds the error binding of
     * uomField.
     */
    private boolean onChangeKpiItemRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> KpiItemRating, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The target owns 0x200 (mask 0xe00 = 0x800|0x400|0x200), which rewrites only the text of
     * targetField.
     */
    private boolean onChangeKpiItemTarget(androidx.lifecycle.MutableLiveData<java.lang.String> KpiItemTarget, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot is taken and zeroed under the lock. A change arriving mid-pass therefore sets
        // fresh bits and causes another pass instead of being lost. Each later mask combines one
        // slot bit with 0xc00, meaning a new item or a full invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. A setKpiItem during the pass sets 0x400 again and is handled on the
        // next pass.
        KpiItem kpiItem = mKpiItem;
        String targetDueDateValue;
        String uomLabel;
        boolean dueDateEditable;
        String weightageValue;
        boolean minimizeSelected;
        Drawable customBackground;
        boolean showMinimize;
        boolean weightageVisible;
        Integer ratingValue;
        boolean titleReadOnly;
        boolean targetVisible;
        String nameValue;
        int customTextColor;
        LabelTitles labelTitles;
        Integer achievedValue;
        boolean uomReadOnly;
        boolean targetReadOnly;
        Integer maxValue;
        Integer minValue;
        boolean titleMandatory;
        boolean customSelected;
        Drawable maximizeBackground;
        boolean showDueDate;
        boolean uomVisible;
        String targetValue;
        String weightageLabel;
        boolean dueDateMandatory;
        GoalField kpiDueDateFields;
        boolean weightageReadOnly;
        boolean showCustom;
        String targetLabel;
        String uomValue;
        int minimizeTint;
        Drawable minimizeBackground;
        int maximizeTint;
        // 0xfff covers all twelve source bits. When none is set, every local takes a neutral
        // default in the final else branch.
        if ((dirtyFlags & 0xfffL) != 0) {
            long ratingTypeFlags = dirtyFlags & 0xc01L;
            // Rating-type block. Example: ratingType MINIMIZE makes minimizeSelected true, so
            // secondaryIcon gets bg_minimize_selection and a white tint, while primaryIcon and
            // customTxt get bg_filter_unselected and the nav_bg colour.
            if (ratingTypeFlags != 0) {
                LiveData<?> kpiItemRatingType = null;
                if (kpiItem != null) {
                    kpiItemRatingType = kpiItem.getRatingType();
                }
                // Re-registering on every pass moves the slot-0 observer onto the current item's
                // LiveData. A null item passes null, leaving slot 0 without a source.
                updateLiveDataRegistration(0, kpiItemRatingType);
                ModifyTarget ratingType = null;
                if (kpiItemRatingType != null) {
                    ratingType = (ModifyTarget) kpiItemRatingType.getValue();
                }
                // A missing LiveData or a null value matches no enum constant, so all three
                // selectors are drawn unselected.
                minimizeSelected = ratingType == ModifyTarget.MINIMIZE;
                customSelected = ratingType == ModifyTarget.CUSTOM;
                boolean maximiseSelected = ratingType == ModifyTarget.MAXIMISE;
                // Bits from 0x1000 upward exist only in this local copy. They record which side of
                // each choice was taken, for the derived blocks after the 0xfff section.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(minimizeSelected) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(minimizeSelected) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(customSelected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            // 0x1000 marks "not custom". Later it decides whether ratingTypeText
                            // gets the minimize or maximize string.
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(maximiseSelected) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                Context minimizeContext = this.secondaryIcon.getContext();
                if (minimizeSelected) {
                    minimizeBackground = AppCompatResources.getDrawable(minimizeContext, R.drawable.bg_minimize_selection);
                } else {
                    minimizeBackground = AppCompatResources.getDrawable(minimizeContext, R.drawable.bg_filter_unselected);
                }
                minimizeTint = minimizeSelected ? ViewDataBinding.getColorFromResource(this.secondaryIcon, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.secondaryIcon, R.color.nav_bg);
                customTextColor = customSelected ? ViewDataBinding.getColorFromResource(this.customTxt, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.customTxt, R.color.nav_bg);
                Context customContext = this.customTxt.getContext();
                customBackground = customSelected ? AppCompatResources.getDrawable(customContext, R.drawable.bg_maximize_selection)
                        : AppCompatResources.getDrawable(customContext, R.drawable.bg_filter_unselected);
                maximizeBackground = AppCompatResources.getDrawable(this.primaryIcon.getContext(),
                        maximiseSelected ? R.drawable.bg_maximize_selection : R.drawable.bg_filter_unselected);
                maximizeTint = maximiseSelected ? ViewDataBinding.getColorFromResource(this.primaryIcon, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.primaryIcon, R.color.nav_bg);
            } else {
                // Defaults for a clean rating type. The views that use them are guarded by the
                // same 0xc01 mask, so these values are never written.
                maximizeTint = 0;
                customSelected = false;
                customTextColor = 0;
                minimizeSelected = false;
                minimizeTint = 0;
                maximizeBackground = null;
                minimizeBackground = null;
                customBackground = null;
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<?> kpiItemTargetDueDate = null;
                if (kpiItem != null) {
                    kpiItemTargetDueDate = kpiItem.getTargetDueDate();
                }
                // Slot 1. A later change to the due date sets only 0x2 and rewrites
                // dueDateValueTxt without touching the labels.
                updateLiveDataRegistration(1, kpiItemTargetDueDate);
                if (kpiItemTargetDueDate != null) {
                    targetDueDateValue = (String) kpiItemTargetDueDate.getValue();
                } else {
                    targetDueDateValue = null;
                }
            } else {
                targetDueDateValue = null;
            }

            // The label block runs only on a new item or a full invalidation. The show flags,
            // LabelTitles and GoalFieldIndividual come from plain getters, not observed LiveData,
            // so later changes to them show only after setKpiItem or invalidateAll.
            long labelFlags = dirtyFlags & 0xc00L;
            if (labelFlags != 0) {
                GoalFieldIndividual goalFieldIndividual;
                if (kpiItem != null) {
                    showCustom = kpiItem.getShowCustomRating();
                    showDueDate = kpiItem.getShowTargetDueDate();
                    labelTitles = kpiItem.getLabelTitles();
                    showMinimize = kpiItem.getShowReverseRating();
                    goalFieldIndividual = kpiItem.getGoalFieldIndividual();
                } else {
                    showMinimize = false;
                    showDueDate = false;
                    labelTitles = null;
                    showCustom = false;
                    goalFieldIndividual = null;
                }
                if (labelFlags != 0) {
                    if (showDueDate) {
                        // 0x20000 records showDueDate. The due-date field's own visible flag is
                        // read later only when this bit is set.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                String targetTitle;
                String uomTitle;
                if (labelTitles != null) {
                    targetTitle = labelTitles.getTargetTitle();
                    uomTitle = labelTitles.getUomTitle();
                } else {
                    targetTitle = null;
                    uomTitle = null;
                }
                GoalField uomFields;
                GoalField targetFields;
                GoalField kpiFields;
                GoalField kpiWeightageFields;
                // With no GoalFieldIndividual, all five GoalField groups are null. Every field
                // below then falls back to hidden, not editable and not mandatory.
                if (goalFieldIndividual != null) {
                    kpiDueDateFields = goalFieldIndividual.getKpiDueDateFields();
                    uomFields = goalFieldIndividual.getUomFields();
                    targetFields = goalFieldIndividual.getTargetFields();
                    kpiFields = goalFieldIndividual.getKpiFields();
                    kpiWeightageFields = goalFieldIndividual.getKpiWeightageFields();
                } else {
                    kpiWeightageFields = null;
                    kpiDueDateFields = null;
                    uomFields = null;
                    targetFields = null;
                    kpiFields = null;
                }
                if (kpiDueDateFields != null) {
                    dueDateEditable = kpiDueDateFields.isEditable();
                    dueDateMandatory = kpiDueDateFields.isMandatory();
                } else {
                    dueDateEditable = false;
                    dueDateMandatory = false;
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    // One of these two bits is always set here. So the due-date label block after
                    // the 0xfff section runs whenever this block did, and only 0x2000000 builds
                    // the starred text.
                    dirtyFlags |= dueDateMandatory ? 0x2000000L : 0x1000000L;
                }
                boolean uomEditable;
                boolean uomMandatory;
                if (uomFields != null) {
                    uomEditable = uomFields.isEditable();
                    uomMandatory = uomFields.isMandatory();
                    uomVisible = uomFields.isVisible();
                } else {
                    uomVisible = false;
                    uomEditable = false;
                    uomMandatory = false;
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    dirtyFlags |= uomMandatory ? 0x8000000L : 0x4000000L;
                }
                boolean targetEditable;
                boolean targetMandatory;
                if (targetFields != null) {
                    targetEditable = targetFields.isEditable();
                    targetVisible = targetFields.isVisible();
                    targetMandatory = targetFields.isMandatory();
                } else {
                    targetMandatory = false;
                    targetEditable = false;
                    targetVisible = false;
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    // Likewise for the target: the two bits record the mandatory choice.
                    dirtyFlags |= targetMandatory ? 0x8000000000L : 0x4000000000L;
                }
                boolean titleEditable;
                if (kpiFields != null) {
                    titleEditable = kpiFields.isEditable();
                    titleMandatory = kpiFields.isMandatory();
                } else {
                    titleMandatory = false;
                    titleEditable = false;
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    dirtyFlags |= titleMandatory ? 0x800000L : 0x400000L;
                }
                boolean weightageMandatory;
                boolean weightageEditable;
                if (kpiWeightageFields != null) {
                    weightageMandatory = kpiWeightageFields.isMandatory();
                    weightageVisible = kpiWeightageFields.isVisible();
                    weightageEditable = kpiWeightageFields.isEditable();
                } else {
                    weightageEditable = false;
                    weightageMandatory = false;
                    weightageVisible = false;
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    dirtyFlags |= weightageMandatory ? 0x20000000L : 0x10000000L;
                }
                // Example: null uomFields gives uomEditable false, so uomReadOnly is true and
                // uomVisible false, and the field ends up hidden and disabled.
                uomReadOnly = !uomEditable;
                // The format resource is chosen by the mandatory flag and later filled with
                // uomTitle, which is null when the item has no LabelTitles.
                String uomFormat = this.uomField.getResources()
                        .getString(uomMandatory ? com.ellavia.domain.R.string.value_with_star
                        : com.ellavia.domain.R.string.just_value);
                targetReadOnly = !targetEditable;
                Resources targetResources = this.targetField.getResources();
                int targetFormatRes;
                if (targetMandatory) {
                    targetFormatRes = com.ellavia.domain.R.string.value_with_star;
                } else {
                    targetFormatRes = com.ellavia.domain.R.string.just_value;
                }
                String targetFormat = targetResources.getString(targetFormatRes);
                titleReadOnly = !titleEditable;
                // The weightage label is a fixed resource chosen only by the mandatory flag;
                // LabelTitles does not supply it.
                weightageLabel = this.weightageField.getResources()
                        .getString(weightageMandatory ? com.ellavia.domain.R.string.percentage_weightage_with_star
                        : com.ellavia.domain.R.string.percentage_weightage);
                weightageReadOnly = !weightageEditable;
                uomLabel = String.format(uomFormat, uomTitle);
                targetLabel = String.format(targetFormat, targetTitle);
            } else {
                // Defaults for a clean label block. Every view write that reads them is guarded by
                // the 0xc00 mask, which is zero here.
                weightageReadOnly = false;
                showCustom = false;
                uomVisible = false;
                titleMandatory = false;
                dueDateEditable = false;
                dueDateMandatory = false;
                uomReadOnly = false;
                targetVisible = false;
                weightageVisible = false;
                titleReadOnly = false;
                showDueDate = false;
                targetReadOnly = false;
                kpiDueDateFields = null;
                labelTitles = null;
                weightageLabel = null;
                showMinimize = false;
                uomLabel = null;
                targetLabel = null;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<?> kpiItemAchievedValue = null;
                if (kpiItem != null) {
                    kpiItemAchievedValue = kpiItem.getAchievedValue();
                }
                // Slot 2. Its Integer goes to the error binding of targetField, not to any text.
                updateLiveDataRegistration(2, kpiItemAchievedValue);
                if (kpiItemAchievedValue != null) {
                    achievedValue = (Integer) kpiItemAchievedValue.getValue();
                } else {
                    achievedValue = null;
                }
            } else {
                achievedValue = null;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<?> kpiItemMaxValue = null;
                if (kpiItem != null) {
                    kpiItemMaxValue = kpiItem.getMaxValue();
                }
                // Slot 3. Its Integer goes to the error binding of weightageField.
                updateLiveDataRegistration(3, kpiItemMaxValue);
                if (kpiItemMaxValue != null) {
                    maxValue = (Integer) kpiItemMaxValue.getValue();
                } else {
                    maxValue = null;
                }
            } else {
                maxValue = null;
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<?> kpiItemName = null;
                if (kpiItem != null) {
                    kpiItemName = kpiItem.getName();
                }
                // Slot 4, the same LiveData the title listener writes to, so edits round-trip
                // through this read.
                updateLiveDataRegistration(4, kpiItemName);
                if (kpiItemName != null) {
                    nameValue = (String) kpiItemName.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<?> kpiItemWeightage = null;
                if (kpiItem != null) {
                    kpiItemWeightage = kpiItem.getWeightage();
                }
                // Slot 5, the LiveData the weightage listener writes to.
                updateLiveDataRegistration(5, kpiItemWeightage);
                if (kpiItemWeightage != null) {
                    weightageValue = (String) kpiItemWeightage.getValue();
                } else {
                    weightageValue = null;
                }
            } else {
                weightageValue = null;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<?> kpiItemUom = null;
                if (kpiItem != null) {
                    kpiItemUom = kpiItem.getUom();
                }
                // Slot 6, the LiveData the uom listener writes to.
                updateLiveDataRegistration(6, kpiItemUom);
                if (kpiItemUom != null) {
                    uomValue = (String) kpiItemUom.getValue();
                } else {
                    uomValue = null;
                }
            } else {
                uomValue = null;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<?> kpiItemMinValue = null;
                if (kpiItem != null) {
                    kpiItemMinValue = kpiItem.getMinValue();
                }
                // Slot 7. Its Integer goes to the error binding of titleField.
                updateLiveDataRegistration(7, kpiItemMinValue);
                if (kpiItemMinValue != null) {
                    minValue = (Integer) kpiItemMinValue.getValue();
                } else {
                    minValue = null;
                }
            } else {
                minValue = null;
            }

            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<?> kpiItemRating = null;
                if (kpiItem != null) {
                    kpiItemRating = kpiItem.getRating();
                }
                // Slot 8. Its Integer goes to the error binding of uomField.
                updateLiveDataRegistration(8, kpiItemRating);
                if (kpiItemRating != null) {
                    ratingValue = (Integer) kpiItemRating.getValue();
                } else {
                    ratingValue = null;
                }
            } else {
                ratingValue = null;
            }

            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<?> kpiItemTarget = null;
                if (kpiItem != null) {
                    kpiItemTarget = kpiItem.getTarget();
                }
                // Slot 9, the LiveData the target listener writes to.
                updateLiveDataRegistration(9, kpiItemTarget);
                if (kpiItemTarget != null) {
                    targetValue = (String) kpiItemTarget.getValue();
                } else {
                    targetValue = null;
                }
            } else {
                targetValue = null;
            }
        } else {
            // Nothing dirty. These defaults only satisfy definite assignment; every view write
            // below is guarded by a mask that is also zero.
            showDueDate = false;
            minimizeSelected = false;
            weightageReadOnly = false;
            customTextColor = 0;
            showMinimize = false;
            uomVisible = false;
            dueDateEditable = false;
            dueDateMandatory = false;
            uomReadOnly = false;
            targetReadOnly = false;
            targetVisible = false;
            weightageVisible = false;
            weightageLabel = null;
            uomLabel = null;
            minimizeBackground = null;
            uomValue = null;
            ratingValue = null;
            targetValue = null;
            achievedValue = null;
            weightageValue = null;
            kpiDueDateFields = null;
            maxValue = null;
            nameValue = null;
            minValue = null;
            customBackground = null;
            targetDueDateValue = null;
            minimizeTint = 0;
            showCustom = false;
            titleMandatory = false;
            titleReadOnly = false;
            targetLabel = null;
            labelTitles = null;
            customSelected = false;
            maximizeTint = 0;
            maximizeBackground = null;
        }

        String kpiDueDate;
        String kpiDueDateWithStar;
        // Runs whenever the label block did. Example: a mandatory due date sets 0x2000000, so
        // kpiDueDate is wrapped in value_with_star; otherwise only the plain kpiDueDate is kept.
        if ((dirtyFlags & 0x3000000L) != 0) {
            if (labelTitles != null) {
                kpiDueDate = labelTitles.getKpiDueDate();
            } else {
                kpiDueDate = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                kpiDueDateWithStar = String.format(this.dueDateLabelTxt.getResources().getString(com.ellavia.domain.R.string.value_with_star),
                        kpiDueDate);
            } else {
                kpiDueDateWithStar = null;
            }
        } else {
            kpiDueDateWithStar = null;
            kpiDueDate = null;
        }
        boolean dueDateFieldVisible;
        // The GoalField's visible flag is consulted only when showDueDate set 0x20000. Otherwise
        // the due date stays hidden whatever the GoalField says.
        if ((dirtyFlags & 0x20000L) != 0 && kpiDueDateFields != null) {
            dueDateFieldVisible = kpiDueDateFields.isVisible();
        } else {
            dueDateFieldVisible = false;
        }
        String kpiTitle;
        String kpiTitleWithStar;
        // One of 0x800000 or 0x400000 is always set by the label block, so this runs alongside it;
        // the starred title is formatted only for a mandatory title.
        if ((dirtyFlags & 0xc00000L) != 0) {
            if (labelTitles != null) {
                kpiTitle = labelTitles.getKpiTitle();
            } else {
                kpiTitle = null;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                String titleFormat = this.titleField.getResources().getString(com.ellavia.domain.R.string.value_with_star);
                kpiTitleWithStar = String.format(titleFormat, kpiTitle);
            } else {
                kpiTitleWithStar = null;
            }
        } else {
            kpiTitleWithStar = null;
            kpiTitle = null;
        }
        String ratingTypeText;
        // 0x1000 is present only when the rating-type block ran and the type is not CUSTOM.
        // Example: a null type is not MINIMIZE, so the maximize string is shown.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (minimizeSelected) {
                ratingTypeText = this.ratingTypeTxt.getResources().getString(com.ellavia.domain.R.string.minimize);
            } else {
                ratingTypeText = this.ratingTypeTxt.getResources().getString(com.ellavia.domain.R.string.maximize);
            }
        } else {
            ratingTypeText = null;
        }
        // For CUSTOM, 0x1000 is absent, so the text is still null here and is replaced with the
        // custom string. When the rating type was clean, the text is cleared but never written,
        // because the same mask guards the view below.
        long ratingTypeFlags = dirtyFlags & 0xc01L;
        if (ratingTypeFlags != 0) {
            if (customSelected) {
                ratingTypeText = this.ratingTypeTxt.getResources().getString(com.ellavia.domain.R.string.custom);
            }
        } else {
            ratingTypeText = null;
        }
        long labelFlags = dirtyFlags & 0xc00L;
        String titleLabel;
        boolean dueDateVisible;
        String dueDateLabel;
        if (labelFlags != 0) {
            // Picks the starred or plain strings built above. dueDateVisible needs both
            // showDueDate and the GoalField's visible flag.
            titleLabel = !titleMandatory ? kpiTitle : kpiTitleWithStar;
            dueDateVisible = showDueDate ? dueDateFieldVisible : false;
            dueDateLabel = dueDateMandatory ? kpiDueDateWithStar : kpiDueDate;
        } else {
            dueDateVisible = false;
            titleLabel = null;
            dueDateLabel = null;
        }
        // Label-driven view state is written only on a new item or a full invalidation.
        if (labelFlags != 0) {
            BaseAdapter.setVisible(this.fromCalendar, dueDateVisible);
            // Clickability follows the editable flag on its own, separately from visibility.
            this.fromCalendar.setClickable(dueDateEditable);
            BaseAdapter.setVisible(this.secondaryIcon, showMinimize);
            TextBindingAdapter.bindDisabled(this.titleField, titleReadOnly);
            TextBindingAdapter.bindInputHint(this.titleField, titleLabel);
            BaseAdapter.setVisible(this.weightageField, weightageVisible);
            TextBindingAdapter.bindDisabled(this.weightageField, weightageReadOnly);
            TextBindingAdapter.bindInputHint(this.weightageField, weightageLabel);
            BaseAdapter.setVisible(this.targetField, targetVisible);
            TextBindingAdapter.bindDisabled(this.targetField, targetReadOnly);
            TextBindingAdapter.bindInputHint(this.targetField, targetLabel);
            BaseAdapter.setVisible(this.uomField, uomVisible);
            TextBindingAdapter.bindDisabled(this.uomField, uomReadOnly);
            TextBindingAdapter.bindInputHint(this.uomField, uomLabel);
            BaseAdapter.setVisible(this.customTxt, showCustom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateLabelTxt, dueDateLabel);
        }
        // The selector backgrounds, tints, custom text colour and rating-type text are written
        // together, only when the rating type or the item changed.
        if (ratingTypeFlags != 0) {
            ViewBindingAdapter.setBackground(this.primaryIcon, maximizeBackground);
            TextBindingAdapter.bindImageTint(this.primaryIcon, maximizeTint);
            ViewBindingAdapter.setBackground(this.secondaryIcon, minimizeBackground);
            TextBindingAdapter.bindImageTint(this.secondaryIcon, minimizeTint);
            ViewBindingAdapter.setBackground(this.customTxt, customBackground);
            this.customTxt.setTextColor(customTextColor);
            TextViewBindingAdapter.setText(this.ratingTypeTxt, ratingTypeText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The error bindings each take an Integer from another LiveData: the title gets
            // minValue, weightage maxValue, target achievedValue and uom rating. Each is null when
            // the item or its LiveData is absent.
            TextBindingAdapter.bindErrorMsgIdValidated(this.titleField, minValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Writes the name only when slot 4 or the item changed, so edits to other fields leave
            // the title text alone.
            TextBindingAdapter.bindInputValue(this.titleField, nameValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The listeners and the uom arrow icon are set only on 0x800, at construction and on
            // invalidateAll. The listeners read mKpiItem when they fire, so a new item needs no
            // re-registration.
            TextBindingAdapter.setInputListeners(this.titleField, kpiTitleListener);
            TextBindingAdapter.setInputListeners(this.weightageField, weightageListener);
            TextBindingAdapter.setInputListeners(this.targetField, targetListener);
            this.uomField.setDrawableIcon(R.drawable.ic_arrow_down);
            TextBindingAdapter.setInputListeners(this.uomField, uomListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The weightage error binding runs only when the max value or the item changed.
            TextBindingAdapter.bindErrorMsgIdValidated(this.weightageField, maxValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextBindingAdapter.bindInputValue(this.weightageField, weightageValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The target error binding runs only when the achieved value or the item changed.
            TextBindingAdapter.bindErrorMsgIdValidated(this.targetField, achievedValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextBindingAdapter.bindInputValue(this.targetField, targetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The uom error binding runs only when the rating or the item changed.
            TextBindingAdapter.bindErrorMsgIdValidated(this.uomField, ratingValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextBindingAdapter.bindInputValue(this.uomField, uomValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The due-date string is shown exactly as stored, with no formatting; a null value
            // leaves the TextView empty.
            TextViewBindingAdapter.setText(this.dueDateValueTxt, targetDueDateValue);
        }
    }
}
