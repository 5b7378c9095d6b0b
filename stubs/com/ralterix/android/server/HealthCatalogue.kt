// Part of the stand-in for the app's server (see HealthServer): the server's own catalogue, seeded in
// code at start. It holds the one status-range config every user gets (pressure, sugar, oxygen levels
// the screens colour values by, and that records are classified with), the articles, the foods and
// the VIP plans. Nothing here depends on a user.
package com.ralterix.android.server

internal object HealthCatalogue {

    private fun level(code: String, value: Int, desc: String, color: String, vararg conf: Pair<String, List<Number>>) =
        mapOf("code" to code, "value" to value, "desc" to desc, "color" to color, "conf" to conf.toMap())

    /** Ranges are [lower, upper]; 0 leaves a side open. */
    private val levels = mapOf(
        "bloodPressure" to listOf(
            level("low", 0, "低血压", "#335DFF", "sbp_num" to listOf(0, 90), "dbp_num" to listOf(0, 60)),
            level("normal", 1, "正常血压", "#00B174", "sbp_num" to listOf(90, 119), "dbp_num" to listOf(60, 79)),
            level("normalHigh", 2, "正常偏高", "#00B174", "sbp_num" to listOf(120, 139), "dbp_num" to listOf(80, 89)),
            level("mild", 3, "高血压一期", "#FF2B5E", "sbp_num" to listOf(140, 159), "dbp_num" to listOf(90, 99)),
            level("moderate", 4, "高血压二期", "#FF2B5E", "sbp_num" to listOf(160, 179), "dbp_num" to listOf(100, 109)),
            level("severe", 5, "高血压三期", "#FF2B5E", "sbp_num" to listOf(180, 0), "dbp_num" to listOf(110, 0)),
            level("goDoctor", 6, "及时就医", "#FF2B5E"),
        ),
        "bloodSugar" to listOf(
            level("low", 0, "低血糖", "#335DFF", "normal" to listOf(0, 2.8), "diabetes" to listOf(0, 3.9)),
            level("flat", 1, "血糖减低", "#335DFF", "normal" to listOf(2.8, 3.8)),
            level("normal", 2, "正常血糖", "#00B174", "normal" to listOf(3.9, 6.1), "after_meal" to listOf(3.9, 7.8)),
            level("high", 3, "高血糖", "#FF2B5E", "normal" to listOf(6.1, 0), "after_meal" to listOf(7.8, 0)),
        ),
        "bloodOxygen" to listOf(
            level("low", 0, "血氧偏低", "#40A9FF", "normal" to listOf(0, 95)),
            level("normal", 1, "血氧正常", "#01C1C4", "normal" to listOf(95, 100)),
        ),
    )

    fun status(kind: String): List<Map<String, Any?>> = levels[kind] ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun bound(kind: String, code: String, key: String, index: Int): Double {
        val conf = status(kind).first { it["code"] == code }["conf"] as Map<String, List<Number>>
        return conf.getValue(key)[index].toDouble()
    }

    /** The highest level whose lower bound either value reaches; low only when neither is above normal. */
    fun pressureLevel(sbp: Double?, dbp: Double?): Int {
        fun of(value: Double?, key: String) = value?.let { v ->
            status("bloodPressure").filter { it["code"] != "goDoctor" }
                .last { v >= bound("bloodPressure", it["code"] as String, key, 0) }["value"] as Int
        }
        val found = listOfNotNull(of(sbp, "sbp_num"), of(dbp, "dbp_num"))
        return when {
            found.isEmpty() -> 1
            found.max() >= 2 -> found.max()
            else -> found.min()
        }
    }

    fun sugarLevel(mmol: Double, afterMeal: Boolean, diabetes: Boolean): Int = when {
        mmol < bound("bloodSugar", "low", if (diabetes) "diabetes" else "normal", 1) -> 0
        mmol < bound("bloodSugar", "normal", "normal", 0) -> 1
        // A diabetic's reading is high by the after-meal range whatever the meal, as the sugar entry screen rates it.
        mmol > bound("bloodSugar", "high", if (afterMeal || diabetes) "after_meal" else "normal", 0) -> 3
        else -> 2
    }

    fun oxygenLevel(rate: Double): Int = if (rate < bound("bloodOxygen", "normal", "normal", 0)) 0 else 1

