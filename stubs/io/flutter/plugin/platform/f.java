/* Stand-in for Flutter's PlatformViewFactory (host program); creation arguments come as they are. */
package io.flutter.plugin.platform;

import android.content.Context;

import c.a.c.a.h;

public abstract class f {
    /**
     * Codec ignored, unlike Flutter's.
     */
    public f(h<Object> createArgsCodec) {
    }

    public abstract e_2 a(Context context, int viewId, Object args);
}
