/*
 * Binds a SnapshotsItem.EducationInfoItem to seven text views, one per field of its EducationInfo:
 * institute, board or university, qualification, specialization, qualification mode, year of
 * passing and grade. setEducationItem stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock and
 * walks the item and its EducationInfo with null checks. It then writes every view in one pass, so
 * all seven change together.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.profile.EducationInfo;
import com.ellavia.profile.SnapshotsItem;

public class CanEducationItemBindingImpl extends CanEducationItemBinding  {

    // views
    public final AppCompatTextView boardUniversityView;
    public final AppCompatTextView qualificationView;
    public final AppCompatTextView specializationView;
    public final AppCompatTextView qualificationModeView;
    public final AppCompatTextView yearOfPassingView;
    public final AppCompatTextView gradeView;

    public CanEducationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root ConstraintLayout, slot 1 the institute view passed to
        // the superclass, and slots 2 to 7 the remaining views in the order assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private CanEducationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        // Each mapped view has its tag cleared once it has been captured.
        this.instituteNameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.boardUniversityView = (AppCompatTextView) bindings[2];
        this.boardUniversityView.setTag(null);
        this.qualificationView = (AppCompatTextView) bindings[3];
        this.qualificationView.setTag(null);
        this.specializationView = (AppCompatTextView) bindings[4];
        this.specializationView.setTag(null);
        this.qualificationModeView = (AppCompatTextView) bindings[5];
        this.qualificationModeView.setTag(null);
        this.yearOfPassingView = (AppCompatTextView) bindings[6];
        this.yearOfPassingView.setTag(null);
        this.gradeView = (AppCompatTextView) bindings[7];
        this.gradeView.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, because the pass it schedules writes to
        // each of them.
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
        // Only BR.item is accepted; any other id returns false and leaves the item unchanged.
        if (com.ellavia.domain.BR.item == variableId) {
            setEducationItem((SnapshotsItem.EducationInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEducationItem(SnapshotsItem.EducationInfoItem EducationItem) {
        this.mEducationItem = EducationItem;
        synchronized(this) {
            // The 0x1 bit marks the item as changed; it is ORed in so a pending 0x2 from
            // invalidateAll survives.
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
            // Copying and zeroing together under the lock lets a setter that runs mid-pass raise a
            // new bit and schedule a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String educationItemItemInstituteName = null;
        EducationInfo educationItemItem = null;
        String educationItemItemQualificationModeName = null;
        String educationItemItemYearOfPassing = null;
        String educationItemItemQualificationName = null;
        String educationItemItemBoardUniversityName = null;
        SnapshotsItem.EducationInfoItem educationItem = mEducationItem;
        String educationItemItemGrade = null;
        String educationItemItemSpecializationName = null;

        // Both bits lead here: 0x1 after a new item, 0x2 after invalidateAll, and 0x3 when both
        // are pending.
        if ((dirtyFlags & 0x3L) != 0) {
                if (educationItem != null) {
                    // read educationItem.item
                    educationItemItem = educationItem.getItem();
                }

                // A null item or a null EducationInfo leaves every string null, so each view is
                // cleared rather than keeping the previous entry's text.
                if (educationItemItem != null) {
                    // read educationItem.item.qualificationModeName
                    educationItemItemQualificationModeName = educationItemItem.getQualificationModeName();
                    // read educationItem.item.yearOfPassing
                    educationItemItemYearOfPassing = educationItemItem.getYearOfPassing();
                    // read educationItem.item.qualificationName
                    educationItemItemQualificationName = educationItemItem.getQualificationName();
                    // read educationItem.item.boardUniversityName
                    educationItemItemBoardUniversityName = educationItemItem.getBoardUniversityName();
                    // read educationItem.item.grade
                    educationItemItemGrade = educationItemItem.getGrade();
                    // read educationItem.item.specializationName
                    educationItemItemSpecializationName = educationItemItem.getSpecializationName();
                    // read educationItem.item.instituteName
                    educationItemItemInstituteName = educationItemItem.getInstituteName();
                }
        }
        // TextViewBindingAdapter.setText skips views whose text already matches, so rebinding an
        // unchanged item avoids needless text updates.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.instituteNameView, educationItemItemInstituteName);
            TextViewBindingAdapter.setText(this.boardUniversityView, educationItemItemBoardUniversityName);
            TextViewBindingAdapter.setText(this.qualificationView, educationItemItemQualificationName);
            TextViewBindingAdapter.setText(this.specializationView, educationItemItemSpecializationName);
            TextViewBindingAdapter.setText(this.qualificationModeView, educationItemItemQualificationModeName);
            TextViewBindingAdapter.setText(this.yearOfPassingView, educationItemItemYearOfPassing);
            TextViewBindingAdapter.setText(this.gradeView, educationItemItemGrade);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): educationItem
        flag 1 (0x2L): null
    flag mapping end*/
}
