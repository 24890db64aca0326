package com.landarix.android.two.remotejson.model

import com.google.firebase.database.DataSnapshot
import java.util.ArrayList

/**
 * Remote Json List reflects the list in the firebase endpoint.
 *
 * 1) Don't nest too deeply
 * 2) add an id to each key
 */
class RemoteJsonList {
    companion object {
        fun parseDataSnapshot(snapshot: DataSnapshot): RemoteJsonList {
            val list = RemoteJsonList()
            snapshot.children.forEach { child ->
                val value = child.getValue(RemoteJson::class.java)
                value?.let {
                    val key: String = child.key ?: ""
                    // The id is always overwritten with the child's key, whatever the stored value
                    // held.
                    value.id = key
                    list.list.add(value)
                }
            }
            return list
        }
    }

    val list = ArrayList<RemoteJson>()
}
