/*
 * Declares the announcement screen's views and its bound AnnouncementVm: the loading frame, the
 * attachment name text, the video player and the web view for the body. The subclass supplies the
 * views from the inflated layout and implements setViewModel. The getters expose the frame and the
 * attachment text under the names the dialog reads.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for Binding data with other classes
 * */
public abstract class FragmentAnnouncementBinding extends ViewDataBinding {

    /**
     * Shown while the view model reports loading; the subclass hides the scroll content at the
     * same time.
     */
    public final com.skydoves.androidveil.VeilRecyclerFrameView loadingView;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final com.ellavia.essentials.widget.EllaViaPlayerView playerView;
    public final android.webkit.WebView webView;
    @Bindable
    public com.ellavia.inbox.details.AnnouncementVm mViewModel;
    public FragmentAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.androidveil.VeilRecyclerFrameView loadingView
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , com.ellavia.essentials.widget.EllaViaPlayerView playerView
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.descriptionText = descriptionText;
        this.playerView = playerView;
        this.webView = webView;
    }
        /**
         * Implementations store the model and schedule a rebind that starts observing its four
         * LiveData values.
         */
        public abstract void setViewModel(@Nullable com.ellavia.inbox.details.AnnouncementVm viewModel);

    // under the names the dialog reads: the list frame (its shimmer) and the attachment's name, which opens it
    public com.skydoves.androidveil.VeilRecyclerFrameView getDetails() {
        return loadingView;
    }

    /**
     * Returns the attachment name text as a plain View; it is the same object as descriptionText.
     */
    public android.view.View getImageLink() {
        return descriptionText;
    }

    public com.ellavia.inbox.details.AnnouncementVm getViewModel() {
        return mViewModel;
    }
}
