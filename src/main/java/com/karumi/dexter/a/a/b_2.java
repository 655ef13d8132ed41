package com.karumi.dexter.a.a;

import com.karumi.dexter.a.d;
import com.karumi.dexter.i;
import com.karumi.dexter.k;

import java.util.List;

/**
 * The two methods share the name a and differ only in parameter type.
 */
public interface b_2 {
  void a(List<d> permissions, k report);

  void a(i token);
}
