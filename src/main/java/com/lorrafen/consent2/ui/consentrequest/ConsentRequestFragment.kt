/*
 * Shows one consent page at a time in a view inflated under the consent alert theme, and redraws
 * it each time the view model's consentPage LiveData emits a ConsentScreen. Taps on the positive
 * button, the back button, links in the message and the see-more action are passed to the view
 * model, which chooses the next page, so the fragment only renders. The scroll indicators are
 * recomputed on every scroll between onStart and onStop, and after each render once layout has
 * settled. The first render shows its page in place, and later page changes slide the message
 * area.
 */
package com.lorrafen.consent2.ui.consentrequest

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrafen.consent2.databinding.EbConsentRequestFragmentBinding
import com.lorrafen.consent2.ui.base.BaseConsentFragment
import com.unity3d.player.R
import consent.dialog.ConsentScreen
import display.updateSystemUi
import extensions.viewBinding
import navigation2.BackPressHandler
import utils2.LinkTextHelper

/**
 * The view model factory is built from the constructor lambda with this fragment as its argument,
 * so the fragment needs no knowledge of the view model's dependencies.
 */
class ConsentRequestFragment(
  private val viewModelFactoryProducer: (Fragment) -> ViewModelProvider.Factory
) : BaseConsentFragment<ConsentRequestViewModel>(), BackPressHandler {

  private val binding by viewBinding { EbConsentRequestFragmentBinding.bind(it) }

  /**
   * The viewModels delegate is lazy, so the factory lambda runs only when the view model is first
   * created for this fragment.
   */
  override val viewModel: ConsentRequestViewModel by viewModels { viewModelFactoryProducer(this) }

  private val scrollListener =
    NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
      updateScrollIndicators()
    }
  /**
   * This is true until the first page is drawn, so that render skips the slide animation. It is an
   * instance field, so each new fragment instance starts again with true.
   */
  private var firstRender: Boolean = true

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The ContextThemeWrapper applies the consent alert style to this layout whatever the host
    // theme is. With a null root, the layout is not given parameters from the container.
    val easyKit = LayoutInflater.from(ContextThemeWrapper(context, R.style.eb_consent_ConsentAlert))
    return easyKit.inflate(R.layout.eb_consent_request_fragment, null, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireActivity().updateSystemUi()

    binding.content.positiveAction.setOnClickListener(::handlePositiveClick)
    binding.content.backButton.setOnClickListener(::handleBackClick)

    binding.content.message.run {
      // The message is rebuilt from the current page on every render, so the TextView does not
      // save or restore its own text state.
      isSaveEnabled = false
      // LinkMovementMethod makes the clickable spans that linkify adds respond to taps.
      movementMethod = LinkMovementMethod.getInstance()
    }

    // Because the observer is bound to viewLifecycleOwner, a recreated view receives the current
    // page straight away and renders it.
    viewModel.consentPage.observe(viewLifecycleOwner, ::handlePageChange)
  }

  override fun onResume() {
    super.onResume()
    requireActivity().updateSystemUi()
  }

  override fun onStart() {
    super.onStart()
    // The scroll listener is attached only while the fragment is started and is removed again in
    // onStop.
    binding.content.scroll.setOnScrollChangeListener(scrollListener)
  }

  override fun onStop() {
    binding.content.scroll.stopNestedScroll()
    binding.content.scroll.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    super.onStop()
  }

  private fun handlePageChange(page: ConsentScreen) {
    renderView(page)
  }

  private fun renderView(page: ConsentScreen) {
    binding.content.title.apply {
      text = page.titleRes?.let { getString(it) } ?: ""
      // The title is hidden on pages that have no title resource.
      isVisible = page.titleRes != null
    }
    binding.content.positiveAction.apply {
      text = getString(page.acceptRes)
      // The positive button and its bar appear only on pages without back navigation, and the
      // navigation bar replaces them when isBackVisible is set.
      isVisible = !page.isBackVisible
    }
    binding.content.navigationBar.isVisible = page.isBackVisible
    binding.content.buttonBar.isVisible = !page.isBackVisible
    binding.content.message.apply {
      // A mutable SpannableStringBuilder copy of the resource text is passed to linkify, and every
      // link tap forwards its URL to viewModel.actionClicked.
      text = SpannableStringBuilder(getText(page.messageRes))
      LinkTextHelper.linkify(this) { url -> viewModel.actionClicked(url) }
    }
    binding.content.messageAction.apply {
      isVisible = page.seeMoreRes != null
      text = page.seeMoreRes?.let { getString(it) } ?: ""
      setOnClickListener { viewModel.messageActionClicked() }
    }
    // If layout is already done, canScrollVertically reflects the new content now. Otherwise the
    // indicators wait for the next layout pass. The one-shot listener removes itself, so listeners
    // do not pile up over repeated renders.
    if (binding.content.scrollContent.isLaidOut && !binding.content.scrollContent.isLayoutRequested) {
      updateScrollIndicators()
    } else {
      binding.content.scrollContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          view: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          view.removeOnLayoutChangeListener(this)
          updateScrollIndicators()
        }
      })
    }
    binding.content.popupContent.apply {
      val layoutParams = layoutParams as ConstraintLayout.LayoutParams
      val biasContainer = TypedValue()
      // The vertical bias is read as a float through TypedValue. The options page uses its own
      // bias resource, and reassigning layoutParams applies the change on the next layout.
      context.resources.getValue(
        if (page is ConsentScreen.TermsOptionsScreen) {
          R.dimen.eb_consent_EasyKit_content_verticalBias_options
        } else {
          R.dimen.eb_consent_EasyKit_content_verticalBias_default
        }, biasContainer, true
      )
      layoutParams.verticalBias = biasContainer.float
      this.layoutParams = layoutParams
    }

    if (firstRender) {
      firstRender = false
    } else {
      animatePageTransition(page)
    }
  }

  private fun animatePageTransition(page: ConsentScreen) {
    // This when covers all three screen types. Going back to TermsScreen slides out, the other two
    // slide in, and one Animation instance drives all three views.
    val animationId = when (page) {
      is ConsentScreen.TermsScreen -> R.anim.eb_consent_slide_out
      is ConsentScreen.TermsOptionsScreen -> R.anim.eb_consent_slide_in
      is ConsentScreen.AdsScreen -> R.anim.eb_consent_slide_in
    }
    val animation = AnimationUtils.loadAnimation(requireContext(), animationId)
    binding.content.apply {
      message.startAnimation(animation)
      scrollContent.startAnimation(animation)
      messageAction.startAnimation(animation)
    }
  }

  private fun updateScrollIndicators() {
    binding.content.apply {
      // A direction of -1 checks upward and 1 checks downward. For example, content shorter than
      // the viewport gives false for both, so both indicators and the extra bottom space are
      // hidden.
      val scrollableUp = scroll.canScrollVertically(-1)
      val scrollableDown = scroll.canScrollVertically(1)
      val scrollable = scrollableUp || scrollableDown
      scrollIndicatorUp.isVisible = scrollableUp
      scrollIndicatorDown.isVisible = scrollableDown
      scrollContentBottomExtraSpace.isGone = !scrollable
    }
  }

  /**
   * System back and the on-screen back button both go to viewModel.onBackPressed.
   */
  override fun onBackPressed() {
    viewModel.onBackPressed()
  }

  private fun handleBackClick(view: View) {
    viewModel.onBackPressed()
  }

  private fun handlePositiveClick(view: View) {
    viewModel.positiveActionClicked()
  }
}
