/* Stand-in for Flutter's PlatformViewRegistry (host program): keeps the factories by view type. */
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private final Map<String, f> factories = new HashMap<>();

    public void a(String viewType, f factory) {
        // Overwrites duplicates; Flutter keeps the first.
        factories.put(viewType, factory);
    }

    /** Host side: the factory that creates views of this type, or null. */
    public f a(String viewType) {
        return factories.get(viewType);
    }
}
