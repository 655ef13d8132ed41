// Stand-in for RxJava 1's Func1 under the shrunk name the code uses.
package a.c;

public interface e<T, R> extends rx.functions.Func1<T, R> {
}
