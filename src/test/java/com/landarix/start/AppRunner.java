/*
 * Sets up each Robolectric test so the app starts as it would on a device, in a process of its
 * own. The class-loader configuration gives every test method its own sandbox. beforeTest prepares
 * that sandbox's environment and Settings and installs a process-wide handler for uncaught errors.
 * afterTest then turns an error the handler caught during the test into the test's failure, and
 * the static uncaught field is what the handler and afterTest share.
 */
package com.landarix.start;

import java.lang.reflect.Method;

import android.content.ContentResolver;
import android.provider.Settings;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric with the manifest's content providers installed before Application.onCreate, as
 * Android installs them (Robolectric leaves this off by default). The app's Firebase starts through
 * the FirebaseInitProvider that its manifest declares. The device has an ANDROID_ID, as every
 * Android device has (Robolectric's has none), and the process a default uncaught-exception handler
 * (Crashlytics hands uncaught errors on to it), which fails the test with the error.
 */
public class AppRunner extends RobolectricTestRunner {

    /**
     * Set from whichever thread fails and read on the test thread in afterTest, hence volatile; it
     * holds only the current test's first failure.
     */
    private static volatile IllegalStateException uncaught;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Each test method starts the app in classes of its own, as in a fresh process: the app sets its singletons once per process. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // A name that no class has keeps the method's sandbox apart from every other method's.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(method.getDeclaringClass().getName() + "#" + method.getName()).build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The environment and Settings belong to the sandbox's class loader, so they are reached
        // by reflection rather than through the runner's own types.
        Object environment = sandbox.getClass().getMethod("getTestEnvironment").invoke(sandbox);
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The bootstrapped Settings.Secure is the sandbox's copy, so the value lands where the app
        // reads it; the call is static, with the resolver passed as null.
        Class<?> secure = sandbox.bootstrappedClass(Settings.Secure.class);
        secure.getMethod("putString", sandbox.bootstrappedClass(ContentResolver.class), String.class, String.class)
                .invoke(null, null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Cleared before every test so that an earlier test's error is not reported again.
        uncaught = null;
        // Installed once for the whole JVM; later tests reuse the same handler, which writes into
        // the shared static field.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                IllegalStateException failure = new IllegalStateException("uncaught in " + thread.getName(), error);
                // A background thread's error fails the test once it ends (a throw here ends only that thread).
                if (uncaught == null) {
                    uncaught = failure;
                }
                throw failure;
            });
        }
        // Called last, so the provider setting and ANDROID_ID are in place before the superclass
        // sets up the application.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        // The superclass's teardown runs first, so the test's state is reset even when a stored
        // error then fails the test.
        super.afterTest(method, bootstrappedMethod);
        if (uncaught != null) {
            throw uncaught;
        }
    }
}
