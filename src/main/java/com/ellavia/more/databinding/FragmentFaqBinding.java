/*
 * Holds the FAQ screen's views: the constructor receives four views but keeps only the back icon
 * and the web view, dropping header and title, and subclasses must supply bindVm.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFaqBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    public final android.webkit.WebView webView;

    public FragmentFaqBinding(Object _bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView backIcon, androidx.constraintlayout.widget.ConstraintLayout header, androidx.appcompat.widget.AppCompatTextView title, android.webkit.WebView webView) {
        super(_bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.webView = webView;
    }


    public abstract void bindVm();
}
