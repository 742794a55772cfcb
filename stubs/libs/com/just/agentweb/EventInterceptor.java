// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: a step that may consume the back key first.
package com.just.agentweb;

public interface EventInterceptor {
    /** true when the back key was consumed. */
    boolean event();
}
