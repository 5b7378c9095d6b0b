/*
 * Routes one Function1 callback to one of many unrelated actions, chosen by the kind fixed at
 * construction, with owner and extra holding the two objects that action needs. invoke casts its
 * argument by kind: a span builder fills the export dialog's text, views go to onClick, numeric
 * dialog results go to onDialogResult, a Date adds a medication reminder to the system calendar,
 * and a Throwable or IOException triggers cleanup on owner and extra. onClick and onDialogResult
 * switch on the same kind again, so each kind must be paired with owner, extra and argument of the
 * types that branch casts to. An instance keeps no mutable state of its own, and a wrong pairing
 * fails with ClassCastException at the first cast.
 */
package app.health.callbacks

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.databinding.ActivityAddRecordBinding
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding
import com.ralterix.android.health.databinding.ActivityBmiCalBinding
import com.ralterix.android.health.databinding.ActivityFeedbackBinding
import com.ralterix.android.health.databinding.DialogFileExportBinding
import com.ralterix.android.health.databinding.FragmentBloodRecordBinding
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding
import com.ralterix.android.health.databinding.FragmentLoginMainBinding
import com.ralterix.android.health.databinding.FragmentPhoneBloodPressureSugarBinding
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.health.dialog.FullScreenDialog
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BmiActivity
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.ui.activity.MedicineRecordFragment
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBloodPressureSugarFragment
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.MedicineBean
import app.health.actions.ActionCallback
import app.health.filter.FilterItem
import app.health.callbacks.FileExportStyler as ActionHandler
import app.health.handlers.SubmitFeedbackCoroutine
import app.health.handlers.SubmitRecordCoroutine
import app.tasks.DecodeTask
import ads.AdLoader
import app.format.DateFormats
import app.ui.DialogHelper
import app.ui.KeyValueStore
import functions.NoArgFunction
import spans.SpanBuilder
import spans.SpanStyle
import util.ToastUtils
import spans.appendSpan
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

