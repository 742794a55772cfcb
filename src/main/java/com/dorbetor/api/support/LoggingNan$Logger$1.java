/*
 * Implements the nested Logger interface, which declares no methods.
 */
package com.dorbetor.api.support;

class LoggingNan$Logger$1 implements LoggingNan.Logger {
}
