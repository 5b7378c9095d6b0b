// Stand-in for koin-android's AndroidLogger under the name app.androidlog.LogcatLogger (Koin): a
// Koin logger at the level with the given ordinal (0 DEBUG … 4 NONE) that writes to Logcat through
// AndroidLogger.
package app.androidlog;

import app.logcore.LogLevel;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class LogcatLogger extends Logger {
    private final AndroidLogger logcat;

    public LogcatLogger(int level) {
        super(Level.values()[level]);
        logcat = new AndroidLogger(getLevel());
    }

    @Override
    public void display(Level level, String message) {
        logcat.display(level, message);
    }

    public boolean isEnabled(LogLevel level) {
        return isAt(level.level());
    }

    public void log(LogLevel level, String message) {
        log(level.level(), message);
    }

    public void display(LogLevel level, String message) {
        display(level.level(), message);
    }
}
