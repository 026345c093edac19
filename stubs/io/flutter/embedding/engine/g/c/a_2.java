/* Stand-in for Flutter's ActivityAware plugin interface (host program). */
package io.flutter.embedding.engine.g.c;

public interface a_2 {
    /** Attached to an activity. */
    void a(c_2 binding);

    /** Detached for a configuration change. */
    void a();

    /** Detached from the activity. */
    void b();

    /** Attached again after a configuration change. */
    void b(c_2 binding);
}
