package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.TravelMemoStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralterix.android.health.bean.TravelMemoBean

/**
 * Travel memos, kept on the device as one JSON object under TravelMemoStore's TRAVEL_MEMO key,
 * each memo under its createTime.
 */
class TraveMemoViewModel : ViewModel() {
    @JvmField
    val memoList = MutableLiveData<List<TravelMemoBean>>()

    /** Adds memo, or replaces the memo with the same createTime. */
    fun saveMemo(memo: TravelMemoBean) = store { it.add(memo.createTime.toString(), gson.toJsonTree(memo)) }

    fun deleteMemo(memo: TravelMemoBean) = store { it.remove(memo.createTime.toString()) }

    private fun store(change: (JsonObject) -> Unit) {
        val memos = gson.fromJson(TravelMemoStore.getTravelMemo() as String, JsonObject::class.java)
        change(memos)
        TravelMemoStore.setTravelMemo(memos.toString())
        memoList.value = loadMemos()
    }

    companion object {
        private val gson = Gson()

        /** The memos, last updated first. */
        @JvmStatic
        fun loadMemos(): List<TravelMemoBean> =
            gson.fromJson(TravelMemoStore.getTravelMemo() as String, JsonObject::class.java).entrySet()
                .map { gson.fromJson(it.value, TravelMemoBean::class.java) }
                .sortedByDescending { it.updateTime }
    }
}
