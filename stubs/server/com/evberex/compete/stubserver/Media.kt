package com.evberex.compete.stubserver

/*
 * Stand-in for the app's REST server (outside code that can't be had): the placeholder media it
 * serves and the request-body parsing it needs (form fields, multipart parts).
 */

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.URLDecoder
import javax.imageio.ImageIO

/**
 * A small solid PNG of one colour, given as "rrggbb"; an unreadable colour gives grey.
 */
fun solidPng(hex: String): ByteArray {
    val rgb = hex.toIntOrNull(16) ?: 0x9e9e9e
    val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = Color(rgb); fillRect(0, 0, 16, 16); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/**
 * The smallest well-formed MP4 that lasts one second: an ftyp box, a moov box whose one track holds
 * one empty timed-text (tx3g) sample of one second, so a player knows the duration and plays it
 * without a codec, and the mdat with that sample.
 */
val emptyMp4: ByteArray by lazy {
    fun bytes(write: DataOutputStream.() -> Unit) = ByteArrayOutputStream().also { DataOutputStream(it).write() }.toByteArray()
    fun ints(vararg v: Int) = bytes { v.forEach { writeInt(it) } }
    fun box(type: String, vararg body: ByteArray) = bytes { writeInt(8 + body.sumOf { it.size }); writeBytes(type); body.forEach { write(it) } }
    val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
    val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isommp41".toByteArray())
    fun moov(sampleOffset: Int) = box(
        "moov",
        box("mvhd", ints(0, 0, 0, 1000, 1000, 0x00010000), byteArrayOf(1, 0), ByteArray(10), matrix, ByteArray(24), ints(2)),
        box(
            "trak", box("tkhd", ints(7, 0, 0, 1, 0, 1000, 0, 0, 0, 0), matrix, ints(0, 0)),
            box(
                "mdia", box("mdhd", ints(0, 0, 0, 1000, 1000, 0x55c40000)),
                box("hdlr", ints(0, 0), "text".toByteArray(), ints(0, 0, 0), ByteArray(1)),
                box(
                    "minf", box(
                        "stbl", box("stsd", ints(0, 1), box("tx3g", ByteArray(6), byteArrayOf(0, 1))),
                        box("stts", ints(0, 1, 1, 1000)), box("stsc", ints(0, 1, 1, 1, 1)),
                        box("stsz", ints(0, 0, 1, 2)), box("stco", ints(0, 1, sampleOffset))
                    )
                )
            )
        )
    )
    val moovSize = moov(0).size
    ftyp + moov(ftyp.size + moovSize + 8) + box("mdat", ByteArray(2))
}

/** One part of a multipart/form-data body. */
class Part(val name: String, val filename: String?, val type: String?, val data: ByteArray) {
    /** The text of the part; a JSON string literal (as Gson writes a String part) loses its quotes. */
    val text: String
        get() = String(data, Charsets.UTF_8).let {
            if (it.length >= 2 && it.startsWith("\"") && it.endsWith("\"")) runCatching {
                gson.fromJson(it, String::class.java)
            }.getOrDefault(it) else it
        }
}

fun parseMultipart(contentType: String, body: ByteArray): List<Part> {
    val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return emptyList()
    return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).mapNotNull { chunk ->
        val c = chunk.removePrefix("\r\n")
        val split = c.indexOf("\r\n\r\n")
        if (split < 0) return@mapNotNull null
        val head = c.substring(0, split).lines()
        val disposition = head.firstOrNull { it.startsWith("content-disposition", true) } ?: return@mapNotNull null
        val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
        val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        val type = head.firstOrNull { it.startsWith("content-type", true) }?.substringAfter(':')?.trim()
        Part(name, filename, type, c.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }
}

/** a=1&b=x%20y as a map of lists, for query strings and url-encoded forms. */
fun parseForm(text: String?): Map<String, List<String>> =
    (text ?: "").split('&').filter { it.isNotEmpty() }.map {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }.groupBy({ it.first }, { it.second })
