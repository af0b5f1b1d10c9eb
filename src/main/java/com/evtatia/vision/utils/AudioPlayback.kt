package com.evtatia.vision.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

/**
 * Plays one audio instruction at a time: a file or a raw resource. The player is made anew on each
 * setInstructions, so play after release works; a missing resource (id 0) plays nothing.
 */
class AudioPlayback(context: Context) {
    private val context: Context = context.applicationContext
    private var player: MediaPlayer? = null
    private var volume = 1.0f

    fun setInstructions(uri: Uri) {
        release()
        player = try {
            MediaPlayer.create(context, uri)
        } catch (e: Exception) {
            Log.e(TAG, "cannot play $uri: $e")
            null
        }
        player?.setVolume(volume, volume)
    }

    fun setInstructions(rawResId: Int) {
        release()
        if (rawResId == 0) return
        player = try {
            MediaPlayer.create(context, rawResId)
        } catch (e: Exception) {
            Log.e(TAG, "cannot play resource $rawResId: $e")
            null
        }
        player?.setVolume(volume, volume)
    }

    fun playAudio() {
        try {
            player?.let {
                it.seekTo(0)
                it.start()
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "play: $e")
        }
    }

    fun getVolume(): Float = volume

    fun setVolume(v: Float) {
        volume = v
        player?.setVolume(v, v)
    }

    fun release() {
        player?.release()
        player = null
    }

    companion object {
        private const val TAG = "AudioPlayback"
    }
}
