/*
 * Shows a form with two spinners, one listing every Store.EventType constant and one every
 * Store.Environments constant, plus a submit button whose clicks go to a ScreenClickDispatcher
 * built with this activity.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.view.Window
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import app.databinding.FormBinding3

class AppControllerActivity: AppCompatActivity() {

    lateinit var binding: FormBinding3

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before the content is set, which
        // DataBindingUtil.setContentView does on the next line; in the other order Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_app_controller)

        // ArrayAdapter shows each enum constant through toString, which is the constant's name
        // unless the enum overrides it.
        val values1 = Store.EventType.values()
        val adapter1 = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, values1
        )
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.firstSpinner.adapter = adapter1

        val values2 = Store.Environments.values()
        val adapter2 = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, values2
        )
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.secondSpinner.adapter = adapter2

        binding.submitButton.setOnClickListener(ScreenClickDispatcher(this))
    }
}
