/*
 * Application that builds the HoundComponent first, then the AppComponent on top of it, injects
 * itself and picks the initializer for its process. The companion publishes the instance and both
 * graphs for static access. The instance also keeps small cross-screen state: a one-shot post-init
 * flag, a keyed store of search results that are removed as they are read, and the last search
 * result's non-native data.
 */
package com.landarix.android.appcommon.app

import android.app.Application
import com.landarix.android.appcommon.app.initializer.LocalyticsInitializer
import com.landarix.android.appcommon.app.initializer.TwoMainInitializer
import com.landarix.android.appcommon.app.initializer.TwoOmniInitializer
import com.landarix.android.appcommon.search.HoundSearchNonNativeResults
import com.landarix.android.appcommon.search.HoundSearchTaskResult
import com.landarix.android.two.graph.DaggerHoundComponent
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.omni.MpOmniUtil
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * The Application of the app, named by the manifest. It builds both dependency graphs before
 * anything else runs and then starts the initializer of the process it runs in: the main process
 * gets [TwoMainInitializer], the omni process (":omni...") gets [TwoOmniInitializer].
 *
 * The graphs and the instance are published through the companion. Kotlin reads them as
 * properties (`HoundApplication.graph`), Java as static fields (`HoundApplication.graph`) or
 * through the static getters (`HoundApplication.getGraph()`).
 */
class HoundApplication : Application(), HasAndroidInjector {

    /** Set by [HoundApplication_MembersInjector] when [AppComponent.inject] runs. */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val postInitStarted = AtomicBoolean(false)

    /** Results handed over between the old search screens, looked up by their string key. */
    private val houndSearchTaskResults = ConcurrentHashMap<String, HoundSearchTaskResult>()

    /** The non-native data (html and template data) of the last search result. */
    private val nonNativeData = HoundSearchNonNativeResults(null, ArrayList())

    override fun onCreate() {
        super.onCreate()
        // Endpoints, Skin and the initializers read these in static code, so they are set before
        // any of that code can run.
        instance = this
        // Built first because the AppComponent builder takes it as a dependency.
        val houndComponent = DaggerHoundComponent.builder()
            .application(this)
            .build()
        graph2 = houndComponent
        val appComponent = DaggerAppComponent.builder()
            .application(this)
            .houndComponent(houndComponent)
            .build()
        graph = appComponent
        // Fills the lateinit androidInjector; calling androidInjector() before this point throws
        // UninitializedPropertyAccessException.
        appComponent.inject(this)

        // Every process runs its own Application.onCreate, so both graphs are built in each and
        // only the initializer differs.
        if (MpOmniUtil.isThisMainProcess(this)) {
            TwoMainInitializer(this).initApp()
        } else {
            TwoOmniInitializer(this).initApp()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Starts the work that may follow the first frame. Called on every resume of the old screens;
     * only the first call starts it.
     */
    fun postInitiateApp() {
        // compareAndSet flips false to true atomically, so of several concurrent first calls only
        // one starts the work; the flag is never reset.
        if (postInitStarted.compareAndSet(false, true)) {
            TwoMainInitializer.asyncPostInitApp(this)
        }
    }

    /**
     * Always the one object created with the application, so every caller shares it.
     */
    fun getNonNativeData(): HoundSearchNonNativeResults = nonNativeData

    /** The result stored under [key], or null; a result is handed over once. */
    fun getHoundSearchTaskResult(key: String): HoundSearchTaskResult? = houndSearchTaskResults.remove(key)

    /**
     * All three are lateinit: reading one before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /** The app-wide graph (appcommon). */
        @get:JvmName("graphComponent")
        lateinit var graph: AppComponent

        /** The graph of the current screens (two.graph). */
        @get:JvmName("graph2Component")
        lateinit var graph2: HoundComponent

        // The getters are renamed so they don't clash on the JVM with the explicit getGraph,
        // getGraph2 and getInstance functions below.
        @get:JvmName("instanceApplication")
        lateinit var instance: HoundApplication

        // @JvmStatic puts getGraph() on HoundApplication itself, which is how Java code such as
        // BaseActivity calls it.
        @JvmStatic
        fun getGraph(): AppComponent = graph

        @JvmStatic
        fun getGraph2(): HoundComponent = graph2

        @JvmStatic
        fun getInstance(): HoundApplication = instance

        /**
         * Applies the push notification switch at the application level: the analytics
         * push registration follows it.
         */
        @JvmStatic
        fun setPushNotificationsEnabled(enabled: Boolean) {
            // Only forwards to LocalyticsInitializer; the companion keeps no push state of its
            // own.
            LocalyticsInitializer.setPushNotificationsEnabled(enabled)
        }
    }
}
