/*
 * Navigation action to the template dialog, carrying one int, templateFor. The constructor stores
 * it in the map, and getArguments copies it into a Bundle under the same key. equals, hashCode and
 * toString read it through getTemplateFor, together with the fixed action id.
 */
package com.ellavia.talvovan.request;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;

import com.ellavia.android.R;

import java.util.HashMap;

public class RequestTalvoVanFragmentDirections$ActionToTemplateDialog implements NavDirections {
    /**
     * Always holds templateFor, since the only constructor puts it.
     */
    public final HashMap arguments = new HashMap();

    private RequestTalvoVanFragmentDirections$ActionToTemplateDialog(int templateFor) {
      this.arguments.put("templateFor", templateFor);
    }

    /**
     * Public path to the private constructor; the marker argument is ignored.
     */
    public RequestTalvoVanFragmentDirections$ActionToTemplateDialog(int templateFor, RequestTalvoVanFragmentDirections$1 accessor) {
      this(templateFor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle result = new Bundle();
      // The key is always present here, so the bundle always carries templateFor.
      if (arguments.containsKey("templateFor")) {
        int templateFor = (int) arguments.get("templateFor");
        result.putInt("templateFor", templateFor);
      }
      return result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_to_template_dialog;
    }

    @SuppressWarnings("unchecked")
    public final int getTemplateFor() {
      return (int) arguments.get("templateFor");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RequestTalvoVanFragmentDirections$ActionToTemplateDialog that = (RequestTalvoVanFragmentDirections$ActionToTemplateDialog) object;
      // Both sides always hold the key, so this check passes and the value comparison decides.
      if (arguments.containsKey("templateFor") != that.arguments.containsKey("templateFor")) {
        return false;
      }
      if (getTemplateFor() != that.getTemplateFor()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // For templateFor 2: 31 * 1 + 2 = 33, then 31 * 33 = 1023 plus the action id.
      result = 31 * result + (getTemplateFor());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return UiHelpers.newBuilderWith("ActionToTemplateDialog(actionId=")
          .append(getActionId())
          .append("){templateFor=")
          .append(getTemplateFor())
          .append("}")
          .toString();
    }
}
