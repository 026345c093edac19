/* Stand-in for Flutter's PlatformView (host program). */
package io.flutter.plugin.platform;

import android.view.View;

public interface e_2 {
    void a();

    void b();

    void c();

    void d();

    void a(View flutterView);

    /** The Android view that Flutter shows. */
    View e();
}
