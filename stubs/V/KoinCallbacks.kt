// Stand-in for koin-android's ComponentCallbacks.getKoin() as the R8-renamed V.m (Koin): the Koin
// of a component, as w5.a_2.
package V

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

fun ComponentCallbacks.m(): w5.a_2 = w5.a_2(getKoin())
