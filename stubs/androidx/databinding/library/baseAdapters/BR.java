/*
 * Stand-in for androidx.databinding.library.baseAdapters.BR (databinding-adapters, which no
 * registry serves): the binding variable ids of the adapters library, which has only _all.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
