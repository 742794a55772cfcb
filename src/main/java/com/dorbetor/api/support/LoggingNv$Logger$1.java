/*
 * Implements the nested Logger interface, which declares no methods.
 */
package com.dorbetor.api.support;

class LoggingNv$Logger$1 implements LoggingNv.Logger {
}
