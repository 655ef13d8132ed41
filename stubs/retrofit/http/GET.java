// Stand-in for Retrofit 1's @GET (the real jar only runs interfaces that return rx.Observable):
// the relative path of the request.
package retrofit.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GET {
  String value();
}
