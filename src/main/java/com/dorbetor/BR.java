package com.dorbetor;

/**
 * Variable ids of the app's bindings. The bindings use int literals for every variable (see
 * DataBinderMapperImpl.InnerBrLookup); only the "all properties changed" id is read by name.
 */
public class BR {
    public static final int _all = 0;
}
