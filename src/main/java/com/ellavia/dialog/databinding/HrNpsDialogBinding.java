/*
 * Declares the HR NPS dialog's views and its @Bindable HrNpsVm. Of the eleven views the
 * constructor receives, it stores six: the content layout, the close icon, both buttons, the score
 * seek bar and the score label.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.dialog.nps.HrNpsVm;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class HrNpsDialogBinding extends ViewDataBinding {

 @NonNull
 public final ConstraintLayout clContent;
 @NonNull
 public final AppCompatImageView ivClose;
 @NonNull
 public final EllaViaButton btnNegative;
 @NonNull
 public final EllaViaButton btnPositive;
 @NonNull
 public final AppCompatSeekBar seekBarScore;
 @NonNull
 public final AppCompatTextView tvScore;
 @Bindable
 public HrNpsVm mViewModel;

    public HrNpsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView container
        , ConstraintLayout clContent
        , AppCompatImageView ivClose
        , ConstraintLayout clRoot
        , EllaViaButton btnNegative
        , EllaViaButton btnPositive
        , AppCompatSeekBar seekBarScore
        , AppCompatTextView tvTitle
        , AppCompatTextView tvScore
        , AppCompatTextView tvDescription
        , AppCompatTextView tvHint
        ) {
            // container, clRoot, tvTitle, tvDescription and tvHint are accepted but not kept as
            // fields, so callers cannot reach them through this binding.
            super(_bindingComponent, _root, _localFieldCount);
        // _localFieldCount, passed on above, sets how many observed LiveData slots ViewDataBinding
        // tracks for this binding.
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.seekBarScore = seekBarScore;
        this.tvScore = tvScore;
    }
}
