// Stand-in for org.koin.core.logger.Level under the name app.logcore.LogLevel (Koin).
package app.logcore;

public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE;

    public org.koin.core.logger.Level level() {
        return org.koin.core.logger.Level.valueOf(name());
    }
}
