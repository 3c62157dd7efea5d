/*
 * Abstract binding that keeps references to a work plan request layout's root, header binding,
 * list, submit button and title text, plus a bindable RequestWorkPlanVm field. The views arrive
 * only through the constructor, which hands its first three arguments to ViewDataBinding.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.workplan.RequestWorkPlanVm;

public abstract class FragmentRequestWorkBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RequestHeaderBinding requestHeader;
    public final EllaViaButton submitButton;
    public final AppCompatTextView titleText;
    @Bindable
    public RequestWorkPlanVm vm;

    /**
     * Five of the passed views are kept as fields. titleText is the first of the two text views,
     * and the image view and the second text view are not stored.
     */
    public FragmentRequestWorkBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RequestHeaderBinding requestHeaderBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView2, EllaViaButton ellaViaButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.requestHeader = requestHeaderBinding;
        this.recyclerView = recyclerView2;
        this.submitButton = ellaViaButton;
        this.titleText = appCompatTextView;
    }
}
