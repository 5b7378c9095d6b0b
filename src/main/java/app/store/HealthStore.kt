package app.store

/** The signed-in user as this device keeps it (UserDataStoreImpl). Also known as store.HealthStore. */
interface HealthStore {
    /** False once a phone or WeChat login is kept; true for a guest, null before any user. */
    val token: Boolean?

    /** The kept user's VIP flag, null before any user. */
    val vipFlag: Boolean?
}
