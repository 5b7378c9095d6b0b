/*
 * A suspend task that holds six measures as strings and passes them unchanged to the view model's
 * save call, returning its result.
 */
package requests

import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/** Sends the six body measures to the server. */
class SaveBodyDataTask(
    private val height: String,
    private val weight: String,
    private val waist: String,
    private val hip: String,
    private val thigh: String,
    private val leg: String,
    private val viewModel: UserInfoViewModel,
) : suspend () -> Any {
    override suspend fun invoke(): Any = viewModel.saveBodyData(height, weight, waist, hip, thigh, leg)
}
