package app.health.query

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel

/** The pressure levels of the status config. */
suspend fun bloodStatusQuery(viewModel: BloodPressureViewModel) = viewModel.loadBloodStatus()
