/*
 * Stand-in for the SignalR client com.smartarmenia.dotnetcoresignalrclientjava (not served): one
 * invocation the hub sent, its arguments as JSON.
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

import com.google.gson.JsonElement;

public class HubMessage {
    private final JsonElement[] arguments;

    public HubMessage(JsonElement[] arguments) {
        this.arguments = arguments;
    }

    public JsonElement[] getArguments() {
        return arguments;
    }
}
