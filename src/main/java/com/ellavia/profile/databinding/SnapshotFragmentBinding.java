/*
 * Holds the SnapshotVm variable for the snapshot screen and exposes the veil list, the changes
 * layout and text, and the action button. The implementation fills these views from the view
 * model's LiveData.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.snapshot.SnapshotVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class SnapshotFragmentBinding extends ViewDataBinding {


    //variable
    @Bindable
    public SnapshotVm mVm;
    public final VeilRecyclerFrameView veilRecycler;
    public final LinearLayoutCompat changesLayout;
    public final AppCompatTextView changesText;
    public final EllaViaButton actionButton;

    public SnapshotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VeilRecyclerFrameView veilRecycler
        , LinearLayoutCompat changesLayout
        , AppCompatTextView changesText
        , EllaViaButton actionButton
        , VerticalSwipeRefreshLayout swipeLayout
    ) {
        // The local field count sets how many LiveData observer slots the base class reserves; the
        // implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.veilRecycler = veilRecycler;
        this.changesLayout = changesLayout;
        this.changesText = changesText;
        this.actionButton = actionButton;
    }
}
