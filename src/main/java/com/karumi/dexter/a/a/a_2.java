package com.karumi.dexter.a.a;

import com.karumi.dexter.a.d;
import com.karumi.dexter.i;
import com.karumi.dexter.k;

import java.util.List;

/**
 * No-op implementation of both methods, so a subclass overrides only the one it needs.
 */
public class a_2 implements b_2 {
  @Override public void a(List<d> permissions, k report) {
  }

  @Override public void a(i token) {
  }
}
