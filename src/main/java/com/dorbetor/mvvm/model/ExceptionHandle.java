/*
 * from() checks the error's class in a fixed order, builds one message and keeps it together with
 * the original throwable. The private constructor makes from() the only way to create one.
 */
package com.dorbetor.mvvm.model;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns an error from a request into a readable message, by kind: HTTP status, no connection,
 * time-out, unreadable data, or anything else.
 */
public class ExceptionHandle {
    public final Throwable cause;
    public final String message;

    private ExceptionHandle(Throwable cause, String message) {
        this.cause = cause;
        this.message = message;
    }

    public static ExceptionHandle from(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            // Carries the status code, so a 404 response gives "HTTP 404".
            message = "HTTP " + ((HttpException) e).code();
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            message = "network unavailable";
        } else if (e instanceof SocketTimeoutException) {
            message = "request timed out";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            message = "bad data";
        } else {
            // Falls back to the throwable's toString; a null argument fails every instanceof test
            // above and gives the text "null".
            message = String.valueOf(e);
        }
        return new ExceptionHandle(e, message);
    }
}
