/* Stand-in for Flutter's BinaryMessenger (host program): one handler per channel name; messages
 * pass as Java objects, with no byte encoding. */
package c.a.c.a;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<String, a_2.d_2<Object>> handlers = new HashMap<>();

    /** Sets the channel's handler; null removes it. */
    public void a(String channel, a_2.d_2<Object> handler) {
        handlers.put(channel, handler);
    }

    /** Host side: the channel's handler, or null. */
    public a_2.d_2<Object> a(String channel) {
        return handlers.get(channel);
    }

    /** Host side, as Dart: sends a message (an i for a method channel); a channel with no handler
     * replies null. */
    public void a(String channel, Object message, a_2.e_2<Object> reply) {
        a_2.d_2<Object> handler = handlers.get(channel);
        if (handler == null) {
            reply.a(null);
        } else {
            handler.a(message, reply);
        }
    }
}
