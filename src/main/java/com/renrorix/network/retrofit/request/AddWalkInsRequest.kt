/*
 * Mutable walk-in body: every field starts at zero or empty and is set after construction.
 */
package com.renrorix.network.retrofit.request

class AddWalkInsRequest() {
    var guestphoneno : Long = 0L
    var cgId : String = ""
    var guestname : String = ""
    var pax : Int = 0
    var eType : Int = 0
    var status : Int = 0
    var src : Int = 0
    var quests : List<QuestionAnswer> = emptyList()
}
