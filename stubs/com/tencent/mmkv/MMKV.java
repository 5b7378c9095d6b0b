// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library can't load here; the app calls
// it through R8-renamed members: g = decodeString, l = encode(String). Each store keeps its values in
// a properties file under <files dir>/mmkv, written on every change. MMKV.initialize(context) must
// run first (the App does it), as with the real library.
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
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    public static String initialize(Context context) {
        synchronized (stores) {
            rootDir = new File(context.getFilesDir(), "mmkv");
            stores.clear();
        }
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        synchronized (stores) {
            if (rootDir == null) {
                throw new IllegalStateException("MMKV.initialize(context) has not run");
            }
            return stores.computeIfAbsent("mmkv.default", id -> new MMKV(new File(rootDir, id + ".properties")));
        }
    }

    public synchronized String g(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized boolean l(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }

    private boolean save() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
