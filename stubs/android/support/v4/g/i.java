// Stand-in for the support library's Pair (served only as an AAR) under the shrunk name the code uses.
package android.support.v4.g;

public class i<F, S> {

  /** first */
  public final F a;
  /** second */
  public final S b;

  public i(F first, S second) {
    this.a = first;
    this.b = second;
  }

  /** create */
  public static <A, B> i<A, B> a(A first, B second) {
    return new i<A, B>(first, second);
  }
}
