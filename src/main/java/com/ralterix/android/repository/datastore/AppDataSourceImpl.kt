/*
 * Opens the app-level preferences file under the app's files directory and reads the member count
 * from it synchronously. The companion's keys are shared, so PreferencesUpdate can write the
 * export time into the same store.
 */
package com.ralterix.android.repository.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.store.AppDataSourceAccess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File

/** The app's own preferences (the export dialog's), kept in a preferences DataStore. */
class AppDataSourceImpl(context: Context) : AppDataSourceAccess {
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/app.preferences_pb") }

    /**
     * Blocks the calling thread until the first snapshot is read; a store without the key answers
     * 0.
     */
    override val members: Int get() = runBlocking { dataStore.data.first()[MEMBERS] ?: 0 }

    companion object {
        val MEMBERS = intPreferencesKey("members")
        val LAST_EXPORT_TIME = longPreferencesKey("last_export_time")
    }
}
