/*
 * Loads remote images into ImageViews through Glide, most of them cropped to a circle: flags,
 * crests, logos and player or coach pictures. Each display function builds one Glide request from
 * a URL (usually built by Utils), a placeholder, an error drawable, optional caching choices and a
 * circle crop. It then either hands the view straight to Glide, or passes a BitmapImageViewTarget
 * whose setResource adds a ring with createBitmapWithBorder and wraps the result in a circular
 * RoundedBitmapDrawable. displayCircularLeagueLogo falls back to displayCircularFlag when its load
 * fails. isValidContextForGlide lets callers check a context before starting a request, and
 * shimmerDrawable supplies the animated placeholder that displayImageUrl uses.
 */
package com.evtedor.livescores.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.evtedor.livescores.ads.R

// Clips the bitmap to a circle and draws a stroke of the given width and color around it
fun Bitmap.createBitmapWithBorder(
    borderWidth: Float,
    strokeColor: Int
): Bitmap {
    // The output is larger than the source by borderWidth on every side, so the stroke, which is
    // centred on the circle's edge, has room to be drawn. For example, a 100x80 bitmap with
    // borderWidth 1f gives a 102x82 canvas, and with 0.6f the 101.2 width is truncated to 101.
    val roundedBitmap = Bitmap.createBitmap(
        (width + (2 * borderWidth)).toInt(),
        (height + (2 * borderWidth)).toInt(),
        Bitmap.Config.ARGB_8888
    )

    // This is the source's centre once the source is offset by borderWidth on the larger canvas.
    // width / 2 is integer division done before the float is added, so width 101 with borderWidth
    // 1f gives cX 51.0.
    val cX = width / 2 + borderWidth
    val cY = height / 2 + borderWidth
    // The radius is half the shorter side, so a non-square source is clipped to the largest circle
    // that fits its short side; for 100x80 the radius is 40.
    val radius = Math.min((width / 2), (height / 2)).toFloat()
    val paint = Paint()

    val canvas = Canvas(roundedBitmap)
    // Fills the canvas with fully transparent pixels, so everything outside the circle drawn next
    // stays transparent.
    canvas.drawARGB(0, 0, 0, 0)

    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    // The filled circle acts as a mask: its opaque pixels mark where the bitmap will show through.
    canvas.drawCircle(cX, cY, radius, paint)
    // SRC_IN keeps source pixels only where the destination already has alpha, so the next draw is
    // clipped to the circle. The mode must be set after the mask is drawn and before the bitmap is
    // drawn.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    // The bitmap is offset by borderWidth so that its centre lines up with the circle's centre on
    // the enlarged canvas.
    canvas.drawBitmap(this, borderWidth, borderWidth, paint)

    // The transfer mode is cleared so that the ring paints normally over the clipped image instead
    // of being masked again.
    paint.xfermode = null
    paint.style = Paint.Style.STROKE
    paint.color = strokeColor
    paint.strokeWidth = borderWidth
    // The ring uses the same circle as the mask, so half of its strokeWidth covers the image edge
    // and the other half falls into the margin added at creation.
    canvas.drawCircle(cX, cY, radius, paint)
    return roundedBitmap
}

/**
 * Loads the flag URL that Utils.getFlagUrlForCircular builds from id, circle-crops it and shows it
 * with a 1-pixel ring in borderColor. By default borderColor is read from a colour resource
 * through the view's context. The round default flag is shown while loading and on error.
 */
fun ImageView.displayCircularFlag(
    id: String,
    borderColor: Int = ContextCompat.getColor(context, R.color.DesignColorTopCompetitionText)
) {
    // Glide applies the circle crop before calling setResource, so createBitmapWithBorder receives
    // an already-circular bitmap and only adds the ring and a transparent margin.
    Glide.with(context)
        .asBitmap()
        .load(Utils.getFlagUrlForCircular(id, context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .error(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .apply(RequestOptions.circleCropTransform())
        .apply(RequestOptions.circleCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            // This replaces BitmapImageViewTarget's own handling, which would set the bitmap
            // directly. A null resource leaves circularBitmapDrawable null, so the view's drawable
            // is cleared.
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            1f,
                            borderColor
                        )
                    )
                }
                // isCircular makes the drawable render through a circle of half its shorter side,
                // which keeps the square corners of the bordered bitmap out of view.
                circularBitmapDrawable?.isCircular = true
                this@displayCircularFlag.setImageDrawable(circularBitmapDrawable)
            }
        })
}


/**
 * Tries a competition logo URL built from competitionUuId. If that load fails, it shows the
 * circular flag for areaId instead, so the view ends with either the logo or a flag.
 */
