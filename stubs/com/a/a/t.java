// OkHttp 2's OkHttpClient under the shrunk name the code uses: a thin subclass of the real one
// (com.squareup.okhttp:okhttp:2.7.5).
package com.a.a;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;

public class t extends OkHttpClient {

  /** setSslSocketFactory */
  public OkHttpClient a(SSLSocketFactory factory) {
    return setSslSocketFactory(factory);
  }

  /** interceptors */
  public List<Interceptor> u() {
    return interceptors();
  }
}
