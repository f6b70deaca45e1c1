/*
 * Holds device, build and install details and serializes them to a JSON string with Gson, using
 * each property name as its key except package_, which is written as package.
 */
package space.xy.game.app

import androidx.annotation.Keep

import java.io.IOException
import java.io.StringWriter

import com.google.gson.Gson
import com.google.gson.JsonIOException

import com.google.gson.annotations.SerializedName

@Keep
data class DeviceInfo(
    val id: String,
    val cpu: String,
    val sensors: String,
    val lang: String,
    val systemVersion: String,

    @SerializedName("package")
    val package_: String,
    val debug: Boolean,
    val userAgent: String,
    val buildVersionCode: Int,
    val buildVersionName: String,
    val screenResolution: String,
    val timestamp: Long,
    val timezone: String,
    val deviceModel: String,
    val installTime: String
) {

    fun toJson(): String {
        val gson: Gson = Gson()

        val stringWriter = StringWriter()
        try {
            gson.toJson(
                this, DeviceInfo::class.java, gson.newJsonWriter(
                    stringWriter
                )
            )
        } catch (e: IOException) {
            // An IOException from the writer is rethrown as Gson's unchecked JsonIOException, so
            // callers of toJson need not handle a checked exception.
            throw JsonIOException(e)
        }

        return stringWriter.toString()
    }

}
