// Stand-in for the BR class of androidx databinding-adapters: only the "all properties" id.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
