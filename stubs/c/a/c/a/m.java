/* Stand-in for Flutter's StandardMessageCodec (host program). */
package c.a.c.a;

public final class m implements h<Object> {
    public static final m a = new m();
}
