package app.actions

import app.tasks.DecodeTask

/** A dialog's confirm action on an activity: runs DecodeTask's action of the same kind (14: delete the account). */
class ActivityAction(private val activity: Any, private val kind: Int) : E4.a_2 {
    override fun invoke(): Any = DecodeTask(activity, kind).invoke()
}
