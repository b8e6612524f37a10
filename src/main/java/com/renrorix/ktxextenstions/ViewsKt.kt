/*
 * Small View helpers that set visibility, plus a dp-to-pixel conversion.
 */
package com.renrorix.ktxextenstions

import android.content.Context
import android.view.View
import kotlin.math.roundToInt

fun View.visible(){
    this.visibility = View.VISIBLE
}

fun View.invisible(){
    this.visibility = View.INVISIBLE
}

fun View.gone(){
    this.visibility = View.GONE
}

/**
 * Multiplies dp by the screen density and rounds, e.g. 3 dp at density 2.625 is 7.875, giving 8
 * px.
 */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
