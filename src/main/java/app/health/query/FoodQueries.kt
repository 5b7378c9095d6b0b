package app.health.query

import com.ralterix.android.health.veiwmodel.FoodViewModel

/** The food types from the server. */
suspend fun foodTypeQuery(viewModel: FoodViewModel) = viewModel.getFoodTypes()

/** One page of a type's foods: params uuid (the type), page, pageSize. */
suspend fun foodListQuery(viewModel: FoodViewModel, params: Map<String, Any?>) = viewModel.getFoodList(params)
