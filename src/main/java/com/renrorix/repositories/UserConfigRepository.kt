/*
 * Downloads the user's company-group configuration from the capacity service, copies its id and
 * name into SessionManager, and saves the whole config through the DAO. The slot and question
 * lookups read from that DAO, so they return whatever config was saved most recently.
 */
package com.renrorix.repositories

import com.renrorix.QueueManagerApplication
import com.renrorix.database.AppDatabase
import com.renrorix.database.daos.UserConfigDao
import com.renrorix.database.data.QuestionList
import com.renrorix.database.data.SlotsList
import com.renrorix.database.entities.UserConfig
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.response.GetConfigResponse
import com.renrorix.network.retrofit.setup.ApiUtils
import kotlinx.coroutines.Deferred

object UserConfigRepository : BaseRepository() {

    /**
     * Resolved once, when the object is first touched, so QueueManagerApplication.instance must
     * already be set by then.
     */
    private val userConfigDao: UserConfigDao = AppDatabase.getInstance(
        QueueManagerApplication.instance).userConfigDao

    private suspend fun insert(userConfig: UserConfig) {
        userConfigDao.insert(userConfig)
    }

    suspend fun getSlotList(): SlotsList {
        return userConfigDao.getSlotList()
    }

    suspend fun getQuestionList(): QuestionList {
        return userConfigDao.getQuestionsList()
    }

    suspend fun getConfigAsync(): Boolean {
        val deferredResponse: Deferred<GetConfigResponse> = ApiUtils.capacityService.getConfigAsync()

        return try {
            val response = deferredResponse.await()
            return if(response.isSuccess) {
                //Set some things on SessionManager
                SessionManager.companyGroupId = response.info.id!!
                SessionManager.companyGroupName = response.info.companyGroupName!!

                // Runs after the SessionManager fields are updated, so a failing insert still
                // returns false but leaves those fields changed.
                insert(response.info)

                response.isSuccess
            }
            else {
                false
            }
        } catch (_: Exception) {
            false
        }

    }


}
