/*
 * Creates one BillDetailPlugin and one FlutterMapPlugin and passes each to engine.k().a, bill
 * detail first.
 */
package com.lorredex.www.driver;

public class PluginRegistrant {
    public static void registerPlugins(io.flutter.embedding.engine.a_2 engine) {
        engine.k().a(new BillDetailPlugin());

        engine.k().a(new FlutterMapPlugin());
    }
}
