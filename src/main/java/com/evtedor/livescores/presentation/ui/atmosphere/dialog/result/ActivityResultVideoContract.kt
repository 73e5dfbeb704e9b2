/*
 * Used with registerForActivityResult: launching with Unit opens the system content picker limited
 * to openable videos, and the data uri of the returned intent becomes the result.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.result

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks one video from the device; a cancelled pick gives null. */
class ActivityResultVideoContract : ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE)

    /**
     * The result code is ignored; only the intent's uri decides.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}
