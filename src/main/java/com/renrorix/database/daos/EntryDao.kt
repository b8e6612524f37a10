/*
 * Reads ENTRY rows as QueueManager.EntryProjection, either once through suspend calls or as
 * LiveData and Flow streams that emit again when the table changes.
 */
package com.renrorix.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renrorix.database.data.QueueManager
import com.renrorix.database.entities.Entry
import kotlinx.coroutines.flow.Flow

@Dao
interface EntryDao : BaseDao<Entry> {
	@Transaction
	@Query("SELECT * FROM ENTRY")
	suspend fun getEntries(): List<QueueManager.EntryProjection>

	/**
	 * queryText is a LIKE pattern on entry_time, so callers add the wildcards themselves, such as
	 * a trailing % for a prefix match.
	 */
	@Transaction
	@Query("SELECT * FROM ENTRY where entry_type = :entryType AND entry_time LIKE :queryText")
	suspend fun getEntriesByEntryType(entryType: Int, queryText: String): List<QueueManager.EntryProjection>

	@Query("SELECT * FROM ENTRY WHERE phone_number = :phoneNumber")
	fun getEntryByPhoneNumber(phoneNumber: String): LiveData<QueueManager.EntryProjection>

	/**
	 * Counts the same rows that getEntryFlowByEntryType lists for equal arguments.
	 */
	@Query("SELECT COUNT(*) FROM ENTRY WHERE entry_type = :entryType AND entry_time LIKE :queryText")
	fun getEntryCountFlowByEntryType(entryType: Int, queryText: String): Flow<Int>

	@Transaction
	@Query("SELECT * FROM ENTRY WHERE entry_type = :entryType AND entry_time LIKE :queryText")
	fun getEntryFlowByEntryType(entryType: Int, queryText: String): Flow<List<QueueManager.EntryProjection>>

}
