/* Stand-in for Flutter's FlutterPlugin and its binding (host program). */
package io.flutter.embedding.engine.g;

import android.content.Context;

import io.flutter.plugin.platform.g_2;

public interface a_2 {
    /** Attached to the engine. */
    void a(b_2 binding);

    /** Detached from the engine. */
    void b(b_2 binding);

    class b_2 {
        private final Context context;
        private final c.a.c.a.b_2 messenger;
        private final g_2 platformViews;

        public b_2(Context context, c.a.c.a.b_2 messenger, g_2 platformViews) {
            this.context = context;
            this.messenger = messenger;
            this.platformViews = platformViews;
        }

        public Context a() {
            return context;
        }

        public c.a.c.a.b_2 b() {
            return messenger;
        }

        public g_2 d() {
            return platformViews;
        }
    }
}
