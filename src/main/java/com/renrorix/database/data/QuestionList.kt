/*
 * Wraps the Question list that UserConfigDao.getQuestionsList returns as one value.
 */
package com.renrorix.database.data

import com.renrorix.database.entities.Question

data class QuestionList(val questions: List<Question>)
