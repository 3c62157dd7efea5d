/*
 * Declares the abstract binding for the letters screen: it keeps the back icon, recycler, swipe
 * layout and progress bar in final fields and holds a bindable LetterVm that subclasses bind
 * through setViewModel.
 */
package com.ellavia.more.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.letters.LetterVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentLetterBinding extends ViewDataBinding {

    @Bindable
    public LetterVm mViewModel;
    public final AppCompatImageView backIcon;
    public final VeilRecyclerFrameView veilRecycler;
    public final VerticalSwipeRefreshLayout swipeLayout;
    public final ProgressBar progressBar;

    /**
     * Takes every located view in layout order. The header and title are accepted but not stored,
     * and _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public FragmentLetterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon
        , ConstraintLayout header
        , VeilRecyclerFrameView veilRecycler
        , VerticalSwipeRefreshLayout swipeLayout
        , AppCompatTextView title
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.veilRecycler = veilRecycler;
        this.swipeLayout = swipeLayout;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(LetterVm viewModel);
}
