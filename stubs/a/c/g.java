// Stand-in for RxJava 1's Func3 under the shrunk name the code uses (its method is named a).
package a.c;

public interface g<T1, T2, T3, R> {
  R a(T1 t1, T2 t2, T3 t3);
}
