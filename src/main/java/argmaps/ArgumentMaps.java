package argmaps;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Step of the navigation *Args classes' fromBundle: stores the argument just read under its key and
 * tells whether the bundle holds the next required argument.
 */
public final class ArgumentMaps {
    private ArgumentMaps() {
    }

    @SuppressWarnings("unchecked")
    public static boolean putAndHasArgument(Object value, HashMap arguments, String key, Bundle bundle, String nextKey) {
        arguments.put(key, value);
        return bundle.containsKey(nextKey);
    }
}
