// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: debug switch (c).
package com.just.agentweb;

public final class AgentWebConfig {
    /** Debug logging on. */
    public static boolean c;

    private AgentWebConfig() {
    }
}
