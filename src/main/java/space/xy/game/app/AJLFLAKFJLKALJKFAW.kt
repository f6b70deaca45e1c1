package space.xy.game.app

import androidx.annotation.Keep

import java.io.IOException
import java.io.StringWriter

import o4.h_2
import o4.n_2

import p4.b_2

@Keep
data class AJLFLAKFJLKALJKFAW(
    val id: String,
    val cpu: String,
    val sensors: String,
    val lang: String,
    val systemVersion: String,

    @b_2("package")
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
        val gson: h_2 = h_2()

        val stringWriter = StringWriter()
        try {
            gson.f(
                this, AJLFLAKFJLKALJKFAW::class.java, gson.e(
                    stringWriter
                )
            )
        } catch (e: IOException) {
            throw n_2(e)
        }

        return stringWriter.toString()
    }

}
