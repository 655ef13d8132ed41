// Stand-in for Retrofit 1's OkClient: the OkHttp client requests go through, with its interceptors.
package retrofit.client;

import com.squareup.okhttp.OkHttpClient;

public class OkClient {

  private final OkHttpClient client;

  public OkClient(OkHttpClient client) {
    this.client = client;
  }

  public OkHttpClient client() {
    return client;
  }
}
