/* Stand-in for Flutter's plugin registry (host program): attaches each added plugin to the engine,
 * and to the activity when it is activity-aware; detaches them all when the activity is destroyed. */
package io.flutter.embedding.engine.g;

import android.app.Activity;

import io.flutter.embedding.engine.g.c.c_2;
import io.flutter.plugin.platform.g_2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final List<a_2> plugins = new ArrayList<>();
    private final a_2.b_2 binding;
    private final c_2 activityBinding;

    public b_2(Activity activity, c.a.c.a.b_2 messenger, g_2 platformViews) {
        binding = new a_2.b_2(activity.getApplicationContext(), messenger, platformViews);
        activityBinding = () -> activity;
    }

    public void a(a_2 plugin) {
        plugins.add(plugin);
        plugin.a(binding);
        if (plugin instanceof io.flutter.embedding.engine.g.c.a_2) {
            ((io.flutter.embedding.engine.g.c.a_2) plugin).a(activityBinding);
        }
    }

    /** Detaches every plugin from the activity, then from the engine. */
    public void a() {
        for (a_2 plugin : plugins) {
            if (plugin instanceof io.flutter.embedding.engine.g.c.a_2) {
                ((io.flutter.embedding.engine.g.c.a_2) plugin).b();
            }
        }
        for (a_2 plugin : plugins) plugin.b(binding);
        plugins.clear();
    }
}
