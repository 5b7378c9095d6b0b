package download

import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The body of an export's download flow: GETs [url] with [params] as the query through the app's
 * OkHttpClient (which sends the user's token) and writes the answer to [destPath]/[fileName].
 * Emits the progress in percent while writing, then the written File, or the IOException that
 * stopped it.
 */
class DownloadBlock(
    private val url: String,
    private val destPath: String,
    private val fileName: String,
    private val params: Map<String, String>,
    continuation: Continuation<Unit>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val query = url.toHttpUrl().newBuilder()
        params.forEach { (key, value) -> query.addQueryParameter(key, value) }
        val client = GlobalContext.get().get<OkHttpClient>()
        val result: Any = try {
            client.newCall(Request.Builder().url(query.build()).build()).execute().use { response ->
                val body = response.body
                // A refused export (no user, a server fault) is answered as {code, msg} JSON, not a file.
                if (!response.isSuccessful || body.contentType()?.subtype == "json") {
                    val answer = body.string()
                    val msg = runCatching { JsonParser.parseString(answer).asJsonObject["msg"].asString }.getOrNull()
                    throw IOException(msg ?: "HTTP ${response.code}")
                }
                val total = body.contentLength()
                val target = File(destPath, fileName)
                body.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var written = 0L
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            written += count
                            if (total > 0) collector.emit((written * 100 / total).toInt())
                        }
                    }
                }
                target
            }
        } catch (e: IOException) {
            e
        }
        collector.emit(result)
    }
}
