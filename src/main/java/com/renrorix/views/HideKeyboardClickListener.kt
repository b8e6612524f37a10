/*
 * Hides the soft keyboard by passing whichever view was clicked to Utils.hideKeyBoard.
 */
package com.renrorix.views

import android.view.View
import com.renrorix.utils.Utils

internal object HideKeyboardClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        Utils.hideKeyBoard(v)
    }
}
