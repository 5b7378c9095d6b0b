/*
 * Stores a travel memo under one fixed MMKV key: setTravelMemo writes the string, and
 * getTravelMemo reads it back, passing "{}" alongside the key. Both go through getMmkv, which
 * takes the instance from mmkvLazy, backed by StoreConfig.mmkvProvider.
 */
package app.ui;

import com.tencent.mmkv.MMKV;

/**
 * 旅游备忘信息存储类
 * 
 * 功能：
 * - 管理旅游备忘信息的本地存储
 * - 提供备忘信息的读取和保存操作
 */
public abstract class TravelMemoStore {

    /** 旅游备忘信息 */
    private static final String TRAVEL_MEMO = "TRAVEL_MEMO";
    /** MMKV 存储实例 */
    public static final r4.j_2 mmkvLazy = f0.f.P(StoreConfig.mmkvProvider);

    /** 获取旅游备忘信息 */
    public static Object getTravelMemo() {
        MMKV memoStore = getMmkv();
        Object value = memoStore.g(TRAVEL_MEMO, "{}");
        return value;
    }

    /** 获取 MMKV 存储实例 */
    public static MMKV getMmkv() {
        // The value is cast to MMKV, so the provider must produce an MMKV instance or this throws
        // ClassCastException.
        MMKV store = (MMKV) mmkvLazy.getValue();
        return store;
    }

    /** 设置旅游备忘信息 */
    public static void setTravelMemo(String memo) {
        MMKV memoStore = getMmkv();
        memoStore.l(TRAVEL_MEMO, memo);
    }
}
