/*
 * Declares the views of a workflow row and the bindable workFlowItem, leaving setWorkFlowItem to
 * the generated subclass, which stores the item, marks it dirty and requests a rebind. The
 * constructor forwards obj, view and i to ViewDataBinding and copies the view references into
 * final fields.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.WorkFlowItem;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemRequestWorkflowBinding extends ViewDataBinding {
    public final View bottomLine;
    public final AppCompatTextView formText;
    public final EllaViaImageView iconImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView pendingText;
    public final AppCompatTextView titleText;
    @Bindable
    public WorkFlowItem workFlowItem;

    /**
     * The subclass passes views in slot order from mapBindings; view2 becomes dividerView and
     * view3 becomes bottomLine.
     */
    public ItemRequestWorkflowBinding(Object obj, View view, int i, View view2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout2, EllaViaImageView ellaViaImageView, AppCompatTextView appCompatTextView3, View view3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.dividerView = view2;
        this.titleText = appCompatTextView;
        this.nameText = appCompatTextView2;
        this.iconImage = ellaViaImageView;
        this.pendingText = appCompatTextView3;
        this.bottomLine = view3;
        this.formText = appCompatTextView4;
    }

    public abstract void setWorkFlowItem(WorkFlowItem workFlowItem);

    /**
     * This final field is assigned from view2 in the constructor, even though it is declared after
     * the abstract method.
     */
    public final View dividerView;
}
