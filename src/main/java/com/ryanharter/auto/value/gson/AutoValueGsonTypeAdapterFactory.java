package com.ryanharter.auto.value.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;

/**
 * Hands each @AutoValue type to its own static typeAdapter(Gson); every other type is left to
 * Gson.
 */
public final class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
      try {
        Method typeAdapter = c.getDeclaredMethod("typeAdapter", Gson.class);
        typeAdapter.setAccessible(true);
        return (TypeAdapter<T>) typeAdapter.invoke(null, gson);
      } catch (NoSuchMethodException notAutoValue) {
        // Try the superclass: a generated subclass inherits its base's adapter.
      } catch (ReflectiveOperationException exception) {
        throw new IllegalStateException(exception);
      }
    }
    return null;
  }
}
