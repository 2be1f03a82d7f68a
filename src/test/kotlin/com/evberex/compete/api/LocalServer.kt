package com.evberex.compete.api

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * A one-route HTTP server on 127.0.0.1 for the api tests: answers every request with status and
 * body, and keeps the path and Authorization header of each request.
 */
class LocalServer(status: Int = 200, body: String = "{}") : AutoCloseable {
    val requests = mutableListOf<Pair<String, String?>>()
    var status = status
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(requests) {
                requests.add(exchange.requestURI.path to exchange.requestHeaders.getFirst("Authorization"))
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(this@LocalServer.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
