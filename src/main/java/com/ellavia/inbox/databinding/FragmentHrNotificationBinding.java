/*
 * Declares the view fields and view-model slot for an HR-notification detail screen; a concrete
 * binding supplies the views through the constructor and implements setViewModel. The getters let
 * callers reach the list frame, the attachment-name text and the view model under the names the
 * screen uses.
 */
package com.ellavia.inbox.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaPlayerView;
import com.ellavia.inbox.details.hrNotification.HrNotificationVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentHrNotificationBinding extends ViewDataBinding {

    @Bindable
    public HrNotificationVm mViewModel;

    @NonNull
    public final VeilRecyclerFrameView veilList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final EllaViaPlayerView playerView;

    @NonNull
    public final WebView webView;

    /**
     * The local field count tells the base class how many observable fields the concrete binding
     * may register.
     */
    public FragmentHrNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView detailCard, VeilRecyclerFrameView veilList, AppCompatTextView titleText, EllaViaPlayerView playerView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.veilList = veilList;
        this.titleText = titleText;
        this.playerView = playerView;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable HrNotificationVm viewModel);

    // under the names the screen reads: the list frame (its shimmer) and the attachment's name, which opens it
    public VeilRecyclerFrameView getDetails() {
        return veilList;
    }

    public android.view.View getImageLink() {
        return titleText;
    }

    public HrNotificationVm getViewModel() {
        return mViewModel;
    }
}
