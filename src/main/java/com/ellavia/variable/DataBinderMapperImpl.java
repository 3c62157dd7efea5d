/*
 * Maps this module's layout resources and root-view tags to their generated binding classes.
 * getDataBinder turns a layout id into a local index from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals that layout's
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from a tag string to a layout id, through InnerLayoutIdLookup. convertBrIdToString turns a BR id
 * into its property name through InnerBrLookup, and collectDependencies returns the mappers of the
 * other modules it lists.
 */
package com.ellavia.variable;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.ellavia.variable.databinding.DialogActionVariableBindingImpl;
import com.ellavia.variable.databinding.FragmentVariableApprovalBindingImpl;
import com.ellavia.variable.databinding.FragmentVariableRequestBindingImpl;
import com.ellavia.variable.databinding.ItemVariableApprovalBindingImpl;
import com.ellavia.variable.databinding.ItemVariableRequestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGACTIONVARIABLE = 1;

  private static final int LAYOUT_FRAGMENTVARIABLEAPPROVAL = 2;

  private static final int LAYOUT_FRAGMENTVARIABLEREQUEST = 3;

  private static final int LAYOUT_ITEMVARIABLEAPPROVAL = 4;

  private static final int LAYOUT_ITEMVARIABLEREQUEST = 5;

  /**
   * Keys are layout resource ids from com.ellavia.android.R and values are the local indices
   * above; the capacity of 5 matches the five entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.dialog_action_variable, LAYOUT_DIALOGACTIONVARIABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_variable_approval, LAYOUT_FRAGMENTVARIABLEAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_variable_request, LAYOUT_FRAGMENTVARIABLEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_variable_approval, LAYOUT_ITEMVARIABLEAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_variable_request, LAYOUT_ITEMVARIABLEREQUEST);
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view,
      int layoutId) {
    // A layout id that is not in the lookup gives 0, fails the check below and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry the tag string the layout is expected to carry; a null tag throws
      // RuntimeException and any other non-matching tag throws IllegalArgumentException in its
      // case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case, because the lookup only holds the values 1 to 5 and each of them
      // has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGACTIONVARIABLE: {
          if ("layout/dialog_action_variable_0".equals(tag)) {
            return new DialogActionVariableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_variable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIABLEAPPROVAL: {
          if ("layout/fragment_variable_approval_0".equals(tag)) {
            return new FragmentVariableApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_variable_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIABLEREQUEST: {
          if ("layout/fragment_variable_request_0".equals(tag)) {
            return new FragmentVariableRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_variable_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIABLEAPPROVAL: {
          if ("layout/item_variable_approval_0".equals(tag)) {
            return new ItemVariableApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variable_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIABLEREQUEST: {
          if ("layout/item_variable_request_0".equals(tag)) {
            return new ItemVariableRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variable_request is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-view overload builds no binding for any layout. A null or empty array returns null
   * at once. A registered layout whose first view has no tag throws, and every other input returns
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_variable_request_0" gives R.layout.item_variable_request, and any
    // tag not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 11, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.handbook.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all"; "viewModel" (10) and "viewmodel" (11) are separate entries because the
     * names are case-sensitive.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "employeeSubTitle");
      sKeys.put(2, "goalFieldIndividual");
      sKeys.put(3, "item");
      sKeys.put(4, "label");
      sKeys.put(5, "listener");
      sKeys.put(6, "model");
      sKeys.put(7, "position");
      sKeys.put(8, "title");
      sKeys.put(9, "value");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag checks in getDataBinder: each tag string maps to the layout
     * id whose binding expects it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_action_variable_0", com.ellavia.android.R.layout.dialog_action_variable);
      sKeys.put("layout/fragment_variable_approval_0", com.ellavia.android.R.layout.fragment_variable_approval);
      sKeys.put("layout/fragment_variable_request_0", com.ellavia.android.R.layout.fragment_variable_request);
      sKeys.put("layout/item_variable_approval_0", com.ellavia.android.R.layout.item_variable_approval);
      sKeys.put("layout/item_variable_request_0", com.ellavia.android.R.layout.item_variable_request);
    }
  }
}
