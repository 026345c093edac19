/* Stand-in for Flutter's MethodChannel (host program); calls arrive as i messages. */
package c.a.c.a;

public class j {
    public interface c_2 {
        void a(i call, d_2 result);
    }

    /** The plugins never answer a call, so the result has no members here. */
    public interface d_2 {
    }

    private final b_2 messenger;
    private final String name;

    public j(b_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void a(c_2 handler) {
        messenger.a(name, handler == null ? null : (message, reply) -> handler.a((i) message, new d_2() {
        }));
    }
}
