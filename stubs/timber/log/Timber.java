// Stand-in for Timber (served only as an AAR) under its own name: the same facade as b.a.a_2.
package timber.log;

public final class Timber extends b.a.a_2 {
}
