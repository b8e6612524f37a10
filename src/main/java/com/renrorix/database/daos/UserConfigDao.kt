/*
 * Loads the USER_CONFIG rows with config_type 2 as a QuestionList and those with config_type 1 as
 * a SlotsList.
 */
package com.renrorix.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.renrorix.database.data.QuestionList
import com.renrorix.database.data.SlotsList
import com.renrorix.database.entities.UserConfig

@Dao
interface UserConfigDao : BaseDao<UserConfig> {
	@Query("SELECT * FROM USER_CONFIG where config_type = 2")
	suspend fun getQuestionsList() : QuestionList

	@Query("SELECT * FROM USER_CONFIG where config_type = 1")
	suspend fun getSlotList(): SlotsList
}
