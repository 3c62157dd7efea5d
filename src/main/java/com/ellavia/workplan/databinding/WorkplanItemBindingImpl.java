/*
 * Binds one task's details onto a row layout. The constructor resolves eleven views from the
 * inflated root and schedules a first bind. setTaskDetails or setVariable then store a new task
 * and mark it dirty, and executeBindings later copies its text into the views and toggles optional
 * sections. A bitmask, dirtyFlags, guarded by the object's lock, records what changed between
 * binds: bit 0x1 means a new task and bit 0x2 means a full invalidation, and either one makes
 * executeBindings redo every view. Changes made inside an already set task are not observed, so
 * the task must be set again to refresh the row.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.request.TaskDetails;

public class WorkplanItemBindingImpl extends WorkplanItemBinding {
    public final AppCompatTextView dateText;
    public final AppCompatTextView workPlaceText;
    public final LinearLayoutCompat officeLayout;
    public final AppCompatTextView officeNameText;
    public final LinearLayoutCompat cityLayout;
    public final AppCompatTextView cityNameText;
    public final AppCompatTextView shiftNameLabel;
    public final AppCompatTextView shiftNameText;
    /**
     * Nonzero means a bind is owed; apart from the constructor, every access in this class happens
     * inside synchronized(this).
     */
    public long dirtyFlags;

    public WorkplanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 11 yields array slots 0 to 10, and the private constructor reads them by
        // fixed index in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private WorkplanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation, so onFieldChange has no
        // field to react to; slots 1 and 10 become the base class's checkBox and nameActionText.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
        // with 0x2, which still makes the first pass update every view.
        this.dirtyFlags = -1L;
        // Clears the tag each view carried from inflation once its reference has been taken from
        // the bindings array.
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.workPlaceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.workPlaceText.setTag(null);
        this.officeLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.officeLayout.setTag(null);
        this.officeNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.officeNameText.setTag(null);
        this.cityLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.cityLayout.setTag(null);
        this.cityNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.cityNameText.setTag(null);
        this.shiftNameLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.shiftNameLabel.setTag(null);
        this.shiftNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.shiftNameText.setTag(null);
        this.nameActionText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until a task
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x2 alone already matches the 0x3 mask in
            // executeBindings, so a pending 0x1 bit adds nothing.
            dirtyFlags = 0x2L;
        }
        // Only requests the rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the flags, so a clear
            // and a check cannot interleave.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BR.item id is accepted, and any other id returns false. A value for BR.item
        // that is not a TaskDetails throws ClassCastException at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setTaskDetails((TaskDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTaskDetails(@Nullable TaskDetails TaskDetails) {
        // Written before the lock is taken; the next bind reads the field only after clearing the
        // flags, so the most recently set task is the one shown.
        this.mTaskDetails = TaskDetails;
        synchronized (this) {
            // OR keeps any 0x2 invalidation that is already pending.
            dirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that item changed before the rebind is
        // requested.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen as one step, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every view in this pass uses the same task, even if
        // setTaskDetails runs meanwhile.
        com.ellavia.domain.model.request.TaskDetails taskDetails = mTaskDetails;

        // These defaults reach the views when the task is null: null texts, unchecked, disabled
        // (safeUnbox of null is false), every length-based section flag false, and the checkbox
        // flag true because !false is true.
        int taskDetailsShiftNameLength = 0;
        int cityNameIsNotEmptyCount = 0;
        boolean officeNameIsNotEmptyBoolean = false;
        java.lang.String nameAction = null;
        boolean cityNameIsNotEmptyBoolean = false;
        java.lang.String taskDetailsWorkPlace = null;
        java.lang.String taskDetailsDate = null;
        boolean shiftNameIsNotEmptyBoolean = false;
        boolean officeNameIsNotEmptyCount = false;
        boolean taskDetailsIsAction = false;
        java.lang.String taskDetailsOfficeName = null;
        java.lang.String taskDetailsShiftName = null;
        int officeNameIsNotEmptyCount2 = 0;
        boolean shiftNameIsNotEmptyCount = false;
        java.lang.String taskDetailsCityName = null;
        boolean taskDetailsIsSelected = false;
        java.lang.Boolean taskDetailsIsDisableAction = null;
        boolean taskDetailsIsDisableActionBoolean = false;
        boolean cityNameIsNotEmpty = false;

        // Either bit triggers a full recompute; there is no per-property dirty tracking, so one
        // new task refreshes all fourteen view updates.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null task skips every getter and keeps the defaults declared above.
            if (taskDetails != null) {
                // read taskDetails.isAction
                taskDetailsIsAction = taskDetails.isAction();
                // read taskDetails.nameAction
                nameAction = taskDetails.getNameAction();
                // read taskDetails.workPlace
                taskDetailsWorkPlace = taskDetails.getWorkPlace();
                // read taskDetails.date
                taskDetailsDate = taskDetails.getDate();
                // read taskDetails.shiftName
                taskDetailsShiftName = taskDetails.getShiftName();
                // read taskDetails.cityName
                taskDetailsCityName = taskDetails.getCityName();
                // read taskDetails.isSelected
                taskDetailsIsSelected = taskDetails.isSelected();
                // read taskDetails.isDisableAction
                taskDetailsIsDisableAction = taskDetails.isDisableAction();
                // read taskDetails.officeName
                taskDetailsOfficeName = taskDetails.getOfficeName();
            }
            // read !taskDetails.isAction
            cityNameIsNotEmpty = !taskDetailsIsAction;
            // read safeUnbox(taskDetails.isDisableAction)
            taskDetailsIsDisableActionBoolean = ViewDataBinding.safeUnbox(taskDetailsIsDisableAction);


            // read taskDetails.shiftName.length()
            taskDetailsShiftNameLength = ((taskDetailsShiftName) != null) ? (taskDetailsShiftName.length()) : (0);
            // read taskDetails.cityName.length()
            cityNameIsNotEmptyCount = ((taskDetailsCityName) != null) ? (taskDetailsCityName.length()) : (0);
            // read taskDetails.officeName.length()
            officeNameIsNotEmptyCount2 = ((taskDetailsOfficeName) != null) ? (taskDetailsOfficeName.length()) : (0);
            // read taskDetails.shiftName.length() > 0
            shiftNameIsNotEmptyBoolean = (taskDetailsShiftNameLength) > (0);
            // read taskDetails.cityName.length() > 0
            officeNameIsNotEmptyCount = (cityNameIsNotEmptyCount) > (0);
            // read taskDetails.officeName.length() > 0
            officeNameIsNotEmptyBoolean = (officeNameIsNotEmptyCount2) > (0);
        }
        // Uses the same mask as the compute block, so views are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // cityNameIsNotEmpty holds !isAction, so a task with isAction true passes false here
            // and one with isAction false passes true.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.checkBox, cityNameIsNotEmpty);
            // The checked state follows isSelected directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, taskDetailsIsSelected);
            // The enabled state is the unboxed isDisableAction value; a null Boolean unboxes to
            // false and leaves the box disabled.
            this.checkBox.setEnabled(taskDetailsIsDisableActionBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, taskDetailsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workPlaceText, taskDetailsWorkPlace);
            // The flag is officeName length > 0; both null and "" give length 0 and pass false.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.officeLayout, officeNameIsNotEmptyBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeNameText, taskDetailsOfficeName);
            // officeNameIsNotEmptyCount holds the city check: a four-letter city name gives 4 > 0
            // and passes true, while null gives 0 and passes false.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.cityLayout, officeNameIsNotEmptyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, taskDetailsCityName);
            // The label and the value both use shiftNameIsNotEmptyBoolean, so they always toggle
            // together; a null shift name counts as length 0.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.shiftNameLabel, shiftNameIsNotEmptyBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftNameText, taskDetailsShiftName);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.shiftNameText, shiftNameIsNotEmptyBoolean);
            // The action name goes to the view held by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameActionText, nameAction);
        }
    }

    /* flag mapping
        flag 0 (0x1L): taskDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
