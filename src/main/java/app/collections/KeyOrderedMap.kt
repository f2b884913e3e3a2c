/*
 * A LinkedHashMap that also keeps keys in addedKeys, in call order. Each put appends its key, and
 * each remove drops that key from the list before the map entry is removed.
 */
package app.collections

import android.os.Build
import androidx.annotation.RequiresApi

class KeyOrderedMap<K, V> : LinkedHashMap<K, V>() {
    val addedKeys = ArrayList<K>()

    override fun put(key: K, value: V): V? {
        addedKeys.add(key)
        return super.put(key, value)
    }

    override fun remove(key: K): V? {
        addedKeys.remove(key)
        return super.remove(key)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun remove(key: K, value: V): Boolean {
        addedKeys.remove(key)
        return super.remove(key, value)
    }
}
