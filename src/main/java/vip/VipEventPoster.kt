package vip

import app.health.events.VipStatusEvent
import org.greenrobot.eventbus.EventBus

/** Tells the screens that the user's VIP state is now isVip. */
object VipEventPoster {
    @JvmStatic
    fun post(isVip: Boolean, bus: EventBus) {
        bus.post(VipStatusEvent(isVip))
    }
}
