/* Stand-in for Flutter's BasicMessageChannel (host program); messages pass as Java objects. */
package c.a.c.a;

public class a_2<T> {
    public interface d_2<T> {
        void a(T message, e_2<T> reply);
    }

    public interface e_2<T> {
        void a(T reply);
    }

    private final b_2 messenger;
    private final String name;

    /**
     * The codec is ignored here, unlike Flutter, which encodes each message with it.
     */
    public a_2(b_2 messenger, String name, h<T> codec) {
        this.messenger = messenger;
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public void a(d_2<T> handler) {
        messenger.a(name, (d_2<Object>) handler);
    }
}
