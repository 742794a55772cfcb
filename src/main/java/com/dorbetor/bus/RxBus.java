/*
 * Class that declares no fields, constructors or methods beyond those of Object.
 */
package com.dorbetor.bus;

public class RxBus {
}