/** Callback dispatcher for views, dialogs and cancellation handlers, selected by [kind]. */
class ViewActionHandler(val kind: Int, val owner: Any?, val extra: Any?) :
    Function1<Any?, Unit> {
    /**
     * Each branch casts p1 with as, so the caller must pass the argument type its kind expects; a
     * null p1 fails at the cast except in kinds 17 and 18, which accept a null Throwable.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as SpanBuilder
                // Builds the text in order: a label styled by a FileExportStyler over the dialog
                // in extra with mode 4, a line break, then owner's text in the default style, so
                // the label sits above that text.
                it.appendSpan("导出类型", ActionHandler(extra as FileExportDialog, 4))
                it.appendSpan("\n", SpanStyle.DEFAULT)
                it.appendSpan(
                    ((owner as SpannableStringBuilder).toString()),
                    SpanStyle.DEFAULT
                )
            }

            // onClick switches on kind again, so every kind routed here needs a matching branch
            // there or it falls into onClick's last branch.
            1, 2, 3, 4 -> {
                val it = p1 as View
                onClick(it)
            }

            // toInt truncates a non-integer Number, so 3.9 becomes 3 before onDialogResult
            // compares it.
            5 -> {
                val it = (p1 as Number).toInt()
                onDialogResult(it)
            }

            // Kinds 6 and 7 share this call, but onDialogResult sends them to different screens: 6
            // to blood pressure, 7 through its last branch to blood sugar.
            6, 7 -> {
                val it = (p1 as Number).toInt()
                onDialogResult(it)
            }

            8, 9, 11, 12, 13, 14, 15, 16 -> {
                val it = p1 as View
                onClick(it)
            }

            10 -> {
                // Kind 10 turns the chosen Date into a calendar event for the medicine in owner;
                // nothing is written when the medicine's cate is null.
                val it = p1 as Date
                val medicine = owner as MedicineBean
                val mContent = medicine.cate
                if (mContent != null) {
                    val fragment = extra as MedicineRecordFragment
                    val context = fragment.requireContext()

                    // 数据准备
                    val millisecond = Calendar.getInstance().apply {
                        time = it
                    }.timeInMillis
                    // The event lasts five minutes: a start of 1,000,000 ms ends at 1,300,000 ms.
                    val endMillisecond = millisecond + 5 * 60 * 1000

                    // 准备系统日历事件的参数
                    val mCr = context.contentResolver
                    val mValues = ContentValues()
                    // mId stays -1 until a calendar row is found or created, and becomes -2
                    // without write permission; any negative value later blocks the event insert.
                    var mId = -1L
                    mValues.put(CalendarContract.Events.TITLE, "用药提醒") // 事件标题
                    mValues.put(CalendarContract.Events.DESCRIPTION, mContent) // 事件描述
                    mValues.put(CalendarContract.Events.DTSTART, millisecond) // 开始时间
                    mValues.put(CalendarContract.Events.DTEND, endMillisecond) // 结束时间
                    mValues.put(
                        CalendarContract.Events.EVENT_TIMEZONE,
                        TimeZone.getDefault().id
                    ) // 事件日历时区

                    // 优先查找系统已存在的日历账户获取id，如果存在就不需要添加日历，可以直接拿来用
                    context.contentResolver.query(
                        CalendarContract.Calendars.CONTENT_URI,
                        null,
                        null,
                        null,
                        null
                    )
                        ?.use { cursor ->
                            if (cursor.count > 0) {
                                // Only the first row is used, whichever calendar or account it
                                // belongs to.
                                cursor.moveToFirst()
                                val calendarIndex =
                                    cursor.getColumnIndex(CalendarContract.Calendars._ID)
                                // The id is read with getInt and widened to Long before it is
                                // stored.
                                mId = cursor.getInt(calendarIndex).toLong()
                            }
                        }

                    // 系统不存在日历账户，添加
                    if (mId < 0) {
                        // Reached only when the query returned null or no rows; a new local
                        // calendar is created and its id becomes mId.
                        mCr.apply {
                            // 添加日历参数
                            val newValues = ContentValues()
                            newValues.put(CalendarContract.Calendars.ACCOUNT_TYPE, "LOCAL")
                            newValues.put(CalendarContract.Calendars.NAME, "AlexC")
                            newValues.put(CalendarContract.Calendars.ACCOUNT_NAME, "ALEX")
                            newValues.put(
                                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                                "ALEX的账户"
                            )
                            newValues.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#515bd4"))
                            newValues.put(
                                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                                CalendarContract.Calendars.CAL_ACCESS_OWNER
                            )
                            newValues.put(CalendarContract.Calendars.VISIBLE, 1)
                            newValues.put(
                                CalendarContract.Calendars.CALENDAR_TIME_ZONE,
                                TimeZone.getDefault().id
                            )
                            newValues.put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1)
                            newValues.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
                            newValues.put(CalendarContract.Calendars.OWNER_ACCOUNT, "ALEX")
                            newValues.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1)
                            // Events in this calendar may hold at most eight reminders, using any
                            // of the methods listed in the next value.
                            newValues.put(CalendarContract.Calendars.MAX_REMINDERS, 8)
                            newValues.put(
                                CalendarContract.Calendars.ALLOWED_REMINDERS,
                                "${CalendarContract.Reminders.METHOD_DEFAULT},${CalendarContract.Reminders.METHOD_ALERT},${CalendarContract.Reminders.METHOD_EMAIL},${CalendarContract.Reminders.METHOD_SMS},${CalendarContract.Reminders.METHOD_ALARM}"
                            )
                            newValues.put(
                                CalendarContract.Calendars.ALLOWED_AVAILABILITY,
                                "${CalendarContract.Reminders.AVAILABILITY_BUSY},${CalendarContract.Reminders.AVAILABILITY_FREE},${CalendarContract.Reminders.AVAILABILITY_TENTATIVE}"
                            )
                            newValues.put(
                                CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES,
                                "${CalendarContract.Attendees.TYPE_NONE},${CalendarContract.Attendees.TYPE_REQUIRED},${CalendarContract.Attendees.TYPE_OPTIONAL}"
                            )

                            // The calendar provider takes calendar inserts only from sync
                            // adapters, so the URI carries caller_is_syncadapter with an account
                            // name and type.
                            val calendarUri: Uri =
                                CalendarContract.Calendars.CONTENT_URI.buildUpon()
                                    .appendQueryParameter("caller_is_syncadapter", "true")
                                    .appendQueryParameter("account_name", "ALEX")
                                    .appendQueryParameter(
                                        "account_type",
                                        "calendar_location"
                                    )
                                    .build()

                            // 新插入的日历数据Id，无写日历权限时为-2
                            mId = if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                                // A null insert result becomes -1, so a failed insert and a
                                // missing permission both leave mId negative.
                                context.contentResolver.insert(calendarUri, newValues)
                                    ?.let { ContentUris.parseId(it) } ?: -1L
                            } else {
                                -2L
                            }
                        }
                    }

                    // The calendar id and status are set even when mId is negative, but the insert
                    // below is skipped in that case.
                    mValues.put(CalendarContract.Events.CALENDAR_ID, mId) //账号id
                    mValues.put(CalendarContract.Events.STATUS, 1) //状态
                    // addEvent is null whenever no calendar id was obtained or the insert itself
                    // failed.
                    val addEvent = if (mId >= 0) mCr.insert(CalendarContract.Events.CONTENT_URI, mValues) else null

                    // 事件添加成功
                    addEvent?.lastPathSegment?.toLongOrNull()
                        ?.let {
                            // The reminder alerts five minutes before the event start; its own
                            // insert result is not checked.
                            val newValues = ContentValues().apply {
                                put(CalendarContract.Reminders.EVENT_ID, it)
                                put(CalendarContract.Reminders.MINUTES, 5)
                                put(
                                    CalendarContract.Reminders.METHOD,
                                    CalendarContract.Reminders.METHOD_ALERT
                                )
                            }
                            mCr.insert(CalendarContract.Reminders.CONTENT_URI, newValues)
                        }

                    // 日历事件对应的事件Id
                    val mEventId =
                        addEvent?.lastPathSegment?.toLongOrNull()

                    // Success is shown only when the event URI ends in a numeric id; every failure
                    // path stays silent.
                    if (mEventId != null) {
                        ToastUtils.show(
                            fragment,
                            "设置成功，请到系统日历查看！"
                        )
                    }
                }
                val content = "date = ${DateFormats.defaultFormat.format(it)}  name = ${medicine.cate}"
            }

            17, 18 -> {
                // Kinds 17 and 18 ignore the Throwable, which may be null; the action uses only
                // owner and extra.
                val it = p1 as Throwable?
                when (kind) {
                    17 -> {
                        val handlerContext = owner as O4.c
                        val run = extra as Runnable
                        // Removes the Runnable in extra from the queue reached through owner's a
                        // field, so it cannot run after this callback.
                        handlerContext.a.removeCallbacks(run)
                    }

                    else -> {
                        val listener = owner as V4.d_2
                        // Hands extra to owner's d method; the Throwable is not forwarded.
                        listener.d(extra)
                    }
                }
            }

            else -> {
                // Kinds outside all listed values, negatives included, land here and require an
                // IOException argument.
                val it = p1 as IOException
                val lock = owner as a5.l_2
                val target = extra as a5.f
                // target.c runs while holding owner's monitor, so it is serialized with any other
                // code synchronized on that same object.
                synchronized(lock) {
                    target.c()
                }
            }
        }
    }

    /**
     * Reverses the exporting state set by kind 1: the options and button come back and the
     * progress view is removed from layout.
     */
    private fun restoreExportViews(binding: DialogFileExportBinding) {
        binding.exportOptionsView.visibility = View.VISIBLE
        binding.exportButton.visibility = View.VISIBLE
        binding.exportingView.visibility = View.GONE
    }

    /**
     * Acts only on the value -100 and ignores all others. Kind 5 exports from the blood oxygen
     * screen, kind 6 from blood pressure, any other kind from blood sugar; the function in extra
     * then runs after the export call returns.
     */
    fun onDialogResult(result: Int) {
        if (result != -100) return
        when (kind) {
            5 -> {
                BloodOxygenRecordActivity.exportFile(owner as BloodOxygenRecordActivity)
                (extra as NoArgFunction).invoke()
            }
            6 -> {
                BloodPressureRecordActivity.exportFile(owner as BloodPressureRecordActivity)
                (extra as NoArgFunction).invoke()
            }
            else -> {
                BloodSugarRecordActivity.exportFile(owner as BloodSugarRecordActivity)
                (extra as NoArgFunction).invoke()
            }
        }
    }

    /**
     * Dispatches a click on the same kind as invoke; kinds 16 and any unlisted kind reach the
     * final ad branch.
     */
    fun onClick(view: View) {
        when (kind) {
            1 -> {
                val binding = owner as DialogFileExportBinding
                // The views switch to the exporting state before the host check. With no host,
                // nothing is exported and they switch back.
                binding.exportOptionsView.visibility = View.GONE
                binding.exportButton.visibility = View.GONE
                binding.exportingView.visibility = View.VISIBLE

                val dialog = extra as FileExportDialog
                // A null or empty host counts as unset, which ends in restoreExportViews.
                val host = KeyValueStore.getDefault().get("host") as String?
                if (host?.isNotEmpty() == true) {
                    // exportType picks the path appended to the host: a host h with type 1 gives
                    // h/bloodSugar/export; an unknown type restores the views without exporting.
                    when (dialog.exportType) {
                        0 -> {
                            FileExportDialog.exportFile(dialog, "${host}/bloodPressure/export")
                        }
                        1 ->{
                            FileExportDialog.exportFile(dialog, "${host}/bloodSugar/export")
                        }
                        2 -> {
                            FileExportDialog.exportFile(dialog, "${host}/bloodOxygen/export")
                        }
                        else -> restoreExportViews(binding)
                    }
                } else {
                    restoreExportViews(binding)
                }
            }
            // The dialog is dismissed before the function in extra runs.
            2 -> {
                (owner as FullScreenDialog).dismiss()
                (extra as NoArgFunction).invoke()
            }
            3 -> {
                owner as ActionPopup
                throw java.lang.NullPointerException()
            }
            4 -> {
                val activity = owner as AddRecordActivity
                // These four values serve only the empty and pulse checks; the parameters below
                // are read again from the binding in extra.
                val mssp = activity.mDataBinding.sbpTv.text?.toString() ?:""
                val mdbp = activity.mDataBinding.dbpTv.text?.toString() ?:""
                val mmml = activity.mDataBinding.mmolTv.text?.toString() ?:""
                val mPulse = activity.mDataBinding.pulseEt.text?.toString() ?: ""
                // Saving needs at least one non-blank field; a field of only spaces counts as
                // blank here.
                if(mssp.isBlank() && mdbp.isBlank()
                    && mmml.isBlank() && mPulse.isBlank()){
                    ToastUtils.show(activity, "填写完至少一项后，才能保存数据")
                    return
                }
                // The pulse must be within 50..150 inclusive, so 49 and 151 are both rejected, as
                // is a number too long for an int. A non-numeric pulse skips this check.
                if(!mPulse.isBlank() && mPulse.matches(Regex("[+-]?\\d+"))){
                    val pulse = mPulse.toIntOrNull() ?: Int.MAX_VALUE
                    if((pulse < 50) || (pulse >= 151)){
                        ToastUtils.show(activity, "脉搏填写范围50-150")
                        return
                    }
                }

                val binding = extra as ActivityAddRecordBinding
                // Only non-empty fields become parameters, so a cleared field is left out instead
                // of sent empty, while a field of spaces passes isNotEmpty and is sent.
                val params = HashMap<String, String>()
                val sbp = binding.sbpTv.text?.toString() ?: ""
                val dbp = binding.dbpTv.text?.toString() ?: ""
                val sugar = binding.mmolTv.text?.toString() ?: ""
                val pulse = binding.pulseEt.text?.toString() ?: ""
                if (sbp.isNotEmpty()) params["sbpNum"] = sbp
                if (dbp.isNotEmpty()) params["dbpNum"] = dbp
                if (sugar.isNotEmpty()) params["mmolNum"] = sugar
                // A negative type means nothing was chosen and the key is omitted; 0 or more is
                // sent as a decimal string.
                if (activity.afterMealType >= 0) {
                    params["isAfterMeal"] = activity.afterMealType.toString()
                }
                if (activity.diabetesType >= 0) {
                    params["isDiabetes"] = activity.diabetesType.toString()
                }
                // Pulse is added last; the submission then runs in the view model's scope, which
                // is cancelled when that view model is cleared.
                if (pulse.isNotEmpty()) params["pulse"] = pulse
                (activity.viewModelLazy.value as BloodPressureSugarViewModel).viewModelScope.launch(
                    block = SubmitRecordCoroutine(activity, params, null)
                )
            }
            8 -> {
                val bmiActivity = owner as BmiActivity
                val vBmi = (extra as ActivityBmiCalBinding).mustWeightEt
                // The keyboard is hidden from the weight field before finish closes the screen.
                BmiActivity.hideKeyboard(vBmi)
                bmiActivity.finish()
            }
            9 -> {
                val binding = owner as ActivityFeedbackBinding
                val content = binding.etContent.text.toString()
                // Only an empty string is rejected, so text of only spaces is still submitted.
                if(content.isEmpty()){
                    ToastUtils.show(extra as FeedBackActivity, "请描述您所遇到的问题")
                    return
                }

                val feedbackActivity = extra as FeedBackActivity
                (feedbackActivity.viewModelLazy.value as UserInfoViewModel).viewModelScope.launch(
                    block = SubmitFeedbackCoroutine(binding, feedbackActivity, null)
                )
            }
            11 -> {
                val binding = owner as ActivityBloodPressureTestNewCameraBinding
                com.bumptech.glide.e.A(binding.mustTipCompleteAny)
                // Shows the tip, background and loading views before the camera permission request
                // is made through the activity in extra.
                binding.mustTipAny.visibility = View.VISIBLE
                com.bumptech.glide.e.A(binding.mustRestartAny)
                binding.mustBackgroundAny.visibility = View.VISIBLE
                binding.mustLoadingAny.visibility = View.VISIBLE

                val bloodPressureTestNewCameraActivity = extra as BloodPressureTestNewCameraActivity
                bloodPressureTestNewCameraActivity.requestCameraPermission()
            }
            12 -> {
                val bloodPressureRecordFragment = owner as BloodPressureRecordFragment
                val bloodPressureFilterPopup = bloodPressureRecordFragment.filterPopupLazy.value as BloodPressureFilterPopup
                // Each status becomes a filter item marked selected when the popup's current
                // selection holds its value; a null selection marks none, so all start unselected.
                val mealFlags = bloodPressureRecordFragment.statusList
                val list = mutableListOf<FilterItem>()
                for(bean in (mealFlags as ArrayList<BloodStatusBean>)){
                    if(bloodPressureFilterPopup.selectedItems?.contains(bean.value) == true){
                        list.add(FilterItem(bean.desc, bean.value, true))
                    } else {
                        list.add(FilterItem(bean.desc, bean.value, false))
                    }
                }

                // The rebuilt list is submitted before the popup opens, so it shows the latest
                // selection.
                bloodPressureFilterPopup.mealAdapter.submitList(list)
                val binding = extra as FragmentBloodRecordBinding
                binding.viewMask.visibility = View.VISIBLE
                // The mask becomes visible first, then fades to 0.6 alpha over 300 ms.
                binding.viewMask.animate().alpha(0.6f).setDuration(300).start()
                val bloodPressureFilterPopup2 = bloodPressureRecordFragment.filterPopupLazy.value as BloodPressureFilterPopup
                // Showing only when not already showing keeps repeated taps from opening the popup
                // twice.
                if (!bloodPressureFilterPopup2.isShowing()) {
                    bloodPressureFilterPopup2.showAsDropDown(bloodPressureFilterPopup2.anchor)
                }
            }
            13 -> {
                val bloodSugarRecordFragment = owner as BloodSugarRecordFragment
                val bloodSugarFilterPopup = bloodSugarRecordFragment.filterPopupLazy.value as BloodSugarFilterPopup
                // Same flow as kind 12, using the sugar popup and its extra adapter instead of the
                // meal adapter.
                val sugarFlags = bloodSugarRecordFragment.statusList
                val list = mutableListOf<FilterItem>()
                for(bean in (sugarFlags as ArrayList<BloodStatusBean>)){
                    if(bloodSugarFilterPopup.selectedItems?.contains(bean.value) == true){
                        list.add(FilterItem(bean.desc, bean.value, true))
                    } else {
                        list.add(FilterItem(bean.desc, bean.value, false))
                    }
                }

                bloodSugarFilterPopup.extraAdapter.submitList(list)
                val binding = extra as FragmentBloodRecordBinding
                binding.viewMask.visibility = View.VISIBLE
                // The mask fades to 0.6 alpha over 300 ms, as in kind 12.
                binding.viewMask.animate().alpha(0.6f).setDuration(300).start()
                val bloodSugarFilterPopup2 = bloodSugarRecordFragment.filterPopupLazy.value as BloodSugarFilterPopup
                if (!bloodSugarFilterPopup2.isShowing()) {
                    bloodSugarFilterPopup2.showAsDropDown(bloodSugarFilterPopup2.anchor)
                }
            }
            14 -> {
                (extra as FragmentKsBloodSugarBinding).calendarView.f()
            }
            15 -> {
                val binding = owner as FragmentLoginMainBinding
                // Login starts only with the agreement box checked; otherwise the agreement dialog
                // is shown with an ActionCallback of kind 12 holding the binding and fragment.
                if (binding.cbAgreement.isChecked) {
                    val loginMainFragment = extra as LoginMainFragment
                    loginMainFragment.viewModel.login()
                } else {
                    val loginMainFragment = extra as LoginMainFragment
                    DialogHelper.showAgreementDialog(
                        loginMainFragment.requireContext(), loginMainFragment.viewModel.getTipContent(
                            loginMainFragment.requireContext()
                        ),
                        ActionCallback(12, binding, loginMainFragment)
                    )
                }
            }
            else -> {
                // requireActivity throws if the fragment is detached; the ad request passes code
                // 10 and a DecodeTask of mode 25 over the binding in extra.
                val activity = (owner as PhoneBloodPressureSugarFragment).requireActivity()
                AdLoader.show(
                    10,
                    activity,
                    DecodeTask(extra as FragmentPhoneBloodPressureSugarBinding, 25),
                    null
                )
            }
        }
    }
}
