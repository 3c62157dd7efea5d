/*
 * Data binding mapper for the travel screens: it turns a layout resource id and an inflated root
 * view into the matching generated binding, and answers the reverse lookups. getDataBinder first
 * maps the R.layout id to a local ordinal from 1 to 14 through layoutIdMap. It then checks the
 * root view's tag against the one exact tag string for that layout before it builds the binding.
 * getLayoutId reads InnerLayoutIdLookup, which holds the same fourteen tag strings, and
 * convertBrIdToString reads InnerBrLookup. All tables are static and filled once, so the three
 * views of each layout must be kept in step when a layout is added or renamed.
 */
package com.ellavia.travel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.travel.databinding.AcomodationItemBindingImpl;
import com.ellavia.travel.databinding.AttachemtUploadBoxBindingImpl;
import com.ellavia.travel.databinding.BookCardDetailsBindingImpl;
import com.ellavia.travel.databinding.CardDetailsBindingImpl;
import com.ellavia.travel.databinding.FragmentTravelCityDialogBindingImpl;
import com.ellavia.travel.databinding.ItemCityTravelLayoutBindingImpl;
import com.ellavia.travel.databinding.ZalbeNiaCommentBindingImpl;
import com.ellavia.travel.databinding.ZalbeNiaFragmentBindingImpl;
import com.ellavia.travel.databinding.ZalbeNiaItemBindingImpl;
import com.ellavia.travel.databinding.TravelCityItemBindingImpl;
import com.ellavia.travel.databinding.TravelDynamicItemBindingImpl;
import com.ellavia.travel.databinding.TravelRequestEditFragmentBindingImpl;
import com.ellavia.travel.databinding.TravelRequestFeedbackBindingImpl;
import com.ellavia.travel.databinding.TravelRequestFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ordinals start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * this module does not handle the layout id.
   */
  private static final int LAYOUT_ACOMODATIONITEM = 1;
  private static final int LAYOUT_ATTACHEMTUPLOADBOX = 2;
  private static final int LAYOUT_BOOKCARDDETAILS = 3;
  private static final int LAYOUT_CARDDETAILS = 4;
  private static final int LAYOUT_FRAGMENTTRAVELCITYDIALOG = 5;
  private static final int LAYOUT_ITEMCITYTRAVELLAYOUT = 6;
  private static final int LAYOUT_TRAVELAPPROVALCOMMENT = 7;
  private static final int LAYOUT_TRAVELAPPROVALFRAGMENT = 8;
  private static final int LAYOUT_TRAVELAPPROVALITEM = 9;
  private static final int LAYOUT_TRAVELCITYITEM = 10;
  private static final int LAYOUT_TRAVELDYNAMICITEM = 11;
  private static final int LAYOUT_TRAVELREQUESTEDITFRAGMENT = 12;
  private static final int LAYOUT_TRAVELREQUESTFEEDBACK = 13;
  private static final int LAYOUT_TRAVELREQUESTFRAGMENT = 14;

  /**
   * Keys are R.layout ids from com.ellavia.android.R and values are the ordinals above. The
   * initial capacity of 14 matches the fourteen entries put below, and only these layouts get a
   * binding from this mapper.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(14);

  static {
    // The puts run once, when the class is loaded. Each R.layout id must be distinct, or a later
    // put would overwrite an earlier ordinal.
    layoutIdMap.put(com.ellavia.android.R.layout.acomodation_item, LAYOUT_ACOMODATIONITEM);
    layoutIdMap.put(com.ellavia.android.R.layout.attachemt_upload_box, LAYOUT_ATTACHEMTUPLOADBOX);
    layoutIdMap.put(com.ellavia.android.R.layout.book_card_details, LAYOUT_BOOKCARDDETAILS);
    layoutIdMap.put(com.ellavia.android.R.layout.card_details, LAYOUT_CARDDETAILS);
    layoutIdMap.put(com.ellavia.android.R.layout.fragment_travel_city_dialog, LAYOUT_FRAGMENTTRAVELCITYDIALOG);
    layoutIdMap.put(com.ellavia.android.R.layout.item_city_travel_layout, LAYOUT_ITEMCITYTRAVELLAYOUT);
    layoutIdMap.put(com.ellavia.android.R.layout.travel_approval_comment, LAYOUT_TRAVELAPPROVALCOMMENT);
    layoutIdMap.put(com.ellavia.android.R.layout.travel_approval_fragment, LAYOUT_TRAVELAPPROVALFRAGMENT);
    layoutIdMap.put(com.ellavia.android.R.layout.travel_approval_item, LAYOUT_TRAVELAPPROVALITEM);
    layoutIdMap.put(com.ellavia.android.R.layout.travel_city_item, LAYOUT_TRAVELCITYITEM);
    layoutIdMap.put(com.ellavia.android.R.layout.travel_dynamic_item, LAYOUT_TRAVELDYNAMICITEM);
    layoutIdMap.put(com.ellavia.android.R.layout.travel_request_edit_fragment, LAYOUT_TRAVELREQUESTEDITFRAGMENT);
    layoutIdMap.put(com.ellavia.android.R.layout.travel_request_feedback, LAYOUT_TRAVELREQUESTFEEDBACK);
    layoutIdMap.put(com.ellavia.android.R.layout.travel_request_fragment, LAYOUT_TRAVELREQUESTFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added. Each call builds fresh instances of the
    // base adapters mapper and of the mappers in the other com.ellavia packages listed.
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

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id missing from layoutIdMap yields 0, which skips the tag check and the switch and
    // ends at the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required only for layouts this mapper knows. A null tag on such a view throws a
      // RuntimeException instead of giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one exact tag string and otherwise throws
      // IllegalArgumentException naming the layout and the received tag. For example, a view from
      // R.layout.card_details maps to ordinal 4, must carry the tag "layout/card_details_0", and
      // then yields a CardDetailsBindingImpl; any other tag on that view throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACOMODATIONITEM: {
          if ("layout/acomodation_item_0".equals(tag)) {
            // The binding constructor receives the same bindingComponent and view that were passed
            // in.
            return new AcomodationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acomodation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHEMTUPLOADBOX: {
          if ("layout/attachemt_upload_box_0".equals(tag)) {
            return new AttachemtUploadBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachemt_upload_box is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKCARDDETAILS: {
          if ("layout/book_card_details_0".equals(tag)) {
            return new BookCardDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for book_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDETAILS: {
          if ("layout/card_details_0".equals(tag)) {
            return new CardDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELCITYDIALOG: {
          if ("layout/fragment_travel_city_dialog_0".equals(tag)) {
            return new FragmentTravelCityDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_city_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYTRAVELLAYOUT: {
          if ("layout/item_city_travel_layout_0".equals(tag)) {
            return new ItemCityTravelLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city_travel_layout is invalid. Received: " + tag);
        }
        // The three travel_approval layouts, ordinals 7 to 9, are bound by the ZalbeNiaComment,
        // ZalbeNiaFragment and ZalbeNiaItem binding classes, while their tags keep the
        // travel_approval names.
        case  LAYOUT_TRAVELAPPROVALCOMMENT: {
          if ("layout/travel_approval_comment_0".equals(tag)) {
            return new ZalbeNiaCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_approval_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELAPPROVALFRAGMENT: {
          if ("layout/travel_approval_fragment_0".equals(tag)) {
            return new ZalbeNiaFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_approval_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELAPPROVALITEM: {
          if ("layout/travel_approval_item_0".equals(tag)) {
            return new ZalbeNiaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_approval_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELCITYITEM: {
          if ("layout/travel_city_item_0".equals(tag)) {
            return new TravelCityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELDYNAMICITEM: {
          if ("layout/travel_dynamic_item_0".equals(tag)) {
            return new TravelDynamicItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_dynamic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELREQUESTEDITFRAGMENT: {
          if ("layout/travel_request_edit_fragment_0".equals(tag)) {
            return new TravelRequestEditFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_request_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELREQUESTFEEDBACK: {
          if ("layout/travel_request_feedback_0".equals(tag)) {
            return new TravelRequestFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_request_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELREQUESTFRAGMENT: {
          if ("layout/travel_request_fragment_0".equals(tag)) {
            return new TravelRequestFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for travel_request_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdMap, since each ordinal from 1 to 14 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The multi-view overload returns null for every input. A null or empty array returns at once;
    // otherwise, for known layouts, only the tag of views[0] is checked for null before null is
    // returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // Null and unknown tags both give 0, so callers cannot tell them apart. A known tag such as
    // "layout/travel_city_item_0" gives R.layout.travel_city_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 12, since SparseArray.get is called here without a
    // default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps BR ids 0 to 12 to property names, with 0 as "_all". "viewModel" and "viewmodel" differ
   * only in case and stay separate ids 10 and 11, and the capacity of 13 matches the entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "employeeSubTitle");
      sKeys.put(3, "goalFieldIndividual");
      sKeys.put(4, "item");
      sKeys.put(5, "label");
      sKeys.put(6, "listener");
      sKeys.put(7, "position");
      sKeys.put(8, "title");
      sKeys.put(9, "value");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
      sKeys.put(12, "vm");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: the same fourteen tag strings, each mapped to its
   * R.layout id, read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key must equal, character for character, the string that the matching switch case in
      // getDataBinder compares against.
      sKeys.put("layout/acomodation_item_0", com.ellavia.android.R.layout.acomodation_item);
      sKeys.put("layout/attachemt_upload_box_0", com.ellavia.android.R.layout.attachemt_upload_box);
      sKeys.put("layout/book_card_details_0", com.ellavia.android.R.layout.book_card_details);
      sKeys.put("layout/card_details_0", com.ellavia.android.R.layout.card_details);
      sKeys.put("layout/fragment_travel_city_dialog_0", com.ellavia.android.R.layout.fragment_travel_city_dialog);
      sKeys.put("layout/item_city_travel_layout_0", com.ellavia.android.R.layout.item_city_travel_layout);
      sKeys.put("layout/travel_approval_comment_0", com.ellavia.android.R.layout.travel_approval_comment);
      sKeys.put("layout/travel_approval_fragment_0", com.ellavia.android.R.layout.travel_approval_fragment);
      sKeys.put("layout/travel_approval_item_0", com.ellavia.android.R.layout.travel_approval_item);
      sKeys.put("layout/travel_city_item_0", com.ellavia.android.R.layout.travel_city_item);
      sKeys.put("layout/travel_dynamic_item_0", com.ellavia.android.R.layout.travel_dynamic_item);
      sKeys.put("layout/travel_request_edit_fragment_0", com.ellavia.android.R.layout.travel_request_edit_fragment);
      sKeys.put("layout/travel_request_feedback_0", com.ellavia.android.R.layout.travel_request_feedback);
      sKeys.put("layout/travel_request_fragment_0", com.ellavia.android.R.layout.travel_request_fragment);
    }
  }
}
