/*
 * Three suspend reads, one per measure, each giving that measure's status levels as a list of
 * BloodStatusBean.
 */
package app.store

import com.ralterix.android.repository.network.api.model.BloodStatusBean

/** The server's status levels, by measure (BloodPressureSuagrStatusStoreImpl). */
interface BloodPressureStatusStore {
    suspend fun getBloodPressureStatus(): List<BloodStatusBean>

    suspend fun getBloodSugarStatus(): List<BloodStatusBean>

    suspend fun getBloodOxygenStatus(): List<BloodStatusBean>
}
