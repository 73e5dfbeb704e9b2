package com.evtedor.commenting.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtedor.dependency.commenting.databinding.RegistrationButtonBinding

/**
 * The "register to comment" button: label, lock icon and separator from registration_button.
 */
class RegistrationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        RegistrationButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
