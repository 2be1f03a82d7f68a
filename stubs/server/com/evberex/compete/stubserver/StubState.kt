package com.evberex.compete.stubserver

/*
 * Stand-in for the app's REST server (outside code that can't be had): its stored state, seeded
 * from stubs/server/seed.json, the rules that change it, and the JSON shapes the app reads.
 */

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Every field is sent, nulls included, as the app's Kotlin models expect. */
val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

fun obj(vararg kv: Pair<String, Any?>): JsonObject =
    JsonObject().apply { kv.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.int(key: String, default: Int = 0): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: default
fun JsonObject.ints(key: String): List<Int> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()

/** An answer other than 200, e.g. 404 or 401; its message goes out as {"detail": message}. */
class HttpError(val code: Int, message: String) : Exception(message)

class User(val id: Int, val uid: String, val f: JsonObject) {
    val username: String get() = f.str("username") ?: ""
}

class Comp(val id: Int, val f: JsonObject, val start: Instant, val end: Instant)

class Sub(
    val id: Int, val comp: Int, val user: Int, val created: Instant,
    val video: String, val frame: String, val flip: Boolean, val orientation: Int, val gameClip: JsonElement?
) {
    var deleted = false
    var views = 0
    var plays = 0
}

/** One vote of a user on a submission; action is the VoteAction id (1 vote, 2 supervote, 3 secondary award). */
data class Vote(val user: Int, val sub: Int, val action: Int)

class Device(var blacklisted: Boolean, var lastUsage: Instant?, var user: Int?)

class PushToken(val id: Int, val owner: Int?, val token: String, val openGate: Boolean)

data class Report(val user: Int?, val sub: Int, val message: String)

class StubState(seed: JsonObject) {
    /** Where media URLs point: the running server's base URL. */
    var base = "http://127.0.0.1/"
    private val t0: Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    private fun hours(h: Number?) = t0.plusSeconds(((h ?: 0).toDouble() * 3600).toLong())

    val categories = mutableListOf<JsonObject>()
    val users = linkedMapOf<Int, User>()
    val comps = linkedMapOf<Int, Comp>()
    val subs = linkedMapOf<Int, Sub>()
    val votes = linkedSetOf<Vote>()
    /** follower id to followed id */
    val follows = linkedSetOf<Pair<Int, Int>>()
    /** user id to submission id, once the user has viewed it */
    val viewed = linkedSetOf<Pair<Int, Int>>()
    val reports = mutableListOf<Report>()
    val adverts = mutableListOf<JsonObject>()
    val devices = linkedMapOf<String, Device>()
    /** The device the app asked about last (device-tokens/{id}); sign-in is judged by its state. */
    var lastDevice: String? = null
    var gateClosed = false
    val notices = mutableListOf<JsonObject>()
    val pushTokens = linkedMapOf<Int, PushToken>()
    val xboxLinked = linkedSetOf<Int>()
    val xboxClips = mutableListOf<JsonObject>()
    /** Stored files by their path under media/ (uploads, logs). */
    val files = linkedMapOf<String, ByteArray>()
    private var nextId = 1000

    init {
        gateClosed = seed.get("gate")?.asBoolean ?: false
        seed.getAsJsonArray("notices")?.forEach { notices += it.asJsonObject }
        seed.getAsJsonArray("categories").forEach { categories += it.asJsonObject }
        seed.getAsJsonArray("users").forEach {
            val o = it.asJsonObject
            users[o.int("id")] = User(o.int("id"), o.str("uid")!!, o.apply { addProperty("date_joined", iso(t0.minus(Duration.ofDays(90)))) })
        }
        seed.getAsJsonArray("follows").forEach { follows += it.asJsonArray[0].asInt to it.asJsonArray[1].asInt }
        seed.getAsJsonArray("competitions").forEach {
            val o = it.asJsonObject
            comps[o.int("id")] = Comp(o.int("id"), o, hours(o["start_hours"].asDouble), hours(o["end_hours"].asDouble))
        }
        seed.getAsJsonArray("submissions").forEach {
            val o = it.asJsonObject
            subs[o.int("id")] = Sub(
                o.int("id"), o.int("competition"), o.int("user"), hours(-o["hours_ago"].asDouble),
                "video.mp4", "img/${o.str("color")}.png", false, o.int("orientation", 1), null
            ).apply { views = o.int("views"); plays = o.int("plays") }
        }
        seed.getAsJsonArray("votes").forEach { v -> v.asJsonArray.map { it.asInt }.let { votes += Vote(it[0], it[1], it[2]) } }
        seed.getAsJsonArray("adverts")?.forEach { adverts += it.asJsonObject }
        seed.getAsJsonArray("devices")?.forEach {
            val o = it.asJsonObject
            devices[o.str("token")!!] = Device(
                o.get("is_blacklisted")?.asBoolean ?: false,
                o.get("used_hours_ago")?.let { h -> hours(-h.asDouble) }, o.get("user")?.asInt
            )
        }
        seed.getAsJsonArray("xbox_links")?.forEach { xboxLinked += it.asInt }
        seed.getAsJsonArray("xbox_clips")?.forEach { xboxClips += it.asJsonObject }
    }

    fun newId() = ++nextId
    fun url(path: String) = if (path.startsWith("http")) path else base + "media/" + path
    fun img(hex: String?) = url("img/${hex ?: "9e9e9e"}.png")
    fun iso(t: Instant?): String? = t?.truncatedTo(ChronoUnit.SECONDS)?.toString()

    fun userByUid(uid: String) = users.values.firstOrNull { it.uid == uid }
    fun userByName(name: String) = users.values.firstOrNull { it.username.equals(name, true) }

    // ---- competitions ----

    /** The obj_type of a competition, from its times: upcoming (soon), live, ending soon or ended. */
    fun compType(c: Comp): String {
        val now = Instant.now()
        return when {
            now.isBefore(c.start) -> if (Duration.between(now, c.start).toHours() < 24) "upcoming_soon_comp" else "upcoming_comp"
            !now.isBefore(c.end) -> "ended_comp"
            Duration.between(now, c.end).toHours() < 24 -> "ending_soon_comp"
            else -> "live_comp"
        }
    }

    fun isOpen(c: Comp) = compType(c).let { it == "live_comp" || it == "ending_soon_comp" }

    fun comp(id: Int) = comps[id] ?: throw HttpError(404, "Not found.")

    fun inCategory(c: Comp, category: Int?) =
        category == null || category < 0 || c.f.int("category") == category || category in c.f.ints("categories")

    fun count(sub: Int, action: Int) = votes.count { it.sub == sub && it.action == action }
    fun points(s: Sub) = count(s.id, 1) + 3 * count(s.id, 2)

    /** The competition's entries, best first: votes count 1, supervotes 3; ties go to the earlier entry. */
    fun ranked(comp: Int) = subs.values.filter { it.comp == comp && !it.deleted }
        .sortedWith(compareByDescending<Sub> { points(it) }.thenBy { it.created })

    fun rank(s: Sub) = ranked(s.comp).indexOf(s) + 1
    fun secondaryRank(s: Sub) = ranked(s.comp).sortedByDescending { count(it.id, 3) }.indexOf(s) + 1

    /** Supervotes a user may still give in a competition: 3 less those given. */
    fun leftSupervotes(user: Int, comp: Int) =
        3 - votes.count { it.user == user && it.action == 2 && subs[it.sub]?.comp == comp }

    // ---- rules that change the state ----

    fun sub(id: Int) = subs[id]?.takeUnless { it.deleted } ?: throw HttpError(404, "Not found.")

    fun vote(user: User, compId: Int, subId: Int, action: Int, add: Boolean): List<Int> {
        val s = sub(subId)
        if (s.comp != compId) throw HttpError(404, "Not found.")
        if (action !in 1..3) throw HttpError(400, "Unknown vote action.")
        val v = Vote(user.id, subId, action)
        if (add && v !in votes) {
            if (!isOpen(comp(compId))) throw HttpError(400, "Voting is closed for this competition.")
            if (action == 2 && leftSupervotes(user.id, compId) <= 0) throw HttpError(400, "No supervotes left.")
            votes += v
        } else if (!add) votes -= v
        return userVotes(user.id, subId)
    }

    fun userVotes(user: Int, sub: Int) = votes.filter { it.user == user && it.sub == sub }.map { it.action }

    fun follow(user: User, target: Int, on: Boolean) {
        if (target !in users) throw HttpError(404, "Not found.")
        if (target == user.id) throw HttpError(400, "You can't follow yourself.")
        if (on) follows += user.id to target else follows -= user.id to target
    }

    /** Why a username can't be taken, or null when it is free. */
    fun usernameProblem(name: String, self: User? = null): String? = when {
        !name.matches(Regex("[A-Za-z0-9_.]{3,30}")) -> "Use 3 to 30 letters, digits, dots or underscores."
        userByName(name).let { it != null && it != self } -> "This username is already taken."
        else -> null
    }

    fun signUp(uid: String, email: String, username: String): User {
        if (userByUid(uid) != null) throw HttpError(400, "This account already exists.")
        usernameProblem(username)?.let { throw HttpError(400, it) }
        val id = (users.keys.maxOrNull() ?: 0) + 1
        val f = obj(
            "id" to id, "uid" to uid, "username" to username, "email" to email, "contact_email" to email,
            "first_name" to "", "last_name" to "", "interests" to emptyList<Int>(), "gender" to "prefer_not_to_say",
            "color" to listOf("8e24aa", "00897b", "f4511e", "3949ab")[id % 4], "date_joined" to iso(Instant.now())
        )
        return User(id, uid, f).also { users[id] = it }
    }

    /**
     * The sign-in check of the device the app last asked about: blacklisted gives "Device
     * Restricted"; used by another account within 48 hours gives "Login Too Soon"; otherwise the
     * device is now this user's, used now.
     */
    fun deviceProblem(user: User): String? {
        val id = lastDevice ?: return null
        val d = devices.getOrPut(id) { Device(false, null, null) }
        if (d.blacklisted) return "Device Restricted"
        val last = d.lastUsage
        if (d.user != null && d.user != user.id && last != null && Duration.between(last, Instant.now()).toHours() < 48) {
            return "Login Too Soon"
        }
        d.user = user.id
        d.lastUsage = Instant.now()
        return null
    }

    fun editUser(user: User, fields: Map<String, JsonElement>) {
        fields["username"]?.asString?.let { name -> usernameProblem(name, user)?.let { throw HttpError(400, it) } }
        fields.filterKeys { it in EDITABLE }.forEach { (k, v) -> user.f.add(k, v) }
    }

    // ---- JSON the app reads ----

    fun userJson(u: User, viewer: User?): JsonObject {
        val f = u.f
        return obj(
            "id" to u.id, "first_name" to f.str("first_name"), "last_name" to f.str("last_name"),
            "avatar_pic" to (f.str("avatar")?.let { url(it) } ?: img(f.str("color"))), "date_joined" to f.str("date_joined"),
            "email" to f.str("email"), "followed_by_count" to follows.count { it.second == u.id },
            "follows_count" to follows.count { it.first == u.id }, "instagram_handle" to f.str("instagram_handle"),
            "interests" to f.ints("interests"), "owned_superstars_count" to ownedSuperstars(u).size,
            "tiktok_handle" to f.str("tiktok_handle"), "username" to u.username, "website" to f.str("website"),
            "youtube_handle" to f.str("youtube_handle"), "is_followed" to (viewer?.let { (it.id to u.id) in follows } ?: false)
        )
    }

    /** LoggedInUser: the user as its owner sees it. */
    fun meJson(u: User): JsonObject = userJson(u, null).apply {
        remove("is_followed")
        val mine = subs.values.filter { it.user == u.id && !it.deleted }
        val entered = mine.map { it.comp }.toSet()
        val f = u.f
        listOf(
            "active_comps_count" to entered.count { comps[it]?.let(::isOpen) == true },
            "contact_email" to (f.str("contact_email") ?: f.str("email")), "date_of_birth" to f.str("date_of_birth"),
            "gender" to f.str("gender"), "groups" to emptyList<Int>(), "is_active" to true, "is_staff" to false,
            "joined_competitions_count" to entered.size, "last_login" to iso(Instant.now()),
            "lower_username" to u.username.lowercase(), "name" to "${f.str("first_name") ?: ""} ${f.str("last_name") ?: ""}".trim(),
            "phone_number" to (f.str("phone_number") ?: ""), "short_bio" to f.str("short_bio"), "status" to "active",
            "submissions_count" to mine.size, "viewed_competitions_count" to viewed.filter { it.first == u.id }
                .mapNotNull { subs[it.second]?.comp }.toSet().size,
            "viewed_submissions_count" to viewed.count { it.first == u.id }
        ).forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
    }

    fun ownedSuperstars(u: User) = votes.filter { it.action == 2 && subs[it.sub]?.let { s -> s.user == u.id && !s.deleted } == true }

    fun voteAction(id: Int) = obj(
        "id" to id, "name" to listOf("Vote", "Superstar", "Most creative")[id - 1],
        "vote_type" to listOf("vote", "supervote", "secondary_award_vote")[id - 1]
    )

    fun compJson(c: Comp, viewer: User?): JsonObject {
        val f = c.f
        val color = f.str("color") ?: "3949ab"
        val type = compType(c)
        val ended = type == "ended_comp"
        val ranked = ranked(c.id)
        val mine = viewer?.let { v -> ranked.filter { it.user == v.id } } ?: emptyList()
        val prize = f.int("prize", 100)
        val games = f.get("games")?.asJsonArray?.map { obj("game_title" to it.asString) }
        return obj(
            "id" to c.id, "title" to f.str("title"), "subtitle" to f.str("subtitle"), "main_image" to img(color),
            "details_image" to img(color), "description" to f.str("description"), "start_time" to iso(c.start),
            "end_time" to iso(c.end), "status" to "active", "rule_max_length" to f.int("max_length", 60),
            "rule_max_attempts" to f.int("max_attempts", 3), "rule_live_recording" to false, "rule_submit_by" to iso(c.end),
            "supervotes_count" to ranked.sumOf { count(it.id, 2) },
            "secondary_award_votes_count" to ranked.sumOf { count(it.id, 3) },
            "categories" to (f.ints("categories").ifEmpty { listOf(f.int("category")) }), "main_category" to f.int("category"),
            "celebrity_judge" to null, "sponsored_by" to null,
            "vote_actions" to obj("action_1" to voteAction(3), "action_2" to voteAction(1), "action_3" to voteAction(2)),
            "before_submission_show" to "image", "before_submission_video" to null, "before_submission_image" to img(color),
            "currency" to "USD", "post_prize_amount" to prize, "vote_prize_amount" to prize / 10,
            "runnerup_prize_amount" to prize / 2, "most_creative_prize_amount" to prize / 5, "button_image" to img(color),
            "winner" to ranked.getOrNull(0)?.takeIf { ended }?.let { winnerJson(it, 1) },
            "runner_up_winner" to ranked.getOrNull(1)?.takeIf { ended }?.let { winnerJson(it, 2) },
            "secondary_award_winner" to ranked.maxByOrNull { count(it.id, 3) }?.takeIf { ended }?.let { winnerJson(it, rank(it)) },
            "show_winners" to ended, "submission_count" to ranked.size, "obj_type" to type,
            "music_files" to listOf(obj("competition" to c.id, "name" to "Beat", "file" to obj("file_name" to "beat.m4a", "src" to url("music/beat.m4a")))),
            "user_judge_rank" to null, "user_superstars_count" to mine.sumOf { count(it.id, 2) },
            "votes_count" to ranked.sumOf { count(it.id, 1) }, "user_highest_rank" to mine.firstOrNull()?.let { ranked.indexOf(it) + 1 },
            "main_color_gradient_start" to "#$color", "main_color_gradient_end" to "#212121", "primary_color" to "#$color",
            "before_submission_video_hls" to null, "best_judge" to null, "external_url_href" to null,
            "external_url_image" to null, "external_url_show" to false, "external_url_text" to null,
            "spotlight_active" to false, "spotlight_award_name" to null, "spotlight_award_prize_amount" to null,
            "spotlight_award_winner" to null, "user_posted" to mine.isNotEmpty(),
            "user_secondary_award_ranking_place" to mine.minOfOrNull { secondaryRank(it) },
            "user_spotlight_award_rank" to false, "user_top_ten_rank" to mine.any { ranked.indexOf(it) < 10 },
            "enable_clip_access" to (f.get("clips")?.asBoolean ?: false), "enable_camera_access" to true,
            "allowed_orientations" to null, "restrict_by_startdate" to false, "filter_by" to games?.let { obj("titles" to it) }
        )
    }

    fun winnerJson(s: Sub, place: Int): JsonObject {
        val c = comps.getValue(s.comp)
        val color = c.f.str("color") ?: "3949ab"
        return obj(
            "created_by" to userJson(users.getValue(s.user), null), "competition_id" to c.id,
            "competition_main_category" to c.f.int("category"), "competition_main_color_gradient_end" to "#212121",
            "competition_main_color_gradient_start" to "#$color", "competition_main_image" to img(color),
            "competition_primary_color" to "#$color", "competition_subtitle" to c.f.str("subtitle"),
            "competition_title" to c.f.str("title"), "id" to s.id, "last_update" to s.created.epochSecond.toDouble(),
            "number_shares" to 0, "obj_type" to "submission", "ranking_place" to place,
            "ranking_place_str" to "$place" + (if (place in 11..13) "th" else listOf("th", "st", "nd", "rd").getOrElse(place % 10) { "th" }),
            "secondary_award_ranking_place" to secondaryRank(s), "secondary_award_votes_count" to count(s.id, 3),
            "spotlight_winner" to false, "supervotes_count" to count(s.id, 2), "video_first_frame" to url(s.frame),
            "votes_count" to count(s.id, 1), "wm_video_first_frame" to url(s.frame)
        )
    }

    /** A submission as Trending (obj_type "submission"). */
    fun subJson(s: Sub, viewer: User?): JsonObject {
        val c = comps.getValue(s.comp)
        val ranked = ranked(s.comp)
        return obj(
            "short_competition_details" to compJson(c, viewer), "created_by" to users[s.user]?.let { userJson(it, viewer) },
            "end_date" to iso(c.end), "main_category" to c.f.int("category"), "number_shares" to 0,
            "ranking_place" to ranked.indexOf(s) + 1, "ranking_points" to points(s), "review_status" to "approved",
            "secondary_award_ranking_place" to secondaryRank(s), "secondary_award_ranking_points" to count(s.id, 3),
            "start_date" to iso(c.start), "subs_in_competition_count" to ranked.size, "video" to url(s.video),
            "video_first_frame" to url(s.frame), "video_first_frame_dominant_color" to "#" + (c.f.str("color") ?: "3949ab"),
            "video_hls" to null, "played_counter" to s.plays, "supervotes_count" to count(s.id, 2),
            "votes_count" to count(s.id, 1), "created_at" to iso(s.created), "deleted" to s.deleted,
            "name" to "Entry ${s.id}", "secondary_award_votes_count" to count(s.id, 3), "updated_at" to iso(s.created),
            "updated_by" to s.user, "wm_video" to url(s.video), "wm_video_first_frame" to url(s.frame),
            "wm_video_hls" to url(s.video), "categories" to (c.f.ints("categories").ifEmpty { listOf(c.f.int("category")) }),
            "localVideoUri" to null, "id" to s.id, "obj_type" to "submission", "spotlight_winner" to false,
            "flipped" to s.flip, "flip_horizontaly" to s.flip, "orientation" to s.orientation
        )
    }

    fun advertJson(a: JsonObject) = obj(
        "id" to a.int("id"), "obj_type" to "advert", "end_date" to iso(t0.plus(Duration.ofDays(30))),
        "start_date" to iso(t0.minus(Duration.ofDays(1))), "created_by" to 1, "name" to a.str("name"),
        "ad_product" to "banner", "client_id" to null, "created_at" to iso(t0), "deleted" to false,
        "image" to img(a.str("color")), "priority" to 1, "staff_id" to null, "updated_at" to iso(t0), "updated_by" to 1,
        "url" to base + "pages/advert-${a.int("id")}", "status" to "active", "categories" to a.ints("categories")
    )

    fun clipJson(c: JsonObject): JsonObject {
        val id = c.str("id")
        return obj(
            "id" to id, "clip_name" to c.str("clip_name"),
            "thumbnail" to listOf(obj("uri" to img(c.str("color")), "type" to "Small"), obj("uri" to img(c.str("color")), "type" to "Large")),
            "game_clips_uris" to listOf(obj("uri" to url("clips/$id.mp4"), "file_size" to emptyMp4.size.toLong(), "expiration" to iso(Instant.now().plus(Duration.ofDays(1))))),
            "date_recorded" to iso(hours(-c["hours_ago"].asDouble)), "duration_in_seconds" to c.int("duration_in_seconds", 30)
        )
    }

    fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    companion object {
        /** Profile fields a PATCH of mobile-api/me/ may change. */
        val EDITABLE = setOf(
            "username", "contact_email", "short_bio", "instagram_handle", "tiktok_handle", "youtube_handle", "website",
            "first_name", "last_name", "date_of_birth", "interests", "gender", "phone_number", "avatar"
        )
    }
}
