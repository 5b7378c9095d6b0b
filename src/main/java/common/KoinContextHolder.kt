package common

import java.time.LocalDate
import storage.LocalStepStore

/** Today's step count, kept per day in the app's local store, so a new day starts from 0. */
object KoinContextHolder {
    private fun key() = "StepCount_" + LocalDate.now()

    @JvmStatic
    fun getStepCount(): Int = LocalStepStore.get(0, key()) as Int

    @JvmStatic
    fun setStepCount(count: Int) = LocalStepStore.put(count, key())
}
