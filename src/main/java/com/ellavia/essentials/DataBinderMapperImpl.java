/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for this
 * module's layouts. getDataBinder looks the R.layout id up in the static layoutIndexes table to
 * get a local code from 1 to 49. It then checks that the root view's tag is the exact string
 * expected for that layout before constructing the binding class. getLayoutId does the reverse,
 * from tag string to R.layout id, and convertBrIdToString turns binding variable ids into names.
 * All three read static tables that are filled once by static initializers, and
 * collectDependencies hands back the mappers of the other modules.
 */
package com.ellavia.essentials;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.AvailabilityDialogBindingImpl;
import com.ellavia.essentials.databinding.BottomSheetDialogImageOptionBindingImpl;
import com.ellavia.essentials.databinding.ContentCheckboxItemBindingImpl;
import com.ellavia.essentials.databinding.ContentChipItemBindingImpl;
import com.ellavia.essentials.databinding.ContentCompOffInfoItemBindingImpl;
import com.ellavia.essentials.databinding.ContentFileItemBindingImpl;
import com.ellavia.essentials.databinding.ContentInfoBottomItemBindingImpl;
import com.ellavia.essentials.databinding.ContentInfoItemBindingImpl;
import com.ellavia.essentials.databinding.ContentInfoTopItemBindingImpl;
import com.ellavia.essentials.databinding.ContentInfoTwoItemBindingImpl;
import com.ellavia.essentials.databinding.ContentLabelFaceItemBindingImpl;
import com.ellavia.essentials.databinding.ContentLabelItemBindingImpl;
import com.ellavia.essentials.databinding.ContentLableItemBindingImpl;
import com.ellavia.essentials.databinding.DatabindingBindingImpl;
import com.ellavia.essentials.databinding.DialogRequestWorkflowDetailBindingImpl;
import com.ellavia.essentials.databinding.DialogScreenEmptyBindingImpl;
import com.ellavia.essentials.databinding.DialogSelectLanguageBindingImpl;
import com.ellavia.essentials.databinding.DownloadableImageviewDialogBindingImpl;
import com.ellavia.essentials.databinding.FullImageviewDialogBindingImpl;
import com.ellavia.essentials.databinding.ItemBottomProgressBindingImpl;
import com.ellavia.essentials.databinding.ItemDayBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackAverageRatingViewBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackBottoomViewBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackButtonViewBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackCommonGreenTitleBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackCommonInfoBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackCommonInfoQaBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackMultioptionsViewBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackOptionViewBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackRatingsViewBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackSubjectivesViewBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackTitleViewBindingImpl;
import com.ellavia.essentials.databinding.ItemFeedbackTopViewBindingImpl;
import com.ellavia.essentials.databinding.ItemGalleryBindingImpl;
import com.ellavia.essentials.databinding.ItemImageGalleryBindingImpl;
import com.ellavia.essentials.databinding.ItemLanguageBindingImpl;
import com.ellavia.essentials.databinding.ItemSearchBindingImpl;
import com.ellavia.essentials.databinding.ItemShimmerDemoBindingImpl;
import com.ellavia.essentials.databinding.ItemWorkflowDetailBindingImpl;
import com.ellavia.essentials.databinding.ShimmerFeedsBindingImpl;
import com.ellavia.essentials.databinding.ShimmerInboxListItemBindingImpl;
import com.ellavia.essentials.databinding.ShimmerProfileDetailBindingImpl;
import com.ellavia.essentials.databinding.ShimmerRequestDetailBindingImpl;
import com.ellavia.essentials.databinding.ShimmerRequestDetailWithHeaderBindingImpl;
import com.ellavia.essentials.databinding.ViewEssLockBindingImpl;
import com.ellavia.essentials.databinding.ViewExpandCollapseDialogBindingImpl;
import com.ellavia.essentials.databinding.ViewFaceInfoBindingImpl;
import com.ellavia.essentials.databinding.ViewFullScreenDialogBindingImpl;
import com.ellavia.essentials.databinding.ViewProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table below has one entry per layout, 49 in all. Adding or removing a layout means keeping
 * a constant, a layoutIndexes put, a switch case and a layoutIdsByTag entry in step with each
 * other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so
     * getDataBinder can read 0 as "not a layout of this module" only while no real code is 0.
     */
    private static final int LAYOUT_AVAILABILITYDIALOG = 1;
    private static final int LAYOUT_BOTTOMSHEETDIALOGIMAGEOPTION = 2;
    private static final int LAYOUT_CONTENTCHECKBOXITEM = 3;
    private static final int LAYOUT_CONTENTCHIPITEM = 4;
    private static final int LAYOUT_CONTENTCOMPOFFINFOITEM = 5;
    private static final int LAYOUT_CONTENTFILEITEM = 6;
    private static final int LAYOUT_CONTENTINFOBOTTOMITEM = 7;
    private static final int LAYOUT_CONTENTINFOITEM = 8;
    private static final int LAYOUT_CONTENTINFOTOPITEM = 9;
    private static final int LAYOUT_CONTENTINFOTWOITEM = 10;
    private static final int LAYOUT_CONTENTLABELFACEITEM = 11;
    private static final int LAYOUT_CONTENTLABELITEM = 12;
    /**
     * CONTENTLABLEITEM (13) and CONTENTLABELITEM (12) are separate codes for two different
     * layouts, each with its own binding class. They must not be merged.
     */
    private static final int LAYOUT_CONTENTLABLEITEM = 13;
    private static final int LAYOUT_DATABINDING = 14;
    private static final int LAYOUT_DIALOGREQUESTWORKFLOWDETAIL = 15;
    private static final int LAYOUT_DIALOGSCREENEMPTY = 16;
    private static final int LAYOUT_DIALOGSELECTLANGUAGE = 17;
    private static final int LAYOUT_DOWNLOADABLEIMAGEVIEWDIALOG = 18;
    private static final int LAYOUT_FULLIMAGEVIEWDIALOG = 19;
    private static final int LAYOUT_ITEMBOTTOMPROGRESS = 20;
    private static final int LAYOUT_ITEMDAY = 21;
    private static final int LAYOUT_ITEMFEEDBACKAVERAGERATINGVIEW = 22;
    private static final int LAYOUT_ITEMFEEDBACKBOTTOOMVIEW = 23;
    private static final int LAYOUT_ITEMFEEDBACKBUTTONVIEW = 24;
    private static final int LAYOUT_ITEMFEEDBACKCOMMONGREENTITLE = 25;
    private static final int LAYOUT_ITEMFEEDBACKCOMMONINFO = 26;
    private static final int LAYOUT_ITEMFEEDBACKCOMMONINFOQA = 27;
    private static final int LAYOUT_ITEMFEEDBACKMULTIOPTIONSVIEW = 28;
    private static final int LAYOUT_ITEMFEEDBACKOPTIONVIEW = 29;
    private static final int LAYOUT_ITEMFEEDBACKRATINGSVIEW = 30;
    private static final int LAYOUT_ITEMFEEDBACKSUBJECTIVESVIEW = 31;
    private static final int LAYOUT_ITEMFEEDBACKTITLEVIEW = 32;
    private static final int LAYOUT_ITEMFEEDBACKTOPVIEW = 33;
    private static final int LAYOUT_ITEMGALLERY = 34;
    private static final int LAYOUT_ITEMIMAGEGALLERY = 35;
    private static final int LAYOUT_ITEMLANGUAGE = 36;
    private static final int LAYOUT_ITEMSEARCH = 37;
    private static final int LAYOUT_ITEMSHIMMERDEMO = 38;
    private static final int LAYOUT_ITEMWORKFLOWDETAIL = 39;
    private static final int LAYOUT_SHIMMERFEEDS = 40;
    private static final int LAYOUT_SHIMMERINBOXLISTITEM = 41;
    private static final int LAYOUT_SHIMMERPROFILEDETAIL = 42;
    private static final int LAYOUT_SHIMMERREQUESTDETAIL = 43;
    private static final int LAYOUT_SHIMMERREQUESTDETAILWITHHEADER = 44;
    private static final int LAYOUT_VIEWESSLOCK = 45;
    private static final int LAYOUT_VIEWEXPANDCOLLAPSEDIALOG = 46;
    private static final int LAYOUT_VIEWFACEINFO = 47;
    private static final int LAYOUT_VIEWFULLSCREENDIALOG = 48;
    /**
     * 49 is the highest code, and it matches the initial capacity given to layoutIndexes and
     * layoutIdsByTag. A new layout takes 50 and needs its own case in getDataBinder.
     */
    private static final int LAYOUT_VIEWPROGRESS = 49;

    /**
     * Keys are R.layout resource ids and values are the local codes above. The table is public,
     * static and mutable, so any put from outside would change which layouts getDataBinder
     * recognises. The capacity argument is only a sizing hint; the array grows if more entries are
     * added.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(49);
    static {
        // Runs once, when the class is first initialised, so the table is complete before any
        // getDataBinder call can read it. For example, R.layout.item_day is stored against code
        // 21.
        layoutIndexes.put(R.layout.availability_dialog, LAYOUT_AVAILABILITYDIALOG);
        layoutIndexes.put(R.layout.bottom_sheet_dialog_image_option, LAYOUT_BOTTOMSHEETDIALOGIMAGEOPTION);
        layoutIndexes.put(R.layout.content_checkbox_item, LAYOUT_CONTENTCHECKBOXITEM);
        layoutIndexes.put(R.layout.content_chip_item, LAYOUT_CONTENTCHIPITEM);
        layoutIndexes.put(R.layout.content_comp_off_info_item, LAYOUT_CONTENTCOMPOFFINFOITEM);
        layoutIndexes.put(R.layout.content_file_item, LAYOUT_CONTENTFILEITEM);
        layoutIndexes.put(R.layout.content_info_bottom_item, LAYOUT_CONTENTINFOBOTTOMITEM);
        layoutIndexes.put(R.layout.content_info_item, LAYOUT_CONTENTINFOITEM);
        layoutIndexes.put(R.layout.content_info_top_item, LAYOUT_CONTENTINFOTOPITEM);
        layoutIndexes.put(R.layout.content_info_two_item, LAYOUT_CONTENTINFOTWOITEM);
        layoutIndexes.put(R.layout.content_label_face_item, LAYOUT_CONTENTLABELFACEITEM);
        layoutIndexes.put(R.layout.content_label_item, LAYOUT_CONTENTLABELITEM);
        // content_lable_item and content_label_item on the line above are distinct resources, so
        // both keys get their own code.
        layoutIndexes.put(R.layout.content_lable_item, LAYOUT_CONTENTLABLEITEM);
        layoutIndexes.put(R.layout.databinding, LAYOUT_DATABINDING);
        layoutIndexes.put(R.layout.dialog_request_workflow_detail, LAYOUT_DIALOGREQUESTWORKFLOWDETAIL);
        layoutIndexes.put(R.layout.dialog_screen_empty, LAYOUT_DIALOGSCREENEMPTY);
        layoutIndexes.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
        layoutIndexes.put(R.layout.downloadable_imageview_dialog, LAYOUT_DOWNLOADABLEIMAGEVIEWDIALOG);
        layoutIndexes.put(R.layout.full_imageview_dialog, LAYOUT_FULLIMAGEVIEWDIALOG);
        layoutIndexes.put(R.layout.item_bottom_progress, LAYOUT_ITEMBOTTOMPROGRESS);
        layoutIndexes.put(R.layout.item_day, LAYOUT_ITEMDAY);
        layoutIndexes.put(R.layout.item_feedback_average_rating_view, LAYOUT_ITEMFEEDBACKAVERAGERATINGVIEW);
        layoutIndexes.put(R.layout.item_feedback_bottoom_view, LAYOUT_ITEMFEEDBACKBOTTOOMVIEW);
        layoutIndexes.put(R.layout.item_feedback_button_view, LAYOUT_ITEMFEEDBACKBUTTONVIEW);
        layoutIndexes.put(R.layout.item_feedback_common_green_title, LAYOUT_ITEMFEEDBACKCOMMONGREENTITLE);
        layoutIndexes.put(R.layout.item_feedback_common_info, LAYOUT_ITEMFEEDBACKCOMMONINFO);
        layoutIndexes.put(R.layout.item_feedback_common_info_qa, LAYOUT_ITEMFEEDBACKCOMMONINFOQA);
        layoutIndexes.put(R.layout.item_feedback_multioptions_view, LAYOUT_ITEMFEEDBACKMULTIOPTIONSVIEW);
        layoutIndexes.put(R.layout.item_feedback_option_view, LAYOUT_ITEMFEEDBACKOPTIONVIEW);
        layoutIndexes.put(R.layout.item_feedback_ratings_view, LAYOUT_ITEMFEEDBACKRATINGSVIEW);
        layoutIndexes.put(R.layout.item_feedback_subjectives_view, LAYOUT_ITEMFEEDBACKSUBJECTIVESVIEW);
        layoutIndexes.put(R.layout.item_feedback_title_view, LAYOUT_ITEMFEEDBACKTITLEVIEW);
        layoutIndexes.put(R.layout.item_feedback_top_view, LAYOUT_ITEMFEEDBACKTOPVIEW);
        layoutIndexes.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
        layoutIndexes.put(R.layout.item_image_gallery, LAYOUT_ITEMIMAGEGALLERY);
        layoutIndexes.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        layoutIndexes.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        layoutIndexes.put(R.layout.item_shimmer_demo, LAYOUT_ITEMSHIMMERDEMO);
        layoutIndexes.put(R.layout.item_workflow_detail, LAYOUT_ITEMWORKFLOWDETAIL);
        layoutIndexes.put(R.layout.shimmer_feeds, LAYOUT_SHIMMERFEEDS);
        layoutIndexes.put(R.layout.shimmer_inbox_list_item, LAYOUT_SHIMMERINBOXLISTITEM);
        layoutIndexes.put(R.layout.shimmer_profile_detail, LAYOUT_SHIMMERPROFILEDETAIL);
        layoutIndexes.put(R.layout.shimmer_request_detail, LAYOUT_SHIMMERREQUESTDETAIL);
        layoutIndexes.put(R.layout.shimmer_request_detail_with_header, LAYOUT_SHIMMERREQUESTDETAILWITHHEADER);
        layoutIndexes.put(R.layout.view_ess_lock, LAYOUT_VIEWESSLOCK);
        layoutIndexes.put(R.layout.view_expand_collapse_dialog, LAYOUT_VIEWEXPANDCOLLAPSEDIALOG);
        layoutIndexes.put(R.layout.view_face_info, LAYOUT_VIEWFACEINFO);
        layoutIndexes.put(R.layout.view_full_screen_dialog, LAYOUT_VIEWFULLSCREENDIALOG);
        layoutIndexes.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    }
    /**
     * Resolves a single-root layout. For example, with layoutId = R.layout.item_day, the lookup
     * yields 21 and selects the LAYOUT_ITEMDAY case. A view tagged "layout/item_day_0" then
     * produces a new ItemDayBindingImpl, and any other tag throws. A layout id this module does
     * not know yields 0 and the method returns null without touching the view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get gives 0 when layoutId is absent, which is why the test below is
        // "greater than 0" rather than a containment check.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module. Unrelated
            // views are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // Failing here, before the switch, lets every case call equals on its literal
                // without a null check. It also separates the "no tag at all" failure from the
                // "wrong tag" failure below.
                throw new RuntimeException("view must have a tag");
            }
            // No default branch is needed. Codes come only from layoutIndexes, which holds 1
            // through 49, and each of those has a case that either returns a binding or throws.
            // The switch therefore never falls through to the final return.
            switch(localizedLayoutId) {
                case  LAYOUT_AVAILABILITYDIALOG: {
                    // The literal is the receiver, so a tag that is not a String, or is a String
                    // of another layout, simply compares unequal and reaches the throw. The
                    // expected string must stay identical to the matching key in layoutIdsByTag.
                    if ("layout/availability_dialog_0".equals(tag)) {
                        return new AvailabilityDialogBindingImpl(component, view);
                    }
                    // MapperMessages.join appends the received tag to the message, so a mismatch
                    // shows which tag was actually on the view.
                    throw new IllegalArgumentException(MapperMessages.join("The tag for availability_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETDIALOGIMAGEOPTION: {
                    if ("layout/bottom_sheet_dialog_image_option_0".equals(tag)) {
                        return new BottomSheetDialogImageOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for bottom_sheet_dialog_image_option is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTCHECKBOXITEM: {
                    if ("layout/content_checkbox_item_0".equals(tag)) {
                        return new ContentCheckboxItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_checkbox_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTCHIPITEM: {
                    if ("layout/content_chip_item_0".equals(tag)) {
                        return new ContentChipItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_chip_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTCOMPOFFINFOITEM: {
                    if ("layout/content_comp_off_info_item_0".equals(tag)) {
                        return new ContentCompOffInfoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_comp_off_info_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTFILEITEM: {
                    if ("layout/content_file_item_0".equals(tag)) {
                        return new ContentFileItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_file_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTINFOBOTTOMITEM: {
                    if ("layout/content_info_bottom_item_0".equals(tag)) {
                        return new ContentInfoBottomItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_info_bottom_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTINFOITEM: {
                    if ("layout/content_info_item_0".equals(tag)) {
                        return new ContentInfoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_info_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTINFOTOPITEM: {
                    if ("layout/content_info_top_item_0".equals(tag)) {
                        return new ContentInfoTopItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_info_top_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTINFOTWOITEM: {
                    if ("layout/content_info_two_item_0".equals(tag)) {
                        return new ContentInfoTwoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_info_two_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTLABELFACEITEM: {
                    if ("layout/content_label_face_item_0".equals(tag)) {
                        return new ContentLabelFaceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_label_face_item is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTLABELITEM: {
                    if ("layout/content_label_item_0".equals(tag)) {
                        return new ContentLabelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_label_item is invalid. Received: ", tag));
                }
                // This case handles content_lable_item, not content_label_item; each builds its
                // own binding class from the same component and view arguments.
                case  LAYOUT_CONTENTLABLEITEM: {
                    if ("layout/content_lable_item_0".equals(tag)) {
                        return new ContentLableItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for content_lable_item is invalid. Received: ", tag));
                }
                // The layout named databinding follows the same pattern: its tag must read
                // "layout/databinding_0" exactly.
                case  LAYOUT_DATABINDING: {
                    if ("layout/databinding_0".equals(tag)) {
                        return new DatabindingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for databinding is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGREQUESTWORKFLOWDETAIL: {
                    if ("layout/dialog_request_workflow_detail_0".equals(tag)) {
                        return new DialogRequestWorkflowDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_request_workflow_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGSCREENEMPTY: {
                    if ("layout/dialog_screen_empty_0".equals(tag)) {
                        return new DialogScreenEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_screen_empty is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGSELECTLANGUAGE: {
                    if ("layout/dialog_select_language_0".equals(tag)) {
                        return new DialogSelectLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_select_language is invalid. Received: ", tag));
                }
                case  LAYOUT_DOWNLOADABLEIMAGEVIEWDIALOG: {
                    if ("layout/downloadable_imageview_dialog_0".equals(tag)) {
                        return new DownloadableImageviewDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for downloadable_imageview_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_FULLIMAGEVIEWDIALOG: {
                    if ("layout/full_imageview_dialog_0".equals(tag)) {
                        return new FullImageviewDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for full_imageview_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMBOTTOMPROGRESS: {
                    if ("layout/item_bottom_progress_0".equals(tag)) {
                        return new ItemBottomProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_bottom_progress is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMDAY: {
                    if ("layout/item_day_0".equals(tag)) {
                        return new ItemDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_day is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKAVERAGERATINGVIEW: {
                    if ("layout/item_feedback_average_rating_view_0".equals(tag)) {
                        return new ItemFeedbackAverageRatingViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_average_rating_view is invalid. Received: ", tag));
                }
                // The tag string and message repeat the layout name exactly as spelled in the
                // resource, bottoom included. A tag written with any other spelling fails the
                // equals test.
                case  LAYOUT_ITEMFEEDBACKBOTTOOMVIEW: {
                    if ("layout/item_feedback_bottoom_view_0".equals(tag)) {
                        return new ItemFeedbackBottoomViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_bottoom_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKBUTTONVIEW: {
                    if ("layout/item_feedback_button_view_0".equals(tag)) {
                        return new ItemFeedbackButtonViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_button_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKCOMMONGREENTITLE: {
                    if ("layout/item_feedback_common_green_title_0".equals(tag)) {
                        return new ItemFeedbackCommonGreenTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_common_green_title is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKCOMMONINFO: {
                    if ("layout/item_feedback_common_info_0".equals(tag)) {
                        return new ItemFeedbackCommonInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_common_info is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKCOMMONINFOQA: {
                    if ("layout/item_feedback_common_info_qa_0".equals(tag)) {
                        return new ItemFeedbackCommonInfoQaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_common_info_qa is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKMULTIOPTIONSVIEW: {
                    if ("layout/item_feedback_multioptions_view_0".equals(tag)) {
                        return new ItemFeedbackMultioptionsViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_multioptions_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKOPTIONVIEW: {
                    if ("layout/item_feedback_option_view_0".equals(tag)) {
                        return new ItemFeedbackOptionViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_option_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKRATINGSVIEW: {
                    if ("layout/item_feedback_ratings_view_0".equals(tag)) {
                        return new ItemFeedbackRatingsViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_ratings_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKSUBJECTIVESVIEW: {
                    if ("layout/item_feedback_subjectives_view_0".equals(tag)) {
                        return new ItemFeedbackSubjectivesViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_subjectives_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKTITLEVIEW: {
                    if ("layout/item_feedback_title_view_0".equals(tag)) {
                        return new ItemFeedbackTitleViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_title_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMFEEDBACKTOPVIEW: {
                    if ("layout/item_feedback_top_view_0".equals(tag)) {
                        return new ItemFeedbackTopViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_feedback_top_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMGALLERY: {
                    if ("layout/item_gallery_0".equals(tag)) {
                        return new ItemGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_gallery is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMIMAGEGALLERY: {
                    if ("layout/item_image_gallery_0".equals(tag)) {
                        return new ItemImageGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_image_gallery is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_language is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSEARCH: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new ItemSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_search is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSHIMMERDEMO: {
                    if ("layout/item_shimmer_demo_0".equals(tag)) {
                        return new ItemShimmerDemoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_shimmer_demo is invalid. Received: ", tag));
                }
                // Same tag check as every other case; ItemWorkflowDetailBindingImpl receives the
                // component unchanged, so any binding adapters it supplies reach the new binding.
                case  LAYOUT_ITEMWORKFLOWDETAIL: {
                    if ("layout/item_workflow_detail_0".equals(tag)) {
                        return new ItemWorkflowDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_workflow_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_SHIMMERFEEDS: {
                    if ("layout/shimmer_feeds_0".equals(tag)) {
                        return new ShimmerFeedsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for shimmer_feeds is invalid. Received: ", tag));
                }
                case  LAYOUT_SHIMMERINBOXLISTITEM: {
                    if ("layout/shimmer_inbox_list_item_0".equals(tag)) {
                        return new ShimmerInboxListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for shimmer_inbox_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_SHIMMERPROFILEDETAIL: {
                    if ("layout/shimmer_profile_detail_0".equals(tag)) {
                        return new ShimmerProfileDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for shimmer_profile_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_SHIMMERREQUESTDETAIL: {
                    if ("layout/shimmer_request_detail_0".equals(tag)) {
                        return new ShimmerRequestDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for shimmer_request_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_SHIMMERREQUESTDETAILWITHHEADER: {
                    if ("layout/shimmer_request_detail_with_header_0".equals(tag)) {
                        return new ShimmerRequestDetailWithHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for shimmer_request_detail_with_header is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWESSLOCK: {
                    if ("layout/view_ess_lock_0".equals(tag)) {
                        return new ViewEssLockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for view_ess_lock is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWEXPANDCOLLAPSEDIALOG: {
                    if ("layout/view_expand_collapse_dialog_0".equals(tag)) {
                        return new ViewExpandCollapseDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for view_expand_collapse_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWFACEINFO: {
                    if ("layout/view_face_info_0".equals(tag)) {
                        return new ViewFaceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for view_face_info is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWFULLSCREENDIALOG: {
                    if ("layout/view_full_screen_dialog_0".equals(tag)) {
                        return new ViewFullScreenDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for view_full_screen_dialog is invalid. Received: ", tag));
                }
                // Last case, code 49. A layout added later needs its case appended here with its
                // own tag literal and binding class.
                case  LAYOUT_VIEWPROGRESS: {
                    if ("layout/view_progress_0".equals(tag)) {
                        return new ViewProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for view_progress is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id was not in layoutIndexes, because every known code
        // returns or throws inside the switch.
        return null;
    }

    /**
     * Variant for a layout whose inflation yields several root views, with the tag taken from the
     * first one. For a known layout with a tagged first view it returns null, because the switch
     * has no cases. For a known layout whose first view has no tag it throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same 0-means-unknown convention as the single-view method; unknown layouts return null
        // without reading any view.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the other roots in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Thrown with the same message as the single-view path, before the switch is
                // reached.
                throw new RuntimeException("view must have a tag");
            }
            // No layout here is bound through several roots, so the switch matches nothing and
            // control always continues to the final return.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, "layout/item_day_0" returns
     * R.layout.item_day, while an unknown string or a tag of another module returns 0, the same
     * "not found" value layoutIndexes uses.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before touching the map.
        if (tag == null) {
            return 0;
        }
        // Referencing InnerLayoutIdLookup here is what first initialises that class. Its map is
        // therefore built on the first getLayoutId call, not when DataBinderMapperImpl loads.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        // The null check must come before unboxing. Returning tmpVal directly for a missing key
        // would unbox null and throw NullPointerException instead of returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A separate static class lets the Java class-initialisation rules delay building the tag map
     * until it is first used. Initialisation of a class happens once and is thread-safe under the
     * JVM's rules.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings checked in getDataBinder, and values are R.layout ids.
         * The map is public and mutable, and a put from elsewhere would change what getLayoutId
         * returns.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(49);

        static {
            // Each key must match the literal in the corresponding getDataBinder case character
            // for character, including the "_0" ending. Otherwise a tag accepted here would be
            // rejected there, or the reverse.
            layoutIdsByTag.put("layout/availability_dialog_0", com.ellavia.android.R.layout.availability_dialog);
            layoutIdsByTag.put("layout/bottom_sheet_dialog_image_option_0", com.ellavia.android.R.layout.bottom_sheet_dialog_image_option);
            layoutIdsByTag.put("layout/content_checkbox_item_0", com.ellavia.android.R.layout.content_checkbox_item);
            layoutIdsByTag.put("layout/content_chip_item_0", com.ellavia.android.R.layout.content_chip_item);
            layoutIdsByTag.put("layout/content_comp_off_info_item_0", com.ellavia.android.R.layout.content_comp_off_info_item);
            layoutIdsByTag.put("layout/content_file_item_0", com.ellavia.android.R.layout.content_file_item);
            layoutIdsByTag.put("layout/content_info_bottom_item_0", com.ellavia.android.R.layout.content_info_bottom_item);
            layoutIdsByTag.put("layout/content_info_item_0", com.ellavia.android.R.layout.content_info_item);
            layoutIdsByTag.put("layout/content_info_top_item_0", com.ellavia.android.R.layout.content_info_top_item);
            layoutIdsByTag.put("layout/content_info_two_item_0", com.ellavia.android.R.layout.content_info_two_item);
            layoutIdsByTag.put("layout/content_label_face_item_0", com.ellavia.android.R.layout.content_label_face_item);
            layoutIdsByTag.put("layout/content_label_item_0", com.ellavia.android.R.layout.content_label_item);
            // content_lable_item again has its own key, next to content_label_item, so both tags
            // resolve to their own resource ids.
            layoutIdsByTag.put("layout/content_lable_item_0", com.ellavia.android.R.layout.content_lable_item);
            layoutIdsByTag.put("layout/databinding_0", com.ellavia.android.R.layout.databinding);
            layoutIdsByTag.put("layout/dialog_request_workflow_detail_0", com.ellavia.android.R.layout.dialog_request_workflow_detail);
            layoutIdsByTag.put("layout/dialog_screen_empty_0", com.ellavia.android.R.layout.dialog_screen_empty);
            layoutIdsByTag.put("layout/dialog_select_language_0", com.ellavia.android.R.layout.dialog_select_language);
            layoutIdsByTag.put("layout/downloadable_imageview_dialog_0", com.ellavia.android.R.layout.downloadable_imageview_dialog);
            layoutIdsByTag.put("layout/full_imageview_dialog_0", com.ellavia.android.R.layout.full_imageview_dialog);
            layoutIdsByTag.put("layout/item_bottom_progress_0", com.ellavia.android.R.layout.item_bottom_progress);
            layoutIdsByTag.put("layout/item_day_0", com.ellavia.android.R.layout.item_day);
            layoutIdsByTag.put("layout/item_feedback_average_rating_view_0", com.ellavia.android.R.layout.item_feedback_average_rating_view);
            layoutIdsByTag.put("layout/item_feedback_bottoom_view_0", com.ellavia.android.R.layout.item_feedback_bottoom_view);
            layoutIdsByTag.put("layout/item_feedback_button_view_0", com.ellavia.android.R.layout.item_feedback_button_view);
            layoutIdsByTag.put("layout/item_feedback_common_green_title_0", com.ellavia.android.R.layout.item_feedback_common_green_title);
            layoutIdsByTag.put("layout/item_feedback_common_info_0", com.ellavia.android.R.layout.item_feedback_common_info);
            layoutIdsByTag.put("layout/item_feedback_common_info_qa_0", com.ellavia.android.R.layout.item_feedback_common_info_qa);
            layoutIdsByTag.put("layout/item_feedback_multioptions_view_0", com.ellavia.android.R.layout.item_feedback_multioptions_view);
            layoutIdsByTag.put("layout/item_feedback_option_view_0", com.ellavia.android.R.layout.item_feedback_option_view);
            layoutIdsByTag.put("layout/item_feedback_ratings_view_0", com.ellavia.android.R.layout.item_feedback_ratings_view);
            layoutIdsByTag.put("layout/item_feedback_subjectives_view_0", com.ellavia.android.R.layout.item_feedback_subjectives_view);
            layoutIdsByTag.put("layout/item_feedback_title_view_0", com.ellavia.android.R.layout.item_feedback_title_view);
            layoutIdsByTag.put("layout/item_feedback_top_view_0", com.ellavia.android.R.layout.item_feedback_top_view);
            layoutIdsByTag.put("layout/item_gallery_0", com.ellavia.android.R.layout.item_gallery);
            layoutIdsByTag.put("layout/item_image_gallery_0", com.ellavia.android.R.layout.item_image_gallery);
            layoutIdsByTag.put("layout/item_language_0", com.ellavia.android.R.layout.item_language);
            layoutIdsByTag.put("layout/item_search_0", com.ellavia.android.R.layout.item_search);
            layoutIdsByTag.put("layout/item_shimmer_demo_0", com.ellavia.android.R.layout.item_shimmer_demo);
            layoutIdsByTag.put("layout/item_workflow_detail_0", com.ellavia.android.R.layout.item_workflow_detail);
            layoutIdsByTag.put("layout/shimmer_feeds_0", com.ellavia.android.R.layout.shimmer_feeds);
            layoutIdsByTag.put("layout/shimmer_inbox_list_item_0", com.ellavia.android.R.layout.shimmer_inbox_list_item);
            layoutIdsByTag.put("layout/shimmer_profile_detail_0", com.ellavia.android.R.layout.shimmer_profile_detail);
            layoutIdsByTag.put("layout/shimmer_request_detail_0", com.ellavia.android.R.layout.shimmer_request_detail);
            layoutIdsByTag.put("layout/shimmer_request_detail_with_header_0", com.ellavia.android.R.layout.shimmer_request_detail_with_header);
            layoutIdsByTag.put("layout/view_ess_lock_0", com.ellavia.android.R.layout.view_ess_lock);
            layoutIdsByTag.put("layout/view_expand_collapse_dialog_0", com.ellavia.android.R.layout.view_expand_collapse_dialog);
            layoutIdsByTag.put("layout/view_face_info_0", com.ellavia.android.R.layout.view_face_info);
            layoutIdsByTag.put("layout/view_full_screen_dialog_0", com.ellavia.android.R.layout.view_full_screen_dialog);
            // Final entry. It pairs with code 49 and the last switch case, so all four tables stay
            // at 49 layouts.
            layoutIdsByTag.put("layout/view_progress_0", com.ellavia.android.R.layout.view_progress);
        }
    }
    /**
     * Maps a binding variable id to its name. For example, 2 gives "listener" and 4 gives
     * "viewModel". An id outside 0 to 4 returns null, because SparseArray.get yields null for a
     * missing key and no default is substituted.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // As with getLayoutId, this first reference initialises InnerBrLookup, so the names table
        // is built only when a name is first requested.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Holds the five variable names. Ids 0 to 4 are contiguous and index the names directly.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 5 equals the number of entries put below; more entries would make the array
         * grow rather than fail.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(5);

        static {
            // Id 0 is the data binding library's "_all" entry. The ids this module's bindings use
            // for item, listener, value and viewModel follow it as 1 through 4.
            brNames.put(0, "_all");
            brNames.put(1, "item");
            brNames.put(2, "listener");
            brNames.put(3, "value");
            brNames.put(4, "viewModel");
        }
    }

    /**
     * Each call builds a new list with four new mapper instances: the library's base adapters
     * mapper and the mappers of three other modules. Nothing is cached between calls, and the list
     * belongs to the caller.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The base adapters mapper comes from the androidx data binding library itself; the three
        // entries after it belong to the domain, logs and translation packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.logs.DataBinderMapperImpl());
        // The list is complete after this line and its order is fixed. Adding a dependent module
        // means adding its mapper here and raising the capacity hint of 4 if desired.
        result.add(new com.ellavia.translation.DataBinderMapperImpl());
        return result;
    }
}
