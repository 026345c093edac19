/* Stand-in for androidx's lifecycle observer: a() on resume, b() on destroy, d() on pause. */
package androidx.lifecycle;

public interface b_2 {
    void a(i owner);

    void b(i owner);

    void c(i owner);

    void d(i owner);

    void e(i owner);

    void f(i owner);
}
