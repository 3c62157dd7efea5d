/*
 * Maps this module's Android layout resources to their generated data-binding classes, and maps
 * tags back to layouts. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the single string it expects and constructs the matching BindingImpl. getLayoutId
 * looks up the layout id for a tag string, and convertBrIdToString returns the name of a
 * bindable-property id. collectDependencies lists other modules' mappers so that ids unknown here
 * can be resolved there. A layout appears in four places (constant, lookup entry, switch case and
 * tag map), and all four must agree.
 */
package com.ellavia.investment;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.investment.databinding.CitySelectionDialogBindingImpl;
import com.ellavia.investment.databinding.Dialog80GGABindingImpl;
import com.ellavia.investment.databinding.Dialog80ddbExcemptionBindingImpl;
import com.ellavia.investment.databinding.DialogAddHraEntryBindingImpl;
import com.ellavia.investment.databinding.DialogExemptionBindingImpl;
import com.ellavia.investment.databinding.DialogLenderInformationsBindingImpl;
import com.ellavia.investment.databinding.FragmentProposeInvestmentNewBindingImpl;
import com.ellavia.investment.databinding.HraEntryItemBindingImpl;
import com.ellavia.investment.databinding.EllaviaInvestmentHeaderBindingImpl;
import com.ellavia.investment.databinding.EllaviaInvestmentSelectionviewBindingImpl;
import com.ellavia.investment.databinding.EllaviaInvestmentStep2Rent80ggBindingImpl;
import com.ellavia.investment.databinding.EllaviaInvestmentStep2SelectionViewBindingImpl;
import com.ellavia.investment.databinding.Item80ddbInvestmentViewBindingImpl;
import com.ellavia.investment.databinding.Item80ggaInvestmentViewBindingImpl;
import com.ellavia.investment.databinding.ItemCitiesBindingImpl;
import com.ellavia.investment.databinding.ItemExcemptionFormBindingImpl;
import com.ellavia.investment.databinding.ItemInvestExemptionBindingImpl;
import com.ellavia.investment.databinding.ItemInvestmentCheckboxLayoutBindingImpl;
import com.ellavia.investment.databinding.ItemInvestmentHra80ggMainBindingImpl;
import com.ellavia.investment.databinding.ItemInvestmentRadiogroupLayoutBindingImpl;
import com.ellavia.investment.databinding.ItemLayoutSeparatorBindingImpl;
import com.ellavia.investment.databinding.ItemLendersViewBindingImpl;
import com.ellavia.investment.databinding.ItemLineSeparatorBindingImpl;
import com.ellavia.investment.databinding.ItemPremiumLifeInsurancePolicyBindingImpl;
import com.ellavia.investment.databinding.ItemRent80ggBindingImpl;
import com.ellavia.investment.databinding.ItemSectionHeaderLayoutBindingImpl;
import com.ellavia.investment.databinding.ItemSelectedInvestmentViewBindingImpl;
import com.ellavia.investment.databinding.ItemStep2HraViewBindingImpl;
import com.ellavia.investment.databinding.ItemSubtitleLayoutBindingImpl;
import com.ellavia.investment.databinding.ItemTitleLayoutBindingImpl;
import com.ellavia.investment.databinding.ItemsHraBindingImpl;
import com.ellavia.investment.databinding.ItemsLendersItemBindingImpl;
import com.ellavia.investment.databinding.ItemsPolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and filled once in a static initializer, so all instances share
 * them; an instance holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats 0 as "not a layout of this module"; a layout renumbered to 0 would
     * become unreachable.
     */
    private static final int LAYOUT_CITYSELECTIONDIALOG = 1;

    private static final int LAYOUT_DIALOG80GGA = 2;

    private static final int LAYOUT_DIALOG80DDBEXCEMPTION = 3;

    private static final int LAYOUT_DIALOGADDHRAENTRY = 4;

    private static final int LAYOUT_DIALOGEXEMPTION = 5;

    private static final int LAYOUT_DIALOGLENDERINFORMATIONS = 6;

    private static final int LAYOUT_FRAGMENTPROPOSEINVESTMENTNEW = 7;

    private static final int LAYOUT_HRAENTRYITEM = 8;

    /**
     * This constant and the next three are paired with their layouts only by the put calls and
     * switch cases, not by their names.
     */
    private static final int LAYOUT_HRONEINVESTMENTHEADER = 9;

    private static final int LAYOUT_HRONEINVESTMENTSELECTIONVIEW = 10;

    private static final int LAYOUT_HRONEINVESTMENTSTEP2RENT80GG = 11;

    private static final int LAYOUT_HRONEINVESTMENTSTEP2SELECTIONVIEW = 12;

    private static final int LAYOUT_ITEM80DDBINVESTMENTVIEW = 13;

    private static final int LAYOUT_ITEM80GGAINVESTMENTVIEW = 14;

    private static final int LAYOUT_ITEMCITIES = 15;

    private static final int LAYOUT_ITEMEXCEMPTIONFORM = 16;

    private static final int LAYOUT_ITEMINVESTEXEMPTION = 17;

    private static final int LAYOUT_ITEMINVESTMENTCHECKBOXLAYOUT = 18;

    private static final int LAYOUT_ITEMINVESTMENTHRA80GGMAIN = 19;

    private static final int LAYOUT_ITEMINVESTMENTRADIOGROUPLAYOUT = 20;

    private static final int LAYOUT_ITEMLAYOUTSEPARATOR = 21;

    private static final int LAYOUT_ITEMLENDERSVIEW = 22;

    private static final int LAYOUT_ITEMLINESEPARATOR = 23;

    private static final int LAYOUT_ITEMPREMIUMLIFEINSURANCEPOLICY = 24;

    private static final int LAYOUT_ITEMRENT80GG = 25;

    private static final int LAYOUT_ITEMSECTIONHEADERLAYOUT = 26;

    private static final int LAYOUT_ITEMSELECTEDINVESTMENTVIEW = 27;

    private static final int LAYOUT_ITEMSTEP2HRAVIEW = 28;

    private static final int LAYOUT_ITEMSUBTITLELAYOUT = 29;

    private static final int LAYOUT_ITEMTITLELAYOUT = 30;

    private static final int LAYOUT_ITEMSHRA = 31;

    private static final int LAYOUT_ITEMSLENDERSITEM = 32;

    /**
     * The highest local number, 33, equals the number of layouts; a new layout would take 34 and
     * needs a put, a case and a tag entry.
     */
    private static final int LAYOUT_ITEMSPOLICY = 33;

    /**
     * Keyed by R.layout resource id and valued by the local constant; the initial capacity of 33
     * equals the number of entries put below, so the array does not grow while it fills.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(33);

    static {
        // Filled once when the class loads, so the array is complete before any getDataBinder call
        // reads it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_selection_dialog, LAYOUT_CITYSELECTIONDIALOG);
        // The resource dialog_80_g_g_a pairs with Dialog80GGABindingImpl: the underscores are
        // dropped and each following letter is upper-cased, which is why the class name shows GGA
        // in capitals.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_80_g_g_a, LAYOUT_DIALOG80GGA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_80ddb_excemption, LAYOUT_DIALOG80DDBEXCEMPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_hra_entry, LAYOUT_DIALOGADDHRAENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exemption, LAYOUT_DIALOGEXEMPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lender_informations, LAYOUT_DIALOGLENDERINFORMATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_propose_investment_new, LAYOUT_FRAGMENTPROPOSEINVESTMENTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hra_entry_item, LAYOUT_HRAENTRYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ellavia_investment_header, LAYOUT_HRONEINVESTMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ellavia_investment_selectionview, LAYOUT_HRONEINVESTMENTSELECTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ellavia_investment_step2_rent_80gg, LAYOUT_HRONEINVESTMENTSTEP2RENT80GG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ellavia_investment_step2_selection_view, LAYOUT_HRONEINVESTMENTSTEP2SELECTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_80ddb_investment_view, LAYOUT_ITEM80DDBINVESTMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_80gga_investment_view, LAYOUT_ITEM80GGAINVESTMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cities, LAYOUT_ITEMCITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excemption_form, LAYOUT_ITEMEXCEMPTIONFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invest_exemption, LAYOUT_ITEMINVESTEXEMPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_investment_checkbox_layout, LAYOUT_ITEMINVESTMENTCHECKBOXLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_investment_hra_80gg_main, LAYOUT_ITEMINVESTMENTHRA80GGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_investment_radiogroup_layout, LAYOUT_ITEMINVESTMENTRADIOGROUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_separator, LAYOUT_ITEMLAYOUTSEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lenders_view, LAYOUT_ITEMLENDERSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_separator, LAYOUT_ITEMLINESEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_life_insurance_policy, LAYOUT_ITEMPREMIUMLIFEINSURANCEPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_80gg, LAYOUT_ITEMRENT80GG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header_layout, LAYOUT_ITEMSECTIONHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_investment_view, LAYOUT_ITEMSELECTEDINVESTMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step2_hra_view, LAYOUT_ITEMSTEP2HRAVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtitle_layout, LAYOUT_ITEMSUBTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_layout, LAYOUT_ITEMTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_hra, LAYOUT_ITEMSHRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_lenders_item, LAYOUT_ITEMSLENDERSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_policy, LAYOUT_ITEMSPOLICY);
    }

    /**
     * Called with the inflated root view of one layout; it returns a binding for this module's
     * layouts and null for any other layout id, so a caller can fall through to other mappers.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.items_hra yields 31 (LAYOUT_ITEMSHRA), while an id from another module
        // yields 0, the SparseIntArray default for a missing key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive local numbers belong to this module; 0 skips straight to the final return
        // null without reading the view's tag.
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so this method never
            // requires views from other modules to carry a tag.
            final Object tag = view.getTag();
            // A registered layout whose root has no tag cannot be verified, so this case is an
            // error rather than a reason to return null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string ending in _0 and throws
            // IllegalArgumentException for any other value, so a view inflated from one layout
            // cannot be bound with another layout's class even when that layout's id is passed.
            switch (localizedLayoutId) {
                case LAYOUT_CITYSELECTIONDIALOG: {
                    // equals is called on the literal, not on tag, so a tag that is not a String
                    // simply fails the comparison instead of throwing ClassCastException.
                    if ("layout/city_selection_dialog_0".equals(tag)) {
                        return new CitySelectionDialogBindingImpl(component, view);
                    }
                    // MapperMessages.join combines the message with the received tag, so the
                    // exception shows the actual value, for example
                    // layout/city_selection_dialog_1.
                    throw new IllegalArgumentException(MapperMessages.join("The tag for city_selection_dialog is invalid. Received: ", tag));
                }
                case LAYOUT_DIALOG80GGA: {
                    if ("layout/dialog_80_g_g_a_0".equals(tag)) {
                        return new Dialog80GGABindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_80_g_g_a is invalid. Received: ", tag));
                }
                case LAYOUT_DIALOG80DDBEXCEMPTION: {
                    if ("layout/dialog_80ddb_excemption_0".equals(tag)) {
                        return new Dialog80ddbExcemptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_80ddb_excemption is invalid. Received: ", tag));
                }
                // Worked case: R.layout.dialog_add_hra_entry gives 4. A root tagged
                // layout/dialog_add_hra_entry_0 returns a new DialogAddHraEntryBindingImpl, while
                // a root tagged layout/items_hra_0 throws, because this case compares only against
                // its own string.
                case LAYOUT_DIALOGADDHRAENTRY: {
                    if ("layout/dialog_add_hra_entry_0".equals(tag)) {
                        return new DialogAddHraEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_add_hra_entry is invalid. Received: ", tag));
                }
                // dialog_exemption and dialog_80ddb_excemption are separate layouts spelled
                // differently; each tag must match its resource's spelling exactly, including
                // excemption where that spelling is used.
                case LAYOUT_DIALOGEXEMPTION: {
                    if ("layout/dialog_exemption_0".equals(tag)) {
                        return new DialogExemptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_exemption is invalid. Received: ", tag));
                }
                case LAYOUT_DIALOGLENDERINFORMATIONS: {
                    if ("layout/dialog_lender_informations_0".equals(tag)) {
                        return new DialogLenderInformationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_lender_informations is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPROPOSEINVESTMENTNEW: {
                    if ("layout/fragment_propose_investment_new_0".equals(tag)) {
                        return new FragmentProposeInvestmentNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_propose_investment_new is invalid. Received: ", tag));
                }
                case LAYOUT_HRAENTRYITEM: {
                    if ("layout/hra_entry_item_0".equals(tag)) {
                        return new HraEntryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for hra_entry_item is invalid. Received: ", tag));
                }
                // The tag and class here follow the ellavia_investment_header resource while the
                // constant name differs, so a search by resource name will not find this case
                // label.
                case LAYOUT_HRONEINVESTMENTHEADER: {
                    if ("layout/ellavia_investment_header_0".equals(tag)) {
                        return new EllaviaInvestmentHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for ellavia_investment_header is invalid. Received: ", tag));
                }
                case LAYOUT_HRONEINVESTMENTSELECTIONVIEW: {
                    if ("layout/ellavia_investment_selectionview_0".equals(tag)) {
                        return new EllaviaInvestmentSelectionviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for ellavia_investment_selectionview is invalid. Received: ", tag));
                }
                case LAYOUT_HRONEINVESTMENTSTEP2RENT80GG: {
                    if ("layout/ellavia_investment_step2_rent_80gg_0".equals(tag)) {
                        return new EllaviaInvestmentStep2Rent80ggBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for ellavia_investment_step2_rent_80gg is invalid. Received: ", tag));
                }
                // The step2 selection view and step2 rent 80gg layouts (local numbers 12 and 11)
                // each bind to their own class; a root from one passed with the other's id throws
                // here.
                case LAYOUT_HRONEINVESTMENTSTEP2SELECTIONVIEW: {
                    if ("layout/ellavia_investment_step2_selection_view_0".equals(tag)) {
                        return new EllaviaInvestmentStep2SelectionViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for ellavia_investment_step2_selection_view is invalid. Received: ", tag));
                }
                case LAYOUT_ITEM80DDBINVESTMENTVIEW: {
                    if ("layout/item_80ddb_investment_view_0".equals(tag)) {
                        return new Item80ddbInvestmentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_80ddb_investment_view is invalid. Received: ", tag));
                }
                case LAYOUT_ITEM80GGAINVESTMENTVIEW: {
                    if ("layout/item_80gga_investment_view_0".equals(tag)) {
                        return new Item80ggaInvestmentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_80gga_investment_view is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMCITIES: {
                    if ("layout/item_cities_0".equals(tag)) {
                        return new ItemCitiesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_cities is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMEXCEMPTIONFORM: {
                    if ("layout/item_excemption_form_0".equals(tag)) {
                        return new ItemExcemptionFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_excemption_form is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMINVESTEXEMPTION: {
                    if ("layout/item_invest_exemption_0".equals(tag)) {
                        return new ItemInvestExemptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_invest_exemption is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMINVESTMENTCHECKBOXLAYOUT: {
                    if ("layout/item_investment_checkbox_layout_0".equals(tag)) {
                        return new ItemInvestmentCheckboxLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_investment_checkbox_layout is invalid. Received: ", tag));
                }
                // Tags are compared as whole strings: layout/item_investment_hra_80gg_main_0
                // passes, while a variant with another suffix, such as _1, fails.
                case LAYOUT_ITEMINVESTMENTHRA80GGMAIN: {
                    if ("layout/item_investment_hra_80gg_main_0".equals(tag)) {
                        return new ItemInvestmentHra80ggMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_investment_hra_80gg_main is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMINVESTMENTRADIOGROUPLAYOUT: {
                    if ("layout/item_investment_radiogroup_layout_0".equals(tag)) {
                        return new ItemInvestmentRadiogroupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_investment_radiogroup_layout is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMLAYOUTSEPARATOR: {
                    if ("layout/item_layout_separator_0".equals(tag)) {
                        return new ItemLayoutSeparatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_layout_separator is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMLENDERSVIEW: {
                    if ("layout/item_lenders_view_0".equals(tag)) {
                        return new ItemLendersViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_lenders_view is invalid. Received: ", tag));
                }
                // item_line_separator (23) and item_layout_separator (21) are distinct; if their
                // ids are swapped at a call site, this check throws instead of returning the wrong
                // binding.
                case LAYOUT_ITEMLINESEPARATOR: {
                    if ("layout/item_line_separator_0".equals(tag)) {
                        return new ItemLineSeparatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_line_separator is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPREMIUMLIFEINSURANCEPOLICY: {
                    if ("layout/item_premium_life_insurance_policy_0".equals(tag)) {
                        return new ItemPremiumLifeInsurancePolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_premium_life_insurance_policy is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMRENT80GG: {
                    if ("layout/item_rent_80gg_0".equals(tag)) {
                        return new ItemRent80ggBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_rent_80gg is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSECTIONHEADERLAYOUT: {
                    if ("layout/item_section_header_layout_0".equals(tag)) {
                        return new ItemSectionHeaderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_section_header_layout is invalid. Received: ", tag));
                }
                // A view with a null tag never reaches this point, because the check above the
                // switch has already thrown RuntimeException.
                case LAYOUT_ITEMSELECTEDINVESTMENTVIEW: {
                    if ("layout/item_selected_investment_view_0".equals(tag)) {
                        return new ItemSelectedInvestmentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_selected_investment_view is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSTEP2HRAVIEW: {
                    if ("layout/item_step2_hra_view_0".equals(tag)) {
                        return new ItemStep2HraViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_step2_hra_view is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSUBTITLELAYOUT: {
                    if ("layout/item_subtitle_layout_0".equals(tag)) {
                        return new ItemSubtitleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_subtitle_layout is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMTITLELAYOUT: {
                    if ("layout/item_title_layout_0".equals(tag)) {
                        return new ItemTitleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_title_layout is invalid. Received: ", tag));
                }
                // LAYOUT_ITEMSHRA is 31 and LAYOUT_HRAENTRYITEM is 8; items_hra and hra_entry_item
                // are separate layouts with separate tag strings and binding classes.
                case LAYOUT_ITEMSHRA: {
                    if ("layout/items_hra_0".equals(tag)) {
                        return new ItemsHraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for items_hra is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSLENDERSITEM: {
                    if ("layout/items_lenders_item_0".equals(tag)) {
                        return new ItemsLendersItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for items_lenders_item is invalid. Received: ", tag));
                }
                // Every value put into the lookup has a case, so the switch cannot fall through
                // for a positive number; a new put without a matching case would silently return
                // null.
                case LAYOUT_ITEMSPOLICY: {
                    if ("layout/items_policy_0".equals(tag)) {
                        return new ItemsPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for items_policy is invalid. Received: ", tag));
                }
            }
        }
        // Given the case coverage above, this is reached only for ids that are not in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Array form for layouts whose binding spans several root views; every path ends in null or an
     * exception, so no layout of this module gets a binding through it.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        // A null or empty array returns null before the id lookup, so an empty array never throws.
        if(view == null || view.length == 0) {
            return null;
        }
        // Ids from other modules return null, as in the single-view form.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked; a registered layout whose first root has no tag
        // throws, just as in the single-view form.
        if(view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A registered layout with a tagged first view still returns null, since this method has
        // no case table.
        return null;
    }

    /**
     * The reverse of the tag check: it turns a tag string into its R.layout id, for example
     * layout/item_cities_0 gives R.layout.item_cities.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without reaching the map, which is the same value every other miss
        // returns.
        if (tag == null) {
            return 0;
        }
        // The map is filled when InnerLayoutIdLookup is first used, which is the first getLayoutId
        // call, not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only on a hit; an unknown tag gives 0, the same result as null, so
        // callers cannot tell the two cases apart.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a bindable-property id, for example 9 gives viewModel and 10 gives
     * viewmodel; ids outside 0 to 10 get null from SparseArray.get.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // InnerBrLookup is first initialized here, so its table costs nothing until a property id
        // is converted.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the modules this one depends on; the initial capacity of 8 matches the
     * eight adds, so the list is not resized.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // Mappers are returned in this order, and each call builds new mapper instances rather
        // than reusing earlier ones.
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

    /**
     * Maps bindable-property ids 0 to 10 to their names; the capacity of 11 equals the number of
     * entries.
     */
    public static class InnerBrLookup {
        public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

        static {
            // Id 0 is named _all, the id data binding uses for a change to every property at once.
            sKeys.put(0, "_all");
            sKeys.put(1, "employeeSubTitle");
            sKeys.put(2, "goalFieldIndividual");
            sKeys.put(3, "item");
            sKeys.put(4, "label");
            sKeys.put(5, "listener");
            sKeys.put(6, "position");
            sKeys.put(7, "title");
            sKeys.put(8, "value");
            // These two entries differ only in letter case and each keeps its own id; merging them
            // would change the name returned for one of the ids.
            sKeys.put(9, "viewModel");
            sKeys.put(10, "viewmodel");
        }
    }

    /**
     * Maps a tag string to its R.layout id; each key must match, character for character, the
     * string getDataBinder compares against, or getLayoutId and getDataBinder will disagree about
     * a layout.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            // The _0 suffix is part of the key, so getLayoutId with layout/city_selection_dialog
            // (no suffix) returns 0.
            sKeys.put("layout/city_selection_dialog_0", R.layout.city_selection_dialog);
            sKeys.put("layout/dialog_80_g_g_a_0", R.layout.dialog_80_g_g_a);
            sKeys.put("layout/dialog_80ddb_excemption_0", R.layout.dialog_80ddb_excemption);
            sKeys.put("layout/dialog_add_hra_entry_0", R.layout.dialog_add_hra_entry);
            sKeys.put("layout/dialog_exemption_0", R.layout.dialog_exemption);
            sKeys.put("layout/dialog_lender_informations_0", R.layout.dialog_lender_informations);
            sKeys.put("layout/fragment_propose_investment_new_0", R.layout.fragment_propose_investment_new);
            sKeys.put("layout/hra_entry_item_0", R.layout.hra_entry_item);
            sKeys.put("layout/ellavia_investment_header_0", R.layout.ellavia_investment_header);
            sKeys.put("layout/ellavia_investment_selectionview_0", R.layout.ellavia_investment_selectionview);
            sKeys.put("layout/ellavia_investment_step2_rent_80gg_0", R.layout.ellavia_investment_step2_rent_80gg);
            sKeys.put("layout/ellavia_investment_step2_selection_view_0", R.layout.ellavia_investment_step2_selection_view);
            sKeys.put("layout/item_80ddb_investment_view_0", R.layout.item_80ddb_investment_view);
            sKeys.put("layout/item_80gga_investment_view_0", R.layout.item_80gga_investment_view);
            sKeys.put("layout/item_cities_0", R.layout.item_cities);
            sKeys.put("layout/item_excemption_form_0", R.layout.item_excemption_form);
            sKeys.put("layout/item_invest_exemption_0", R.layout.item_invest_exemption);
            sKeys.put("layout/item_investment_checkbox_layout_0", R.layout.item_investment_checkbox_layout);
            sKeys.put("layout/item_investment_hra_80gg_main_0", R.layout.item_investment_hra_80gg_main);
            sKeys.put("layout/item_investment_radiogroup_layout_0", R.layout.item_investment_radiogroup_layout);
            sKeys.put("layout/item_layout_separator_0", R.layout.item_layout_separator);
            sKeys.put("layout/item_lenders_view_0", R.layout.item_lenders_view);
            sKeys.put("layout/item_line_separator_0", R.layout.item_line_separator);
            sKeys.put("layout/item_premium_life_insurance_policy_0", R.layout.item_premium_life_insurance_policy);
            sKeys.put("layout/item_rent_80gg_0", R.layout.item_rent_80gg);
            sKeys.put("layout/item_section_header_layout_0", R.layout.item_section_header_layout);
            sKeys.put("layout/item_selected_investment_view_0", R.layout.item_selected_investment_view);
            sKeys.put("layout/item_step2_hra_view_0", R.layout.item_step2_hra_view);
            sKeys.put("layout/item_subtitle_layout_0", R.layout.item_subtitle_layout);
            sKeys.put("layout/item_title_layout_0", R.layout.item_title_layout);
            sKeys.put("layout/items_hra_0", R.layout.items_hra);
            sKeys.put("layout/items_lenders_item_0", R.layout.items_lenders_item);
            // The last of 33 entries, one for each constant in INTERNAL_LAYOUT_ID_LOOKUP; a new
            // layout must be added here too.
            sKeys.put("layout/items_policy_0", R.layout.items_policy);
        }
    }
}
