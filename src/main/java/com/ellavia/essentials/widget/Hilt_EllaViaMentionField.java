/*
 * Injects dependencies into an EllaViaMentionField while it is being constructed. Each constructor
 * lets ConstraintLayout build the view, then gets the component through generatedComponent() and
 * passes this view to EllaViaMentionField_GeneratedInjector.inject. The component manager is
 * created on first request and reused after that.
 */
package com.ellavia.essentials.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EllaViaMentionField extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_EllaViaMentionField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The flag is set before inject runs, so a second attempt on the same instance skips
        // injection.
        if (!injected) {
            injected = true;
            ((EllaViaMentionField_GeneratedInjector) generatedComponent()).inject((EllaViaMentionField) this);
        }
    }

    public Hilt_EllaViaMentionField(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!injected) {
            injected = true;
            ((EllaViaMentionField_GeneratedInjector) generatedComponent()).inject((EllaViaMentionField) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
