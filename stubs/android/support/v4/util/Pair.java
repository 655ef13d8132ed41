// Stand-in for the support library's Pair (served only as an AAR); the same pair as g.i.
package android.support.v4.util;

public class Pair<F, S> extends android.support.v4.g.i<F, S> {

  public final F first;
  public final S second;

  public Pair(F first, S second) {
    super(first, second);
    this.first = first;
    this.second = second;
  }

  public static <A, B> Pair<A, B> create(A first, B second) {
    return new Pair<A, B>(first, second);
  }
}
