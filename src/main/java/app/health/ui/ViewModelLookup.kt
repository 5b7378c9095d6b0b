/*
 * Returns whatever owner.m().a gives back for the class chosen by mode, always passing null as the
 * first and third arguments. Modes select among only seven classes, and several repeat.
 * BloodPressureStatusStore covers 0, 9, 11 and 19, and ChannelHolder covers 1, 2 and 20.
 * TraveMemoViewModel covers 3, and BloodPressureSugarViewModel covers 4, 6, 12 and 14.
 * BloodSugarViewModel covers 7, 10, 15, 17, 23 and 25, HealthStore covers 18, 21 and 24, and
 * BloodPressureViewModel covers 5, 8, 13, 16 and 22.
 */
package app.health.ui

import V.m
import android.content.ComponentCallbacks
import channel.ChannelHolder
import app.store.BloodPressureStatusStore
import app.store.HealthStore
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel

class ViewModelLookup(private val owner: ComponentCallbacks, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any mode outside 0 to 25, negatives included, falls to the last branch and gets
        // BloodPressureViewModel.
        return when (mode) {
            0 -> owner.m().a(null, BloodPressureStatusStore::class, null)
            1 -> owner.m().a(null, ChannelHolder::class, null)
            2 -> owner.m().a(null, ChannelHolder::class, null)
            3 -> owner.m().a(null, TraveMemoViewModel::class, null)
            4 -> owner.m().a(null, BloodPressureSugarViewModel::class, null)
            5 -> owner.m().a(null, BloodPressureViewModel::class, null)
            6 -> owner.m().a(null, BloodPressureSugarViewModel::class, null)
            7 -> owner.m().a(null, BloodSugarViewModel::class, null)
            8 -> owner.m().a(null, BloodPressureViewModel::class, null)
            9 -> owner.m().a(null, BloodPressureStatusStore::class, null)
            10 -> owner.m().a(null, BloodSugarViewModel::class, null)
            11 -> owner.m().a(null, BloodPressureStatusStore::class, null)
            12 -> owner.m().a(null, BloodPressureSugarViewModel::class, null)
            13 -> owner.m().a(null, BloodPressureViewModel::class, null)
            14 -> owner.m().a(null, BloodPressureSugarViewModel::class, null)
            15 -> owner.m().a(null, BloodSugarViewModel::class, null)
            16 -> owner.m().a(null, BloodPressureViewModel::class, null)
            17 -> owner.m().a(null, BloodSugarViewModel::class, null)
            18 -> owner.m().a(null, HealthStore::class, null)
            19 -> owner.m().a(null, BloodPressureStatusStore::class, null)
            20 -> owner.m().a(null, ChannelHolder::class, null)
            21 -> owner.m().a(null, HealthStore::class, null)
            22 -> owner.m().a(null, BloodPressureViewModel::class, null)
            23 -> owner.m().a(null, BloodSugarViewModel::class, null)
            24 -> owner.m().a(null, HealthStore::class, null)
            25 -> owner.m().a(null, BloodSugarViewModel::class, null)
            else -> owner.m().a(null, BloodPressureViewModel::class, null)
        }
    }
}
