/*
 * Dialog that lets the user pick a time on three wheels, starting from the current time: half of
 * day, hour 0 to 11, and minute 0 to 59. Each wheel's listener writes its choice into a local
 * variable, and the half-of-day wheel writes into month. Confirm turns the picks into a 24-hour
 * string, passes it to onTimeSelected, then dismisses.
 */
package com.ralterix.android.health.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.c
import com.ralterix.android.health.databinding.DialogTimeSelectBinding
import com.ralterix.android.health.ui.BaseDialogFragment
import ext.onClick
import java.util.Calendar

/**
 * 时间选择弹窗
 *
 */
class TimeSelectDialog : BaseDialogFragment<DialogTimeSelectBinding>() {
    var onTimeSelected: (String) -> Unit = {}
    var callback: (Long) -> Unit = {}

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogTimeSelectBinding.inflate(inflater)
    }

    override fun initViews() {
        var defaultAmPm = if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM) "上午" else "下午"
        var defaultHour = Calendar.getInstance().get(Calendar.HOUR).toString()
        var defaultMinute = c.l(c.n(Calendar.getInstance().timeInMillis, "mm"))
        var month = ""
        var hour = ""
        var minute = ""

        val amPmList = listOf("上午", "下午")
        binding.wheelAmPm.setData(amPmList)
        // A default missing from its list falls back to the middle entry: 下午 here, "6" for hours
        // and "30" for minutes.
        if (!amPmList.contains(defaultAmPm)) {
            defaultAmPm = amPmList[amPmList.size / 2]
        }
        binding.wheelAmPm.setDefaultValue(defaultAmPm)
        binding.wheelAmPm.setOnOptionSelectedListener { position, item ->
            month = item.toString()
        }
        month = defaultAmPm

        // Values are "0" to "11" without padding, matching the range of Calendar.HOUR, so the
        // current hour is found as a string.
        val monthList = (0..11).map { it }.map { it.toString() }.toList()
        binding.wheelHour.setData(monthList)
        if (!monthList.contains(defaultHour)) {
            defaultHour = monthList[monthList.size / 2]
        }
        binding.wheelHour.setDefaultValue(defaultHour)
        binding.wheelHour.setOnOptionSelectedListener { position, item ->
            hour = item.toString()
        }
        hour = defaultHour

        val minuteList = (0..<60).map { it }.map { it.toString() }.toList()
        binding.wheelMinute.setData(minuteList)
        if (!minuteList.contains(defaultMinute)) {
            defaultMinute = minuteList[minuteList.size / 2]
        }
        binding.wheelMinute.setDefaultValue(defaultMinute)
        binding.wheelMinute.setOnOptionSelectedListener { position, item ->
            minute = item.toString()
        }
        minute = defaultMinute

        binding.btnCancel.onClick {
            dismiss()
        }

        binding.btnConfirm.onClick {
            // For example, 下午 with hour "3" and minute "7" gives "15:7"; minutes are not
            // zero-padded, and 上午 with hour 0 gives hour 0.
            val hourOfDay = hour.toInt() + if (month == "上午") 0 else 12
            onTimeSelected("$hourOfDay:${minute.toInt()}")
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
