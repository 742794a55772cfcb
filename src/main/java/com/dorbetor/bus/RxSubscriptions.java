/*
 * Class with no declared members, adding nothing to Object.
 */
package com.dorbetor.bus;

public class RxSubscriptions {
}
