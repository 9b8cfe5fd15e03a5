/*
 * Kotlin extensions that load images through Coil's shared image loader, built from the receiver's
 * context. The ImageView extensions enqueue asynchronous requests that draw straight into the view
 * and return at once. The Context extensions either suspend until a bitmap is fetched or send the
 * result to a Coil Target supplied by the caller.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun ImageView.loadImage(resDrawableId: Int) {
    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
        .data(resDrawableId)
        .target(this)
        .build()
    )
}

fun ImageView.loadImage(
    imageUrl: String?,
    placeholderDrawableResId: Int
) {
    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            placeholder(placeholderDrawableResId)

            crossfade(true)
        }
        .build()
    )
}

fun ImageView.loadImage(
    imageUrl: String?,
) {
    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            crossfade(true)
            // Decodes at a fixed 800 by 600 pixels rather than at the view's measured size, and
            // keeps the result in the memory cache for repeat loads.
            size(800, 600)
            memoryCachePolicy(CachePolicy.ENABLED)
        }
        .build()
    )
}

suspend fun Context.downloadImageBitmap(imageUrl: String?): Bitmap? {
    return withContext(Dispatchers.IO) {
        // A null URL returns null without building or running a request.
        if (imageUrl == null) {
            return@withContext null
        }
        val request = ImageRequest.Builder(this@downloadImageBitmap)
            .data(imageUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        val imageLoader = Coil.imageLoader(request.context)
        // execute suspends until the load completes; a failure without an error drawable, or a
        // drawable that is not a BitmapDrawable such as a vector, ends as null through the safe
        // cast below.
        val drawable = imageLoader.execute(request).drawable
        (drawable as? BitmapDrawable)?.bitmap
    }
}

fun ImageView.loadImageWithAppContext(
    imageUrl: String?,
) {
    val appContext = context.applicationContext
    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            crossfade(true)
            size(800, 600)
            memoryCachePolicy(CachePolicy.ENABLED)
        }
        .build()
    )
}

/**
 * No view is involved, so the caller's Target receives the start, success and error callbacks.
 */
fun Context.loadImageToTarget(imageUrl: String, target: Target) {
    val request = ImageRequest.Builder(this)
        .data(imageUrl)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .target(target)
        .build()
    Coil.imageLoader(this).enqueue(request)
}
