/*
 * Carries the one navigation argument of the failed-requests dialog: a non-null String array
 * stored under the key "messages". All members share one arguments map. fromBundle checks and
 * loads it, and Builder fills it before build copies it into a new instance. getMessages, equals,
 * hashCode and toBundle all read that same "messages" entry.
 */
package com.ellavia.dialog.failed_request;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.Arrays;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class FailedRequestsDialogArgs implements NavArgs {
    /**
     * Keyed by argument name. fromBundle and Builder only ever put "messages" here, and only with
     * a non-null array.
     */
    public final HashMap arguments = new HashMap();

    private FailedRequestsDialogArgs() {
    }

    private FailedRequestsDialogArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static FailedRequestsDialogArgs fromBundle(@NonNull Bundle bundle) {
        FailedRequestsDialogArgs failedRequestsDialogArgs = new FailedRequestsDialogArgs();
        // A missing key and a key mapped to null fail with different messages, so a caller can
        // tell an absent argument from a null one.
        if (UiHelpers.bundleHasKey(FailedRequestsDialogArgs.class, bundle, "messages")) {
            String[] stringArray = bundle.getStringArray("messages");
            if (stringArray != null) {
                failedRequestsDialogArgs.arguments.put("messages", stringArray);
                return failedRequestsDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"messages\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"messages\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final String[] getMessages() {
        return (String[]) this.arguments.get("messages");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FailedRequestsDialogArgs failedRequestsDialogArgs = (FailedRequestsDialogArgs) obj;
        // Presence is compared before content. Arrays.equals then matches element by element, so
        // two distinct arrays holding the same strings count as equal.
        if (this.arguments.containsKey("messages") != failedRequestsDialogArgs.arguments.containsKey("messages")) {
            return false;
        }
        return Arrays.equals(getMessages(), failedRequestsDialogArgs.getMessages());
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by content, in step with equals. For {"a"} it gives 31 + 97 =
        // 128, and the result here is 31 + 128 = 159.
        return 31 + Arrays.hashCode(getMessages());
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringHelper.newBuilder("FailedRequestsDialogArgs{messages=");
        builder.append(getMessages());
        builder.append("}");
        return builder.toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only when present, so the Bundle reads back through fromBundle only
        // if messages was set.
        if (arguments.containsKey("messages")) {
            String[] messages = (String[]) arguments.get("messages");
            __result.putStringArray("messages", messages);
        }
        return __result;
    }

    public static class Builder {
        public final HashMap arguments;

        public final FailedRequestsDialogArgs build() {
            FailedRequestsDialogArgs result = new FailedRequestsDialogArgs(arguments);
            return result;
        }

        /**
         * Null is rejected at once, so build always yields an instance whose getMessages returns
         * an array.
         */
        public Builder(@NonNull String[] messages) {
            this.arguments = new HashMap();
            if (messages != null) {
                this.arguments.put("messages", messages);
                return;
            }
            throw new IllegalArgumentException("Argument \"messages\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Delegates to the private map-copying constructor, so later changes to the passed map do not
     * reach the new instance.
     */
    public FailedRequestsDialogArgs(HashMap hashMap, FailedRequestsDialogArgs$1 marker) {
        this(hashMap);
    }
}
