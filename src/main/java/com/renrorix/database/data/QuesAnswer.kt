/*
 * Pairs a question text with an answer that may be null.
 */
package com.renrorix.database.data

data class QuesAnswer(val quest: String, val answer: String?)
