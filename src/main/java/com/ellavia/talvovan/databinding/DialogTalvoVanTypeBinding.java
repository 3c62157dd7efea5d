/*
 * Abstract binding for a layout with two buttons, each exposed under a positional name and a role
 * name.
 */
package com.ellavia.talvovan.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTalvoVanTypeBinding extends ViewDataBinding {

    public final com.ellavia.essentials.widget.EllaViaButton buttonFirst;
    public final com.ellavia.essentials.widget.EllaViaButton buttonSecond;
    // The names the sheet reads: the first button opens a new position, the second a replacement
    public final com.ellavia.essentials.widget.EllaViaButton newOpening;
    public final com.ellavia.essentials.widget.EllaViaButton replacement;

    public DialogTalvoVanTypeBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView handle
        , com.ellavia.essentials.widget.EllaViaButton buttonFirst
        , com.ellavia.essentials.widget.EllaViaButton buttonSecond
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        // newOpening and replacement are the same objects as buttonFirst and buttonSecond, so
        // click listeners set through either pair land on the same view.
        this.newOpening = buttonFirst;
        this.replacement = buttonSecond;
    }
}
