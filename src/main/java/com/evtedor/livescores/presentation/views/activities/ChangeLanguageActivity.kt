package com.evtedor.livescores.presentation.views.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.activaweb.matchendirect.R
import com.evtedor.livescores.databinding.ActivityChangeLanguageBinding
import com.evtedor.livescores.restart.MainActivityRestartIntentFactory

/**
 * Shown after a new language is saved: the splash logo while the app restarts, so every screen
 * is built again with the new language's texts.
 */
class ChangeLanguageActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setBackgroundResource(com.evtedor.livescores.ads.R.drawable.splash_bg_gradient)
        binding.splashImage.setImageResource(R.drawable.ic_med_logo)
        handler.postDelayed({
            startActivity(MainActivityRestartIntentFactory(this).create())
            overridePendingTransition(0, 0)
            finish()
        }, RESTART_DELAY_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private companion object {
        const val RESTART_DELAY_MS = 500L
    }
}
