/* Stand-in for the holder of Flutter's PlatformView default methods (host program): they do nothing. */
package io.flutter.plugin.platform;

import android.view.View;

public final class d_2 {
    public static void a(e_2 view) {
    }

    public static void b(e_2 view) {
    }

    public static void c(e_2 view) {
    }

    public static void a(e_2 view, View flutterView) {
    }
}
