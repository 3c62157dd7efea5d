/*
 * Declares the inbox detail screen's binding: the view-model slot and the input field, detail list
 * and title text, which a concrete binding fills through the constructor, with setViewModel left
 * abstract.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.InboxDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentInboxDetailBinding extends ViewDataBinding {

    @Bindable
    public InboxDetailVm viewModel;

    @NonNull
    public final EllaViaInputTextField2 inputField;

    @NonNull
    public final VeilRecyclerFrameView detailList;

    @NonNull
    public final AppCompatTextView titleText;

    /** The detail list under the name the screen reads it by. */
    @NonNull
    public final VeilRecyclerFrameView details;

    public FragmentInboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaInputTextField2 inputField, VeilRecyclerFrameView detailList, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.detailList = detailList;
        // details and detailList hold the same view object, so either name reaches the one list.
        this.details = detailList;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable InboxDetailVm viewModel);

}
