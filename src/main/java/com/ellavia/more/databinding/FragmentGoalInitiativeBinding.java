package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes sixteen of the constructor's views as fields. setVm is left to a subclass.
 */
public abstract class FragmentGoalInitiativeBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    public final androidx.constraintlayout.widget.ConstraintLayout header;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final com.ellavia.essentials.widget.EllaViaButton nextButton;

    public final com.skydoves.androidveil.VeilRecyclerFrameView loadingView;

    public final androidx.appcompat.widget.AppCompatImageView filterIcon;

    public final androidx.appcompat.widget.AppCompatTextView title;

    public final androidx.recyclerview.widget.RecyclerView goalList;

    public final androidx.recyclerview.widget.RecyclerView initiativesList;

    public final androidx.recyclerview.widget.RecyclerView itemsList;

    public final com.google.android.material.tabs.TabLayout initiativesTabs;

    public final com.google.android.material.tabs.TabLayout goalsTabs;

    public final androidx.appcompat.widget.AppCompatTextView goalsLabel;

    public final androidx.appcompat.widget.AppCompatTextView initiativesLabel;

    public final androidx.appcompat.widget.AppCompatTextView progressLabel;

    public final androidx.appcompat.widget.AppCompatTextView statusLabel;

    @Bindable
    public com.ellavia.more.galvotro.GoalsInitiativeVm mVm;

    /**
     * The 29 view parameters are positional, and a subclass must pass them in this order.
     * goalsTabs comes before initiativesTabs here, although the fields are declared the other way
     * round. content, filters, emptyText, the search views, detailsLayout, detailsText, both
     * cards, goalsText, initiativesHint and progressHint are accepted but not kept.
     */
    public FragmentGoalInitiativeBinding(Object _bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView backIcon, androidx.constraintlayout.widget.ConstraintLayout content, androidx.constraintlayout.widget.ConstraintLayout filters, androidx.constraintlayout.widget.ConstraintLayout header, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.ellavia.essentials.widget.EllaViaButton nextButton, androidx.appcompat.widget.AppCompatTextView emptyText, com.skydoves.androidveil.VeilRecyclerFrameView loadingView, androidx.appcompat.widget.AppCompatImageView filterIcon, androidx.constraintlayout.widget.ConstraintLayout searchLayout, androidx.appcompat.widget.AppCompatImageView searchIcon, androidx.appcompat.widget.AppCompatTextView searchHint, androidx.appcompat.widget.AppCompatTextView title, androidx.recyclerview.widget.RecyclerView goalList, androidx.recyclerview.widget.RecyclerView initiativesList, androidx.recyclerview.widget.RecyclerView itemsList, com.google.android.material.tabs.TabLayout goalsTabs, androidx.constraintlayout.widget.ConstraintLayout detailsLayout, androidx.appcompat.widget.AppCompatTextView detailsText, com.google.android.material.tabs.TabLayout initiativesTabs, com.google.android.material.card.MaterialCardView goalsCard, com.google.android.material.card.MaterialCardView initiativeCard, androidx.appcompat.widget.AppCompatTextView goalsText, androidx.appcompat.widget.AppCompatTextView goalsLabel, androidx.appcompat.widget.AppCompatTextView initiativesHint, androidx.appcompat.widget.AppCompatTextView initiativesLabel, androidx.appcompat.widget.AppCompatTextView progressLabel, androidx.appcompat.widget.AppCompatTextView progressHint, androidx.appcompat.widget.AppCompatTextView statusLabel) {
        super(_bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.header = header;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.loadingView = loadingView;
        this.filterIcon = filterIcon;
        this.title = title;
        this.goalList = goalList;
        this.initiativesList = initiativesList;
        this.itemsList = itemsList;
        this.initiativesTabs = initiativesTabs;
        this.goalsTabs = goalsTabs;
        this.goalsLabel = goalsLabel;
        this.initiativesLabel = initiativesLabel;
        this.progressLabel = progressLabel;
        this.statusLabel = statusLabel;
    }
    public abstract void setVm(com.ellavia.more.galvotro.GoalsInitiativeVm vm);
}
