/*
 * Empty class that implements the equally empty MainHandlerConstant interface.
 */
package com.dorbetor.speech;

public class MySyntherizer implements MainHandlerConstant {
}
