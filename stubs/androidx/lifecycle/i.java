/* Stand-in for androidx's LifecycleOwner; observers are added on the owner itself. */
package androidx.lifecycle;

public interface i {
    void a(b_2 observer);
}
