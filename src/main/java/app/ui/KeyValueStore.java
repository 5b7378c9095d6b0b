package app.ui;

/**
 * The app's settings by key: the Koin properties loaded at start from the ad, project and host
 * files (e.g. "host", the server's address).
 */
public final class KeyValueStore {
    private static final KeyValueStore DEFAULT = new KeyValueStore();

    public static KeyValueStore getDefault() {
        return DEFAULT;
    }

    /** The setting's value, or null when it is not set. */
    public Object get(String key) {
        return w5.a_2.global().c(key);
    }
}
