/*
 * Fills a KRA template row from a KeyResultAreaDetailTemplate: the area name, a title made by
 * formatting the kpi_mapped string resource with the KPI title, the number of KPI templates, and
 * the KPI list handed to GoalBindingAdapterKt.setTemplateKpi for the RecyclerView. setVariable and
 * setKeyResultArea store the model, set dirty bit 0x1 and request a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes the flags under the lock, reads the model once and writes all
 * four views when either bit is set.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import com.ellavia.domain.R;

public class ItemKraTemplateBindingImpl extends ItemKraTemplateBinding  {

    /**
     * Bit 0x1 marks a new key result area and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemKraTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings fills all five slots itself; the casts below take slot 4 for
        // the RecyclerView and slot 1 for the area name, so slot order differs from parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemKraTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.kpiRecycler.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.areaNameText.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so the first bind pass writes every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setKeyResultArea((com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKeyResultArea(com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate KeyResultArea) {
        // The field is written before the dirty bit is raised, so the pass that bit triggers reads
        // the new model.
        this.keyResultArea = KeyResultArea;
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfKpiDetailTemplatesSize = null;
        java.lang.String templateKeyResultAreaName = null;
        com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate keyResultArea = this.keyResultArea;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringFormatFragmentResourcesGetStringRKpiMappedKeyResultAreaKpiTitle = null;
        java.util.List<com.ellavia.domain.model.goals.KpiDetailTemplate> kpiDetailTemplates = null;
        java.lang.String keyResultAreaKpiTitle = null;
        int kpiDetailTemplatesSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the list, title and area name null, but the views are still
                // written: the count text becomes "0" and the other texts receive null.
                if (keyResultArea != null) {
                    // read keyResultArea.kpiDetailTemplates
                    kpiDetailTemplates = keyResultArea.getKpiDetailTemplates();
                    // read keyResultArea.kpiTitle
                    keyResultAreaKpiTitle = keyResultArea.getKpiTitle();
                    // read keyResultArea.templateKeyResultAreaName
                    templateKeyResultAreaName = keyResultArea.getTemplateKeyResultAreaName();
                }


                // For example, three templates give a size of 3, which becomes the count text "3".
                if (kpiDetailTemplates != null) {
                    // read keyResultArea.kpiDetailTemplates.size()
                    kpiDetailTemplatesSize = kpiDetailTemplates.size();
                }


                // read String.format(titleText.getResources().getString(R.string.kpi_mapped), keyResultArea.kpiTitle)
                androidxDatabindingViewDataBindingSafeUnboxStringFormatFragmentResourcesGetStringRKpiMappedKeyResultAreaKpiTitle = java.lang.String.format(titleText.getResources().getString(R.string.kpi_mapped), keyResultAreaKpiTitle);
                // read String.valueOf(kpiDetailTemplates.size())
                stringValueOfKpiDetailTemplatesSize = java.lang.String.valueOf(kpiDetailTemplatesSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GoalBindingAdapterKt.setTemplateKpi(this.kpiRecycler, kpiDetailTemplates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxStringFormatFragmentResourcesGetStringRKpiMappedKeyResultAreaKpiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfKpiDetailTemplatesSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaNameText, templateKeyResultAreaName);
        }
    }
}
