/*
 * Converts Room column values to and from strings. Lists of strings, ints, music files,
 * submissions and games are stored as Gson JSON, and VoteType is stored as its enum name. Room
 * calls these when it reads and writes the columns, and every converter on an instance shares one
 * Gson.
 */
package com.evberex.compete.model.database

import androidx.room.TypeConverter

import com.evberex.compete.model.data.Game
import com.evberex.compete.model.data.MusicFile
import com.evberex.compete.model.data.Submission
import com.evberex.compete.model.data.VoteType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

class CompeteTypeConverters {
    val gson = Gson()

    @TypeConverter
    fun stringListToString(listOfString: List<String>?): String {
        // A null list serializes to the JSON text "null", which stringToStringList reads back as
        // an empty list.
        return gson.toJson(listOfString)
    }

    @TypeConverter
    fun stringToStringList(value: String): List<String> {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds String elements instead of untyped values.
        val listType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson<List<String>>(value, listType) ?: listOf()
    }

    @TypeConverter
    fun intListToString(listOfInt: List<Int>?): String {
        return gson.toJson(listOfInt)
    }

    @TypeConverter
    fun stringToIntList(value: String): List<Int>? {
        val listType = object : TypeToken<List<Int>>() {}.type
        // Unlike stringToStringList, stored "null" text comes back as null here, not as an empty
        // list.
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun storedStringToMusicFiles(data: String?): List<MusicFile>? {
        // A null column gives an empty list, while stored "null" text still parses to null.
        if (data == null) {
            return listOf()
        }

        val listType: Type = object : TypeToken<List<MusicFile?>?>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun musicFilesToStoredString(musicFiles: List<MusicFile>?): String {
        return gson.toJson(musicFiles)
    }

    @TypeConverter
    fun storedStringToSubmissions(data: String?): ArrayList<Submission>? {
        if (data == null) {
            return arrayListOf()
        }

        val listType: Type = object : TypeToken<ArrayList<Submission?>?>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun submissionsToStoredString(submissions: ArrayList<Submission>?): String {
        return gson.toJson(submissions)
    }

    @TypeConverter
    fun toVoteType(value: String) = enumValueOf<VoteType>(value)

    @TypeConverter
    fun fromVoteType(value: VoteType) = value.name

    @TypeConverter
    fun gameListToString(games: List<Game>?): String {
        return gson.toJson(games)
    }

    @TypeConverter
    fun stringToGameList(value: String): List<Game> {
        val listType = object : TypeToken<List<Game>>() {}.type
        return gson.fromJson(value, listType)
    }
}
