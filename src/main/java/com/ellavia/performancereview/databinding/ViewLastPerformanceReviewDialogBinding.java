/*
 * Declares the binding for the last performance review dialog. It exposes the dialog's widgets as
 * final fields and holds two bindable variables, the label titles and the view model. Their
 * setters are left to a subclass, and the getters only return the stored fields.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.performancereview.view_last_performance_review.ViewLastPerformanceReviewVm;

public abstract class ViewLastPerformanceReviewDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final EllaViaButton actionButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView ratingsList;
    @NonNull
    public final RecyclerView goalsList;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView footerText;
    // the views under the names the BindingImpl reads, by slot
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView tvScore;
    @Bindable
    public LabelTitles mLabelTitles;
    @Bindable
    public ViewLastPerformanceReviewVm mViewModel;
    public ViewLastPerformanceReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIcon, AppCompatTextView tvSubTitle, EllaViaButton actionButton, ConstraintLayout containersLayout, AppCompatImageView imageView, AppCompatTextView titleText, ConstraintLayout bottomLayout, RecyclerView ratingsList, RecyclerView goalsList, AppCompatSeekBar seekBar, TabLayout tabLayout, ConstraintLayout middleLayout, AppCompatTextView subtitleText, ConstraintLayout container, AppCompatTextView tvBottomView, View divider, AppCompatTextView footerText) {
        // _localFieldCount tells the base class how many observed fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.ratingsList = ratingsList;
        this.goalsList = goalsList;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.container = container;
        this.divider = divider;
        this.footerText = footerText;
        // appCompatImageView, textView2 and tvScore refer to the same objects as closeIcon,
        // titleText and subtitleText, so either name reaches the same view.
        this.appCompatImageView = closeIcon;
        this.textView2 = titleText;
        this.tvScore = subtitleText;
    }
    /**
     * Abstract, like setViewModel below: storing the value and requesting a rebind are up to the
     * subclass.
     */
    public abstract void setLabelTitles(@Nullable LabelTitles labelTitles);
    public LabelTitles getLabelTitles() { return mLabelTitles; }
    public abstract void setViewModel(@Nullable ViewLastPerformanceReviewVm viewModel);
    public ViewLastPerformanceReviewVm getViewModel() { return mViewModel; }
}
