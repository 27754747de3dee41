/*
 * Wraps one clip loaded into a caller-supplied SoundPool, tracking its pool sound id, the stream
 * id of its latest playback, a loop count and a duration in milliseconds. load must run first to
 * set the sound id, the name and a measured duration. play starts a stream only when both name and
 * sound id are set; pause, resume and destroy then act on that stream.
 */
package com.quariria.nokey.ui.global.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri

import java.io.IOException

data class Sound(var name: String = "", var soundId: Int? = null, var streamId: Int? = null, var loop: Int = 0, var duration: Long=3000) {
    fun destroy(pool: SoundPool?) {
        streamId?.apply {
            pool?.stop(this)
        }
        // Clearing the name makes later play calls on this object return without playing.
        streamId = null
        name = ""
    }

    fun load(context: Context, pool: SoundPool, name: String, resId: Int): Sound {
        soundId = pool.load(context, resId, 1)
        this.name = name
        this.duration = getDuration(context, resId)
        return this
    }

    fun pause(pool: SoundPool?) {
        streamId?.apply {
            pool?.pause(this)
        }
    }

    fun play(pool: SoundPool?, callback: () -> Unit) {
        if (name.isEmpty()) {
            return
        }

        val id = soundId ?: return

        // A null pool leaves streamId null, yet the callback below still runs.
        streamId = pool?.play(id, 1.0f, 1.0f, 1, loop, 1.0f)

        callback()
    }

    fun resume(pool: SoundPool?) {
        streamId?.apply {
            pool?.resume(this)
        }
    }

    /**
     * Reads the length by preparing a throwaway MediaPlayer on the raw resource URI, falling back
     * to 3000 ms if opening or preparing throws IOException.
     */
    private fun getDuration(context: Context, rawId: Int) =
        try {
            val mediaSource = Uri.parse("android.resource://" + context.packageName + "/" + rawId)
            MediaPlayer().apply {
                setDataSource(context, mediaSource)
                setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                prepare()
            }.run {
                val dur = duration.toLong()
                release()
                dur
            }
        } catch (ignore: IOException) {
            ignore.printStackTrace()
            3000L
        }

}
