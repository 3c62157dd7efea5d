/*
 * Declares the asset card's view references and two bindable variables, an Assets item and an
 * item-click listener, for MyAssetsBindingImpl to fill. Only four views are kept here; the
 * subclass holds its other text views itself.
 */
package com.ellavia.more.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellavia.domain.model.more.Assets;
import com.ellavia.essentials.databinding.OnItemClickListener;

public abstract class MyAssetsBinding extends ViewDataBinding {

    /**
     * Assigned by setItemClickListener, which stores it without setting a dirty bit or requesting
     * a rebind.
     */
    @Bindable
    public OnItemClickListener<Assets> mItemClickListener;
    public final AppCompatTextView assetCodeText;
    public final ImageView placeholderImage;

    /**
     * Assigned by setAssets, which sets bit 0x1 and requests a rebind. A null asset clears the
     * bound texts, except the assigned-to line, which is still formatted.
     */
    @Bindable
    public Assets mAssets;
    public final LinearLayout sliderDots;

    public final ViewPager viewPager;

    public MyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView assetLabel, AppCompatTextView assignedToLabel,
                              ImageView placeholderImage, AppCompatTextView managedByLabel,
                              AppCompatTextView assetCodeText, AppCompatTextView productLabel,
                              AppCompatTextView serialLabel, LinearLayout sliderDots,
                              AppCompatTextView toDateLabel, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderImage = placeholderImage;
        this.assetCodeText = assetCodeText;
        this.sliderDots = sliderDots;
        this.viewPager = viewPager;
    }

    public abstract void setItemClickListener(OnItemClickListener<Assets> itemClickListener);

    public abstract void setAssets(Assets assets);
}
