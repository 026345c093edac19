/* Stand-in for Flutter's ActivityPluginBinding (host program). */
package io.flutter.embedding.engine.g.c;

import android.app.Activity;

public interface c_2 {
    Activity e();
}
