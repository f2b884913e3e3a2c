/*
 * Hosts the consent fragments in its container. In NORMAL mode a splash background stands in for
 * the container until the view model reports the flow ready. The ConsentViewModel is built from
 * the ConsentComponent and the dialog type read from the intent, and it signals both when to show
 * the screens and when the flow ends. The navigator is bound to this activity only while it is
 * resumed.
 */
package com.lorrafen.consent2.ui.consent

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.consent.dialog.DialogType
import com.lorrafen.consent2.databinding.EbConsentActivityBinding
import consent4.ConsentComponent
import navigation2.FragmentNavigator

/**
 * Host of the consent screens: opens the screens of its [DialogType] and finishes when the consent
 * flow ends.
 */
open class ConsentActivity : AppCompatActivity() {

    private val consent: ConsentComponent = ConsentComponent.get()

    /**
     * Read from the intent on each access. A missing extra, or one that is not a DialogType, falls
     * back to NORMAL.
     */
    private val openMode: DialogType
        get() = intent.getSerializableExtra(KEY_DIALOG_TYPE) as? DialogType ?: DialogType.NORMAL

    private val viewModel: ConsentViewModel by viewModels { ConsentViewModelFactory(consent, openMode) }

    private lateinit var binding: EbConsentActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the fragment manager restores its fragments, so they get their dependencies.
        supportFragmentManager.fragmentFactory = ConsentFragmentFactory(this, consent, Analytics)
        super.onCreate(savedInstanceState)
        binding = EbConsentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On the splash the consent screens show only once the flow has a step to show.
        if (openMode == DialogType.NORMAL) closeConsentUi() else showConsentUi()
        viewModel.consentFlowReady.observe(this) { showConsentUi() }
        // isFinishing keeps a finish signal that arrives while the activity is already finishing
        // from calling onConsentFlowFinished again.
        viewModel.consentFlowFinished.observe(this) { if (!isFinishing) onConsentFlowFinished() }
        // True only on a fresh start, not when the activity is recreated from saved state.
        viewModel.onStart(savedInstanceState == null)
    }

    override fun onResume() {
        super.onResume()
        // Bound here and unbound in onPause, so the holder has this activity's navigator only
        // while it is resumed.
        consent.navigatorHolder.bind(FragmentNavigator(this, binding.container.fragmentContainer.id))
    }

    override fun onPause() {
        consent.navigatorHolder.unbind()
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Open so that subclasses can replace finishing with their own ending.
     */
    open fun onConsentFlowFinished() {
        finish()
    }

    fun onEasySplashFlowFinished() = viewModel.onEasySplashFlowFinished()

    /** Hides the consent screens, leaving the splash background. */
    fun closeConsentUi() {
        binding.container.root.isVisible = false
        binding.easyBg.root.isVisible = true
    }

    private fun showConsentUi() {
        binding.container.root.isVisible = true
        binding.easyBg.root.isVisible = false
    }

    companion object {
        private const val KEY_DIALOG_TYPE = "KEY_DIALOG_TYPE"

        @JvmStatic
        fun start(activity: Activity, type: DialogType) {
            // The type travels as a Serializable extra, which openMode reads back.
            activity.startActivity(Intent(activity, ConsentActivity::class.java).putExtra(KEY_DIALOG_TYPE, type))
        }

        @JvmStatic
        fun show(activity: Activity, type: DialogType) = start(activity, type)
    }
}
