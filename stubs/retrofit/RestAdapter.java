// Stand-in for Retrofit 1's RestAdapter (the real 1.9.0 only runs interfaces that return exactly
// rx.Observable, and these return a.b_2): create() implements an annotated interface with a proxy
// whose calls return a lazy a.b_2 that, on subscribe, sends the request through the OkHttp client
// and converts the answer with Gson.
package retrofit;

import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;

import rx.Observable;
import rx.Subscriber;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public class RestAdapter {

  private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

  private final String endpoint;
  private final Gson gson;
  private final OkHttpClient client;

  RestAdapter(Builder builder) {
    endpoint = builder.endpoint;
    gson = builder.converter.gson();
    client = builder.client.client();
  }

  /** A non-2xx answer, delivered to the subscriber as its error. */
  public static class HttpError extends IOException {
    private final int status;

    HttpError(int status, String message) {
      super("HTTP " + status + " " + message);
      this.status = status;
    }

    public int getStatus() {
      return status;
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T create(Class<T> api) {
    return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, new InvocationHandler() {
      @Override public Object invoke(Object proxy, final Method method, final Object[] args) {
        return Observable.create(new Observable.OnSubscribe<Object>() {
          @Override public void call(Subscriber<? super Object> subscriber) {
            try {
              Object result = execute(method, args);
              if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(result);
                subscriber.onCompleted();
              }
            } catch (IOException exception) {
              subscriber.onError(exception);
            }
          }
        });
      }
    });
  }

  private Object execute(Method method, Object[] args) throws IOException {
    GET get = method.getAnnotation(GET.class);
    String path = get != null ? get.value() : method.getAnnotation(POST.class).value();
    Request.Builder request = new Request.Builder();
    String bodyJson = null;
    Annotation[][] parameters = method.getParameterAnnotations();
    for (int i = 0; i < parameters.length; i++) {
      for (Annotation annotation : parameters[i]) {
        if (annotation instanceof Path) {
          path = path.replace("{" + ((Path) annotation).value() + "}", URLEncoder.encode(String.valueOf(args[i]), "UTF-8").replace("+", "%20"));
        } else if (annotation instanceof Query) {
          path += (path.contains("?") ? "&" : "?") + ((Query) annotation).value() + "=" + URLEncoder.encode(String.valueOf(args[i]), "UTF-8");
        } else if (annotation instanceof Body) {
          bodyJson = gson.toJson(args[i]);
        }
      }
    }
    Headers headers = method.getAnnotation(Headers.class);
    MediaType contentType = JSON;
    for (String header : headers == null ? new String[0] : headers.value()) {
      String name = header.substring(0, header.indexOf(':')).trim();
      String value = header.substring(header.indexOf(':') + 1).trim();
      if (name.equalsIgnoreCase("Content-Type")) {
        contentType = MediaType.parse(value);
      } else {
        request.addHeader(name, value);
      }
    }
    RequestBody body = bodyJson == null ? null : RequestBody.create(contentType, bodyJson);
    Response response = client.newCall(request.url(endpoint + path).method(get != null ? "GET" : "POST", body).build()).execute();
    try {
      if (!response.isSuccessful()) {
        throw new HttpError(response.code(), response.message());
      }
      Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
      String json = response.body().string();
      return type == Void.class || json.isEmpty() ? null : gson.fromJson(json, type);
    } finally {
      response.body().close();
    }
  }

  public static class Builder {
    private String endpoint;
    private GsonConverter converter;
    private OkClient client;

    public Builder setEndpoint(String endpoint) {
      this.endpoint = endpoint;
      return this;
    }

    public Builder setConverter(GsonConverter converter) {
      this.converter = converter;
      return this;
    }

    public Builder setClient(OkClient client) {
      this.client = client;
      return this;
    }

    public RestAdapter build() {
      return new RestAdapter(this);
    }
  }
}
