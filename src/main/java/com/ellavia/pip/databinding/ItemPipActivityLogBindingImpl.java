/*
 * Fills one activity-log row from an ActivityWorkflow. setActivityWorkflow, or setVariable with
 * BR.item, stores it, sets bit 0x1 and requests a rebind; executeBindings then reads the date,
 * remarks, creator name and image path. Date and remarks go into text views, while the avatar
 * receives the image path and creator name together through
 * TextBindingAdapter.bindImageUrlAndName. No LiveData is observed, so edits inside the same
 * workflow object show only after it is set again or the binding is invalidated.
 */
package com.ellavia.pip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class ItemPipActivityLogBindingImpl extends ItemPipActivityLogBinding
        {

    /**
     * Maps the ids of the background card and the message container, which carry no bound values,
     * to slots 4 and 5 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cvBackground, 4);
        viewIdMap.put(R.id.msgView, 5);
    }

    /**
     * 0x1 means a new workflow was set and 0x2 a full invalidation; the initial -1 keeps work
     * pending until invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemPipActivityLogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, avatar 1, date 2, remarks 3, and the two id-mapped containers 4 and
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemPipActivityLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        this.dateView.setTag(null);
        this.avatarView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.remarksView.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The row takes its data under BR.item; other ids return false.
        if (com.ellavia.domain.BR.item == variableId) {
            setActivityWorkflow((com.ellavia.domain.model.inbox.ActivityWorkflow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivityWorkflow(com.ellavia.domain.model.inbox.ActivityWorkflow ActivityWorkflow) {
        this.mActivityWorkflow = ActivityWorkflow;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.domain.model.inbox.ActivityWorkflow activityWorkflow = mActivityWorkflow;
        java.lang.String activityWorkflowDate = null;
        java.lang.String activityWorkflowRemarks = null;
        java.lang.String activityWorkflowCreatedByName = null;
        java.lang.String activityWorkflowVirtualImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null workflow leaves all four values null, and the setters below still run
                // with those nulls.
                if (activityWorkflow != null) {
                    // read activityWorkflow.date
                    activityWorkflowDate = activityWorkflow.getDate();
                    // read activityWorkflow.remarks
                    activityWorkflowRemarks = activityWorkflow.getRemarks();
                    // read activityWorkflow.createdByName
                    activityWorkflowCreatedByName = activityWorkflow.getCreatedByName();
                    // read activityWorkflow.virtualImagePath
                    activityWorkflowVirtualImagePath = activityWorkflow.getVirtualImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, activityWorkflowDate);
            // The avatar gets the image path and creator name in one call, so both are rebound
            // together whenever the workflow is set or invalidated.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatarView, activityWorkflowVirtualImagePath, activityWorkflowCreatedByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksView, activityWorkflowRemarks);
        }
    }
}
