/*
 * Declares the overall-ratings dialog's stored views (the close button, the filter label and the
 * ratings list) and the @Bindable OverAlRatingslVm that a subclass sets.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.dialog.overall_ratings.OverAlRatingslVm;

public abstract class FragmentWelraRioBinding extends ViewDataBinding {

 @NonNull
 public final AppCompatImageView btnCancel;
 @NonNull
 public final AppCompatTextView filter;
 @NonNull
 public final RecyclerView rvRatings;
 @Bindable
 public OverAlRatingslVm mViewModel;

    public FragmentWelraRioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnCancel
        , ConstraintLayout clHeader
        , AppCompatTextView filter
        , AppCompatTextView rightBtn
        , RecyclerView rvRatings
        , AppCompatTextView tvMiddleTitle
        , AppCompatTextView tvTitle
        ) {
            // clHeader, rightBtn, tvMiddleTitle and tvTitle are taken by the constructor but not
            // kept as fields, so only btnCancel, filter and rvRatings are reachable from the
            // binding.
            super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.filter = filter;
        this.rvRatings = rvRatings;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable OverAlRatingslVm viewModel);
}
