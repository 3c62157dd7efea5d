/*
 * Holds typed references to the close button and the code scanner view of the QR login layout. A
 * subclass finds them in the inflated view tree and passes them in through the constructor.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

public abstract class FragmentLoginQrBinding extends ViewDataBinding {
  public final AppCompatImageView btnClose;

  public final CodeScannerView scannerView;

  public FragmentLoginQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.scannerView = scannerView;
  }
}
