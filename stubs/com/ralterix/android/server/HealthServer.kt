// Stand-in for the app's server (the `host` setting), which can't be had: a small HTTP server on
// 127.0.0.1 built on OkHttp's mockwebserver3. It keeps what the app sends, per user, in memory and
// computes every answer from it. Answers are JSON {code, msg, data}; code 0 is success. The
// catalogue (articles, foods, VIP plans, status ranges) is this server's own data, seeded in
// HealthCatalogue. Billing is not rebuilt: orders stay unpaid; only a test's setVip marks a user VIP.
package com.ralterix.android.server

import com.google.gson.Gson
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartReader
import okio.Buffer
import java.net.InetAddress
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class HealthServer {

    class User(val uid: Int, var deviceId: String?) {
        var mobile = ""
        var openid: String? = null
        var nickname = ""
        var headImgUrl = ""
        var vipUntil: LocalDateTime? = null
        val body = LinkedHashMap<String, String>()
        val records = HashMap<String, MutableList<MutableMap<String, Any?>>>()
        val medicines = ArrayList<MutableMap<String, Any?>>()
        val feedback = ArrayList<String>()
        val isGuest get() = mobile.isEmpty() && openid == null
        fun records(type: String) = records.getOrPut(type) { ArrayList() }
    }

    private val web = MockWebServer()
    private val gson = Gson()
    private val random = SecureRandom()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private var nextId = 1
    private val users = LinkedHashMap<Int, User>()
    private val tokens = HashMap<String, Int>()
    private val smsCodes = HashMap<String, String>()
    private val files = HashMap<String, ByteArray>()
    private val orders = ArrayList<MutableMap<String, Any?>>()

    fun start(port: Int) {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@HealthServer) {
                try {
                    route(request)
                } catch (e: RuntimeException) {
                    json(fail(400, e.message ?: "参数错误"))
                }
            }
        }
        web.start(InetAddress.getByName("127.0.0.1"), port)
    }

    fun shutdown() = web.close()

    @Synchronized
    fun lastSmsCode(phone: String): String? = smsCodes[phone]

    /** Marks the user with this phone VIP for a year, or ends the VIP. For tests only. */
    @Synchronized
    fun setVip(phone: String, vip: Boolean) {
        users.values.first { it.mobile == phone }.vipUntil = if (vip) LocalDateTime.now().plusYears(1) else null
    }

    /** For tests only: moves the newest record of kind of the user with this token back by days (the app stores today's only). */
    @Synchronized
    fun backdate(token: String, kind: String, days: Long) {
        val record = users.getValue(tokens.getValue(token)).records(kind).first()
        record["to_date"] = LocalDate.parse(record["to_date"] as String).minusDays(days).toString()
        record["created_time"] = LocalDateTime.parse(record["created_time"] as String, time).minusDays(days).format(time)
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.url
        val path = url.encodedPath
        val params = HashMap<String, String>()
        url.queryParameterNames.forEach { params[it] = url.queryParameter(it) ?: "" }
        val body = request.body
        val type = request.headers["Content-Type"] ?: ""
        if (body != null && type.startsWith("application/x-www-form-urlencoded")) {
            val form = "http://form/?${body.utf8()}".toHttpUrl()
            form.queryParameterNames.forEach { params[it] = form.queryParameter(it) ?: "" }
        }
        val host = "http://${url.host}:${url.port}"
        val segments = url.pathSegments
        // Public answers: no user needed.
        when {
            path == "/user/guest" -> return json(guest(params.getValue("device_id")))
            path == "/user/sms" -> return json(sendSms(params["mobile"] ?: ""))
            path == "/conf/status" -> return json(ok(mapOf("list" to HealthCatalogue.status(params["type"] ?: ""))))
            path == "/article/list" -> return json(ok(page(HealthCatalogue.articles.map { it - "html" }, params)))
            segments.size == 3 && path.startsWith("/article/html/") ->
                return html(HealthCatalogue.articles.first { it["id"].toString() == segments[2] }["html"] as String)
            path.startsWith("/agreement/") -> return html(HealthCatalogue.agreement(segments.last(), params["channel"]))
            path == "/food/types" -> return json(ok(mapOf("list" to HealthCatalogue.foodTypes)))
            path == "/food/list" -> return json(ok(page(HealthCatalogue.foods.filter { it["type_uuid"] == params["uuid"] }, params)))
            path == "/food/detail" -> return json(ok(HealthCatalogue.foods.first { it["uuid"] == params["uuid"] }))
            path == "/vip/list" -> return json(ok(mapOf("list" to HealthCatalogue.plans)))
            segments.size == 3 && path.startsWith("/upload/files/") -> {
                val bytes = files[segments[2]] ?: return json(fail(404, "文件不存在"))
                return MockResponse.Builder().addHeader("Content-Type", "image/jpeg").body(Buffer().write(bytes)).build()
            }
        }
        val token = request.headers["token"] ?: params["token"]
        val user = tokens[token]?.let { users[it] } ?: return json(fail(401, "请先登录"))
        val kind = segments.first()
        return json(when (path) {
            "/user/login" -> phoneLogin(user, params["mobile"] ?: "", params["code"] ?: "")
            "/user/wechat" -> wechatLogin(user, params.getValue("code"))
            "/user/info" -> ok(userJson(user, null))
            "/user/profile" -> {
                params["nickname"]?.let { user.nickname = it }
                params["head_img_url"]?.let { user.headImgUrl = it }
                ok(userJson(user, null))
            }
            "/user/body" -> {
                listOf("weight", "height", "waist", "hip", "thigh", "leg").forEach { key -> params[key]?.let { user.body[key] = it } }
                ok(user.body)
            }
            "/user/feedback" -> feedback(user, params["content"] ?: "")
            "/user/logout" -> ok(tokens.remove(token).let { null })
            "/user/delete" -> {
                users.remove(user.uid)
                tokens.values.removeAll { it == user.uid }
                ok(null)
            }
            "/upload/picture" -> ok(mapOf("url" to "$host/upload/files/${upload(request)}"))
            "/bloodPressureSugar/add" -> addPressureSugar(user, params)
            "/bloodOxygen/add" -> ok(addRecord(user, "bloodOxygen", params.getValue("rate").toDouble(), params))
            "/bloodPressureSugar/latest" -> ok(latest(user))
            "/medicine/add" -> {
                val medicine = HashMap<String, Any?>()
                listOf("name", "cate", "image", "weight", "service_time").forEach { medicine[it] = params[it] }
                medicine["id"] = "${nextId++}"
                medicine["created_time"] = LocalDateTime.now().format(time)
                user.medicines.add(0, medicine)
                ok(medicine)
            }
            "/medicine/list" -> ok(page(user.medicines, params))
            "/medicine/delete" -> ok(user.medicines.removeIf { it["id"] == params["id"] })
            "/vip/order" -> {
                val plan = HealthCatalogue.plans.first { it["id"].toString() == params["vipId"] }
                val order = mutableMapOf<String, Any?>("order_no" to "${System.currentTimeMillis()}${nextId++}",
                    "vip_id" to plan["id"], "price" to plan["price"], "pay_type" to params["payType"], "status" to "unpaid")
                orders.add(order)
                ok(order)
            }
            "/$kind/list" -> ok(page(filter(user, kind, params), params))
            "/$kind/calendar" -> ok(calendar(user, kind, params["date"] ?: ""))
            "/$kind/info" -> ok(info(user, kind, params))
            "/$kind/export" -> return export(user, kind, params)
            else -> fail(404, "没有这个接口")
        })
    }

    private fun ok(data: Any?) = mapOf("code" to 0, "msg" to "ok", "data" to data)

    private fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg)

    private fun json(answer: Map<String, Any?>) = MockResponse.Builder()
        .code(if (answer["code"] == 401) 401 else 200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .body(gson.toJson(answer)).build()

    private fun html(text: String) = MockResponse(200, headersOf("Content-Type", "text/html; charset=utf-8"), text)

    private fun newToken(user: User): String {
        val token = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        tokens[token] = user.uid
        return token
    }

    private fun userJson(user: User, token: String?): Map<String, Any?> {
        val vip = user.vipUntil?.isAfter(LocalDateTime.now()) == true
        return mapOf("token" to token, "uid" to user.uid, "mobile" to user.mobile, "nickname" to user.nickname,
            "head_img_url" to user.headImgUrl, "is_vip" to vip, "expire_time" to user.vipUntil?.format(time),
            "is_guest" to user.isGuest)
    }

    /** The device's guest user, or a new one once that guest has signed in with a phone or WeChat. */
    private fun guest(deviceId: String): Map<String, Any?> {
        val user = users.values.firstOrNull { it.deviceId == deviceId && it.isGuest }
            ?: User(nextId++, deviceId).also { users[it.uid] = it }
        return ok(userJson(user, newToken(user)))
    }

    private fun sendSms(mobile: String): Map<String, Any?> {
        if (!Regex("\\d{11}").matches(mobile)) return fail(400, "手机号码格式不正确")
        smsCodes[mobile] = "%06d".format(random.nextInt(1000000))
        return ok(null)
    }

    private fun phoneLogin(current: User, mobile: String, code: String): Map<String, Any?> {
        if (code.isEmpty() || smsCodes[mobile] != code) return fail(400, "验证码错误")
        smsCodes.remove(mobile)
        return ok(signIn(current, { it.mobile == mobile }) { it.mobile = mobile })
    }

    /** The WeChat stand-in's auth code stands for the WeChat account (no WeChat server to ask). */
    private fun wechatLogin(current: User, code: String) =
        ok(signIn(current, { it.openid == code }) { it.openid = code })

    /** An existing account is signed into; otherwise the guest becomes the account and keeps its records. */
    private fun signIn(current: User, match: (User) -> Boolean, bind: (User) -> Unit): Map<String, Any?> {
        val user = users.values.firstOrNull(match) ?: (if (current.isGuest) current else User(nextId++, null).also { users[it.uid] = it })
        bind(user)
        user.deviceId = null
        return userJson(user, newToken(user))
    }

    private fun feedback(user: User, content: String): Map<String, Any?> {
        if (content.isBlank() || content.length > 500) return fail(400, "请输入1-500字的问题描述")
        user.feedback.add(content)
        return ok(mapOf("count" to user.feedback.size))
    }

    private fun upload(request: RecordedRequest): String {
        val boundary = request.headers["Content-Type"]!!.substringAfter("boundary=")
        MultipartReader(Buffer().write(request.body!!), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                if ("name=\"file\"" in disposition) {
                    val name = "${nextId++}." + disposition.substringAfterLast(".", "jpg").trimEnd('"')
                    files[name] = part.body.readByteArray()
                    return name
                }
            }
        }
        throw IllegalArgumentException("没有图片")
    }

    private fun addPressureSugar(user: User, params: Map<String, String>): Map<String, Any?> {
        val answer = HashMap<String, Any?>()
        if (params["sbpNum"] != null || params["dbpNum"] != null || params["pulse"] != null) {
            answer["pressure"] = addRecord(user, "bloodPressure", 0.0, params)
        }
        params["mmolNum"]?.let {
            answer["sugar"] = addRecord(user, "bloodSugar", it.toDouble(), params)
        }
        return if (answer.isEmpty()) fail(400, "填写完至少一项后，才能保存数据") else ok(answer)
    }

    private fun addRecord(user: User, kind: String, value: Double, params: Map<String, String>): MutableMap<String, Any?> {
        val now = LocalDateTime.now()
        val record = mutableMapOf<String, Any?>("id" to nextId++, "created_time" to now.format(time),
            "to_date" to now.toLocalDate().toString())
        when (kind) {
            "bloodPressure" -> {
                record["sbp_num"] = params["sbpNum"]
                record["dbp_num"] = params["dbpNum"]
                record["pulse"] = params["pulse"]
                record["status"] = HealthCatalogue.pressureLevel(params["sbpNum"]?.toDouble(), params["dbpNum"]?.toDouble())
            }
            "bloodSugar" -> {
                record["mmol_num"] = params["mmolNum"]
                record["is_after_meal"] = params["isAfterMeal"]?.toInt() ?: 0
                record["is_diabetes"] = params["isDiabetes"]?.toInt() ?: 0
                record["status"] = HealthCatalogue.sugarLevel(value, record["is_after_meal"] == 1, record["is_diabetes"] == 1)
            }
            else -> {
                record["rate"] = params["rate"]
                record["status"] = HealthCatalogue.oxygenLevel(value)
            }
        }
        HealthCatalogue.describe(kind, record)
        user.records(kind).add(0, record)
        return record
    }

    /** Records of one kind, newest first, within beginDate..endDate (yyyy-MM-dd), status list and meal. */
    private fun filter(user: User, kind: String, params: Map<String, String>): List<Map<String, Any?>> {
        val statuses = Regex("-?\\d+").findAll(params["status"] ?: "").map { it.value.toInt() }.toSet()
        return user.records(kind).filter { record ->
            val date = record["to_date"] as String
            (params["beginDate"].isNullOrEmpty() || date >= params.getValue("beginDate")) &&
                (params["endDate"].isNullOrEmpty() || date <= params.getValue("endDate")) &&
                (statuses.isEmpty() || record["status"] in statuses) &&
                (params["isAfterMeal"].isNullOrEmpty() || record["is_after_meal"] == params.getValue("isAfterMeal").toInt())
        }
    }

    private fun page(list: List<Map<String, Any?>>, params: Map<String, String>): Map<String, Any?> {
        val page = params["page"]?.toIntOrNull() ?: 1
        val size = params["pageSize"]?.toIntOrNull() ?: 10
        return mapOf("total" to list.size, "list" to list.drop((page - 1) * size).take(size))
    }

    /** One entry per recorded day of the month (date yyyy-MM or yyyy-MM-dd): that day's latest record. */
    private fun calendar(user: User, kind: String, date: String): Map<String, Any?> {
        val month = date.take(7)
        val days = user.records(kind).filter { (it["to_date"] as String).startsWith(month) }
            .groupBy { it["to_date"] as String }
        return mapOf("list" to days.map { (day, records) -> mapOf("date" to day, "info" to records.first()) })
    }

    private fun info(user: User, kind: String, params: Map<String, String>): Map<String, Any?> {
        val records = filter(user, kind, params)
        val levels = HealthCatalogue.status(kind)
        val normal = levels.filter { it["code"] == "normal" }.map { it["value"] }
        val normalCount = records.count { it["status"] in normal }
        return mapOf("total_count" to records.size, "normal_count" to normalCount,
            "warning_count" to records.size - normalCount,
            "status_list" to levels.map { level ->
                mapOf("status" to level["value"], "status_name" to level["desc"], "color" to level["color"],
                    "total_count" to records.count { it["status"] == level["value"] }.toString())
            })
    }

    private fun latest(user: User): Map<String, Any?> {
        val pressure = user.records("bloodPressure").firstOrNull()
        val sugar = user.records("bloodSugar").firstOrNull()
        return mapOf("sbp_num" to pressure?.get("sbp_num"), "dbp_num" to pressure?.get("dbp_num"),
            "pulse" to pressure?.get("pulse"), "bp_status_name" to pressure?.get("status_name"),
            "bp_created_time" to pressure?.get("created_time"), "mmol_num" to sugar?.get("mmol_num"),
            "bs_status_name" to sugar?.get("status_name"), "bs_created_time" to sugar?.get("created_time"))
    }

    /** The matching records as a tab-separated table (the app names the file .xlsx). */
    private fun export(user: User, kind: String, params: Map<String, String>): MockResponse {
        val columns = when (kind) {
            "bloodPressure" -> listOf("created_time" to "时间", "sbp_num" to "收缩压", "dbp_num" to "舒张压", "pulse" to "脉搏")
            "bloodSugar" -> listOf("created_time" to "时间", "mmol_num" to "血糖(mmol/L)", "is_after_meal" to "饭后")
            else -> listOf("created_time" to "时间", "rate" to "血氧(%)")
        } + ("status_name" to "状态")
        val table = StringBuilder(columns.joinToString("\t") { it.second }).append('\n')
        filter(user, kind, params).forEach { record ->
            table.append(columns.joinToString("\t") { (record[it.first] ?: "").toString() }).append('\n')
        }
        return MockResponse.Builder().addHeader("Content-Type", "text/tab-separated-values; charset=utf-8")
            .addHeader("Content-Disposition", "attachment; filename=\"$kind-${LocalDate.now()}.xls\"")
            .body(table.toString()).build()
    }

    companion object {
        /** Start command: runs the server on the given port (default 18080, the `host` setting's). */
        @JvmStatic
        fun main(args: Array<String>) {
            HealthServer().start(args.firstOrNull()?.toInt() ?: 18080)
            Thread.currentThread().join()
        }
    }
}
