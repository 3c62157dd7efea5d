/*
 * Holds typed references to the share-plan layout's views and a bindable RequestWorkPlanVm, which
 * the generated implementation fills from its mapped view array and then updates.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.workplan.RequestWorkPlanVm;

public abstract class FragmentSharePlanBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAddRequest;
    @NonNull
    public final RequestHeaderBinding requestHeader;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Shown only when the work-plan list has at least one item; its click calls submit on the view
     * model.
     */
    @NonNull
    public final EllaViaButton shareButton;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Set by setVariable in the implementation, which then notifies BR.viewModel and requests a
     * rebind.
     */
    @Bindable
    public RequestWorkPlanVm viewModel;

    /**
     * _localFieldCount is the number of observed fields the base class tracks. The implementation
     * passes 2: the header binding and the items LiveData.
     */
    public FragmentSharePlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAddRequest, RequestHeaderBinding requestHeader, AppCompatImageView ivAdd, RecyclerView recyclerView, EllaViaButton shareButton, AppCompatTextView titleText, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddRequest = clAddRequest;
        this.requestHeader = requestHeader;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
        this.titleText = titleText;
    }

}
