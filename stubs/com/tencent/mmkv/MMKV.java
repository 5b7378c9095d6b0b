// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library can't load here; the app calls
// it through R8-renamed members: g = decodeString, l = encode(String). Each store keeps its values in
// a properties file under <files dir>/mmkv, written on every change. MMKV.initialize(context) must
// run first (the App does it on each launch), as with the real library; after it every store,
// including one a static field still holds, reads its file again.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MMKV {
    private static File rootDir;
    // The values of each store read since the last initialize, by store id.
    private static final Map<String, Properties> opened = new HashMap<>();

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        synchronized (opened) {
            rootDir = new File(context.getFilesDir(), "mmkv");
            opened.clear();
        }
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        synchronized (opened) {
            if (rootDir == null) {
                throw new IllegalStateException("MMKV.initialize(context) has not run");
            }
        }
        return new MMKV("mmkv.default");
    }

    private File file() {
        return new File(rootDir, id + ".properties");
    }

    // Callers hold the lock on opened.
    private Properties values() {
        return opened.computeIfAbsent(id, key -> {
            Properties values = new Properties();
            if (file().exists()) {
                try (InputStream in = new FileInputStream(file())) {
                    values.load(in);
                } catch (IOException e) {
                    values.clear();
                }
            }
            return values;
        });
    }

    public String g(String key, String defaultValue) {
        synchronized (opened) {
            return values().getProperty(key, defaultValue);
        }
    }

    public boolean l(String key, String value) {
        synchronized (opened) {
            if (value == null) {
                values().remove(key);
            } else {
                values().setProperty(key, value);
            }
            return save();
        }
    }

    public void remove(String key) {
        synchronized (opened) {
            values().remove(key);
            save();
        }
    }

    private boolean save() {
        file().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file())) {
            values().store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
