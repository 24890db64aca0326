// Stand-in for butterknife.ButterKnife: a merge of ButterKnife 8.8.1's API with ButterKnife 7's
// nested Finder and ViewBinder. The project has both 8-style generated `_ViewBinding` classes and
// 7-style `$$ViewBinder` classes, and no single served version has both APIs (7.0.1 lacks
// Unbinder, 8.8.1 lacks Finder/ViewBinder); ButterKnife is final, so this class replaces the one
// in the served butterknife 8.8.1 AAR (whose other classes, Unbinder, internal.Utils,
// internal.DebouncingOnClickListener, need nothing from it). bind() looks for the target class's
// `_ViewBinding` (8) and its `$$ViewBinder` (7), binding through each it has, walking up the
// superclasses while it has neither.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {

    private static final String TAG = "ButterKnife";

    /** Binding found for a target class; NONE when the class has no generated binding. */
    private static final Map<Class<?>, Binding> BINDINGS = new LinkedHashMap<>();

    private ButterKnife() {
        throw new AssertionError("No instances.");
    }

    /** ButterKnife 7 generated binder: binds the target's views from the source through the finder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** ButterKnife 7 view lookup: the source is a View, an Activity or a Dialog. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override
            protected String getResourceEntryName(Object source, int id) {
                return ((View) source).getContext().getResources().getResourceEntryName(id);
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override
            protected String getResourceEntryName(Object source, int id) {
                return ((Activity) source).getResources().getResourceEntryName(id);
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }

            @Override
            protected String getResourceEntryName(Object source, int id) {
                return ((Dialog) source).getContext().getResources().getResourceEntryName(id);
            }
        };

        protected abstract View findView(Object source, int id);

        protected abstract String getResourceEntryName(Object source, int id);

        /** The view with the id; throws IllegalStateException naming `who` if there is none. */
        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                        + " for " + who + " was not found. If this view is optional add '@Nullable'"
                        + " annotation.");
            }
            @SuppressWarnings("unchecked")
            T result = (T) view;
            return result;
        }

        /**
         * The view as the type the caller expects. The check itself happens at the caller's cast,
         * as in ButterKnife 7.
         */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        private String resourceName(Object source, int id) {
            // A failed name lookup falls back to the number here. ButterKnife 7 looked the name up
            // without a catch, so its exception replaced the missing-view message.
            try {
                if (source instanceof View) {
                    return VIEW.getResourceEntryName(source, id);
                }
                return getResourceEntryName(source, id);
            } catch (RuntimeException e) {
                return String.valueOf(id);
            }
        }
    }

    /** Binds the activity's annotated fields and methods to the views of its window. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /** Binds the view's own annotated fields and methods to its child views. */
    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    /** Binds the dialog's annotated fields and methods to the views of its window. */
    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, Activity source) {
        return bind(target, source.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, Dialog source) {
        return bind(target, source.getWindow().getDecorView());
    }

    /** Binds the target's annotated fields and methods to views found under source. */
    public static Unbinder bind(Object target, View source) {
        Binding binding = findBindingForClass(target.getClass());
        return binding.bind(target, source);
    }

    /** The view with the id under the given view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }

    /** The view with the id in the activity, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /** The view with the id in the dialog, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Dialog dialog, int id) {
        return (T) dialog.findViewById(id);
    }

    private static synchronized Binding findBindingForClass(Class<?> cls) {
        Binding binding = BINDINGS.get(cls);
        if (binding != null) {
            return binding;
        }
        String clsName = cls.getName();
        if (clsName.startsWith("android.") || clsName.startsWith("androidx.") || clsName.startsWith("java.")) {
            binding = Binding.NONE;
        } else {
            binding = loadBinding(cls);
            if (binding == null) {
                binding = findBindingForClass(cls.getSuperclass());
            }
        }
        BINDINGS.put(cls, binding);
        return binding;
    }

    private static Binding loadBinding(Class<?> cls) {
        ClassLoader loader = cls.getClassLoader();
        String clsName = cls.getName();
        Binding binding8 = null;
        try {
            Class<?> bindingClass = Class.forName(clsName + "_ViewBinding", false, loader);
            @SuppressWarnings("unchecked")
            Constructor<? extends Unbinder> constructor =
                    (Constructor<? extends Unbinder>) bindingClass.getConstructor(cls, View.class);
            binding8 = new ViewBindingBinding(constructor);
        } catch (ClassNotFoundException e) {
            // No ButterKnife 8 binding.
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Unable to find binding constructor for " + clsName, e);
        }
        try {
            Class<?> binderClass = Class.forName(clsName + "$$ViewBinder", false, loader);
            @SuppressWarnings("unchecked")
            ViewBinder<Object> viewBinder = (ViewBinder<Object>) binderClass.getDeclaredConstructor().newInstance();
            Binding binding7 = new ViewBinderBinding(viewBinder);
            // A class with both (its fields split between them) is bound through both.
            return binding8 == null ? binding7 : new BothBinding(binding8, binding7);
        } catch (ClassNotFoundException e) {
            return binding8;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder for " + clsName, e);
        }
    }

    /** How one target class is bound. */
    private abstract static class Binding {

        static final Binding NONE = new Binding() {
            @Override
            Unbinder bind(Object target, View source) {
                // This stub logs every bind of a class that has no binding. ButterKnife 8 logs
                // such lookups only after setDebug(true).
                Log.d(TAG, "No binding found for " + target.getClass().getName());
                return Unbinder.EMPTY;
            }
        };

        abstract Unbinder bind(Object target, View source);
    }

    /** ButterKnife 8: a generated `_ViewBinding(target, source)` that is itself the Unbinder. */
    private static final class ViewBindingBinding extends Binding {

        private final Constructor<? extends Unbinder> constructor;

        ViewBindingBinding(Constructor<? extends Unbinder> constructor) {
            this.constructor = constructor;
        }

        @Override
        Unbinder bind(Object target, View source) {
            try {
                return constructor.newInstance(target, source);
            } catch (IllegalAccessException | InstantiationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            }
        }
    }

    /** A class bound by both its `_ViewBinding` and its `$$ViewBinder`. */
    private static final class BothBinding extends Binding {

        private final Binding first;
        private final Binding second;

        BothBinding(Binding first, Binding second) {
            this.first = first;
            this.second = second;
        }

        @Override
        Unbinder bind(Object target, View source) {
            final Unbinder one = first.bind(target, source);
            final Unbinder two = second.bind(target, source);
            return new Unbinder() {
                @Override
                public void unbind() {
                    one.unbind();
                    two.unbind();
                }
            };
        }
    }

    /** ButterKnife 7: a generated `$$ViewBinder`; its unbind(target) becomes the Unbinder. */
    private static final class ViewBinderBinding extends Binding {

        private final ViewBinder<Object> viewBinder;

        ViewBinderBinding(ViewBinder<Object> viewBinder) {
            this.viewBinder = viewBinder;
        }

        @Override
        Unbinder bind(final Object target, View source) {
            // Always passes Finder.VIEW with a View source, the decor view for activities and
            // dialogs. ButterKnife 7 gave an Activity or Dialog with Finder.ACTIVITY or
            // Finder.DIALOG, which this stub never chooses.
            viewBinder.bind(Finder.VIEW, target, source);
            return new Unbinder() {
                @Override
                public void unbind() {
                    viewBinder.unbind(target);
                }
            };
        }
    }
}
