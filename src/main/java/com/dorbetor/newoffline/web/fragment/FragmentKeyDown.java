package com.dorbetor.newoffline.web.fragment;

/**
 * Marker interface with no methods. Implementing it adds no behaviour.
 */
public interface FragmentKeyDown {
}
