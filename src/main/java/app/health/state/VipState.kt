package app.health.state

/** The VIP flag the screens last read from the server's user info. */
object VipState {
    @JvmField
    var isVip: Boolean = false
}
