// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: lets the app refuse a permission a page asks for (true = refuse).
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
