package com.evberex.compete.stubserver

/*
 * Stand-in for the app's REST server (outside code that can't be had): a JDK HttpServer on a free
 * loopback port serving every endpoint the app calls from the state in StubState. Start it with
 * StubServer.start() and point Remote Config api_endpoint at baseUrl.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A reply other than JSON, or JSON with a status other than 200. */
class Resp(val code: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8")

class Req(
    val method: String, val path: String, val query: Map<String, List<String>>, val type: String,
    val body: ByteArray, val user: User?, val g: List<String>
) {
    fun q(name: String) = query[name]?.firstOrNull()

    /** The search text, under whichever name the client sends it. */
    val search: String? get() = listOf("search", "q", "query", "term", "name").firstNotNullOfOrNull { q(it) }

    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrDefault(JsonObject())
    }
    val parts: List<Part> by lazy { parseMultipart(type, body) }
    val form: Map<String, List<String>> by lazy { parseForm(String(body, Charsets.UTF_8)) }

    fun me() = user ?: throw HttpError(401, "Authentication credentials were not provided.")
    fun id(i: Int) = g[i].toInt()
}

class StubServer private constructor(val state: StubState) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    /** "http://127.0.0.1:<port>/" */
    val baseUrl: String = "http://127.0.0.1:${server.address.port}/"

    private class Route(val method: String, val pattern: Regex, val handle: Req.() -> Any?)

    private val routes = mutableListOf<Route>()

    /** Each request served, as "METHOD path?query", oldest first; tests read it while the server adds to it. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private fun route(method: String, path: String, handle: Req.() -> Any?) {
        routes += Route(method, Regex(path), handle)
    }

    init {
        state.base = baseUrl
        server.executor = pool
        server.createContext("/") { ex -> ex.use { respond(it) } }
        routes()
    }

    fun stop() {
        server.stop(0)
        pool.shutdownNow()
    }

    private fun respond(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trim('/')
        requests += ex.requestMethod + " " + ex.requestURI
        val auth = ex.requestHeaders.getFirst("Authorization")?.trim()?.substringAfterLast(' ')
        val resp = try {
            synchronized(state) {
                val user = auth?.let { parseToken(it) }?.let { state.userByUid(it.first) }
                val match = routes.firstNotNullOfOrNull { r ->
                    r.pattern.matchEntire(path)?.takeIf { r.method == ex.requestMethod }?.let { r to it }
                } ?: throw routes.firstOrNull { it.pattern.matches(path) }?.let { HttpError(405, "Method not allowed.") }
                    ?: HttpError(404, "Not found.")
                val req = Req(
                    ex.requestMethod, ex.requestURI.rawPath.removePrefix("/"), parseForm(ex.requestURI.rawQuery),
                    ex.requestHeaders.getFirst("Content-Type") ?: "", ex.requestBody.readBytes(), user,
                    match.second.groupValues
                )
                when (val out = match.first.handle(req)) {
                    is Resp -> out
                    is JsonElement -> Resp(200, gson.toJson(out).toByteArray())
                    else -> Resp(200, "{}".toByteArray())
                }
            }
        } catch (e: HttpError) {
            Resp(e.code, gson.toJson(obj("detail" to e.message)).toByteArray())
        } catch (e: Exception) {
            Resp(500, gson.toJson(obj("detail" to e.toString())).toByteArray())
        }
        ex.responseHeaders.add("Content-Type", resp.type)
        ex.sendResponseHeaders(resp.code, if (resp.body.isEmpty()) -1 else resp.body.size.toLong())
        if (resp.body.isNotEmpty()) ex.responseBody.write(resp.body)
    }

    /** One page of a list: ?page=N, links as absolute URLs back here with the other parameters kept. */
    private fun Req.page(items: List<JsonElement>, size: Int = 10, extra: JsonObject.() -> Unit = {}): JsonObject {
        val p = (q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val from = (p - 1) * size
        fun link(n: Int) = baseUrl + path + "?" + (query - "page").flatMap { (k, vs) -> vs.map { "$k=" + java.net.URLEncoder.encode(it, "UTF-8") } }
            .plus("page=$n").joinToString("&")
        return obj(
            "count" to items.size,
            "links" to obj("next" to if (from + size < items.size) link(p + 1) else null, "previous" to if (p > 1) link(p - 1) else null),
            "page_number" to p, "page_size" to size, "results" to state.array(items.drop(from).take(size))
        ).apply(extra)
    }

    /** The list from the submission named by ?start=, then the rest. */
    private fun Req.fromStart(list: List<Sub>): List<Sub> {
        val i = list.indexOfFirst { it.id == q("start")?.toIntOrNull() }
        return if (i <= 0) list else list.drop(i) + list.take(i)
    }

    private fun Req.userOrMe(i: Int) = if (g[i].isEmpty()) me() else state.users[id(i)] ?: throw HttpError(404, "Not found.")

    private fun matches(text: String?, search: String?) = search.isNullOrBlank() || text?.contains(search, true) == true

    private fun trending(category: Int?) = state.subs.values
        .filter { !it.deleted && state.comps[it.comp]?.let { c -> state.isOpen(c) && state.inCategory(c, category) } == true }
        .sortedWith(compareByDescending<Sub> { state.points(it) }.thenByDescending { it.created })

    private fun routes() = with(state) {
        // ---- sign-in, sign-up, profile ----
        route("POST", "api-auth/check_uniqueness") {
            val problem = usernameProblem(form["username"]?.firstOrNull() ?: json.str("username") ?: "", user)
            obj("username" to (problem == null), "username_reason" to problem)
        }
        route("POST", "api-auth/token") {
            val (uid, _) = parseToken(json.str("access_token") ?: "") ?: throw HttpError(400, "Invalid token.")
            val u = userByUid(uid) ?: throw HttpError(401, "No account for this sign-in yet.")
            deviceProblem(u)?.let { throw HttpError(403, it) }
            obj("access" to "access:$uid", "refresh" to "refresh:$uid")
        }
        route("POST", "api-auth/signup") {
            val (uid, email) = parseToken(json.str("access_token") ?: "") ?: throw HttpError(400, "Invalid token.")
            Resp(201, gson.toJson(meJson(signUp(uid, email, json.str("username") ?: ""))).toByteArray())
        }
        route("GET", "mobile-api/me") { meJson(me()) }
        route("PATCH", "mobile-api/me") {
            val u = me()
            if (type.startsWith("multipart", true)) {
                val fields = parts.filter { it.filename == null }.associate { it.name to JsonPrimitive(it.text) as JsonElement }
                editUser(u, fields)
                parts.firstOrNull { it.filename != null }?.let { f ->
                    val name = "up/${UUID.randomUUID()}-${f.filename}"
                    files[name] = f.data
                    u.f.addProperty("avatar", name)
                }
            } else editUser(u, json.entrySet().associate { it.key to it.value })
            meJson(u)
        }
        route("GET", "mobile-api/users") { page(users.values.filter { matches(it.username + " " + it.f.str("first_name") + " " + it.f.str("last_name"), search) }.map { userJson(it, user) }) }
        route("GET", "mobile-api/users/(\\d+)") { userJson(users[id(1)] ?: throw HttpError(404, "Not found."), user) }
        route("GET", "mobile-api/(?:me|users/(\\d+))/(comps|posts|followed-by|follows|owned-superstars)") {
            val u = userOrMe(1)
            val mine = subs.values.filter { it.user == u.id && !it.deleted }.sortedByDescending { it.created }
            when (g[2]) {
                "comps" -> page(mine.map { it.comp }.distinct().map { compJson(comp(it), user) })
                "posts" -> page(mine.map { subJson(it, user) })
                "followed-by" -> page(follows.filter { it.second == u.id }.mapNotNull { users[it.first] }.filter { matches(it.username, search) }.map { userJson(it, user) })
                "follows" -> page(follows.filter { it.first == u.id }.mapNotNull { users[it.second] }.filter { matches(it.username, search) }.map { userJson(it, user) })
                else -> page(ownedSuperstars(u).filter { matches(users[it.user]?.username, search) }.map { v ->
                    val voter = users.getValue(v.user)
                    val s = subs.getValue(v.sub)
                    userJson(voter, user).apply {
                        add("created_by", userJson(voter, user)); addProperty("competition_id", s.comp)
                        addProperty("submission_id", s.id); addProperty("video_first_frame", url(s.frame))
                    }
                })
            }
        }
        route("GET", "mobile-api/users/(\\d+)/comps/(\\d+)") {
            val u = users[id(1)] ?: throw HttpError(404, "Not found.")
            val mine = ranked(comp(id(2)).id).filter { it.user == u.id }
            obj(
                "id" to id(2), "user_best_submission" to mine.firstOrNull()?.let { subJson(it, user) },
                "user_supervotes" to votes.filter { it.user == u.id && it.action == 2 && subs[it.sub]?.comp == id(2) }.map {
                    val s = subs.getValue(it.sub)
                    obj("id" to s.id, "wm_video_first_frame" to url(s.frame), "video_first_frame" to url(s.frame), "ranking_place" to rank(s))
                },
                "spotlight_award_winner" to null, "user_posted" to mine.isNotEmpty(),
                "user_secondary_award_ranking_place" to (mine.minOfOrNull { secondaryRank(it) } ?: 0)
            )
        }
        route("DELETE", "mobile-api/me/posts/(\\d+)") {
            val s = sub(id(1))
            if (s.user != me().id) throw HttpError(403, "You can only delete your own videos.")
            s.deleted = true
            null
        }

        // ---- follows ----
        route("POST", "mobile-api/follows-check") {
            val u = me()
            state.array(json.ints("ids").map { obj("id" to it, "is_followed" to ((u.id to it) in follows)) })
        }
        route("POST", "mobile-api/users/(\\d+)/(follow_user|unfollow_user)") {
            follow(me(), id(1), g[2] == "follow_user")
            obj("is_followed" to (g[2] == "follow_user"))
        }

        // ---- home, categories, competitions, trendings, search ----
        route("GET", "mobile-api/categories") {
            page(categories.map { c ->
                obj("icon_active" to img(c.str("color")), "icon_default" to img("9e9e9e"), "id" to c.int("id"), "name" to c.str("name"), "status" to "active")
            }, size = Int.MAX_VALUE / 2)
        }
        route("GET", "mobile-api/carousel-items") {
            page(comps.values.filter { it.f.get("carousel")?.asBoolean == true && compType(it) != "ended_comp" }.map {
                obj("id" to it.id, "title" to it.f.str("title"), "subtitle" to it.f.str("subtitle"), "competition" to it.id,
                    "image" to img(it.f.str("color")), "end_time" to iso(it.end))
            }, size = 3)
        }
        route("GET", "mobile-api/categories-trendings") {
            page(categories.mapNotNull { c ->
                trending(c.int("id")).take(10).takeIf { it.isNotEmpty() }?.let { subs ->
                    obj("id" to c.int("id"), "name" to c.str("name"), "trendings" to subs.map { obj("id" to it.id, "video_first_frame" to url(it.frame)) })
                }
            }, size = 3)
        }
        route("GET", "mobile-api/competitions") {
            val order = listOf("live_comp", "ending_soon_comp", "upcoming_soon_comp", "upcoming_comp", "ended_comp")
            val category = q("category_id")?.toIntOrNull()
            page(comps.values.filter { inCategory(it, category) }.sortedBy { order.indexOf(compType(it)) }.map { compJson(it, user) } +
                adverts.filter { a -> category == null || category < 0 || a.ints("categories").let { it.isEmpty() || category in it } }.map { advertJson(it) })
        }
        route("GET", "mobile-api/competitions/all_left_supervotes") {
            val u = user ?: return@route JsonArray()
            state.array(comps.values.map {
                obj("competition_id" to it.id, "left_supervotes" to leftSupervotes(u.id, it.id),
                    "user_subs_count" to subs.values.count { s -> s.comp == it.id && s.user == u.id && !s.deleted })
            })
        }
        route("GET", "mobile-api/competitions/(\\d+)") { compJson(comp(id(1)), user) }
        route("GET", "mobile-api/competitions/(\\d+)/submissions") { page(fromStart(ranked(comp(id(1)).id)).map { subJson(it, user) }) }
        route("GET", "mobile-api/trendings") { page(trending(null).map { subJson(it, user) } + adverts.map { advertJson(it) }) }
        route("GET", "mobile-api/categories/(\\d+)/trendings") { page(fromStart(trending(id(1))).map { subJson(it, user) }) }
        route("GET", "mobile-api/search-competitions-users") {
            val s = search
            obj("count" to 1, "links" to obj("next" to null, "previous" to null), "page_number" to 1, "results" to listOf(obj(
                "comps" to comps.values.filter { matches(it.f.str("title") + " " + it.f.str("subtitle"), s) }.map { compJson(it, user) },
                "users" to users.values.filter { matches(it.username + " " + it.f.str("first_name") + " " + it.f.str("last_name"), s) }.map { userJson(it, user) }
            )))
        }
        route("GET", "mobile-api/challenge/generic") {
            val seed = (0..9999).random()
            obj("personalised_ratio" to 50, "max_page_size" to 10, "seed" to seed,
                "results" to trending(null).shuffled(java.util.Random(seed.toLong())).take(10).map { subJson(it, user) })
        }
        route("GET", "mobile-api/challenge/personal") {
            val u = me()
            val followed = follows.filter { it.first == u.id }.map { it.second }.toSet()
            val interests = u.f.ints("interests")
            page(trending(null).filter { it.user in followed || comps.getValue(it.comp).f.int("category") in interests }.map { subJson(it, user) }) {
                addProperty("personalised_ratio", 50); addProperty("max_page_size", 10)
            }
        }

        // ---- submissions and votes ----
        route("GET", "mobile-api/submissions/(\\d+)") { subJson(sub(id(1)), user) }
        route("POST", "mobile-api/me/urd/subs") {
            val u = me()
            state.array(json.ints("ids").map { obj("id" to it, "all_votes" to userVotes(u.id, it)) })
        }
        route("POST", "mobile-api/competitions/(\\d+)/submissions/(\\d+)/multivote") {
            obj("user_votes" to vote(me(), id(1), id(2), json.int("vote_action"), true))
        }
        route("DELETE", "mobile-api/competitions/(\\d+)/submissions/(\\d+)/delete_vote") {
            obj("user_votes" to vote(me(), id(1), id(2), json.int("vote_action"), false))
        }
        route("POST", "mobile-api/submissions/(\\d+)/(view|played|create_report)") {
            val s = sub(id(1))
            when (g[2]) {
                "view" -> { s.views++; user?.let { viewed += it.id to s.id } }
                "played" -> s.plays++
                else -> reports += Report(user?.id, s.id, json.str("message") ?: "")
            }
            null
        }
        route("POST", "mobile-api/store-text-file") {
            files["logs/" + (json.str("filename") ?: "log-${newId()}.json")] = gson.toJson(json.get("content")).toByteArray()
            null
        }

        // ---- uploads and media ----
        route("GET", "mobile-api/submission-video-secure-upload-url") {
            JsonPrimitive(url("up/${UUID.randomUUID()}-${q("filename") ?: "video.mp4"}"))
        }
        route("PUT", "media/(up/.+)") { files[g[1]] = body; null }
        route("POST", "mobile-api/submissions") {
            val u = me()
            val p = parts.associateBy { it.name }
            val c = comp(p["competition"]?.text?.trim()?.toIntOrNull() ?: throw HttpError(400, "competition is required."))
            if (!isOpen(c)) throw HttpError(400, "This competition doesn't take entries now.")
            if (subs.values.count { it.comp == c.id && it.user == u.id && !it.deleted } >= c.f.int("max_attempts", 3)) {
                throw HttpError(400, "No attempts left in this competition.")
            }
            val code = p["video_aws_code"]?.text?.trim() ?: ""
            val video = code.removePrefix(baseUrl + "media/").let { if (it in files) it else "up/$it" }
            if (video !in files) throw HttpError(400, "No uploaded video under this code.")
            val frame = parts.firstOrNull { it.filename != null }?.let { f ->
                "up/${UUID.randomUUID()}-${f.filename}".also { files[it] = f.data }
            } ?: "img/${c.f.str("color") ?: "9e9e9e"}.png"
            val s = Sub(
                newId(), c.id, u.id, Instant.now(), video, frame, p["flip_horizontaly"]?.text?.trim() == "true",
                p["orientation"]?.text?.trim()?.toIntOrNull() ?: 1,
                p["game_clip_json"]?.let { runCatching { JsonParser.parseString(String(it.data, Charsets.UTF_8)) }.getOrNull() }
            )
            subs[s.id] = s
            subJson(s, u)
        }
        route("GET", "media/(.+)") {
            val name = g[1]
            files[name]?.let { Resp(200, it, if (name.endsWith(".png")) "image/png" else "application/octet-stream") }
                ?: when {
                    name.startsWith("img/") && name.endsWith(".png") -> Resp(200, solidPng(name.removePrefix("img/").removeSuffix(".png")), "image/png")
                    name.endsWith(".mp4") || name.endsWith(".m4a") -> Resp(200, emptyMp4, "video/mp4")
                    else -> throw HttpError(404, "Not found.")
                }
        }
        route("GET", "pages/(.+)") { Resp(200, "<html><body><h1>${g[1]}</h1></body></html>".toByteArray(), "text/html") }

        // ---- launch: device, gate, notices, push tokens ----
        route("GET", "mobile-api/device-tokens/([^/]+)") {
            lastDevice = g[1]
            val d = devices[g[1]] ?: throw HttpError(404, "Not found.")
            obj("token" to g[1], "is_blacklisted" to d.blacklisted, "last_usage_date" to iso(d.lastUsage))
        }
        route("GET", "mobile-api/settings/gate") { obj("key" to "gate", "value" to gateClosed) }
        route("GET", "mobile-api/static-screens") { obj("results" to notices) }
        route("POST", "mobile-api/(firebase_tokens|open_gate_firebase_tokens)") {
            val openGate = g[1] == "open_gate_firebase_tokens"
            val owner = if (openGate) user else me()
            val t = PushToken(newId(), owner?.id, json.str("token") ?: throw HttpError(400, "token is required."), openGate)
            pushTokens[t.id] = t
            Resp(201, gson.toJson(obj("id" to t.id, "owner" to (t.owner ?: 0), "token" to t.token, "token_type" to json.str("token_type"))).toByteArray())
        }
        route("DELETE", "mobile-api/(firebase_tokens|open_gate_firebase_tokens)/(\\d+)") {
            pushTokens.remove(id(2)) ?: throw HttpError(404, "Not found.")
            null
        }

        // ---- Xbox ----
        route("GET", "api-auth/check_xbox_account") {
            val linked = me().id in xboxLinked
            obj("hasAccount" to linked, "xsts_token_expired_at" to if (linked) iso(Instant.now().plus(Duration.ofDays(1))) else null)
        }
        route("GET", "xbox_api_callback") {
            if (q("code").isNullOrBlank()) throw HttpError(400, "code is required.")
            xboxLinked += me().id
            obj("linked" to true)
        }
        route("GET", "mobile-api/competitions/(\\d+)/xbox-clips") {
            if (me().id !in xboxLinked) throw HttpError(401, "No Xbox account linked.")
            val games = comp(id(1)).f.get("games")?.asJsonArray?.map { it.asString }
            page(xboxClips.filter { games == null || it.str("game_title") in games }.map { clipJson(it) })
        }
    }

    companion object {
        /** The seed file, relative to the project root. */
        const val DEFAULT_SEED = "stubs/server/seed.json"

        /** The uid and email in an id token of the form stub-token:<uid>:<email>, or null. */
        fun parseToken(token: String): Pair<String, String>? =
            token.split(':', limit = 3).takeIf { it.size == 3 && it[0] == "stub-token" && it[1].isNotEmpty() }?.let { it[1] to it[2] }

        /** Starts a server seeded from [seed] (a file path, else a class-path resource) on a free loopback port. */
        @JvmStatic
        @JvmOverloads
        fun start(seed: String = DEFAULT_SEED): StubServer {
            val text = File(seed).takeIf { it.isFile }?.readText()
                ?: StubServer::class.java.getResourceAsStream("/" + seed.substringAfterLast('/'))?.reader()?.readText()
                ?: throw IllegalArgumentException("No seed file at $seed")
            return StubServer(StubState(JsonParser.parseString(text).asJsonObject)).also { it.server.start() }
        }
    }
}

/** Starts the stub server for a manual try and prints its URL; stop it with Ctrl+C. */
fun main(args: Array<String>) {
    val server = StubServer.start(args.firstOrNull() ?: StubServer.DEFAULT_SEED)
    println("Stub server at ${server.baseUrl}")
}
