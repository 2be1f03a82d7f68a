/*
 * Room DAO for the competitions table. Inserts replace rows whose keys clash, updates and deletes
 * match rows by primary key, and the id lookup returns null when no row matches.
 */
package com.evberex.compete.model.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evberex.compete.model.data.Competition

@Dao
interface CompetitionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompetitions(vararg competitions: Competition)

    @Update
    fun updateCompetitions(vararg competitions: Competition)

    @Delete
    fun deleteCompetitions(vararg competitions: Competition)

    @Query("select * from competitions where id = :competitionId")
    fun loadCompetitionById(competitionId: Int): Competition?
}
