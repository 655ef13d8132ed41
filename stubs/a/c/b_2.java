// Stand-in for RxJava 1's Action1 under the shrunk name the code uses.
package a.c;

public interface b_2<T> extends rx.functions.Action1<T> {
}
