/* Stand-in for Flutter's FlutterEngine (host program): holds the Dart executor, the plugins and the
 * platform-view registry. */
package io.flutter.embedding.engine;

import android.app.Activity;

import io.flutter.embedding.engine.g.b_2;
import io.flutter.plugin.platform.g_2;

public class a_2 {
    private final io.flutter.embedding.engine.e.a_2 dartExecutor = new io.flutter.embedding.engine.e.a_2();
    private final g_2 platformViews = new g_2();
    private final b_2 plugins;

    public a_2(Activity activity) {
        plugins = new b_2(activity, dartExecutor.a(), platformViews);
    }

    public io.flutter.embedding.engine.e.a_2 d() {
        return dartExecutor;
    }

    public b_2 k() {
        return plugins;
    }

    /** Host side: the platform-view registry, where Flutter looks up a factory to create a view. */
    public g_2 p() {
        return platformViews;
    }
}
