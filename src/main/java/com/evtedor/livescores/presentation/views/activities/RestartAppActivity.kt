package com.evtedor.livescores.presentation.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evtedor.livescores.databinding.ActivityRestartHelperBinding
import com.evtedor.livescores.restart.MainActivityRestartIntentFactory

/** Started when a purchase or setting needs the app rebuilt: relaunches the main screen and goes. */
class RestartAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRestartHelperBinding.inflate(layoutInflater).root)
        startActivity(MainActivityRestartIntentFactory(this).create())
        overridePendingTransition(0, 0)
        finish()
    }
}
