// Stand-in for Retrofit 1's GsonConverter: the Gson request and response bodies go through.
package retrofit.converter;

import com.google.gson.Gson;

public class GsonConverter {

  private final Gson gson;

  public GsonConverter(Gson gson) {
    this.gson = gson;
  }

  public Gson gson() {
    return gson;
  }
}
