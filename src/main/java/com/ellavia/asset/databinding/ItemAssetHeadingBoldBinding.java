/*
 * Declares a bold heading row binding with one text view and the ItemHeading it displays; the
 * subclass implements the setter.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.asset.AssetInfo;

public abstract class ItemAssetHeadingBoldBinding extends ViewDataBinding {

  /**
   * The subclass's setHeading assigns this and requests a rebind; a direct field write does not.
   */
  @Bindable
  public AssetInfo.ItemHeading mHeading;

  public final AppCompatTextView headingText;

  public ItemAssetHeadingBoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
  }

  public abstract void setHeading(AssetInfo.ItemHeading heading);

  public AssetInfo.ItemHeading getHeading() {
      return mHeading;
  }
}
