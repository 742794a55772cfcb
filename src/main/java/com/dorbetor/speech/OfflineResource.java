/*
 * The static initializer builds a HashMap and keeps no reference to it.
 */
package com.dorbetor.speech;

import java.util.HashMap;

public class OfflineResource {

    static {
        new HashMap<>();
    }

}
