package com.evtatia.vision.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

/**
 * Plays one audio instruction at a time: a file or a raw resource. The player is made anew on each
 * setInstructions, and from the last instruction when playing after a release, so play after
 * release works; a missing resource (id 0) plays nothing.
 */
class AudioPlayback(context: Context) {
    private val context: Context = context.applicationContext
    private var player: MediaPlayer? = null
    private var volume = 1.0f
    /** The last instruction set: a Uri or a raw resource id. */
    private var source: Any? = null

    fun setInstructions(uri: Uri) {
        source = uri
        load()
    }

    fun setInstructions(rawResId: Int) {
        source = rawResId
        load()
    }

    private fun load() {
        release()
        val instruction = source
        if (instruction == null || instruction == 0) return
        player = try {
            if (instruction is Uri) MediaPlayer.create(context, instruction)
            else MediaPlayer.create(context, instruction as Int)
        } catch (e: Exception) {
            Log.e(TAG, "cannot play $instruction: $e")
            null
        }
        player?.setVolume(volume, volume)
    }

    fun playAudio() {
        if (player == null) load()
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
