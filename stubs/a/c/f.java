// Stand-in for RxJava 1's Func2 under the shrunk name the code uses (its method is named a).
package a.c;

public interface f<T1, T2, R> {
  R a(T1 t1, T2 t2);
}
