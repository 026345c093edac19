/* Stand-in for Flutter's DartExecutor (host program): gives the binary messenger. */
package io.flutter.embedding.engine.e;

import c.a.c.a.b_2;

public class a_2 {
    private final b_2 messenger = new b_2();

    public b_2 a() {
        return messenger;
    }
}
