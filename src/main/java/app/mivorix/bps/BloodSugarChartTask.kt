/*
 * Fetches the blood sugar list through the fragment's view model and, on a non-empty Success,
 * draws a single line on the same lineChat that the blood pressure task uses. The steps match the
 * pressure task. Each record becomes an index label and a one-decimal mmol_num value, and the x
 * axis is set up from the shared fragment.scale. The y range pads the data by 1 on each side, with
 * a top of at least 6.
 */
package app.mivorix.bps

import android.graphics.Color
import com.ralterix.android.repository.ResultWrapper.Success
import app.health.ui.ListAxisLabelFormatter
import com.github.mikephil.charting.data.Entry
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBpsTableFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarBean
import I1.l_2
import I1.m_2
import java.util.Locale

/**
 * 加载血糖图表数据和设置图表配置的任务。
 *
 * Function : 动态设置 MPChart 血糖图表的配置和数值
 */
class BloodSugarChartTask(
    private val fragment: PhoneBpsTableFragment,
    private val requestParams: HashMap<String, Any>
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The cast throws if sugarViewModel.value is not a BloodSugarViewModel. A failure or an
        // empty list leaves the chart untouched.
        val result = (fragment.sugarViewModel.value as BloodSugarViewModel).fetchBloodSugarList(requestParams)
        if (result is Success) {
            if (result.data.list.isNotEmpty()) {
                // After reversing, the last returned record is drawn at x index 0.
                val reversedDataResult = result.data.list.reversed()
                val reversedData = reversedDataResult.toMutableList()
                // Generated Drawing Chart Data
                loadGeneratedMPChartData(reversedData)
            }
        }
    }

    /**
     * 加载并设置血糖图表数据和xy表轴坐标配置
     */
    private fun loadGeneratedMPChartData(result: MutableList<BloodSugarBean>) {
        // 初始化列表
        val xValueStringList: ArrayList<String> = arrayListOf()
        val yValueList: ArrayList<Float> = arrayListOf()
        // 遍历列表并赋值
        result.withIndex().forEach { (index, item) ->
            xValueStringList.add("$index")
            // Locale.US keeps a decimal point that toFloat can parse. The value is rounded to one
            // decimal, e.g. 6.25 formats as "6.3" or "6.2" depending on its float representation,
            // and a null mmol_num becomes 0.0.
            yValueList.add(String.format(Locale.US, "%.1f", item.mmol_num?.toFloat() ?: 0f).toFloat())
        }

        // 创建数据点
        val valuesDia = ArrayList<Entry>()
        xValueStringList.withIndex().forEach { (index, _) ->
            val entry = Entry()
            entry.c = index.toFloat()
            entry.a = yValueList[index]
            valuesDia.add(entry)
        }
        // 创建数据集 1
        val d1 = m_2("血糖", valuesDia).apply {
            e(fragment.requireContext().getColor(R.color.private_main))
            g(12f)
            h()
            x = 20f
            A = fragment.requireContext().getColor(R.color.design_text_1)
            z = 2.5f
            t = fragment.requireContext().getColor(R.color.private_main)
            e(fragment.requireContext().getColor(R.color.private_main))
            f(fragment.requireContext().getColor(R.color.private_main))
        }
        // 线是一组点的集合，而图表的数据集则是多组点的集合。
        val mpChartDataSet = l_2().apply {
            this.a(d1)
        }
        fragment.binding.run {
            lineChat.run {
                // 设置 X 轴
                xAxis.run {
                    i(xValueStringList.size)
                    h(1f)
                    f = ListAxisLabelFormatter(xValueStringList, 3)
                }
                // 先按上次记录的比例调整，数据超过 9 条时按数据量重新设置并记录比例
                if (fragment.scale == 0f) {
                    fragment.scale = 1f
                }
                // The block above turns a 0 scale into 1 before this division, so the reciprocal
                // is always finite.
                l(1 / fragment.scale, 0f, 0f, 0f)
                val ratio = xValueStringList.size / 8f
                // For example, 24 records give ratio 3.0, which is passed and saved to
                // fragment.scale. Ten records give 1.25, and 9 or fewer leave scale unchanged.
                if (xValueStringList.size > 9) {
                    l(ratio, 0f, 0f, 0f)
                    fragment.scale = ratio
                }
                // 设置 Y - Axis 最大 最小 方向数据
                val rightAxisMax =
                    maxOf(yValueList.maxOrNull() ?: 5f, 5f) + 1f
                // Worked example: readings from 4.2 to 7.8 give a top of 8.8 and a bottom of 3.2.
                // Readings all below 5 give a top of 6.
                val rightAxisMin =
                    (yValueList.minOrNull() ?: 1f) - 1f
                axisLeft.run {
                    a = true
                    f(rightAxisMax)
                    g(rightAxisMin)
                    i(5)
                    q = false
                    // With the example range this passes (8.8−3.2)/5 = 1.12.
                    h((rightAxisMax - rightAxisMin) / 5)
                    s = false
                    K = 1
                    F = false
                    a()
                    e = Color.parseColor("#00000000")
                    g = Color.parseColor("#D8D8D8")
                    e = Color.parseColor("#999999")
                }
                setData(mpChartDataSet)
                invalidate()
            }
        }
    }
}
