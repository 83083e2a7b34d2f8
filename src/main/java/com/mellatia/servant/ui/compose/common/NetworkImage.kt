/*
 * Keeps the loaded bitmap in state keyed on data. A new data value resets the bitmap to null, and
 * LaunchedEffect starts a new load. When the load sets the bitmap, the composable recomposes from
 * the grey placeholder to the cropped image.
 */
package com.mellatia.servant.ui.compose.common

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads data (Uri, path or url; a video gives its first frame) through the app's Coil loader and
 * shows it crop-filling the space; a grey box stands until it arrives.
 */
@Composable
fun NetworkImage(data: Any?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var bitmap by remember(data) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(data) {
        // Null data leaves the grey placeholder in place.
        if (data == null) return@LaunchedEffect
        // size(300) has Coil decode at about 300px rather than full size. allowHardware(false)
        // asks for a software-backed bitmap.
        val request = ImageRequest.Builder(context).data(data).size(300).allowHardware(false).build()
        // If the result carries no drawable, bitmap stays null and the grey box remains.
        bitmap = context.imageLoader.execute(request).drawable?.toBitmap()
    }
    // Copied to a local val because a delegated var cannot be smart-cast after the null check.
    val bmp = bitmap
    if (bmp == null) {
        Box(modifier.fillMaxSize().background(Color(0xFF4D4D4D)))
    } else {
        Image(bmp.asImageBitmap(), contentDescription = null, modifier = modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