fun ImageView.displayCircularLeagueLogo(
    competitionUuId: String,
    areaId: String
) {
    // competitionUuId is appended to a fixed base path as given, without any encoding.
    val url = "https://images.sportsdata.example/competitions/$competitionUuId"
    Glide.with(context)
        .asBitmap()
        .load(url)
        .placeholder(ContextCompat.getDrawable(context, com.activaweb.matchendirect.R.drawable.ic_default_team_logo))
        .error(ContextCompat.getDrawable(context, com.activaweb.matchendirect.R.drawable.ic_default_team_logo))
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                // A loaded logo is shown as it is, with no crop and no ring.
                this@displayCircularLeagueLogo.setImageBitmap(resource)
            }

            // super runs first, so the error drawable appears at once; the delayed fallback then
            // replaces it.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // The request that just failed is kept, so the delayed callback can tell whether
                // the view has been given another request since then.
                val failedRequest = request
                // The fallback is posted to the main thread 10 ms later instead of running inside
                // this callback, because Glide does not allow starting a new load into a target
                // from within that target's own callbacks.
                Handler(Looper.getMainLooper()).postDelayed({
                    // ViewTarget reads its request from the view, so if the view has been rebound
                    // (for example, a recycled list row now showing another competition), the
                    // requests differ and the fallback is skipped. This stops a stale flag from
                    // overwriting the newer image.
                    if (request === failedRequest) {
                        this@displayCircularLeagueLogo.displayCircularFlag(
                            areaId
                        )
                    }
                }, 10)
            }
        })
}


/**
 * Uses id directly as the image address, without going through Utils. It circle-crops the image
 * and adds a 1-pixel ring whose colour defaults to the background colour resource.
 */
fun ImageView.displayCircularLegionnairesPlayerImage(
    id: String,
    borderColor: Int = ContextCompat.getColor(context, R.color.DesignColorBackground)
) {
    Glide.with(context)
        .asBitmap()
        .load(id)
        .placeholder(ContextCompat.getDrawable(context, R.drawable.profile_illustration))
        .error(ContextCompat.getDrawable(context, R.drawable.profile_illustration))
        .apply(RequestOptions.circleCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            1f,
                            borderColor
                        )
                    )
                }
                circularBitmapDrawable?.isCircular = true
                this@displayCircularLegionnairesPlayerImage.setImageDrawable(circularBitmapDrawable)
            }
        })
}

/**
 * Follows the same flow as displayCircularFlag, but the URL comes from
 * Utils.getCountryFlagUrlForCircular, and the square default flag is used as both placeholder and
 * error image.
 */
fun ImageView.displayCountryCircularFlag(
    id: String,
    borderColor: Int = ContextCompat.getColor(context, R.color.DesignColorTopCompetitionText)
) {
    Glide.with(context)
        .asBitmap()
        .load(Utils.getCountryFlagUrlForCircular(id, context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
        .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
        .apply(RequestOptions.circleCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            1f,
                            borderColor
                        )
                    )
                }
                circularBitmapDrawable?.isCircular = true
                this@displayCountryCircularFlag.setImageDrawable(circularBitmapDrawable)
            }
        })
}


/**
 * A plain circle-cropped load of id, with no placeholder, no error drawable and no ring; Glide's
 * own ImageView target sets the result.
 */
fun ImageView.displayOnedioCircularLogo(
    id: String
) {
    Glide.with(context)
        .load(id)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}


/**
 * Team crest from Utils.getCrestUrl with a thinner 0.6-pixel ring. The enlarged size is truncated,
 * so a 100-pixel side becomes 101 rather than 101.2.
 */
fun ImageView.displayCircularTeamFlag(
    id: String,
    borderColor: Int = ContextCompat.getColor(context, R.color.my_team_lineup_search_divider)
) {
    Glide.with(context)
        .asBitmap()
        .load(Utils.getCrestUrl(id, context))
        .placeholder(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
        .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
        .apply(RequestOptions.circleCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            0.6f,
                            borderColor
                        )
                    )
                }
                circularBitmapDrawable?.isCircular = true
                this@displayCircularTeamFlag.setImageDrawable(circularBitmapDrawable)
            }
        })
}

/**
 * Identical to displayCircularTeamFlag except that the URL comes from Utils.getBasketCrestUrl.
 */
fun ImageView.displayCircularBasketballTeamFlag(
    id: String,
    borderColor: Int = ContextCompat.getColor(context, R.color.my_team_lineup_search_divider)
) {
    Glide.with(context)
        .asBitmap()
        .load(Utils.getBasketCrestUrl(id, context))
        .placeholder(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
        .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
        .apply(RequestOptions.circleCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            0.6f,
                            borderColor
                        )
                    )
                }
                circularBitmapDrawable?.isCircular = true
                this@displayCircularBasketballTeamFlag.setImageDrawable(circularBitmapDrawable)
            }
        })
}

