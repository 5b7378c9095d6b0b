package requests

import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/** The user's body data from the server. */
class FetchBodyDataTask(private val viewModel: UserInfoViewModel) : suspend () -> Any {
    override suspend fun invoke(): Any = viewModel.getBodyData()
}
