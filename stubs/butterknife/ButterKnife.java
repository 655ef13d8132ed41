// Stand-in for ButterKnife 7: bind uses a committed <Class>$$ViewBinder where there is one, and
// otherwise binds the @Bind, @BindColor and @OnClick members by reflection.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ButterKnife {

  public interface ViewBinder<T> {
    void bind(Finder finder, T target, Object source);

    void unbind(T target);
  }

  public enum Finder {
    VIEW, ACTIVITY;

    private View find(Object source, int id) {
      return this == VIEW ? ((View) source).findViewById(id) : ((Activity) source).findViewById(id);
    }

    public <T> T findRequiredView(Object source, int id, String who) {
      View view = find(source, id);
      if (view == null) {
        throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found");
      }
      return castView(view, id, who);
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
      return (T) view;
    }
  }

  private ButterKnife() {
  }

  public static void bind(Activity target) {
    bind(target, target, Finder.ACTIVITY);
  }

  public static void bind(View target) {
    bind(target, target, Finder.VIEW);
  }

  public static void bind(Object target, View source) {
    bind(target, source, Finder.VIEW);
  }

  @SuppressWarnings("unchecked")
  private static void bind(final Object target, Object source, Finder finder) {
    try {
      // Real ButterKnife 7 binds only through generated binders, looking to a superclass's binder
      // and otherwise doing nothing. This stub instead binds the annotated members by reflection
      // when no binder class exists.
      Class<?> binder = Class.forName(target.getClass().getName() + "$$ViewBinder");
      ((ViewBinder<Object>) binder.getDeclaredConstructor().newInstance()).bind(finder, target, source);
      return;
    } catch (ClassNotFoundException absent) {
      // No generated binder: bind by reflection below.
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(exception);
    }
    android.content.Context context = source instanceof View ? ((View) source).getContext() : (Activity) source;
    try {
      for (Class<?> type = target.getClass(); type != null && !type.getName().startsWith("android."); type = type.getSuperclass()) {
        for (Field field : type.getDeclaredFields()) {
          field.setAccessible(true);
          if (field.isAnnotationPresent(Bind.class)) {
            field.set(target, finder.findRequiredView(source, field.getAnnotation(Bind.class).value(), "field '" + field.getName() + "'"));
          } else if (field.isAnnotationPresent(BindColor.class)) {
            field.setInt(target, context.getColor(field.getAnnotation(BindColor.class).value()));
          }
        }
        for (final Method method : type.getDeclaredMethods()) {
          if (method.isAnnotationPresent(OnClick.class)) {
            method.setAccessible(true);
            for (int id : method.getAnnotation(OnClick.class).value()) {
              finder.<View>findRequiredView(source, id, "method '" + method.getName() + "'").setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                  try {
                    method.invoke(target, view);
                  } catch (ReflectiveOperationException exception) {
                    throw new IllegalStateException(exception);
                  }
                }
              });
            }
          }
        }
      }
    } catch (IllegalAccessException exception) {
      throw new IllegalStateException(exception);
    }
  }
}