/**
 * Volleyball flag from Utils.getVolleyFlagUrl with a 1-pixel ring and the round default flag as
 * placeholder and error image.
 */
fun ImageView.displayVolleyBallCircularFlag(
    id: String,
    borderColor: Int = ContextCompat.getColor(context, R.color.DesignColorTopCompetitionText)
) {
    Glide.with(context)
        .asBitmap()
        .load(Utils.getVolleyFlagUrl(id, context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .error(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .apply(RequestOptions.circleCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            1f,
                            borderColor
                        )
                    )
                }
                circularBitmapDrawable?.isCircular = true
                this@displayVolleyBallCircularFlag.setImageDrawable(circularBitmapDrawable)
            }
        })
}

/**
 * There is no borderColor parameter: the 0.5-pixel ring always uses the divider colour resource.
 * With a 0.5-pixel border a 100-pixel side grows to exactly 101.
 */
fun ImageView.displayCircularThumbFlag(
    id: String
) {
    Glide.with(context)
        .asBitmap()
        .load(Utils.getFlagUrl(id, context))
        .placeholder(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
        .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
        .apply(RequestOptions.circleCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            0.5f,
                            ContextCompat.getColor(context, R.color.my_team_lineup_search_divider)
                        )
                    )
                }
                circularBitmapDrawable?.isCircular = true
                this@displayCircularThumbFlag.setImageDrawable(circularBitmapDrawable)
            }
        })
}


/**
 * Returns false for a null context or for an Activity that is finishing or destroyed. It returns
 * true for every other context, including contexts that are not an Activity. Callers can check
 * this before calling Glide.with, which rejects a destroyed Activity.
 */
fun Context?.isValidContextForGlide(): Boolean {
    if (this == null)
        return false

    if (this is Activity) {
        if (this.isDestroyed || this.isFinishing) {
            return false
        }

        this.isDestroyed
    }
    return true
}

/**
 * Builds a new, self-starting shimmer drawable on each call, so no two views share one animation
 * instance.
 */
fun shimmerDrawable(): ShimmerDrawable {
    val shimmer = Shimmer.AlphaHighlightBuilder()// The attributes for a ShimmerDrawable is set by this builder
        .setDuration(1800) // how long the shimmering animation takes to do one full sweep
        .setBaseAlpha(0.7f) //the alpha of the underlying children
        .setHighlightAlpha(0.6f) // the shimmer alpha amount
        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        .setAutoStart(true)
        .build()

    // apply returns the drawable itself, so the shimmer is set on it before it is returned.
    val shimmerDrawable = ShimmerDrawable().apply {
        setShimmer(shimmer)
    }

    return shimmerDrawable
}

// Flag
fun ImageView.displayFlag(flagUrl: String) {
    // Uses the generated GlideApp entry point rather than Glide. The flag is circle-cropped and
    // shown without a ring.
    GlideApp.with(context).load(Utils.getFlagUrl(flagUrl, context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .error(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .apply(RequestOptions.circleCropTransform()).into(this)
}

// Flag
fun ImageView.displayPlayerFlag(flagUrl: String) {
    // DiskCacheStrategy.RESOURCE writes only the transformed result to disk, and skipMemoryCache
    // bypasses the memory cache. Each display therefore reads from disk or the network rather than
    // from memory.
    GlideApp.with(context)
        .load(Utils.getFlagUrl(flagUrl, context))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .error(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .apply(RequestOptions.circleCropTransform()).into(this)
}

/**
 * Uses the same caching as displayPlayerFlag, then adds a 0.5-pixel ring in the divider colour
 * through setResource.
 */
fun ImageView.displayPlayerFlagWithBorder(flagUrl: String) {
    GlideApp.with(context)
        .asBitmap()
        .load(Utils.getFlagUrl(flagUrl, context))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .error(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .apply(RequestOptions.circleCropTransform()).into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            0.5f,
                            ContextCompat.getColor(context, R.color.my_team_lineup_search_divider)
                        )
                    )
                }
                circularBitmapDrawable?.isCircular = true
                this@displayPlayerFlagWithBorder.setImageDrawable(circularBitmapDrawable)
            }
        })
}

/**
 * Same as displayPlayerFlagWithBorder, except that url is loaded as given rather than through
 * Utils.getFlagUrl.
 */
