package com.ralterix.android.repository.datastore

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** Edits of AppDataSourceImpl's preferences, by kind: 0 records when an export starts. */
class PreferencesUpdate(private val kind: Int, continuation: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (kind == 0) preferences[AppDataSourceImpl.LAST_EXPORT_TIME] = System.currentTimeMillis()
    }
}
