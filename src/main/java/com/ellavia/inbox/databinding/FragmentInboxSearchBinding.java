/*
 * Declares the inbox search and bulk-action screen's binding: the view-model slot, the views
 * passed in by a concrete binding, and a second set of names that point at the same views. The two
 * load-more views are looked up by id under the root once, at construction. getVm and setVm route
 * to the view-model slot and to the abstract setViewModel.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.inbox.bulkaction.InboxSearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentInboxSearchBinding extends ViewDataBinding {

    @Bindable
    public InboxSearchVm viewModel;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final MaterialCardView filterCard;

    @NonNull
    public final MaterialCardView searchCard;

    @NonNull
    public final EllaViaButton applyButton;

    @NonNull
    public final EllaViaButton clearButton;

    @NonNull
    public final EllaViaButton saveButton;

    @NonNull
    public final EllaViaButton resetButton;

    @NonNull
    public final VeilRecyclerFrameView resultList;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final VerticalSwipeRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView statusText;

    // the names the search screen reads: the list, the select-all title, the done card, the close icon,
    // the reject/approve/archive/read buttons (shown as the view model's busy flag sets them), the load-more row
    public final VeilRecyclerFrameView pending;
    public final AppCompatTextView selectTitle;
    public final MaterialCardView cardDone;
    public final AppCompatImageView btnClose;
    public final EllaViaButton hobReject;
    public final EllaViaButton hobApprove;
    public final EllaViaButton hobMoveArchive;
    public final EllaViaButton hobReadIt;
    public final AppCompatTextView loadMoreText;
    /**
     * Typed as plain View, so callers needing progress-specific methods must cast it.
     */
    public final View loadMoreProgress;

    /**
     * Returns the viewModel field directly, with no rebind or check.
     */
    public InboxSearchVm getVm() {
        return viewModel;
    }

    /**
     * Forwards to the abstract setViewModel, so this name and that one behave the same.
     */
    public void setVm(@Nullable InboxSearchVm vm) {
        setViewModel(vm);
    }

    public FragmentInboxSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, MaterialCardView filterCard, MaterialCardView searchCard, EllaViaButton applyButton, EllaViaButton clearButton, EllaViaButton saveButton, EllaViaButton resetButton, VeilRecyclerFrameView resultList, AppCompatTextView countText, VerticalSwipeRefreshLayout refreshLayout, ConstraintLayout searchHeader, TabLayout tabLayout, AppCompatTextView headerText, AppCompatTextView hintText, AppCompatTextView emptyText, AppCompatTextView labelText, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.filterCard = filterCard;
        this.searchCard = searchCard;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.resetButton = resetButton;
        this.resultList = resultList;
        this.countText = countText;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.headerText = headerText;
        this.emptyText = emptyText;
        this.labelText = labelText;
        this.statusText = statusText;
        // Each alias holds the same object as its field, so a change made through one name, such
        // as visibility, shows through the other.
        this.pending = resultList;
        this.selectTitle = countText;
        this.cardDone = filterCard;
        this.btnClose = backIcon;
        // The hob buttons map crosswise: reject to reset, approve to apply, move-to-archive to
        // clear, read to save.
        this.hobReject = resetButton;
        this.hobApprove = applyButton;
        this.hobMoveArchive = clearButton;
        this.hobReadIt = saveButton;
        // findViewById searches the whole tree under the root and returns null when no view
        // carries the id, so these two fields may be null, unlike the @NonNull fields above.
        this.loadMoreText = _root.findViewById(com.ellavia.android.R.id.load_more_text);
        this.loadMoreProgress = _root.findViewById(com.ellavia.android.R.id.load_more_progress);
    }

    public abstract void setViewModel(@Nullable InboxSearchVm viewModel);

}
