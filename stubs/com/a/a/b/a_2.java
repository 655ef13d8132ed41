// OkHttp 2's HttpLoggingInterceptor under the shrunk name the code uses: hands on to the real one
// (com.squareup.okhttp:logging-interceptor:2.7.5), which is final.
package com.a.a.b;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.io.IOException;

public final class a_2 implements Interceptor {

  /** Level */
  public enum a_3 { NONE, BASIC, HEADERS, BODY }

  private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

  /** setLevel */
  public a_2 a(a_3 level) {
    logging.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    return this;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    return logging.intercept(chain);
  }
}
