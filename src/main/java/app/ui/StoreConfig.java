package app.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/** Makers of shared stores, each run once by the lazy value that holds it. */
public final class StoreConfig {
    /** The day format of the dates that records carry, e.g. "2024-05-01". */
    /** The default MMKV store (MMKV.initialize must have run). */
    public static final Function0<MMKV> mmkvProvider = MMKV::defaultMMKV;

    public static final Function0<SimpleDateFormat> dateFormatProvider = () -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
}
