/*
 * Holds the navigation arguments for the app-version bottom sheet: one required AppInfo value
 * under the key "appInfo", kept in a raw HashMap. Instances come either from fromBundle, which
 * reads and checks a Bundle, or from Builder, which takes the value directly. toBundle writes the
 * value back under the same key, so a bundle round trip gives an equal object. equals and hashCode
 * look only at the appInfo entry.
 */
package com.ellavia.dialog.version;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.version.AppInfo;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class AppVersionBottomSheetDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private AppVersionBottomSheetDialogArgs() {
    }

    private AppVersionBottomSheetDialogArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Each failure path throws instead of returning a partial object: an absent key or a null
     * value gives IllegalArgumentException.
     */
    public static AppVersionBottomSheetDialogArgs fromBundle(Bundle bundle) {
        AppVersionBottomSheetDialogArgs appVersionBottomSheetDialogArgs = new AppVersionBottomSheetDialogArgs();
        if (!ToStringHelper.hasKey(AppVersionBottomSheetDialogArgs.class, bundle, "appInfo")) {
            throw new IllegalArgumentException("Required argument \"appInfo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AppInfo.class) || Serializable.class.isAssignableFrom(AppInfo.class)) {
            AppInfo appInfo = (AppInfo) bundle.get("appInfo");
            if (appInfo != null) {
                appVersionBottomSheetDialogArgs.arguments.put("appInfo", appInfo);
                return appVersionBottomSheetDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"appInfo\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ToStringHelper.appendClassWithSuffix(AppInfo.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final AppInfo getAppInfo() {
        return (AppInfo) this.arguments.get("appInfo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AppVersionBottomSheetDialogArgs appVersionBottomSheetDialogArgs = (AppVersionBottomSheetDialogArgs) obj;
        // An absent key and a null value both make getAppInfo return null, so comparing key
        // presence first is the only thing that tells those two states apart.
        if (this.arguments.containsKey("appInfo") != appVersionBottomSheetDialogArgs.arguments.containsKey("appInfo")) {
            return false;
        }
        if (getAppInfo() != null) {
            return getAppInfo().equals(appVersionBottomSheetDialogArgs.getAppInfo());
        }
        return appVersionBottomSheetDialogArgs.getAppInfo() == null;
    }

    @Override
    public final int hashCode() {
        // 31 is the seed, so args with no appInfo hash to 31 and others to 31 plus the value's
        // hash; two equal objects therefore hash alike.
        return 31 + (getAppInfo() != null ? getAppInfo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("AppVersionBottomSheetDialogArgs{appInfo=").append(getAppInfo()).append("}").toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("appInfo")) {
            AppInfo appInfo = (AppInfo) arguments.get("appInfo");
            // A null value takes this branch so it is stored as a null entry: Class.cast returns
            // null for null, and the Serializable branch is never tried for it.
            if (Parcelable.class.isAssignableFrom(AppInfo.class) || appInfo == null) {
                __result.putParcelable("appInfo", Parcelable.class.cast(appInfo));
            } else if (Serializable.class.isAssignableFrom(AppInfo.class)) {
                __result.putSerializable("appInfo", Serializable.class.cast(appInfo));
            } else {
                throw new UnsupportedOperationException(AppInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * The constructor rejects a null appInfo, so build() always yields args holding a non-null
     * value. build copies the entries into the new instance's own map, so later edits to the
     * builder's map do not reach objects already built.
     */
    public static class Builder {
        public final HashMap arguments;

        public final AppVersionBottomSheetDialogArgs build() {
            AppVersionBottomSheetDialogArgs result = new AppVersionBottomSheetDialogArgs(arguments);
            return result;
        }

        public Builder(AppInfo appInfo) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (appInfo != null) {
                hashMap.put("appInfo", appInfo);
                return;
            }
            throw new IllegalArgumentException("Argument \"appInfo\" is marked as non-null but was passed a null value.");
        }
    }
}
