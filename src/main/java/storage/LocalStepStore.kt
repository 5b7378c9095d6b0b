package storage

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * The app's small local key-value settings (step counter baseline, the last VIP flag, export
 * refresh flags), kept in SharedPreferences. The default's type picks the value's type.
 */
object LocalStepStore {
    private fun prefs() = GlobalContext.get().get<Context>().getSharedPreferences("local_step_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun get(default: Any, key: String): Any = prefs().let {
        when (default) {
            is Boolean -> it.getBoolean(key, default)
            is Int -> it.getInt(key, default)
            is Long -> it.getLong(key, default)
            is Float -> it.getFloat(key, default)
            else -> it.getString(key, default.toString())!!
        }
    }

    @JvmStatic
    fun put(value: Any, key: String) {
        val editor = prefs().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun read(default: Any, key: String): Any = get(default, key)

    @JvmStatic
    fun write(value: Any, key: String) = put(value, key)
}
