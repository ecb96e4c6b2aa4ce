/*
 * Extension functions for Android bitmaps that load images from a Uri, undo EXIF orientation,
 * resize, pad, crop, recolor backgrounds and write results to files or byte arrays. Most
 * transforms build a Matrix and hand it to Bitmap.createBitmap, which returns a new bitmap and
 * leaves the receiver unchanged. The loading path downsamples during decoding, then scales
 * precisely with resize; rotate(exif) chains into the flip, transpose and rotate helpers according
 * to the EXIF orientation value.
 */
package com.github.fennoza.android.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.annotation.ColorInt
import androidx.exifinterface.media.ExifInterface

import com.github.fennoza.android.retrofit.enums.MimeType
import com.squareup.moshi.Json

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

/**
 * Applies the same padding on all four sides, so a 100x50 bitmap with padding 10 becomes 120x70.
 */
fun Bitmap.addPadding(padding: Int): Bitmap {
    return addPadding(padding, padding,
        padding, padding)
}

fun Bitmap.resize(width: Int, height: Int): Bitmap {
    return Bitmap.createScaledBitmap(this, width, height, true)
}

/**
 * The orientation read from the EXIF data picks the transform that makes the pixels display
 * upright; a missing or unknown value leaves the bitmap as it is.
 */
fun Bitmap.rotate(exif: ExifInterface, saveToDisk: Boolean = false): Bitmap {
    var bitmap = this
    val orientation = exif.getAttributeInt("Orientation", 0)
    bitmap = when (orientation) {
        // Value 1 returns early, so the EXIF data is neither rewritten nor saved.
        1 -> return bitmap
        2 -> bitmap.flipHorizontal()
        3 -> bitmap.rotate(180f)
        4 -> bitmap.flipVertical()
        5 -> bitmap.transpose()
        6 -> bitmap.rotate(90f)
        7 -> bitmap.transverse()
        8 -> bitmap.rotate(270f)
        else -> bitmap
    }
    // Resets the tag so it matches the now-upright pixels and viewers do not rotate the image a
    // second time; this reaches the file on disk only when saveToDisk is set.
    exif.setAttribute("Orientation", "1")
    if (saveToDisk) exif.saveAttributes()
    return bitmap
}

fun Uri.toBitmap(contentResolver: ContentResolver): Bitmap {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The decoded result is copied into a mutable RGBA_F16 bitmap.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, this))
            .copy(Bitmap.Config.RGBA_F16, true)
    } else {
        MediaStore.Images.Media.getBitmap(contentResolver, this)
    }
}

/**
 * Without a given file, writes to a new temp file named with the type's extension, at quality 100;
 * image types other than the four handled throw UnsupportedOperationException.
 */
fun Bitmap.toFile(type: MimeType.Image, exif: ExifInterface? = null, file: File? = null): File {
    val outputFile = file ?: File.createTempFile("image", type.extension)
    FileOutputStream(outputFile).use { fos ->
        when (type) {
            MimeType.Image.JPEG -> compress(Bitmap.CompressFormat.JPEG, 100, fos)
            MimeType.Image.JPG -> compress(Bitmap.CompressFormat.JPEG, 100, fos)
            MimeType.Image.PNG -> compress(Bitmap.CompressFormat.PNG, 100, fos)
            MimeType.Image.WEBP -> compress(Bitmap.CompressFormat.WEBP, 100, fos)
            else -> throw UnsupportedOperationException()
        }
        fos.flush()
    }
    // The EXIF data is applied after the stream is closed, so it is written into the finished
    // file.
    exif?.let { ExifInterface(outputFile).copy(it).saveAttributes() }
    return outputFile
}

fun Bitmap.addPadding(left: Int, top: Int, right: Int, bottom: Int): Bitmap {
    // The canvas always uses ARGB_8888 and is filled white before the source is drawn at the
    // left/top offset.
    val bitmap = Bitmap.createBitmap(width + left + right, height + top + bottom, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).run {
        drawColor(Color.WHITE)
        drawBitmap(this@addPadding, left.toFloat(), top.toFloat(), null)
    }
    return bitmap
}

/**
 * Scales from the source aspect ratio, not from the receiver's size. For a 4000x3000 source with
 * maxLength 1000, the result is 1000x750. Bitmaps already within maxLength are returned unchanged.
 */
fun Bitmap.resize(maxLength: Int, sourceWidth: Int, sourceHeight: Int): Bitmap {
    return takeIf { width > maxLength || height > maxLength }?.run {
        when {
            width > height -> resize(maxLength, (sourceHeight / (sourceWidth.toFloat() / maxLength)).toInt())
            height > width -> resize((sourceWidth / (sourceHeight.toFloat() / maxLength)).toInt(), maxLength)
            else -> resize(maxLength, maxLength)
        }
    } ?: this
}

