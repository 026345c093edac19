/* Stand-in for Flutter's MethodCall (host program). */
package c.a.c.a;

public final class i {
    public final String a;
    public final Object b;

    public i(String method, Object arguments) {
        a = method;
        b = arguments;
    }
}
