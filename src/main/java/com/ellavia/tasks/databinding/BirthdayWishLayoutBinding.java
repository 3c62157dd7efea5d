/*
 * Holds references to a ViewPager and a LinearLayout of slider dots; the binding declares no
 * bindable variables.
 */
package com.ellavia.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BirthdayWishLayoutBinding extends ViewDataBinding {

    public final LinearLayout sliderDots;

    public final ViewPager viewPager;

    /**
     * Receives the two views already located by the implementing class.
     */
    public BirthdayWishLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout sliderDots, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderDots = sliderDots;
        this.viewPager = viewPager;
    }
}
