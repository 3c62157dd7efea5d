/*
 * Holds the views of the document list screen, which are two buttons, a list frame, a recycler
 * view, a loading layout and a swipe-refresh layout, along with the bindable DocumentVm. The
 * constructor stores each view it is given except submitLabel, which it takes but keeps in no
 * field. The binding passes and setDocument are left to a subclass.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.document.DocumentVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
    public final EllaViaButton primaryButton;
    public final VeilRecyclerFrameView documentListFrame;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat loadingLayout;
    public final EllaViaButton secondaryButton;
    public final VerticalSwipeRefreshLayout refreshLayout;
    /**
     * The subclass reads this on every binding pass. Assign it through setDocument so the dirty
     * bit is set and a rebind is requested.
     */
    @Bindable
    public DocumentVm mDocument;
    public FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton primaryButton, VeilRecyclerFrameView documentListFrame, RecyclerView recyclerView, LinearLayoutCompat loadingLayout, EllaViaButton secondaryButton, AppCompatTextView submitLabel, VerticalSwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.documentListFrame = documentListFrame;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
        this.secondaryButton = secondaryButton;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setDocument(DocumentVm document);

}
