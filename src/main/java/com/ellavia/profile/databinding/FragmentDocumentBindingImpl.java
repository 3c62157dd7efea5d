/*
 * Binds the document list screen to a DocumentVm through five LiveData values observed as local
 * fields 0 to 4: loading, selected documents, all documents, editable and refresh. A change sets
 * that slot's bit in mDirtyFlags, and executeBindings takes the bits, rereads only the values
 * behind them and updates the matching views. 0x20 (a new view model) and 0x40 (invalidateAll) are
 * part of every read mask. Refresh is read in two steps: the editable read adds a derived bit,
 * 0x100 or 0x80, to this pass's local flags, and only 0x100 reads and observes isRefreshLiveData.
 * The progress layout then shows refresh only while the document is editable.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

import java.util.List;

public class FragmentDocumentBindingImpl extends FragmentDocumentBinding {

    // Views
    public final LinearLayoutCompat progressLayout;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the submit label's id to slot 7 so mapBindings captures it, after which it is
        // passed to the base constructor.
        sViewsWithIds.put(R.id.submitLabel, 7);
    }

    // Constructor
    public FragmentDocumentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills eight slots, as cast below: refresh root (0), loading layout (1),
        // progress layout (2), recycler (3), primary button (4), secondary button (5), list frame
        // (6) and submit label (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));

    }
    private FragmentDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields, matching the LiveData slots 0 to 4 that executeBindings
        // registers.
        super(bindingComponent, root, 5
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
                , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.ellavia.essentials.widget.VerticalSwipeRefreshLayout) bindings[0]
                );
        this.primaryButton.setTag(null);
        this.documentListFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingLayout.setTag(null);
        // The progress layout in slot 2 is held only by this class, not by the base.
        this.progressLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.progressLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x40, so the first pass runs every block,
        // including the button setup.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock that the setters and change handlers also
        // take, so bits set mid-pass wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.profile.document.DocumentVm document = mDocument;
        boolean documentNotLoading;
        List documentSelectedDocumentsLiveDataD;
        List documentDocumentsLiveDataD;
        boolean documentIsEditableLiveDataD;
        boolean documentHasSelectedDocuments;

        // 0x7f holds the seven source bits. When none is set, the else branch gives every computed
        // value its default and none of the source-driven setters runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means loading changed, a new view model was set or everything was invalidated.
            // The value is inverted: loading true gives documentNotLoading false, while a missing
            // LiveData or a null value unboxes to false and gives true.
            if ((dirtyFlags & 0x61L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> documentLoadingLiveData;
                    if (document != null) {
                        // read document.getLoading()
                        documentLoadingLiveData = document.getLoading();
                    }
                    else {
                        documentLoadingLiveData = null;
                    }
                    // Moves the slot 0 observer to the current loading LiveData, or drops it when
                    // the view model is null.
                    updateLiveDataRegistration(0, documentLoadingLiveData);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(document.getLoading().getValue())
                    documentNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(documentLoadingLiveData != null ? documentLoadingLiveData.getValue() : null);
            }
            else {
                    documentNotLoading = false;
            }
            // 0x62 covers the selected list, which is read and tested for a size above zero, with
            // a null list counting as size 0. Example: two selected documents give true, and an
            // empty or null list gives false.
            if ((dirtyFlags & 0x62L) != 0) {

                    androidx.lifecycle.LiveData documentSelectedDocumentsLiveData;
                    if (document != null) {
                        // read document.getSelectedDocumentsLiveData()
                        documentSelectedDocumentsLiveData = document.getSelectedDocumentsLiveData();
                    }
                    else {
                        documentSelectedDocumentsLiveData = null;
                    }
                    updateLiveDataRegistration(1, documentSelectedDocumentsLiveData);


                    if (documentSelectedDocumentsLiveData != null) {
                        // read document.getSelectedDocumentsLiveData().getValue()
                        documentSelectedDocumentsLiveDataD = (List) documentSelectedDocumentsLiveData.getValue();
                    }
                    else {
                        documentSelectedDocumentsLiveDataD = null;
                    }


                    // read document.getSelectedDocumentsLiveData().getValue().size() > 0
                    documentHasSelectedDocuments = (documentSelectedDocumentsLiveDataD != null ? documentSelectedDocumentsLiveDataD.size() : 0) > 0;
            }
            else {
                    documentSelectedDocumentsLiveDataD = null;
                    documentHasSelectedDocuments = false;
            }
            // 0x64 covers the full document list, possibly null, which is later handed on
            // unchanged to the list frame.
            if ((dirtyFlags & 0x64L) != 0) {

                    androidx.lifecycle.LiveData documentDocumentsLiveData;
                    if (document != null) {
                        // read document.getDocumentsLiveData()
                        documentDocumentsLiveData = document.getDocumentsLiveData();
                    }
                    else {
                        documentDocumentsLiveData = null;
                    }
                    updateLiveDataRegistration(2, documentDocumentsLiveData);


                    if (documentDocumentsLiveData != null) {
                        // read document.getDocumentsLiveData().getValue()
                        documentDocumentsLiveDataD = (List) documentDocumentsLiveData.getValue();
                    }
                    else {
                        documentDocumentsLiveDataD = null;
                    }
            }
            else {
                    documentDocumentsLiveDataD = null;
            }
            // 0x78 joins editable (0x8), refresh (0x10), a new view model (0x20) and a full
            // invalidate (0x40). A refresh change alone falls in this mask, so editable is reread
            // and the refresh branch is chosen again.
            long editableDirtyFlags = dirtyFlags & 0x78L;
            if (editableDirtyFlags != 0) {

                    androidx.lifecycle.LiveData documentIsEditableLiveData;
                    if (document != null) {
                        // read document.isEditableLiveData()
                        documentIsEditableLiveData = document.isEditableLiveData();
                    }
                    else {
                        documentIsEditableLiveData = null;
                    }
                    updateLiveDataRegistration(3, documentIsEditableLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(document.isEditableLiveData().getValue())
                    documentIsEditableLiveDataD = androidx.databinding.ViewDataBinding.safeUnbox(documentIsEditableLiveData != null ? (java.lang.Boolean) documentIsEditableLiveData.getValue() : null);
                    // the refresh state is only read while the document is editable
                    if(documentIsEditableLiveDataD) {
                            // Editable adds the derived bit 0x100 to the local copy only, never to
                            // mDirtyFlags, so it lasts just this pass. The refresh block below
                            // runs on that bit.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            // A document that is not editable gets 0x80 instead, and the refresh
                            // block below is skipped.
                            dirtyFlags |= 0x80L;
                    }
            }
            else {
                    documentIsEditableLiveDataD = false;
            }
        }
        else {
            documentNotLoading = false;
            documentIsEditableLiveDataD = false;
            documentHasSelectedDocuments = false;
            documentSelectedDocumentsLiveDataD = null;
            documentDocumentsLiveDataD = null;
        }

        boolean documentIsRefreshLiveDataD;
        // Runs only when this pass found the document editable. Example: editable true and refresh
        // true leave documentIsRefreshLiveDataD true.
        if ((dirtyFlags & 0x100L) != 0) {

                androidx.lifecycle.LiveData documentIsRefreshLiveData;
                if (document != null) {
                    // read document.isRefreshLiveData()
                    documentIsRefreshLiveData = document.isRefreshLiveData();
                }
                else {
                    documentIsRefreshLiveData = null;
                }
                // Slot 4 is re-registered only on this path, so while the document is not editable
                // any earlier refresh observer stays in place and its changes still set 0x10.
                updateLiveDataRegistration(4, documentIsRefreshLiveData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(document.isRefreshLiveData().getValue())
                documentIsRefreshLiveDataD = androidx.databinding.ViewDataBinding.safeUnbox(documentIsRefreshLiveData != null ? (java.lang.Boolean) documentIsRefreshLiveData.getValue() : null);
        }
        else {
                documentIsRefreshLiveDataD = false;
        }
        // The mask is taken again at method scope, since the earlier variable ended with its
        // block. If no editable-related bit is set, or the document is not editable, refresh is
        // forced to false. Example: editable false and refresh true give false.
        long editableDirtyFlags = dirtyFlags & 0x78L;
        if (editableDirtyFlags == 0 || !documentIsEditableLiveDataD) {
            documentIsRefreshLiveDataD = false;
        }

        // Runs only on a full invalidate (0x40). Both buttons are enabled with a constant true,
        // and a view model swap does not redo this.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.primaryButton, true);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.secondaryButton, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Hands the full list, possibly null, to ProfileBindingAdapterKt.setDocument for the
            // list frame.
            com.ellavia.profile.databinding.ProfileBindingAdapterKt.setDocument(this.documentListFrame, documentDocumentsLiveDataD);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One boolean drives two views: the recycler and the secondary button are shown or
            // hidden together, with true only while at least one document is selected. The list
            // itself goes to the recycler through setSelectedDocument.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.recyclerView, documentHasSelectedDocuments);
            com.ellavia.profile.databinding.ProfileBindingAdapterKt.setSelectedDocument(this.recyclerView, documentSelectedDocumentsLiveDataD);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.secondaryButton, documentHasSelectedDocuments);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The loading layout receives the inverted loading value computed above.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.loadingLayout, documentNotLoading);
        }
        // Uses the method-scope mask, so the progress layout is rewritten on any editable,
        // refresh, view model or invalidate change, and shows refresh only when editable.
        if (editableDirtyFlags != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.progressLayout, documentIsRefreshLiveDataD);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setDocument((com.ellavia.profile.document.DocumentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDocument(com.ellavia.profile.document.DocumentVm Document) {
        this.mDocument = Document;
        synchronized(this) {
            // 0x20 rereads all five LiveData and moves their observers to the new view model. Slot
            // 4 is the exception and moves only if the new document is editable. The 0x40 button
            // setup is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateLiveDataRegistration. A true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentIsLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDocumentSelectedDocumentsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDocumentDocumentsLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeDocumentIsEditableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDocumentIsRefreshLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentIsLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> DocumentIsLoadingLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, and only that id sets the loading bit, which
        // reruns the 0x61 read and the loading layout's visibility.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentSelectedDocumentsLiveData(androidx.lifecycle.MutableLiveData DocumentSelectedDocumentsLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x2 reruns the selected-list read and the recycler and secondary button
                    // updates.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDocumentsLiveData(androidx.lifecycle.LiveData DocumentDocumentsLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x4 reruns the document list read and the list frame update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentIsEditableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DocumentIsEditableLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x8 rereads editable and, through the 0x78 mask, the refresh value and the
                    // progress layout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentIsRefreshLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DocumentIsRefreshLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x10 also falls in the 0x78 mask, so editable is reread before refresh is
                    // considered.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is assigned rather than ORed in, because it is part of every source mask
                // and so covers any bits it clears.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): document.getLoading()
        flag 1 (0x2L): document.getSelectedDocumentsLiveData()
        flag 2 (0x4L): document.getDocumentsLiveData()
        flag 3 (0x8L): document.isEditableLiveData()
        flag 4 (0x10L): document.isRefreshLiveData()
        flag 5 (0x20L): document
        flag 6 (0x40L): null
        flag 7 (0x80L): document.isEditableLiveData() is false
        flag 8 (0x100L): document.isEditableLiveData() is true
    flag mapping end*/
}
