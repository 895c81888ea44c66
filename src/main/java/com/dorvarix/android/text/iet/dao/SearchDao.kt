/*
 * Room data-access interface for VideoSegments records. It saves a record, fetches the newest one
 * not marked as a search, and deletes one record or all of them.
 */
package com.dorvarix.android.text.iet.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvarix.android.text.iet.model.listing.VideoSegments

@Dao
interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideo(videoSegments: VideoSegments)

    /**
     * LIMIT 1 means the list holds the single newest non-search row by insertTime, or is empty.
     */
    @Query("SELECT * FROM VideoSegments WHERE isSearch = 0 ORDER BY insertTime DESC LIMIT 1")
    fun getLastVideoRead(): List<VideoSegments>

    @Delete
    fun deleteVideoRecord(videoSegments: VideoSegments)

    @Query("DELETE FROM VideoSegments")
    fun deleteAllVideoRecord()
}
