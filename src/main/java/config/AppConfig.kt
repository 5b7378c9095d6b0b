package config

/** The app's build settings; AboutUsActivity reads it for the version line. */
object AppConfig
