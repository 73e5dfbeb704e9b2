/*
 * Displays a dialog whose content is inflated from DialogMomentumBinding in onCreate, with the
 * dialog's own context, and whose gtvMomentumDialogOk view dismisses it when clicked.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.evtedor.livescores.databinding.DialogMomentumBinding

class MomentumDialog(
    context: Context,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogMomentumBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.gtvMomentumDialogOk.setOnClickListener { dismiss() }
    }
}
