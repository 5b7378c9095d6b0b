package app.store

/** The app's own preferences (AppDataSourceImpl). */
interface AppDataSourceAccess {
    /** 1 lets a user export as a member does; nothing sets it, so it stays 0. */
    val members: Int
}
