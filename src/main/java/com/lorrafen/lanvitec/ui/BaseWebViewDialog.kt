/*
 * Shows a campaign page in a WebView inside a full-screen dialog, with a CircleCountdownView close
 * button. onCreateView uses a CachingWebClient when the presentation API returns a cache state for
 * a CacheableCampaign. Otherwise it uses a pass-through client. Both feed page progress into
 * webViewStateSubject for subclasses to observe. The host activity's orientation is forced from
 * that cache state in onActivityCreated and onResume, and onPause puts the stored value back. On
 * Android P and later the close button is moved below the display cutout after the first layout
 * pass.
 */
package com.lorrafen.lanvitec.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.campaign.CampaignCacheState
import com.lorrafen.lanvitec.model.Campaign
import com.lorrafen.lanvitec.ui.view.CircleCountdownView
import com.unity3d.player.R
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import promo.CacheableCampaign
import web.CachingWebClient
import web.PageListener
import web.PassThroughWebClient
import web.PosterChromeClient
import webview.release

internal abstract class BaseWebViewDialog<CampaignT : Campaign> : BaseFullScreenDialog<CampaignT>() {

    lateinit var buttonClose: CircleCountdownView
    var webView: WebView? = null
    // 0 before loading, 1 once the page has started, 2 once it has finished
    val webViewStateSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * The activity's orientation read before forcing one, restored in onPause.
     */
    private var savedOrientation = 0
    private var campaignCacheState: CampaignCacheState? = null

    /**
     * Waits for the view's first global layout, then reads the top safe inset; without a view, or
     * before P, it yields 0.
     */
    private fun asCutoutSizeSingle(): Single<Int> {
        return view?.let(this::observeOnGlobalLayout)?.map {
            if (SDK_INT >= Build.VERSION_CODES.P) {
                dialog?.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
            } else {
                0
            }
        } ?: Single.just(0)
    }

    /**
     * Only positive insets apply, and the inset is added to the layout's existing top margin
     * rather than replacing it.
     */
    private fun fixCloseBtnPosition() {
        if (SDK_INT >= Build.VERSION_CODES.P) {
            asCutoutSizeSingle()
                .filter { size -> size > 0 }
                .doOnSuccess { size ->
                    val layoutParams = buttonClose.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin += size
                    buttonClose.layoutParams = layoutParams
                }
                .doOnError { e ->
                    Logger.e("Failed to fix cutout paddings $e")
                }
                .subscribe()
        }
    }

    /**
     * Succeeds on the next global layout; the listener removes itself when it fires, and disposal
     * removes it as well.
     */
    private fun observeOnGlobalLayout(targetView: View): Single<Unit> {
        return Single.create<Unit> { emitter ->
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    emitter.onSuccess(Unit)
                }
            }.also {
                targetView.viewTreeObserver.addOnGlobalLayoutListener(it)
            }
            emitter.setCancellable {
                targetView.viewTreeObserver.removeOnGlobalLayoutListener(
                    listener
                )
            }
        }
    }

    private fun requestOrientation() {
        // The cached value is 1-based: 1 portrait, 2 landscape, 3 keep the current orientation; a
        // missing cache state also keeps the current one, and any other value throws. For example,
        // 2 minus 1 is 1, which gives landscape.
        val requestedOrientation =
            campaignCacheState?.orientation?.minus(1)
                ?.let {
                    when (it) {
                        0 -> Configuration.ORIENTATION_PORTRAIT
                        1 -> Configuration.ORIENTATION_LANDSCAPE
                        2 -> resources.configuration.orientation
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                ?: resources.configuration.orientation

        requireActivity().apply {
            savedOrientation = this.requestedOrientation
            // Any value other than portrait, including an undefined current orientation, becomes
            // sensor landscape.
            this.requestedOrientation = if (requestedOrientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requestOrientation()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.eb_cross_promo_web_dialog, container, false)

        // Only CacheableCampaign instances are looked up; for others the state stays null and the
        // pass-through client is chosen.
        campaignCacheState =
            (campaign as? CacheableCampaign)?.let(presentationApi::getCacheState)

        // The !! throws at once if the layout lacks the view.
        buttonClose = root.findViewById(R.id.closeAction)!!

        webView = root.findViewById<WebView>(R.id.webview)!!.apply {
            settings.javaScriptEnabled = true
            // Keeps the WebView from using its own HTTP cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Lets page media start without a user tap.
            settings.mediaPlaybackRequiresUserGesture = false
            webChromeClient = PosterChromeClient()

            webViewClient = (campaignCacheState?.let {
                CachingWebClient(context,
                    createPageListener(),
                    it
                )
            } ?: PassThroughWebClient(createPageListener()))
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The field is cleared after destroy, so later webView?. calls made by subclasses are
        // skipped.
        webView?.release(true)
        webView?.destroy()
        webView = null
    }

    override fun onPause() {
        webView?.onPause()
        // Restores the activity's orientation while paused; onResume forces it again.
        activity?.requestedOrientation = savedOrientation
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        requestOrientation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fixCloseBtnPosition()
    }

    /**
     * Safe to call repeatedly, since it only resets the image, the listener and the visibility.
     */
    fun showCloseButton() {
        buttonClose.setImage(BitmapFactory.decodeResource(resources, R.drawable.eb_cross_promo_ic_close_btn))
        buttonClose.setOnClickListener { dismiss() }
        buttonClose.visibility = View.VISIBLE
    }

    private fun createPageListener() = object : PageListener {
        override fun onPageStarted() {
            webViewStateSubject.onNext(1)
        }

        override fun onPageFinished() {
            webViewStateSubject.onNext(2)
        }

        // A failed load does not advance webViewStateSubject; it only exposes the close button.
        override fun onPageError() {
            showCloseButton()
        }
    }
}
