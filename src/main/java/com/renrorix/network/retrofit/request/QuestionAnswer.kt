/*
 * Mutable quest and answer pair, both empty by default, used as AddWalkInsRequest list items.
 */
package com.renrorix.network.retrofit.request

class QuestionAnswer() {
    var quest: String = ""
    var answer: String = ""
}
