package com.lorredex.www.driver;

public class PluginRegistrant {
    /**
     * Adds both map plugins to the given engine.
     */
    public static void registerPlugins(io.flutter.embedding.engine.a_2 p) {
        p.k().a(new BillDetailPlugin());

        p.k().a(new FlutterMapPlugin());
    }
}