fun ImageView.displayCircularImageWithBorder(url: String) {
    GlideApp.with(context)
        .asBitmap()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .error(ContextCompat.getDrawable(context, R.drawable.round_flag_default))
        .apply(RequestOptions.circleCropTransform()).into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = resource?.let {
                    RoundedBitmapDrawableFactory.create(
                        context.resources,
                        it.createBitmapWithBorder(
                            0.5f,
                            ContextCompat.getColor(context, R.color.my_team_lineup_search_divider)
                        )
                    )
                }
                circularBitmapDrawable?.isCircular = true
                this@displayCircularImageWithBorder.setImageDrawable(circularBitmapDrawable)
            }
        })
}

/**
 * Glide.with(this) ties the request to the lifecycle of whatever hosts the view. Any exception
 * thrown while building or starting the request is caught here, and the view is left as it was.
 */
fun ImageView.displayPlayerPic(playerId: String) {
    try {
        GlideApp.with(this).load(Utils.getPlayerPicUrl(playerId, context))
            .placeholder(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.profile_illustration
                )
            )
            .error(ContextCompat.getDrawable(context, R.drawable.profile_illustration))
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    } catch (ex: Exception) {
    }
}

// coach pic
fun ImageView.displayBasketBallCoachPic(coachUuid: String) {
    // Shows the no-player drawable while loading but the profile illustration on error, so a
    // failed load looks different from a pending one.
    GlideApp.with(this).load(Utils.getCoachBasketUrl(coachUuid, context))
        .placeholder(
            ContextCompat.getDrawable(
                context,
                R.drawable.no_player
            )
        )
        .error(
            ContextCompat.getDrawable(
                context,
                R.drawable.profile_illustration
            )
        )
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

fun ImageView.displayBasketPlayerPic(playerUuid: String) {
    // Same pattern as displayBasketBallCoachPic, using Utils.getBasketPlayerPicUrl for a player.
    GlideApp.with(this).load(Utils.getBasketPlayerPicUrl(playerUuid, context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.no_player))
        .error(ContextCompat.getDrawable(context, R.drawable.profile_illustration))
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

// Team crest
fun ImageView.displayTeamCrest(teamId: String) {
    // The crest is shown without any crop, using the grey crest as placeholder and error image;
    // exceptions from the request are caught.
    try {
        GlideApp.with(this).load(Utils.getCrestUrl(teamId, context))
            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
            .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
            .into(this)
    } catch (ex: Exception) {
    }
}

// Team crest
fun ImageView.displayBasketTeamCrest(teamUuid: String) {
    // Basketball version of displayTeamCrest, with no exception handling around the request.
    GlideApp.with(this).load(Utils.getBasketCrestUrl(teamUuid, context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
        .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
        .into(this)
}


fun ImageView.displayVolleyballTeamCrest(teamUuid: String) {
    // Volleyball crest from Utils.getVolleyCrestUrl, shown uncropped with the grey crest
    // placeholder.
    GlideApp.with(this).load(Utils.getVolleyCrestUrl(teamUuid, context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
        .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
        .into(this)
}

fun ImageView.displayImageUrl(url: String?) {
    try {
        // url may be null. A new shimmer drawable animates while the load is pending, and no error
        // drawable is set.
        Glide.with(this)
            .load(url)
            .placeholder(shimmerDrawable())
            .into(this)
    } catch (ex: Exception) {
    }
}


// Team crest
fun ImageView.displayTeamCrestLogo(teamUuid: String) {
    // Crest logo from Utils.getCrestLogoUrl, shown uncropped with the grey crest as placeholder
    // and error image.
    GlideApp.with(this).load(Utils.getCrestLogoUrl(teamUuid, context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
        .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
        .into(this)
}

fun ImageView.displayPlayerPicWithBorder(playerId: String) {
    try {
        // Combines the player picture URL with the bordered circular target: the no-player
        // drawable shows while loading and the profile illustration shows on failure.
        GlideApp.with(this)
            .asBitmap()
            .load(Utils.getPlayerPicUrl(playerId, context))
            .placeholder(ContextCompat.getDrawable(context, R.drawable.no_player))
            .error(ContextCompat.getDrawable(context, R.drawable.profile_illustration))
            .apply(RequestOptions.circleCropTransform())
            .into(object : BitmapImageViewTarget(this) {
                override fun setResource(resource: Bitmap?) {
                    // context here is the target view's context, reached through the enclosing
                    // ImageView receiver, and it supplies both the resources and the ring colour.
                    val circularBitmapDrawable = resource?.let {
                        RoundedBitmapDrawableFactory.create(
                            context.resources,
                            it.createBitmapWithBorder(
                                0.5f,
                                ContextCompat.getColor(context, R.color.my_team_lineup_search_divider)
                            )
                        )
                    }
                    circularBitmapDrawable?.isCircular = true
                    this@displayPlayerPicWithBorder.setImageDrawable(circularBitmapDrawable)
                }
            })
    } catch (ex: Exception) {
    }
}
