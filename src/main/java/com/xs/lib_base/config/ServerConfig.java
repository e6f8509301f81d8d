package com.xs.lib_base.config;

import java.net.URI;

/**
 * The one setting that points the app at another backend: the Java system property ot.server
 * (for example http://127.0.0.1:8765) replaces scheme, host and port of every service address,
 * keeping path, query and fragment. Without it the addresses stay as the code names them.
 */
public class ServerConfig {

    public static String url(String address) {
        String server = System.getProperty("ot.server");
        if (server == null || server.isEmpty()) {
            return address;
        }
        URI uri = URI.create(address);
        String rest = address.substring(address.indexOf(uri.getRawAuthority()) + uri.getRawAuthority().length());
        return server.replaceAll("/+$", "") + rest;
    }
}