    /** Sets a record's status_name and status_color from its status. */
    fun describe(kind: String, record: MutableMap<String, Any?>) {
        val level = status(kind).first { it["value"] == record["status"] }
        record["status_name"] = level["desc"]
        record["status_color"] = level["color"]
    }

    private fun article(id: Int, title: String, intro: String, vararg paragraphs: String) = mapOf(
        "id" to id, "title" to title, "intro" to intro, "created_time" to "2024-0${id % 9 + 1}-1${id % 10} 08:00:00",
        "html" to "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h2>$title</h2>" +
            paragraphs.joinToString("") { "<p>$it</p>" } + "</body></html>",
    )

    val articles = listOf(
        article(1, "早晨量血压的正确方法", "起床后一小时内、服药和早餐前测量更准确。",
            "起床后排尿，静坐五分钟再测。", "连续测两次，间隔一分钟，取平均值。"),
        article(2, "血糖监测的几个时间点", "空腹、餐后两小时和睡前是常用的监测时间。",
            "空腹血糖反映基础胰岛素分泌。", "餐后两小时血糖从吃第一口饭开始计时。"),
        article(3, "低盐饮食怎么做", "每天食盐不超过5克，有助于控制血压。",
            "少吃腌制食品和加工肉类。", "用醋、葱姜等调味代替部分食盐。"),
        article(4, "运动与血糖", "规律的有氧运动可以帮助改善血糖。",
            "每周至少150分钟中等强度运动。", "餐后一小时左右运动更合适，注意防止低血糖。"),
        article(5, "血氧饱和度是什么", "血氧饱和度反映血液中氧气的含量。",
            "成年人一般为95%-100%。", "持续低于95%时应及时就医。"),
        article(6, "睡眠与血压", "长期睡眠不足会让血压升高。",
            "保持规律作息，每晚睡足7小时。", "打鼾严重者应检查是否有睡眠呼吸暂停。"),
    )

    val foodTypes = listOf(
        mapOf("uuid" to "staple", "name" to "主食"),
        mapOf("uuid" to "vegetable", "name" to "蔬菜"),
        mapOf("uuid" to "fruit", "name" to "水果"),
        mapOf("uuid" to "meat", "name" to "肉蛋奶"),
    )

    private fun food(type: String, uuid: String, name: String, calory: String, gi: String, sugarControl: Float) =
        mapOf("type_uuid" to type, "uuid" to uuid, "name" to name, "calory" to calory, "gi" to gi, "sugar_control" to sugarControl)

    val foods = listOf(
        food("staple", "rice", "米饭", "116千卡/100克", "83", 1f),
        food("staple", "oats", "燕麦", "338千卡/100克", "55", 4f),
        food("staple", "buckwheat", "荞麦面", "304千卡/100克", "59", 3.5f),
        food("vegetable", "broccoli", "西兰花", "27千卡/100克", "15", 5f),
        food("vegetable", "spinach", "菠菜", "28千卡/100克", "15", 5f),
        food("vegetable", "pumpkin", "南瓜", "23千卡/100克", "75", 2f),
        food("fruit", "apple", "苹果", "53千卡/100克", "36", 4f),
        food("fruit", "watermelon", "西瓜", "31千卡/100克", "72", 1.5f),
        food("fruit", "cherry", "樱桃", "46千卡/100克", "22", 4.5f),
        food("meat", "egg", "鸡蛋", "139千卡/100克", "30", 5f),
        food("meat", "milk", "牛奶", "65千卡/100克", "27", 4.5f),
        food("meat", "chicken", "鸡胸肉", "118千卡/100克", "0", 5f),
    )

    val plans = listOf(
        mapOf("id" to 1, "name" to "月度会员", "price" to "18.00", "original_price" to "30.00", "days" to 30, "is_renew" to false),
        mapOf("id" to 2, "name" to "季度会员", "price" to "45.00", "original_price" to "90.00", "days" to 90, "is_renew" to false),
        mapOf("id" to 3, "name" to "年度会员", "price" to "128.00", "original_price" to "360.00", "days" to 365, "is_renew" to false),
        mapOf("id" to 4, "name" to "连续包月", "price" to "15.00", "original_price" to "30.00", "days" to 30, "is_renew" to true),
    )

    fun agreement(name: String, channel: String?): String {
        val title = mapOf("service" to "用户协议", "policy" to "隐私政策", "vip" to "会员服务协议")[name] ?: name
        return "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h2>$title</h2>" +
            "<p>渠道：${channel ?: ""}</p></body></html>"
    }
}
