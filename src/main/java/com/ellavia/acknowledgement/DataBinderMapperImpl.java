/*
 * Resolves data binding classes for the five layouts of this module. A root view's layout resource
 * id is turned into a small local id through layoutIdsByResource, the view's tag is checked
 * against one expected string, and the matching binding implementation is constructed. Layouts
 * outside this module yield null, and collectDependencies lists the mappers of the other modules
 * and libraries. getLayoutId maps a tag string back to its resource id, and convertBrIdToString
 * turns binding variable ids into names. All lookup tables are static and filled once when their
 * classes load.
 */
package com.ellavia.acknowledgement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.acknowledgement.databinding.DialogSignatureBottomsheetBindingImpl;
import com.ellavia.acknowledgement.databinding.DialogTakeSignatureBottomsheetBindingImpl;
import com.ellavia.acknowledgement.databinding.FragmentAckOfHrHandbookBindingImpl;
import com.ellavia.acknowledgement.databinding.FragmentAckOfLetterBindingImpl;
import com.ellavia.acknowledgement.databinding.FragmentAssetAcknowledgeBindingImpl;
import com.ellavia.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout not in this module.
   */
  private static final int LAYOUT_DIALOGSIGNATUREBOTTOMSHEET = 1;

  private static final int LAYOUT_DIALOGTAKESIGNATUREBOTTOMSHEET = 2;

  private static final int LAYOUT_FRAGMENTACKOFHRHANDBOOK = 3;

  private static final int LAYOUT_FRAGMENTACKOFLETTER = 4;

  private static final int LAYOUT_FRAGMENTASSETACKNOWLEDGE = 5;

  /**
   * Maps R.layout resource ids to the local ids above; sized for the five layouts put in the
   * static block below.
   */
  public static final SparseIntArray layoutIdsByResource = new SparseIntArray(5);

  static {
    layoutIdsByResource.put(R.layout.dialog_signature_bottomsheet, LAYOUT_DIALOGSIGNATUREBOTTOMSHEET);
    layoutIdsByResource.put(R.layout.dialog_take_signature_bottomsheet, LAYOUT_DIALOGTAKESIGNATUREBOTTOMSHEET);
    layoutIdsByResource.put(R.layout.fragment_ack_of_hr_handbook, LAYOUT_FRAGMENTACKOFHRHANDBOOK);
    layoutIdsByResource.put(R.layout.fragment_ack_of_letter, LAYOUT_FRAGMENTACKOFLETTER);
    layoutIdsByResource.put(R.layout.fragment_asset_acknowledge, LAYOUT_FRAGMENTASSETACKNOWLEDGE);
  }

  public DataBinderMapperImpl() {
  }

  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new instance of every dependency mapper; the capacity of 7 matches the
    // seven additions.
    List<DataBinderMapper> mappers = new ArrayList<>(7);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.ellavia.dialog.DataBinderMapperImpl());
    mappers.add(new com.ellavia.domain.DataBinderMapperImpl());
    mappers.add(new com.ellavia.essentials.DataBinderMapperImpl());
    mappers.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    mappers.add(new com.ellavia.logs.DataBinderMapperImpl());
    mappers.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return mappers;
  }

  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mainComponent, View view,
      int layoutId) {
    // Example: a view inflated from fragment_ack_of_letter gives 4 here, while a layout from
    // another module gives 0, skips the switch and returns null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched, so this throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSIGNATUREBOTTOMSHEET: {
          // Each case accepts exactly one tag, the layout name with the suffix _0; any other tag
          // for that layout throws IllegalArgumentException.
          if ("layout/dialog_signature_bottomsheet_0".equals(tag)) {
            return new DialogSignatureBottomsheetBindingImpl(mainComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signature_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKESIGNATUREBOTTOMSHEET: {
          if ("layout/dialog_take_signature_bottomsheet_0".equals(tag)) {
            return new DialogTakeSignatureBottomsheetBindingImpl(mainComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_take_signature_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACKOFHRHANDBOOK: {
          if ("layout/fragment_ack_of_hr_handbook_0".equals(tag)) {
            return new FragmentAckOfHrHandbookBindingImpl(mainComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ack_of_hr_handbook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACKOFLETTER: {
          if ("layout/fragment_ack_of_letter_0".equals(tag)) {
            return new FragmentAckOfLetterBindingImpl(mainComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ack_of_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSETACKNOWLEDGE: {
          if ("layout/fragment_asset_acknowledge_0".equals(tag)) {
            return new FragmentAssetAcknowledgeBindingImpl(mainComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asset_acknowledge is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mainComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only views[0] is inspected.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module the only effect is the exception when the first view has no tag;
    // with a tag present the result is still null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags give 0; for example "layout/fragment_ack_of_letter_0" gives
    // R.layout.fragment_ack_of_letter.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Entry 0 is _all and the rest follow in alphabetical order; viewModel and viewmodel are two
   * separate ids.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "employeeSubTitle");
      sKeys.put(2, "goalFieldIndividual");
      sKeys.put(3, "item");
      sKeys.put(4, "label");
      sKeys.put(5, "listener");
      sKeys.put(6, "position");
      sKeys.put(7, "title");
      sKeys.put(8, "value");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewmodel");
    }
  }

  /**
   * Holds the same tag strings that getDataBinder checks, so a tag added in one place must be
   * added in the other for lookups in both directions to agree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_signature_bottomsheet_0", com.ellavia.android.R.layout.dialog_signature_bottomsheet);
      sKeys.put("layout/dialog_take_signature_bottomsheet_0", com.ellavia.android.R.layout.dialog_take_signature_bottomsheet);
      sKeys.put("layout/fragment_ack_of_hr_handbook_0", com.ellavia.android.R.layout.fragment_ack_of_hr_handbook);
      sKeys.put("layout/fragment_ack_of_letter_0", com.ellavia.android.R.layout.fragment_ack_of_letter);
      sKeys.put("layout/fragment_asset_acknowledge_0", com.ellavia.android.R.layout.fragment_asset_acknowledge);
    }
  }
}
