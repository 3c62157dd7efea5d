/*
 * Resolves Android data-binding objects for the layouts listed here. A root view's layout resource
 * id is first turned into a small code from 1 to 41 through layoutIdCodes. A switch on that code
 * then checks the view's tag against the one tag string accepted for that layout and builds the
 * matching binding class, throwing when the tag is missing or different. The reverse path, from a
 * tag string to a layout resource id, goes through InnerLayoutIdLookup, and InnerBrLookup turns
 * binding-variable ids into names. All three tables are static and filled once in static
 * initializers, so the instance methods only read shared state.
 */
package com.ellavia.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.profile.databinding.AddItemProfileBindingImpl;
import com.ellavia.profile.databinding.CanAddItemBindingImpl;
import com.ellavia.profile.databinding.CanEducationItemBindingImpl;
import com.ellavia.profile.databinding.CanExperienceItemBindingImpl;
import com.ellavia.profile.databinding.CheckboxItemBindingImpl;
import com.ellavia.profile.databinding.ChildrenProfileItemBindingImpl;
import com.ellavia.profile.databinding.DialogProfileFormBindingImpl;
import com.ellavia.profile.databinding.DialogProfileSubmitBindingImpl;
import com.ellavia.profile.databinding.DialogSkillSubmitBindingImpl;
import com.ellavia.profile.databinding.EditSkillsItemBindingImpl;
import com.ellavia.profile.databinding.EduactionProfileItemBindingImpl;
import com.ellavia.profile.databinding.ExperienceProfileItemBindingImpl;
import com.ellavia.profile.databinding.FragmentDialogDocumentBindingImpl;
import com.ellavia.profile.databinding.FragmentDocumentBindingImpl;
import com.ellavia.profile.databinding.FragmentEmailVerificationBindingImpl;
import com.ellavia.profile.databinding.FragmentPiiBindingImpl;
import com.ellavia.profile.databinding.FragmentProfileBindingImpl;
import com.ellavia.profile.databinding.FragmentSearchBindingImpl;
import com.ellavia.profile.databinding.InsuranceProfileItemBindingImpl;
import com.ellavia.profile.databinding.ItemDividerBindingImpl;
import com.ellavia.profile.databinding.ItemDocumentHeaderBindingImpl;
import com.ellavia.profile.databinding.ItemDocumentListBindingImpl;
import com.ellavia.profile.databinding.ItemDocumentListSelectedBindingImpl;
import com.ellavia.profile.databinding.ItemProfileCheckboxBindingImpl;
import com.ellavia.profile.databinding.NomineeProfileItemBindingImpl;
import com.ellavia.profile.databinding.OtherProfileItemBindingImpl;
import com.ellavia.profile.databinding.ProfileCommentBindingImpl;
import com.ellavia.profile.databinding.ProfileFragmentBindingImpl;
import com.ellavia.profile.databinding.ProfileMemberItemBindingImpl;
import com.ellavia.profile.databinding.ProfileTopItemBindingImpl;
import com.ellavia.profile.databinding.SkillsFragmentBindingImpl;
import com.ellavia.profile.databinding.SkillsItemBindingImpl;
import com.ellavia.profile.databinding.SnapshotFragmentBindingImpl;
import com.ellavia.profile.databinding.SnapshotUpdateItemBindingImpl;
import com.ellavia.profile.databinding.SnapshotsInfoBottomItemBindingImpl;
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBindingImpl;
import com.ellavia.profile.databinding.SnapshotsInformationItemBindingImpl;
import com.ellavia.profile.databinding.SnapshotsProfilepicItemBindingImpl;
import com.ellavia.profile.databinding.SnapshotsSignatureItemBindingImpl;
import com.ellavia.profile.databinding.SocialInformationItemBindingImpl;
import com.ellavia.profile.databinding.VerifyEmailLinkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every overriding method here is final, and the class has no instance fields, so any two
 * instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to the dense code switched on in getDataBinder; the capacity 41
   * equals the number of entries put below. Codes start at 1 because SparseIntArray.get yields 0
   * for an absent key, so 0 is free to mean "not one of these layouts".
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(41);

  static {
    // Each code here must match a case label in getDataBinder, and the same layout must also
    // appear in InnerLayoutIdLookup. Adding a layout means changing all three places; if the
    // switch case is left out, a tagged view of that layout falls through to null.
    layoutIdCodes.put(R.layout.add_item_profile, 1);
    layoutIdCodes.put(R.layout.can_add_item, 2);
    layoutIdCodes.put(R.layout.can_education_item, 3);
    layoutIdCodes.put(R.layout.can_experience_item, 4);
    layoutIdCodes.put(R.layout.checkbox_item, 5);
    layoutIdCodes.put(R.layout.children_profile_item, 6);
    layoutIdCodes.put(R.layout.dialog_profile_form, 7);
    layoutIdCodes.put(R.layout.dialog_profile_submit, 8);
    layoutIdCodes.put(R.layout.dialog_skill_submit, 9);
    layoutIdCodes.put(R.layout.edit_skills_item, 10);
    layoutIdCodes.put(R.layout.eduaction_profile_item, 11);
    layoutIdCodes.put(R.layout.experience_profile_item, 12);
    layoutIdCodes.put(R.layout.fragment_dialog_document, 13);
    layoutIdCodes.put(R.layout.fragment_document, 14);
    layoutIdCodes.put(R.layout.fragment_email_verification, 15);
    layoutIdCodes.put(R.layout.fragment_pii, 16);
    layoutIdCodes.put(R.layout.fragment_profile, 17);
    layoutIdCodes.put(R.layout.fragment_search, 18);
    layoutIdCodes.put(R.layout.insurance_profile_item, 19);
    layoutIdCodes.put(R.layout.item_divider, 20);
    layoutIdCodes.put(R.layout.item_document_header, 21);
    layoutIdCodes.put(R.layout.item_document_list, 22);
    layoutIdCodes.put(R.layout.item_document_list_selected, 23);
    layoutIdCodes.put(R.layout.item_profile_checkbox, 24);
    layoutIdCodes.put(R.layout.nominee_profile_item, 25);
    layoutIdCodes.put(R.layout.other_profile_item, 26);
    layoutIdCodes.put(R.layout.profile_comment, 27);
    layoutIdCodes.put(R.layout.profile_fragment, 28);
    layoutIdCodes.put(R.layout.profile_member_item, 29);
    layoutIdCodes.put(R.layout.profile_top_item, 30);
    layoutIdCodes.put(R.layout.skills_fragment, 31);
    layoutIdCodes.put(R.layout.skills_item, 32);
    layoutIdCodes.put(R.layout.snapshot_fragment, 33);
    layoutIdCodes.put(R.layout.snapshot_update_item, 34);
    layoutIdCodes.put(R.layout.snapshots_info_bottom_item, 35);
    layoutIdCodes.put(R.layout.snapshots_info_top_item, 36);
    layoutIdCodes.put(R.layout.snapshots_information_item, 37);
    layoutIdCodes.put(R.layout.snapshots_profilepic_item, 38);
    layoutIdCodes.put(R.layout.snapshots_signature_item, 39);
    layoutIdCodes.put(R.layout.social_information_item, 40);
    layoutIdCodes.put(R.layout.verify_email_link, 41);
  }

  /**
   * Builds the binding for a single inflated root view, and the outcome depends on the pair of
   * layoutId and tag. An unknown layoutId gives null. A known one with a null tag throws
   * RuntimeException. A known one with any tag other than the expected string throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 here, so the next test returns null for it instead of
    // throwing.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so this method never
      // demands a tag from views of other layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, a view inflated from R.layout.fragment_pii yields code 16. Case 16 accepts
      // only the tag "layout/fragment_pii_0" and returns a FragmentPiiBindingImpl, while the tag
      // "layout/fragment_profile_0" on that same view throws.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any object type is compared without a
          // cast; a non-String tag simply fails the match and reaches the throw.
          if ("layout/add_item_profile_0".equals(tag)) {
            return new AddItemProfileBindingImpl(component, view);
          }
          // Each case ends in either a return or a throw, so no case falls through into the next
          // one and no break is needed.
          throw new IllegalArgumentException("The tag for add_item_profile is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/can_add_item_0".equals(tag)) {
            return new CanAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for can_add_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/can_education_item_0".equals(tag)) {
            return new CanEducationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for can_education_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/can_experience_item_0".equals(tag)) {
            return new CanExperienceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for can_experience_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/checkbox_item_0".equals(tag)) {
            return new CheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkbox_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/children_profile_item_0".equals(tag)) {
            return new ChildrenProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for children_profile_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_profile_form_0".equals(tag)) {
            return new DialogProfileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_form is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_profile_submit_0".equals(tag)) {
            return new DialogProfileSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_submit is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_skill_submit_0".equals(tag)) {
            return new DialogSkillSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_skill_submit is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/edit_skills_item_0".equals(tag)) {
            return new EditSkillsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_skills_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/eduaction_profile_item_0".equals(tag)) {
            return new EduactionProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eduaction_profile_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/experience_profile_item_0".equals(tag)) {
            return new ExperienceProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for experience_profile_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_dialog_document_0".equals(tag)) {
            return new FragmentDialogDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_document is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_email_verification_0".equals(tag)) {
            return new FragmentEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_pii_0".equals(tag)) {
            return new FragmentPiiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pii is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/insurance_profile_item_0".equals(tag)) {
            return new InsuranceProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_profile_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_divider_0".equals(tag)) {
            return new ItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_document_header_0".equals(tag)) {
            return new ItemDocumentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_header is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_document_list_0".equals(tag)) {
            return new ItemDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_document_list_selected_0".equals(tag)) {
            return new ItemDocumentListSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_list_selected is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_profile_checkbox_0".equals(tag)) {
            return new ItemProfileCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_checkbox is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/nominee_profile_item_0".equals(tag)) {
            return new NomineeProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nominee_profile_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/other_profile_item_0".equals(tag)) {
            return new OtherProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_profile_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/profile_comment_0".equals(tag)) {
            return new ProfileCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_comment is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/profile_member_item_0".equals(tag)) {
            return new ProfileMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_member_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/profile_top_item_0".equals(tag)) {
            return new ProfileTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_top_item is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/skills_fragment_0".equals(tag)) {
            return new SkillsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skills_fragment is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/skills_item_0".equals(tag)) {
            return new SkillsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skills_item is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/snapshot_fragment_0".equals(tag)) {
            return new SnapshotFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshot_fragment is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/snapshot_update_item_0".equals(tag)) {
            return new SnapshotUpdateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshot_update_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/snapshots_info_bottom_item_0".equals(tag)) {
            return new SnapshotsInfoBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshots_info_bottom_item is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/snapshots_info_top_item_0".equals(tag)) {
            return new SnapshotsInfoTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshots_info_top_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/snapshots_information_item_0".equals(tag)) {
            return new SnapshotsInformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshots_information_item is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/snapshots_profilepic_item_0".equals(tag)) {
            return new SnapshotsProfilepicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshots_profilepic_item is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/snapshots_signature_item_0".equals(tag)) {
            return new SnapshotsSignatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshots_signature_item is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/social_information_item_0".equals(tag)) {
            return new SocialInformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_information_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/verify_email_link_0".equals(tag)) {
            return new VerifyEmailLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_email_link is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdCodes has no code for the layout id, because every code put in
    // that table has a case that returns or throws.
    return null;
  }

  /**
   * Overload for a layout bound across several root views. It reads only the first view's tag and,
   * for a layout in the table, applies the same null-tag rule as the single-view overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, which keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its layout resource id, returning 0 both for a null
   * tag and for a tag that is not a key of InnerLayoutIdLookup.sKeys.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Only exact strings match. For example, "layout/skills_item_0" gives R.layout.skills_item,
    // while "layout/skills_item" without the suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; ids outside 0 to 11 return
   * null because SparseArray.get gives null for an absent key. For example, 4 gives "item" and 10
   * gives "viewModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new ArrayList of five newly built mappers on each call, so a caller may change its
   * list without affecting later calls. The capacity 5 matches the number of add calls, so the
   * list never has to grow.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapter mapper is added first, then the mappers of the four other packages, in the
    // order listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.acknowledgement.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables keyed by their integer ids; within this class only
   * convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 12 equals the entries 0 through 11 put below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(12);

    static {
      // Ids run without gaps from 0, so every id from 0 to 11 resolves to a name and any other id
      // resolves to null.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "data");
      brIdNames.put(2, "employeeSubTitle");
      brIdNames.put(3, "goalFieldIndividual");
      brIdNames.put(4, "item");
      brIdNames.put(5, "label");
      brIdNames.put(6, "listener");
      brIdNames.put(7, "position");
      brIdNames.put(8, "title");
      brIdNames.put(9, "value");
      // Ids 10 and 11 have names that differ only in letter case. They are separate entries, so
      // the id alone decides which name is returned.
      brIdNames.put(10, "viewModel");
      brIdNames.put(11, "viewmodel");
    }
  }

  /**
   * Maps a tag string to a layout resource id for getLayoutId. It holds the same 41 layouts as
   * layoutIdCodes, keyed by the exact strings that the switch in getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized 41 for the 41 entries below; this class only reads the map once the static initializer
     * has run.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Every key has the form layout/<name>_0 and maps to R.layout.<name>. A key spelled
      // differently from the tag in the matching switch case would make getLayoutId and
      // getDataBinder disagree about that view.
      sKeys.put("layout/add_item_profile_0", R.layout.add_item_profile);
      sKeys.put("layout/can_add_item_0", R.layout.can_add_item);
      sKeys.put("layout/can_education_item_0", R.layout.can_education_item);
      sKeys.put("layout/can_experience_item_0", R.layout.can_experience_item);
      sKeys.put("layout/checkbox_item_0", R.layout.checkbox_item);
      sKeys.put("layout/children_profile_item_0", R.layout.children_profile_item);
      sKeys.put("layout/dialog_profile_form_0", R.layout.dialog_profile_form);
      sKeys.put("layout/dialog_profile_submit_0", R.layout.dialog_profile_submit);
      sKeys.put("layout/dialog_skill_submit_0", R.layout.dialog_skill_submit);
      sKeys.put("layout/edit_skills_item_0", R.layout.edit_skills_item);
      sKeys.put("layout/eduaction_profile_item_0", R.layout.eduaction_profile_item);
      sKeys.put("layout/experience_profile_item_0", R.layout.experience_profile_item);
      sKeys.put("layout/fragment_dialog_document_0", R.layout.fragment_dialog_document);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_email_verification_0", R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_pii_0", R.layout.fragment_pii);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/insurance_profile_item_0", R.layout.insurance_profile_item);
      sKeys.put("layout/item_divider_0", R.layout.item_divider);
      sKeys.put("layout/item_document_header_0", R.layout.item_document_header);
      sKeys.put("layout/item_document_list_0", R.layout.item_document_list);
      sKeys.put("layout/item_document_list_selected_0", R.layout.item_document_list_selected);
      sKeys.put("layout/item_profile_checkbox_0", R.layout.item_profile_checkbox);
      sKeys.put("layout/nominee_profile_item_0", R.layout.nominee_profile_item);
      sKeys.put("layout/other_profile_item_0", R.layout.other_profile_item);
      sKeys.put("layout/profile_comment_0", R.layout.profile_comment);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/profile_member_item_0", R.layout.profile_member_item);
      sKeys.put("layout/profile_top_item_0", R.layout.profile_top_item);
      sKeys.put("layout/skills_fragment_0", R.layout.skills_fragment);
      sKeys.put("layout/skills_item_0", R.layout.skills_item);
      sKeys.put("layout/snapshot_fragment_0", R.layout.snapshot_fragment);
      sKeys.put("layout/snapshot_update_item_0", R.layout.snapshot_update_item);
      sKeys.put("layout/snapshots_info_bottom_item_0", R.layout.snapshots_info_bottom_item);
      sKeys.put("layout/snapshots_info_top_item_0", R.layout.snapshots_info_top_item);
      sKeys.put("layout/snapshots_information_item_0", R.layout.snapshots_information_item);
      sKeys.put("layout/snapshots_profilepic_item_0", R.layout.snapshots_profilepic_item);
      sKeys.put("layout/snapshots_signature_item_0", R.layout.snapshots_signature_item);
      sKeys.put("layout/social_information_item_0", R.layout.social_information_item);
      // Last entry. This class writes the map nowhere else, and class initialization completes
      // before any thread can read sKeys, so every reader sees all 41 entries.
      sKeys.put("layout/verify_email_link_0", R.layout.verify_email_link);
    }
  }
}
