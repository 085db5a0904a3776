/*
 * Shows one full-screen image or animated GIF whose URL comes as an intent extra, and closes when
 * there is none or loading fails. onCreate sets up the binding, then initUi raises the close
 * controls and picks a loader. Both loaders use Glide with a cross-fade and full disk caching,
 * hide the progress bar on success and finish on failure. Every close goes through the overridden
 * finish.
 */
package com.lanridor.ui.image

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.navigation.ActivityNavigator
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanridor.databinding.ActivityImageBinding
import com.lanridor.internal.glide.GlideApp

class ImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageBinding

    // -- Life cycle --------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initBinding must run first, since initUi and both loaders read the lateinit binding.
        initBinding()
        initUi()
    }

    override fun finish() {
        super.finish()

        // Applies the pop animations that ActivityNavigator stored in the launching intent, so
        // every way of closing leaves with the same transition.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    // -- Setup -------------------------------------------------------------------------

    private fun initBinding() {
        binding = ActivityImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initUi() {
        // The close views are raised above the image view so the image cannot cover them; only the
        // background frame takes clicks.
        binding.activityImageImageViewClose.bringToFront()
        binding.activityImageFrameLayoutCloseBackground.apply {
            bringToFront()
            setOnClickListener { closeImageActivity() }
        }

        when {
            // The image extra wins when both are set: an intent with image_url and gif_url loads
            // only the still image, and one with neither finishes at once.
            imageUrl.isNotEmpty() -> showImage(imageUrl)
            gifUrl.isNotEmpty() -> showGif(gifUrl)
            else -> closeImageActivity()
        }
    }

    private fun showImage(url: String) {
        GlideApp.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on to set the drawable on the target and run
                    // the cross-fade.
                    stopLoading()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load closes the screen, so the progress bar is never hidden on this
                    // path.
                    closeImageActivity()
                    return false
                }
            })
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.activityImagePhotoViewImage)
    }

    /**
     * Same flow as showImage, but asGif decodes to an animated GifDrawable.
     */
    private fun showGif(url: String) {
        GlideApp.with(this)
            .asGif()
            .load(url)
            .listener(object : RequestListener<GifDrawable> {
                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    stopLoading()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    closeImageActivity()
                    return false
                }
            })
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.activityImagePhotoViewImage)
    }

    // -- Getters -----------------------------------------------------------------------

    private val imageUrl: String get() = intent.getStringExtra("image_url") ?: ""

    /**
     * A missing extra becomes an empty string, so initUi treats absent and empty URLs alike.
     */
    private val gifUrl: String get() = intent.getStringExtra("gif_url") ?: ""

    // -- View methods ------------------------------------------------------------------

    private fun stopLoading() {
        binding.activityImageProgressBar.isGone = true
    }

    private fun closeImageActivity() {
        this.finish()
    }
}
