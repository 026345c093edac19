/* Stand-in for Flutter's Log (host program): writes to Android's log. */
package c.a;

public final class a_2 {
    public static void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
