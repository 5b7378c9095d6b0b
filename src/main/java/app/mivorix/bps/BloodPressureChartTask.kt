/*
 * Fetches the blood pressure list through the fragment's view model and, when the fetch succeeds
 * with at least one record, draws diastolic and systolic lines on the fragment's lineChat. invoke
 * runs the suspend fetch and reverses the list. loadGeneratedMPChartData then turns each record
 * into an index label and two one-decimal floats, builds two series, sets up the x axis, and
 * derives one y range that covers both series. It reads and writes fragment.scale, which
 * BloodSugarChartTask also uses, so the value left by either chart feeds the next load of both.
 */
package app.mivorix.bps

import android.graphics.Color
import com.ralterix.android.repository.ResultWrapper.Success
import app.health.ui.ListAxisLabelFormatter
import com.github.mikephil.charting.data.Entry
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBpsTableFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureBean
import I1.l_2
import I1.m_2
import java.util.Locale

/**
 * 加载血压图表数据和设置图表配置的任务。
 *
 * Function : 动态设置 MPChart 血压图表的配置和数值
 */
class BloodPressureChartTask(
    private val fragment: PhoneBpsTableFragment,
    private val requestParams: HashMap<String, Any>
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The cast throws ClassCastException if pressureViewModel.value is not a
        // BloodPressureViewModel. A non-Success result or an empty list returns without touching
        // the chart, so the previous drawing stays on screen.
        val result = (fragment.pressureViewModel.value as BloodPressureViewModel).fetchBloodPressureList(requestParams)
        if (result is Success) {
            if (result.data.list.isNotEmpty()) {
                // After reversing, the last record of the returned list sits at x index 0 and the
                // first record at the highest index.
                val reversedDataResult = result.data.list.reversed()
                val reversedData = reversedDataResult.toMutableList()
                // 加载血压数据
                loadGeneratedMPChartData(reversedData)
            }
        }
    }

    /**
     * 加载并设置血压图表数据和xy表轴坐标配置
     */
    private fun loadGeneratedMPChartData(result: MutableList<BloodPressureBean>) {
        // 初始化列表
        val xValueStringList: ArrayList<String> = arrayListOf()
        val yValueDiaStolicList: ArrayList<Float> = arrayListOf()
        val yValueSystolicList: ArrayList<Float> = arrayListOf()
        // 遍历列表并赋值
        result.withIndex().forEach { (index, item) ->
            xValueStringList.add("$index")
            // Locale.US fixes the decimal point so toFloat can parse the text; under a comma
            // locale "120,5" would throw NumberFormatException. The format rounds to one decimal,
            // so 120.46 becomes 120.5, and a null dbp_num is charted as 0.0.
            yValueDiaStolicList.add(String.format(Locale.US, "%.1f", item.dbp_num?.toFloat() ?: 0f).toFloat())
            yValueSystolicList.add(String.format(Locale.US, "%.1f", item.sbp_num?.toFloat() ?: 0f).toFloat())
        }

        // 创建数据点
        val valuesDia = ArrayList<Entry>()
        xValueStringList.withIndex().forEach { (index, _) ->
            val entry = Entry()
            // Every record added one item to each list above, so index always has a matching
            // diastolic value.
            entry.c = index.toFloat()
            entry.a = yValueDiaStolicList[index]
            valuesDia.add(entry)
        }
        val valuesSys = ArrayList<Entry>()
        xValueStringList.withIndex().forEach { (index, _) ->
            val entry = Entry()
            entry.c = index.toFloat()
            entry.a = yValueSystolicList[index]
            valuesSys.add(entry)
        }

        // 创建数据集 1
        val d1 = m_2("舒张压", valuesDia).apply {
            e(Color.parseColor("#FF6600"))
            g(8f)
            h()
            x = 18f
            A = fragment.requireContext().getColor(R.color.design_text_1)
            z = 2.5f
            t = Color.parseColor("#FF6600")
            e(Color.parseColor("#FF6600"))
            f(Color.parseColor("#FF6600"))
        }
        // 创建数据集 2
        val d2 = m_2("收缩压", valuesSys).apply {
            e(fragment.requireContext().getColor(R.color.private_main))
            g(8f)
            h()
            x = 18f
            A = fragment.requireContext().getColor(R.color.design_text_1)
            z = 2.5f
            t = fragment.requireContext().getColor(R.color.private_main)
            e(fragment.requireContext().getColor(R.color.private_main))
            f(fragment.requireContext().getColor(R.color.private_main))
        }
        // 线是一组点的集合，而图表的数据集则是多组点的集合。
        val mpChartDataSet = l_2().apply {
            a(d1)
            a(d2)
        }
        fragment.binding.run {
            lineChat.run {
                // 设置 X 轴
                xAxis.run {
                    i(xValueStringList.size)
                    h(1f)
                    // The labels are the same index strings "0", "1", … that were added per
                    // record, not values taken from the records.
                    f = ListAxisLabelFormatter(xValueStringList, 2)
                }
                // 先按上次记录的比例调整，数据超过 9 条时按数据量重新设置并记录比例
                if (fragment.scale == 0f) fragment.scale = 1f
                // scale was replaced with 1 just above when it was 0, so this division cannot
                // produce infinity. The reciprocal of the ratio stored by the last load is passed
                // first.
                l(1 / fragment.scale, 0f, 0f, 0f)
                var ratio = xValueStringList.size / 8f
                // For example, 16 records give ratio 2.0, which is passed and stored. With 9 or
                // fewer records the ratio is computed but not applied, and scale keeps its
                // previous value.
                if (xValueStringList.size > 9) {
                    l(ratio, 0f, 0f, 0f)
                    fragment.scale = ratio
                }
                // 设置 Y - Axis 方向数据
                var rightAxisMax =
                    maxOf(yValueDiaStolicList.maxOrNull() ?: 20f, 25f) + 15f
                // Worked example: diastolic 70–80 and systolic 110–130 give 80+15=95 and
                // 130+15=145, so the top is 145. The bottoms are 70−15=55 and 110−15=95, so the
                // bottom is 55. The floor of 25 only lifts the top when every reading in a series
                // is below 25.
                var leftAxisMax =
                    maxOf(yValueSystolicList.maxOrNull() ?: 20f, 25f) + 15f
                var rightAxisMin =
                    (yValueDiaStolicList.minOrNull() ?: 20f) - 15f
                var leftAxisMin =
                    (yValueSystolicList.minOrNull() ?: 20f) - 15f
                rightAxisMax = maxOf(rightAxisMax, leftAxisMax)
                leftAxisMin = minOf(rightAxisMin, leftAxisMin)
                axisLeft.run {
                    a = true
                    f(rightAxisMax)
                    g(leftAxisMin)
                    i(5)
                    q = false
                    // With the example range 145 to 55 this passes (145−55)/5 = 18.
                    h((rightAxisMax - leftAxisMin) / 5)
                    s = false
                    K = 1
                    F = false
                    a()
                    e = Color.parseColor("#00000000")
                    r = true
                    g = Color.parseColor("#D8D8D8")
                    e = Color.parseColor("#999999")
                }
                // The data is attached only after both axes are configured, and invalidate then
                // requests a redraw with the new values.
                setData(mpChartDataSet)
                invalidate()
            }
        }
    }
}
