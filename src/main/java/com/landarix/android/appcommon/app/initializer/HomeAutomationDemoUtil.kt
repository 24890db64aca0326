/*
 * Talks to a bridge over its HTTP API, using the address and user read from config. apiRoot builds
 * the base URL from config on every request, so a config change takes effect on the next call. The
 * two index methods fetch synchronously and replace the cached maps. getDeviceListForGroup reads
 * the group cache, so it returns empty until indexing has run. Commands are sent asynchronously by
 * executeHueApiPutCommand, and getMappedDeviceId turns an assistant device id into a light id
 * before a path is built.
 */
package com.landarix.android.appcommon.app.initializer

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The home automation demo's link to a Philips Hue bridge. The bridge's address and user id, and
 * the mapping from the assistant's device ids to the bridge's light ids, are set in the developer
 * settings (Config). The bridge's lights and light groups are read once at start-up so commands
 * for a group can be turned into commands for its lights.
 */
object HomeAutomationDemoUtil {

    private const val LOG_TAG = "HomeAutomationDemoUtil"

    /**
     * One shared client, so every request reuses its connection pool and dispatcher threads.
     */
    private val client = OkHttpClient()

    /** Light id to light name, as the bridge reported them. */
    private val lights = ConcurrentHashMap<String, String>()

    /** Group id to the ids of the group's lights, as the bridge reported them. */
    private val groups = ConcurrentHashMap<Int, List<String>>()

    /**
     * Read again on each access rather than cached.
     */
    private val config get() = HoundApplication.getGraph().config

    /** The bridge's API root for the configured user, e.g. http://<bridge>/api/<user>/. */
    private fun apiRoot(): String? {
        val ip = config.hueIpAddress
        val user = config.hueUserId
        // Callers treat null as "skip the request".
        if (ip.isNullOrEmpty() || user.isNullOrEmpty()) {
            Log.w(LOG_TAG, "No Hue bridge configured")
            return null
        }
        return "http://$ip/api/$user/"
    }

    /**
     * Reads the bridge's lights.
     */
    @JvmStatic
    fun indexUserDevices() {
        val json = get("lights") ?: return
        // The map is cleared only after a successful fetch, so a failed fetch keeps the previous
        // index. Readers running between clear and refill can see a partial map.
        lights.clear()
        for (id in json.keys()) {
            // An entry that is not an object is named by its id. An object without "name" gets the
            // empty string from optString.
            lights[id] = json.optJSONObject(id)?.optString("name") ?: id
        }
        Log.d(LOG_TAG, "Indexed ${lights.size} lights")
    }

    /**
     * Reads the bridge's light groups.
     */
    @JvmStatic
    fun indexUserDeviceGroups() {
        val json = get("groups") ?: return
        groups.clear()
        for (id in json.keys()) {
            // Keys that are not numbers are skipped, and so are entries without a "lights" array.
            // Only groups like "3" are kept.
            val groupId = id.toIntOrNull() ?: continue
            val groupLights = json.optJSONObject(id)?.optJSONArray("lights") ?: continue
            // Light ids are kept as strings, in the order the bridge listed them.
            groups[groupId] = (0 until groupLights.length()).map { groupLights.getString(it) }
        }
        Log.d(LOG_TAG, "Indexed ${groups.size} light groups")
    }

    /**
     * The light ids of a group, empty for a group the bridge did not report.
     */
    @JvmStatic
    fun getDeviceListForGroup(groupId: Int): List<String> = groups[groupId] ?: emptyList()

    /**
     * The bridge's light id for one of the assistant's device ids: the device id's entry (counting
     * from 1) in the configured mapping, e.g. "3,1,2" maps device 1 to light 3. A device without a
     * mapping entry keeps its own id.
     */
    @JvmStatic
    fun getMappedDeviceId(deviceId: String): Int {
        // Surrounding spaces are ignored: " 2 " reads as 2. A non-numeric id throws
        // NumberFormatException.
        val id = deviceId.trim().toInt()
        val mapping = config.hueDeviceIdMapping.split(",").map { it.trim() }
        // With mapping "3,1,2", device "2" takes index 1 and maps to light 1. Device "5" or "0"
        // has no entry and stays 5 or 0, and a non-numeric entry also keeps the id.
        return mapping.getOrNull(id - 1)?.toIntOrNull() ?: id
    }

    /**
     * Sends a PUT to the bridge, e.g. "lights/3/state" with {"on":true}; the answer is only
     * logged.
     */
    @JvmStatic
    fun executeHueApiPutCommand(path: String, body: RequestBody) {
        // With no bridge configured, the command is dropped after the warning from apiRoot.
        val root = apiRoot() ?: return
        val request = Request.Builder().url(root + path).put(body).build()
        // enqueue returns at once, and both callbacks run on OkHttp's threads, not the caller's.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w(LOG_TAG, "Hue command $path failed", e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response so its connection goes back to the pool.
                response.use { Log.d(LOG_TAG, "Hue command $path: ${it.code}") }
            }
        })
    }

    /**
     * Uses execute, which blocks the calling thread until the bridge answers, so it must not run
     * on the main thread. Every failure path returns null.
     */
    private fun get(path: String): JSONObject? {
        val root = apiRoot() ?: return null
        return try {
            client.newCall(Request.Builder().url(root + path).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.w(LOG_TAG, "Hue $path: HTTP ${response.code}")
                    null
                } else {
                    // A missing body parses as an empty object and gives no entries. A body that
                    // is not a JSON object, such as an array, throws JSONException, which is
                    // caught below.
                    JSONObject(response.body?.string() ?: "{}")
                }
            }
        } catch (e: IOException) {
            Log.w(LOG_TAG, "Hue $path failed", e)
            null
        } catch (e: JSONException) {
            Log.w(LOG_TAG, "Hue $path: unreadable answer", e)
            null
        }
    }
}
