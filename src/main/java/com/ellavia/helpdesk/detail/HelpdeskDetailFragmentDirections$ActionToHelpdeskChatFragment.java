/*
 * Navigation action that carries a helpdesk detail, an employee and a hideChat flag, identified by
 * the action_to_helpdesk_chat_fragment resource id. The constructor stores all three values in the
 * arguments map. getArguments turns them into a Bundle, choosing putParcelable or putSerializable
 * from the declared class, while the typed getters read the same map. equals, hashCode and
 * toString are built from those getters plus the action id, so two actions holding equal arguments
 * compare equal and hash alike.
 */
package com.ellavia.helpdesk.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.helpdesk.HelpdeskDetail;
import com.ellavia.domain.model.tasks.Employee;

import java.io.Serializable;
import java.util.HashMap;

public class HelpdeskDetailFragmentDirections$ActionToHelpdeskChatFragment implements NavDirections {
    /**
     * Keyed by argument name. The map is public and mutable, so adding or removing entries changes
     * what getArguments, the getters and equals see.
     */
    public final HashMap<String, Object> arguments;

    /**
     * Both objects may be null. All three keys are present after construction, so the containsKey
     * checks below pass unless the map is later altered.
     */
    private HelpdeskDetailFragmentDirections$ActionToHelpdeskChatFragment(final HelpdeskDetail helpdeskDetail, final Employee employee, final boolean hideChat) {
        this.arguments = new HashMap<String, Object>();
        this.arguments.put("helpdeskDetail", helpdeskDetail);
        this.arguments.put("employee", employee);
        this.arguments.put("hideChat", hideChat);
    }

    // The extra parameter only marks access from the enclosing directions class.
    public HelpdeskDetailFragmentDirections$ActionToHelpdeskChatFragment(final HelpdeskDetail helpdeskDetail, final Employee employee, final boolean hideChat,
            final HelpdeskDetailFragmentDirections$1 syntheticAccess) {
        this(helpdeskDetail, employee, hideChat);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        final Bundle __result = new Bundle();
        if (this.arguments.containsKey("helpdeskDetail")) {
            final HelpdeskDetail helpdeskDetail = (HelpdeskDetail) this.arguments.get("helpdeskDetail");
            // The null test sends a null value down the Parcelable branch, so null is stored with
            // putParcelable even when the class is only Serializable.
            if (Parcelable.class.isAssignableFrom(HelpdeskDetail.class) || helpdeskDetail == null) {
                __result.putParcelable("helpdeskDetail", (Parcelable) Parcelable.class.cast(helpdeskDetail));
            }
            else if (Serializable.class.isAssignableFrom(HelpdeskDetail.class)) {
                __result.putSerializable("helpdeskDetail", (Serializable) Serializable.class.cast(helpdeskDetail));
            }
            else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(HelpdeskDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("employee")) {
            final Employee employee = (Employee) this.arguments.get("employee");
            if (Parcelable.class.isAssignableFrom(Employee.class) || employee == null) {
                __result.putParcelable("employee", (Parcelable) Parcelable.class.cast(employee));
            }
            else if (Serializable.class.isAssignableFrom(Employee.class)) {
                __result.putSerializable("employee", (Serializable) Serializable.class.cast(employee));
            }
            else {
                throw new UnsupportedOperationException(Employee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("hideChat")) {
            // Unboxing cast, so a null stored under hideChat would throw NullPointerException here
            // and in getHideChat.
            final boolean hideChat = (boolean) this.arguments.get("hideChat");
            __result.putBoolean("hideChat", hideChat);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_helpdesk_chat_fragment;
    }

    @SuppressWarnings("unchecked")
    public HelpdeskDetail getHelpdeskDetail() {
        return (HelpdeskDetail) this.arguments.get("helpdeskDetail");
    }

    @SuppressWarnings("unchecked")
    public Employee getEmployee() {
        return (Employee) this.arguments.get("employee");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideChat() {
        return (boolean) this.arguments.get("hideChat");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HelpdeskDetailFragmentDirections$ActionToHelpdeskChatFragment that = (HelpdeskDetailFragmentDirections$ActionToHelpdeskChatFragment) object;
        // Key presence is compared before values, so an action missing a key is unequal to one
        // that holds null under that key.
        if (arguments.containsKey("helpdeskDetail") != that.arguments.containsKey("helpdeskDetail")) {
            return false;
        }
        if (getHelpdeskDetail() != null ? !getHelpdeskDetail().equals(that.getHelpdeskDetail()) : that.getHelpdeskDetail() != null) {
            return false;
        }
        if (arguments.containsKey("employee") != that.arguments.containsKey("employee")) {
            return false;
        }
        if (getEmployee() != null ? !getEmployee().equals(that.getEmployee()) : that.getEmployee() != null) {
            return false;
        }
        if (arguments.containsKey("hideChat") != that.arguments.containsKey("hideChat")) {
            return false;
        }
        if (getHideChat() != that.getHideChat()) {
            return false;
        }
        // getActionId returns a constant, so this check cannot fail once the classes match.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example with both objects null and hideChat true: result goes 1, 31, 961, 29792, then
        // 923552 plus the action id. Key presence is not hashed, which still keeps equal objects
        // at equal hashes.
        result = 31 * result + (getHelpdeskDetail() != null ? getHelpdeskDetail().hashCode() : 0);
        result = 31 * result + (getEmployee() != null ? getEmployee().hashCode() : 0);
        result = 31 * result + (getHideChat() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionToHelpdeskChatFragment(actionId=" + getActionId() + "){"
                + "helpdeskDetail=" + getHelpdeskDetail()
                + ", employee=" + getEmployee()
                + ", hideChat=" + getHideChat()
                + "}";
    }
}
