/*
 * Binds one editable competency item to a row of eight views: a title, a name, a percentage text,
 * a read-only seek bar, a weightage group and two icons. Either setter stores the item and raises
 * a dirty bit, and requestRebind then leads to executeBindings. That method copies and clears the
 * bits under the object lock, derives every display value from the item (or defaults when it is
 * null) and pushes them to the views. Touch on the seek bar is disabled only on a full rebind,
 * which the constructor starts through invalidateAll.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.more.CompetencyDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.goals.model.EditableCompetencyItem;

public class ItemEditableCompetencyBindingImpl extends ItemEditableCompetencyBinding {

    // Bit 0: item changed, bit 1: full rebind; bits 2 and 3 mark which branch of the editable flag was taken.
    public long mDirtyFlags = -1L;

    public ItemEditableCompetencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the eight views of the inflated layout in one pass; the private constructor below
        // casts them by their index in this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemEditableCompetencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle. Each
        // slot is cast to the view type the superclass expects, so a layout with views at other
        // indices fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatSeekBar) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Once each view is held in a field its tag is cleared; the root gets its binding tag from
        // setRootTag.
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.titleText.setTag(null);
        this.seekBar.setTag(null);
        this.valueText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show defaults and the seek bar becomes
        // read-only before any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone makes executeBindings recompute everything,
                // so a pending item bit adds nothing and is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setCompetencyItem((EditableCompetencyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCompetencyItem(EditableCompetencyItem CompetencyItem) {
        // A null item is allowed; executeBindings then uses a null name, weightage 0, and hidden
        // icons and group.
        this.mCompetencyItem = CompetencyItem;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the same item object shows only
        // after setCompetencyItem or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Because the bits are copied and zeroed under the lock, a setter call made during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditableCompetencyItem competencyItem = mCompetencyItem;
        long itemFlags = dirtyFlags & 0x3L;
        String competencyName = null;
        CompetencyDetail competencyDetail = null;
        boolean iconsVisible = false;
        boolean editable;
        int competencyWeightage;
        boolean weightageFieldVisible;
        String percentageText;
        String weightageTitleText;
        // Values are derived only when the item changed or a full rebind is pending; with neither
        // bit set, no view is touched below.
        if (itemFlags != 0L) {
            GoalFieldIndividual goalFieldIndividual;
            String weightageTitle;
            if (competencyItem != null) {
                goalFieldIndividual = competencyItem.getGoalFieldIndividual();
                editable = competencyItem.getEditable();
                competencyDetail = competencyItem.getCompetencyDetail();
                weightageTitle = competencyItem.getCompetencyWeightageTitle();
            } else {
                weightageTitle = null;
                goalFieldIndividual = null;
                competencyDetail = null;
                editable = false;
            }
            if (itemFlags != 0L) {
                // Records which side of editable was taken; the 0x8 bit decides below whether
                // isTemplateKraEditable is read at all.
                if (editable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            GoalField competencyWeightageFields;
            if (goalFieldIndividual != null) {
                competencyWeightageFields = goalFieldIndividual.getCompetencyWeightageFields();
            } else {
                competencyWeightageFields = null;
            }
            if (competencyDetail != null) {
                competencyName = competencyDetail.getCompetencyName();
                competencyWeightage = competencyDetail.getCompetencyWeightage();
            } else {
                competencyWeightage = 0;
            }
            // The format strings come from the target views' Resources, and a null title is still
            // handed to String.format.
            weightageTitleText = String.format(titleText.getResources().getString(R.string.competency_weightage_formatted), weightageTitle);
            weightageFieldVisible = competencyWeightageFields != null ? competencyWeightageFields.isVisible() : false;
            percentageText = String.format(descriptionText.getResources().getString(R.string.percentage), Integer.valueOf(competencyWeightage));
        } else {
            competencyName = null;
            weightageTitleText = null;
            percentageText = null;
            weightageFieldVisible = false;
            competencyWeightage = 0;
            editable = false;
        }
        // Read only on the editable branch with a detail present; for example, editable=false
        // skips the call and leaves this false.
        boolean templateKraEditable = (dirtyFlags & 0x8L) != 0L && competencyDetail != null ? competencyDetail.isTemplateKraEditable() : false;
        long rebindFlags = 0x3L & dirtyFlags;
        // The icons need both flags. editable=true with templateKraEditable=false hides them, and
        // only true with true shows them.
        if (rebindFlags != 0L && editable) {
            iconsVisible = templateKraEditable;
        }
        if (rebindFlags != 0L) {
            BaseAdapter.setVisible(this.group, weightageFieldVisible);
            BaseAdapter.setVisible(this.leadingIcon, iconsVisible);
            BaseAdapter.setVisible(this.trailingIcon, iconsVisible);
            TextViewBindingAdapter.setText(this.titleText, weightageTitleText);
            TextBindingAdapter.bindHorizontalProgress(this.seekBar, competencyWeightage);
            TextViewBindingAdapter.setText(this.valueText, competencyName);
            TextViewBindingAdapter.setText(this.descriptionText, percentageText);
        }
        // Runs only on a full rebind (construction or invalidateAll), not on each item change, so
        // the seek bar stays display-only without the call being repeated.
        if ((dirtyFlags & 0x2L) != 0) {
                TextBindingAdapter.disableTouch(this.seekBar);
        }
    }
}
