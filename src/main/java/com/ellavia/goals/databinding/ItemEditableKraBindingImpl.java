/*
 * Binds one editable KRA item to a row of thirteen views: title and description texts, a weightage
 * seek bar and group, a perspective block, edit and delete icons, and a KPI list with its count.
 * setKraItem or setVariable stores the item and raises a dirty bit. executeBindings then takes and
 * clears the bits under the lock, derives every display value from the item and its field settings
 * (with defaults when parts are null), and applies them. The edit and delete icons need both the
 * item's own flag and the detail's template flag. The seek bar is made read-only on full rebinds.
 */
package com.ellavia.goals.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ellavia.domain.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail;
import com.ellavia.domain.model.more.KeyResultAreaDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.goals.model.EditableKraItem;

import java.util.List;

public class ItemEditableKraBindingImpl extends ItemEditableKraBinding {

    // Bit 0: item changed, bit 1: full rebind; higher bits mark which branches of the item flags were taken.
    public long mDirtyFlags = -1L;

    public ItemEditableKraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the 13 views of the layout in one pass; the private constructor casts them by
        // index, so kraGroup must sit at index 9 and perspectiveLayout at 3, for example.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private ItemEditableKraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (AppCompatSeekBar) bindings[8]
            , (ReadMoreTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.kraGroup.setTag(null);
        this.editIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.kpiTitleText.setTag(null);
        this.kpiCountText.setTag(null);
        this.kpiRecyclerView.setTag(null);
        this.kraWeightageTitleText.setTag(null);
        this.perspectiveLayout.setTag(null);
        this.weightageSeekBar.setTag(null);
        this.kraDescriptionText.setTag(null);
        this.groupNameText.setTag(null);
        this.weightageText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which also disables touch on the weightage seek bar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces every value to be recomputed, so pending bits are overwritten
                // rather than kept.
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
        // Accepts only the item id; other ids return false, and a value of the wrong type fails at
        // the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setKraItem((EditableKraItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKraItem(EditableKraItem KraItem) {
        // A null item leads to defaults: weightage 0, a KPI count of "0", and the icons, weightage
        // group, list and perspective block all hidden.
        this.mKraItem = KraItem;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the same item show only after
        // setKraItem or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock lets a setter call made during this pass
        // schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditableKraItem kraItem = mKraItem;
        long itemFlags = dirtyFlags & 0x3L;
        boolean kraWeightageVisible = false;
        boolean kpiVisible;
        String kpiMappedText;
        int keyResultWeightage;
        String keyResultAreaName;
        boolean deletable;
        String kpiCount;
        String percentageText;
        boolean editable;
        KeyResultAreaDetail keyResultAreaDetail;
        String groupName;
        boolean perspectiveVisible;
        String kraWeightageText;
        List<KeyPerformanceIndicatorDetail> keyPerformanceIndicatorDetails;
        // Values are derived only when the item changed or a full rebind is pending. With neither
        // bit set no view is touched, so the defaults in the else branch never reach the views.
        if (itemFlags != 0L) {
            GoalFieldIndividual goalFieldIndividual;
            if (kraItem != null) {
                deletable = kraItem.getDeletable();
                goalFieldIndividual = kraItem.getGoalFieldIndividual();
                editable = kraItem.getEditable();
                keyResultAreaDetail = kraItem.getKeyResultAreaDetail();
            } else {
                editable = false;
                deletable = false;
                keyResultAreaDetail = null;
                goalFieldIndividual = null;
            }
            if (itemFlags != 0L) {
                // 0x80 marks deletable and 0x40 not; the 0x80 bit later permits reading the
                // template flag for the delete icon.
                dirtyFlags |= deletable ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x8 marks editable and 0x4 not; together with 0x80 it forms the 0x88 mask
                // checked below.
                dirtyFlags |= editable ? 0x8L : 0x4L;
            }
            GoalField kpiFields;
            GoalField kraWeightageFields;
            GoalField perspectiveFields;
            if (goalFieldIndividual != null) {
                kpiFields = goalFieldIndividual.getKpiFields();
                kraWeightageFields = goalFieldIndividual.getKraWeightageFields();
                perspectiveFields = goalFieldIndividual.getPerspectiveFields();
            } else {
                kpiFields = null;
                perspectiveFields = null;
                kraWeightageFields = null;
            }
            String kraWeightageTitle;
            String kpiTitle;
            if (keyResultAreaDetail != null) {
                groupName = keyResultAreaDetail.getGroupName();
                keyPerformanceIndicatorDetails = keyResultAreaDetail.getKeyPerformanceIndicatorDetails();
                keyResultWeightage = keyResultAreaDetail.getKeyResultWeightage();
                keyResultAreaName = keyResultAreaDetail.getKeyResultAreaName();
                kraWeightageTitle = keyResultAreaDetail.getKraWeightageTitle();
                kpiTitle = keyResultAreaDetail.getKpiTitle();
            } else {
                keyResultWeightage = 0;
                keyPerformanceIndicatorDetails = null;
                groupName = null;
                keyResultAreaName = null;
                kraWeightageTitle = null;
                kpiTitle = null;
            }
            kpiVisible = kpiFields != null ? kpiFields.isVisible() : false;
            kraWeightageVisible = kraWeightageFields != null ? kraWeightageFields.isVisible() : false;
            if (perspectiveFields != null) {
                perspectiveVisible = perspectiveFields.isVisible();
            } else {
                perspectiveVisible = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x20 records that the perspective field is visible; hasGroupName is computed
                // only on that branch.
                if (perspectiveVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null KPI list counts as 0, so kpiCountText shows "0" rather than being cleared.
            int kpiSize = keyPerformanceIndicatorDetails != null ? keyPerformanceIndicatorDetails.size() : 0;
            // Each text is formatted with a string resource from its target view's Resources; null
            // titles are still passed in.
            percentageText = String.format(weightageText.getResources().getString(R.string.percentage), Integer.valueOf(keyResultWeightage));
            kraWeightageText = String.format(kraWeightageTitleText.getResources().getString(R.string.kra_weightage_formatted), kraWeightageTitle);
            kpiMappedText = String.format(kpiTitleText.getResources().getString(R.string.kpi_mapped), kpiTitle);
            kpiCount = String.valueOf(kpiSize);
        } else {
            editable = false;
            kpiVisible = false;
            deletable = false;
            perspectiveVisible = false;
            keyResultWeightage = 0;
            groupName = null;
            keyPerformanceIndicatorDetails = null;
            keyResultAreaName = null;
            kpiMappedText = null;
            percentageText = null;
            keyResultAreaDetail = null;
            kpiCount = null;
            kraWeightageText = null;
        }
        boolean templateKraEditable;
        // The template flag is read only when the item is editable or deletable; when both are
        // false it stays false and both icons hide, whatever the detail holds.
        if ((dirtyFlags & 0x88L) != 0L && keyResultAreaDetail != null) {
            templateKraEditable = keyResultAreaDetail.isTemplateKraEditable();
        } else {
            templateKraEditable = false;
        }
        // True only when the perspective field is visible and the group name has at least one
        // character; a null or empty name gives false.
        boolean hasGroupName = (dirtyFlags & 0x20L) != 0L && (groupName != null ? groupName.length() : 0) > 0;
        long rebindFlags = dirtyFlags & 0x3L;
        boolean editIconVisible;
        boolean perspectiveLayoutVisible;
        boolean deleteIconVisible;
        if (rebindFlags != 0L) {
            // Example: editable=true, deletable=false and templateKraEditable=true show the edit
            // icon and hide the delete icon; templateKraEditable=false hides both.
            editIconVisible = editable ? templateKraEditable : false;
            // The perspective block needs both the field flag and a non-empty group name; a
            // visible field with the name "" stays hidden.
            perspectiveLayoutVisible = !perspectiveVisible ? false : hasGroupName;
            deleteIconVisible = deletable ? templateKraEditable : false;
        } else {
            perspectiveLayoutVisible = false;
            editIconVisible = false;
            deleteIconVisible = false;
        }
        if (rebindFlags != 0L) {
            BaseAdapter.setVisible(this.kraGroup, kraWeightageVisible);
            BaseAdapter.setVisible(this.editIcon, editIconVisible);
            BaseAdapter.setVisible(this.deleteIcon, deleteIconVisible);
            TextViewBindingAdapter.setText(this.kpiTitleText, kpiMappedText);
            TextViewBindingAdapter.setText(this.kpiCountText, kpiCount);
            BaseAdapter.setVisible(this.kpiRecyclerView, kpiVisible);
            // The list is handed over even when the recycler view is hidden, and it may be null.
            GoalBindingAdapterKt.setKraInfoList(this.kpiRecyclerView, keyPerformanceIndicatorDetails);
            TextViewBindingAdapter.setText(this.kraWeightageTitleText, kraWeightageText);
            BaseAdapter.setVisible(this.perspectiveLayout, perspectiveLayoutVisible);
            TextBindingAdapter.bindHorizontalProgress(this.weightageSeekBar, keyResultWeightage);
            TextViewBindingAdapter.setText(this.kraDescriptionText, keyResultAreaName);
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            TextViewBindingAdapter.setText(this.weightageText, percentageText);
        }
        // Runs only on a full rebind, so item changes do not repeat the touch setup on the seek
        // bar.
        if ((dirtyFlags & 0x2L) != 0) {
                TextBindingAdapter.disableTouch(this.weightageSeekBar);
        }
    }
}
