/*
 * Base bottom sheet that is its own coroutine scope, running launched work on the main dispatcher
 * until it is destroyed.
 */
package com.renrorix.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

open class BaseBottomSheetFragment : BottomSheetDialogFragment(), CoroutineScope {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the other coroutines.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
