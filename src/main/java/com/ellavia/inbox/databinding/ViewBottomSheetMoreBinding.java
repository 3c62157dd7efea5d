/*
 * Holds the three views of a bottom sheet that has two buttons and a text view, and exposes each
 * view again under a second name. It declares no @Bindable variable.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class ViewBottomSheetMoreBinding extends ViewDataBinding {

    public final EllaViaButton firstButton;
    public final AppCompatTextView messageText;
    public final EllaViaButton secondButton;
    /** The views under the names InboxDetailMoreSheetDialog reads them by. */
    public final EllaViaButton btnSendForApproval;
    public final EllaViaButton btnIgnore;
    public final AppCompatTextView btnRegenerate;

    public ViewBottomSheetMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton firstButton
        , AppCompatTextView messageText
        , EllaViaButton secondButton
    ) {
        // The local field count is passed to the base class; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.messageText = messageText;
        this.secondButton = secondButton;
        // The aliases are the same objects as the originals. btnRegenerate is the
        // AppCompatTextView messageText, not a button.
        this.btnSendForApproval = firstButton;
        this.btnIgnore = secondButton;
        this.btnRegenerate = messageText;
    }
}
