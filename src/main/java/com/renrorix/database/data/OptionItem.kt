/*
 * Mutable option text and id, both starting as empty strings.
 */
package com.renrorix.database.data

class OptionItem {
    var option: String = ""
    var _id: String = ""
}
