package com.karumi.dexter.a.b;

import com.karumi.dexter.a.b_2;
import com.karumi.dexter.a.c;
import com.karumi.dexter.a.d;
import com.karumi.dexter.k;

/**
 * Three overloads of a, chosen by the argument type at compile time.
 */
public interface a_2 {

  void a(d permission, k result);

  void a(c entry);

  void a(b_2 request);

}