fun Bitmap.toFile(mimeTypeString: String, file: File? = null): File {
    // match the annotated name of a constant first, then the constant's own name
    val mimeType = MimeType.Image.values().find { MimeType.Image::class.java
        .getField(it.name).getAnnotation(Json::class.java)
        ?.name == mimeTypeString } ?: MimeType.Image.valueOf(mimeTypeString)
    // If neither lookup finds a constant, valueOf throws IllegalArgumentException.
    return toFile(mimeType, file = file)
}

fun Uri.toBitmap(maxLength: Int? = null): Bitmap {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // With inJustDecodeBounds set, only the dimensions are read into options; path is treated as a
    // file path.
    BitmapFactory.decodeFile(path, options)
    val sourceWidth = options.outWidth
    val sourceHeight = options.outHeight
    val shouldBeResized = maxLength?.run {
        options.run { outWidth > maxLength || outHeight > maxLength }
    } ?: false
    options.run {
        inJustDecodeBounds = false
        inSampleSize = 1
        if (shouldBeResized)
            // Coarse downsampling by the shorter side, for example 3000/1000 = 3 for a 4000x3000
            // image. The following resize then scales to the exact bound using the original
            // dimensions.
            inSampleSize = outWidth.coerceAtMost(outHeight) / maxLength!!
    }
    val bitmap = BitmapFactory.decodeFile(path, options)
    if (shouldBeResized) return bitmap!!.resize(maxLength!!, sourceWidth, sourceHeight)
    return bitmap
}

fun Bitmap.resize(maxLength: Int): Bitmap {
    return resize(maxLength, width, height)
}

fun Bitmap.rotate(degrees: Float): Bitmap {
    return Matrix().run {
        setRotate(degrees)
        Bitmap.createBitmap(this@rotate, 0, 0, width, height, this, true)
    }
}

fun Bitmap.compress(
    format: Bitmap.CompressFormat,
    quality: Int,
    recycle: Boolean = false): Bitmap {
    val outputStream = ByteArrayOutputStream()
    compress(format, quality, outputStream)
    // The receiver is recycled only after it has been encoded, so it must not be used afterwards.
    if (recycle) recycle()
    // Decoding the encoded bytes returns a bitmap that shows the chosen format's compression
    // result.
    return BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()))
}

fun Bitmap.copy(): Bitmap {
    return copy(config, isMutable)
}

fun Bitmap.flipHorizontal(): Bitmap {
    return Matrix().run {
        setScale(-1f, 1f)
        Bitmap.createBitmap(this@flipHorizontal, 0, 0, width, height, this, true)
    }
}

fun Bitmap.flipVertical(): Bitmap {
    return Matrix().run {
        // A 180° rotation followed by a horizontal mirror results in a vertical flip.
        setRotate(180f)
        postScale(-1f, 1f)
        Bitmap.createBitmap(this@flipVertical, 0, 0, width, height, this, true)
    }
}

// crops away the border made up of pixels of the given color
fun Bitmap.removePadding(@ColorInt color: Int = Color.WHITE): Bitmap {
    var minX = Int.MAX_VALUE
    var maxX = 0
    var minY = Int.MAX_VALUE
    var maxY = 0

    for (y in 0 until height) {
        for (x in 0 until width) {
            val pixel = getPixel(x, y)
            if (pixel != color) {
                minY = minOf(y, minY)
                maxY = maxOf(y, maxY)
                minX = minOf(x, minX)
                maxX = maxOf(x, maxX)
            }
        }
    }
    // Every pixel matched the color, so there is nothing to crop.
    if (minX == Int.MAX_VALUE) return this
    // The bounds are inclusive, hence the +1; for example, content from x=10 to x=89 gives a width
    // of 80.
    return Bitmap.createBitmap(this, minX, minY, maxX - minX + 1, maxY - minY + 1)
}

fun Bitmap.setBackgroundColor(@ColorInt color: Int): Bitmap {
    return Bitmap.createBitmap(width, height, config).apply {
        Canvas(this).run {
            drawColor(color)  // draw the background first
            drawBitmap(this@setBackgroundColor, 0f, 0f, null)  // then draw the bitmap
        }
    }
}

fun Bitmap.toByteArray(): ByteArray {
    // Holds the raw pixels in the bitmap's own config, not an encoded image.
    val buffer = ByteBuffer.allocate(byteCount)
    copyPixelsToBuffer(buffer)
    return buffer.array()
}

fun Bitmap.transpose(): Bitmap {
    return Matrix().run {
        setRotate(90f)
        // A 90° rotation followed by a horizontal mirror, used for EXIF orientation 5.
        postScale(-1f, 1f)
        Bitmap.createBitmap(this@transpose, 0, 0, width, height, this, true)
    }
}

fun Bitmap.transverse(): Bitmap {
    return Matrix().run {
        setRotate(-90f)
        // A −90° rotation followed by a horizontal mirror, used for EXIF orientation 7.
        postScale(-1f, 1f)
        Bitmap.createBitmap(this@transverse, 0, 0, width, height, this, true)
    }
}
