/*
 * Implements the nested Logger interface, which declares no methods.
 */
package com.dorbetor.api.support;

class LoggingInterceptor$Logger$1 implements LoggingInterceptor.Logger {
}
