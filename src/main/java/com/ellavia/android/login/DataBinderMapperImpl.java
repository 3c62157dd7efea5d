/*
 * Resolves the login module's data-bound layouts to the binding classes that wrap their inflated
 * views, for the androidx data binding runtime. A layout's R id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 17. getDataBinder switches on that
 * number, and the root view's tag must equal the matching "layout/<name>_0" string before the
 * binding is built. getLayoutId goes the other way, from that tag string back to the R id, through
 * InnerLayoutIdLookup. collectDependencies names the mappers of other modules, and
 * convertBrIdToString turns a binding variable number into its name; the three tables are filled
 * once in static initialisers and afterwards only read here.
 */
package com.ellavia.android.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.login.databinding.ActivitySamlBindingImpl;
import com.ellavia.android.login.databinding.FragmentChooseLanguageBindingImpl;
import com.ellavia.android.login.databinding.FragmentChoosePasswordBindingImpl;
import com.ellavia.android.login.databinding.FragmentCompanyNameBindingImpl;
import com.ellavia.android.login.databinding.FragmentConfirmUsernameBindingImpl;
import com.ellavia.android.login.databinding.FragmentDomainBindingImpl;
import com.ellavia.android.login.databinding.FragmentEmailMobileVerificationBindingImpl;
import com.ellavia.android.login.databinding.FragmentEmployeeCodeBindingImpl;
import com.ellavia.android.login.databinding.FragmentEnterDigitcodeBindingImpl;
import com.ellavia.android.login.databinding.FragmentLoginQrBindingImpl;
import com.ellavia.android.login.databinding.FragmentPasswordBindingImpl;
import com.ellavia.android.login.databinding.FragmentPasswordSuccessBindingImpl;
import com.ellavia.android.login.databinding.FragmentRetypePasswordBindingImpl;
import com.ellavia.android.login.databinding.FragmentSplashBindingImpl;
import com.ellavia.android.login.databinding.FragmentSsoBindingImpl;
import com.ellavia.android.login.databinding.FragmentUserNameBindingImpl;
import com.ellavia.android.login.databinding.HeaderLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean the id belongs to no layout of this mapper; each constant must stay positive and
     * distinct from the others.
     */
    private static final int LAYOUT_ACTIVITYSAML = 1;

    private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 2;

    private static final int LAYOUT_FRAGMENTCHOOSEPASSWORD = 3;

    private static final int LAYOUT_FRAGMENTCOMPANYNAME = 4;

    private static final int LAYOUT_FRAGMENTCONFIRMUSERNAME = 5;

    private static final int LAYOUT_FRAGMENTDOMAIN = 6;

    private static final int LAYOUT_FRAGMENTEMAILMOBILEVERIFICATION = 7;

    private static final int LAYOUT_FRAGMENTEMPLOYEECODE = 8;

    private static final int LAYOUT_FRAGMENTENTERDIGITCODE = 9;

    private static final int LAYOUT_FRAGMENTLOGINQR = 10;

    private static final int LAYOUT_FRAGMENTPASSWORD = 11;

    private static final int LAYOUT_FRAGMENTPASSWORDSUCCESS = 12;

    private static final int LAYOUT_FRAGMENTRETYPEPASSWORD = 13;

    private static final int LAYOUT_FRAGMENTSPLASH = 14;

    private static final int LAYOUT_FRAGMENTSSO = 15;

    private static final int LAYOUT_FRAGMENTUSERNAME = 16;

    private static final int LAYOUT_HEADERLOGIN = 17;

    /**
     * Maps each R.layout id to one of the local numbers above, and its capacity of 17 equals the
     * number of entries put below. It is public and mutable, so any later put changes which
     * layouts getDataBinder accepts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Adding a data-bound layout takes four matching edits: a constant above, an entry here, a
        // case in getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving one out makes that
        // layout unresolvable through whichever method reads the missing piece.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.activity_saml, LAYOUT_ACTIVITYSAML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_choose_password, LAYOUT_FRAGMENTCHOOSEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_company_name, LAYOUT_FRAGMENTCOMPANYNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_confirm_username, LAYOUT_FRAGMENTCONFIRMUSERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_domain, LAYOUT_FRAGMENTDOMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_email_mobile_verification, LAYOUT_FRAGMENTEMAILMOBILEVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_employee_code, LAYOUT_FRAGMENTEMPLOYEECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_enter_digitcode, LAYOUT_FRAGMENTENTERDIGITCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_login_qr, LAYOUT_FRAGMENTLOGINQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_password_success, LAYOUT_FRAGMENTPASSWORDSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_retype_password, LAYOUT_FRAGMENTRETYPEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_sso, LAYOUT_FRAGMENTSSO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_user_name, LAYOUT_FRAGMENTUSERNAME);
        // Both keys and values must be unique, since a repeated R id would replace the earlier
        // local number without any error.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.header_login, LAYOUT_HEADERLOGIN);
    }

    /**
     * Builds the binding for a single root view by looking up the local number and requiring a
     * tag. It then checks that the tag names the same layout as the id before constructing the
     * binding on the given component and view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id absent from the table, such as a layout owned by another module, yields 0. It then
        // skips every check and reaches the final return null, telling the caller this mapper has
        // no binding for it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be one of these layouts, so views of
            // other layouts need no tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A recognised layout without a tag is treated as an error here, not as a null
                // result.
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.fragment_sso looks up 15 and lands in the LAYOUT_FRAGMENTSSO case.
            // With tag "layout/fragment_sso_0" it returns a new FragmentSsoBindingImpl, while a
            // tag for any other layout throws IllegalArgumentException quoting the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSAML: {
                    // equals is called on the literal, so a tag that is not a String compares
                    // false and reaches the throw instead of failing on a cast.
                    if("layout/activity_saml_0".equals(tag)) {
                        return new ActivitySamlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_saml is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
                    if("layout/fragment_choose_language_0".equals(tag)) {
                        return new FragmentChooseLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOOSEPASSWORD: {
                    if("layout/fragment_choose_password_0".equals(tag)) {
                        return new FragmentChoosePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMPANYNAME: {
                    if("layout/fragment_company_name_0".equals(tag)) {
                        return new FragmentCompanyNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_company_name is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMUSERNAME: {
                    if("layout/fragment_confirm_username_0".equals(tag)) {
                        return new FragmentConfirmUsernameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_username is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOMAIN: {
                    if("layout/fragment_domain_0".equals(tag)) {
                        return new FragmentDomainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_domain is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEMAILMOBILEVERIFICATION: {
                    if("layout/fragment_email_mobile_verification_0".equals(tag)) {
                        return new FragmentEmailMobileVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_email_mobile_verification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEMPLOYEECODE: {
                    if("layout/fragment_employee_code_0".equals(tag)) {
                        return new FragmentEmployeeCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_employee_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENTERDIGITCODE: {
                    if("layout/fragment_enter_digitcode_0".equals(tag)) {
                        return new FragmentEnterDigitcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_digitcode is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINQR: {
                    if("layout/fragment_login_qr_0".equals(tag)) {
                        return new FragmentLoginQrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_qr is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASSWORD: {
                    if("layout/fragment_password_0".equals(tag)) {
                        return new FragmentPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASSWORDSUCCESS: {
                    if("layout/fragment_password_success_0".equals(tag)) {
                        return new FragmentPasswordSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_password_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRETYPEPASSWORD: {
                    if("layout/fragment_retype_password_0".equals(tag)) {
                        return new FragmentRetypePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_retype_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSSO: {
                    if("layout/fragment_sso_0".equals(tag)) {
                        return new FragmentSsoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sso is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERNAME: {
                    if("layout/fragment_user_name_0".equals(tag)) {
                        return new FragmentUserNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_name is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERLOGIN: {
                    if("layout/header_login_0".equals(tag)) {
                        return new HeaderLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_login is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the id is not in the table, or maps to a number with no case in the switch.
        return null;
    }

    /**
     * Returns null for a null or empty array, and for a recognised layout only checks that the
     * first view carries a tag. No case here builds a binding, so every path that does not throw
     * returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload, where 0 again means the id is not one of these
        // layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view overload, a recognised layout whose first view has no tag
                // throws rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the R.layout id recorded for a root tag; for example, "layout/fragment_domain_0"
     * gives R.layout.fragment_domain. A null or unknown tag gives 0, which callers must read as
     * not found.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks the number up in InnerBrLookup.sKeys, so 5 gives "viewModel" and any number outside 0
     * to 5 gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh list holding a new mapper instance for each of five other modules, and every
     * call builds new instances. The capacity of 5 matches the five adds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.essentials.DataBinderMapperImpl());
        result.add(new com.ellavia.logs.DataBinderMapperImpl());
        result.add(new com.ellavia.translation.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names of binding variables indexed by number, with 0 to 5 filled, so the six entries fit the
     * initial capacity of 6.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Lookup is by key, so insertion order does not matter, but a second put under the
            // same number would replace the first name.
            sKeys.put(0, "_all");
            sKeys.put(1, "image");
            sKeys.put(2, "item");
            sKeys.put(3, "listener");
            sKeys.put(4, "value");
            sKeys.put(5, "viewModel");
        }
    }

    /**
     * Reverse of the tag checks in getDataBinder, so each key must be spelled exactly like the
     * literal compared there. Otherwise getLayoutId and getDataBinder disagree about the same
     * layout.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Values are the same R ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so a tag found
            // here maps back to a local number there.
            sKeys.put("layout/activity_saml_0", com.ellavia.android.R.layout.activity_saml);
            sKeys.put("layout/fragment_choose_language_0", com.ellavia.android.R.layout.fragment_choose_language);
            sKeys.put("layout/fragment_choose_password_0", com.ellavia.android.R.layout.fragment_choose_password);
            sKeys.put("layout/fragment_company_name_0", com.ellavia.android.R.layout.fragment_company_name);
            sKeys.put("layout/fragment_confirm_username_0", com.ellavia.android.R.layout.fragment_confirm_username);
            sKeys.put("layout/fragment_domain_0", com.ellavia.android.R.layout.fragment_domain);
            sKeys.put("layout/fragment_email_mobile_verification_0", com.ellavia.android.R.layout.fragment_email_mobile_verification);
            sKeys.put("layout/fragment_employee_code_0", com.ellavia.android.R.layout.fragment_employee_code);
            sKeys.put("layout/fragment_enter_digitcode_0", com.ellavia.android.R.layout.fragment_enter_digitcode);
            sKeys.put("layout/fragment_login_qr_0", com.ellavia.android.R.layout.fragment_login_qr);
            sKeys.put("layout/fragment_password_0", com.ellavia.android.R.layout.fragment_password);
            sKeys.put("layout/fragment_password_success_0", com.ellavia.android.R.layout.fragment_password_success);
            sKeys.put("layout/fragment_retype_password_0", com.ellavia.android.R.layout.fragment_retype_password);
            sKeys.put("layout/fragment_splash_0", com.ellavia.android.R.layout.fragment_splash);
            sKeys.put("layout/fragment_sso_0", com.ellavia.android.R.layout.fragment_sso);
            sKeys.put("layout/fragment_user_name_0", com.ellavia.android.R.layout.fragment_user_name);
            sKeys.put("layout/header_login_0", com.ellavia.android.R.layout.header_login);
        }
    }
}
