package vip

import app.health.events.VipStatusEvent
import org.greenrobot.eventbus.EventBus

/** Tells the screens that the user's VIP state is now isVip. */
object VipEventPoster {
    /** bus is the app's one bus (events.EventHub), which o5.e hands every post to. */
    @JvmStatic
    fun post(isVip: Boolean, bus: EventBus) {
        if (bus === o5.e.b().bus) o5.e.b().f(VipStatusEvent(isVip)) else bus.post(VipStatusEvent(isVip))
    }
}
