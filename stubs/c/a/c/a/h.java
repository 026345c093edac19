/* Stand-in for Flutter's MessageCodec (host program): messages pass as Java objects, so it has no
 * members. */
package c.a.c.a;

public interface h<T> {
}
