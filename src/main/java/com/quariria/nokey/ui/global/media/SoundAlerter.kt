/*
 * Plays named short sounds through one shared SoundPool, gated by transient audio focus. init
 * builds the pool and loads a fixed set of raw clips under string names. play looks a clip up,
 * stores a copy with the requested loop count in toPlaySound, and requests focus. Playback starts
 * either at once when focus is granted or later from the focus listener. After the clip's
 * duration, message 43521 on the main-thread handler abandons focus. destroy releases the pool and
 * empties the list, so init must run again before anything plays.
 */
package com.quariria.nokey.ui.global.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Handler.Callback
import android.os.Looper
import android.os.Message

import com.blankj.utilcode.util.Utils

import com.dkey.patonkey.R
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.architecture.utils.XConfig

open class SoundAlerter {
    companion object {
        const val TAG = "MediaCenter"

        /**
         * Built on first access under a lock, so concurrent first callers get the same object.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoundAlerter() }
    }


    private val soundList: MutableList<Sound> = mutableListOf()

    private var soundPool: SoundPool? = null
    private val focusLock = Any()
    /**
     * A change value of 1 starts the pending sound; any other value stops it without abandoning
     * focus.
     */
    private val afChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange == 1) {
            startPlay()
        } else {
            stopPlay()
        }
    }

    // Releases the audio focus once the played sound's duration has elapsed
    internal val mainHandler: Handler =
        Handler(Looper.getMainLooper(), Callback { msg: Message ->
            if (msg.what == 43521) {
                abandonAudioFocus()
            }
            // Returning false lets the Handler still pass the message on to its own handleMessage.
            false
        })

    /**
     * Each play call replaces this, so focus changes only ever act on the latest requested sound.
     */
    private var toPlaySound: Sound? = null

    /**
     * On API 26+ a new request with the same listener and handler is built to abandon focus; older
     * versions abandon by listener alone.
     */
    private fun abandonAudioFocus(context: Context = Utils.getApp()) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (Build.VERSION.SDK_INT >= 26) {
            val audioFocusRequest: AudioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                    setAudioAttributes(
                        AudioAttributes.Builder().run {
                            setUsage(AudioAttributes.USAGE_GAME)
                            setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)

                            build()
                        }
                    )
                    setAcceptsDelayedFocusGain(true)
                    setOnAudioFocusChangeListener(afChangeListener, mainHandler)

                    build()
                }
            audioManager?.abandonAudioFocusRequest(audioFocusRequest)
        } else {
            audioManager?.abandonAudioFocus(afChangeListener)
        }
    }

    /**
     * Returns the first clip whose name matches, or null.
     */
    private fun getSound(name: String): Sound? {
        soundList.forEach {
            if (it.name == name) {
                return it
            }
        }
        return null
    }

    /**
     * Delayed focus gain is refused, so playback starts here only when the request is granted
     * immediately; otherwise only a later listener callback can start it.
     */
    private fun requestAudioFocus(context: Context = Utils.getApp()) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        var focusRequest: Int? = null

        if (Build.VERSION.SDK_INT >= 26) {
            val audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).run {
                setAudioAttributes(
                    AudioAttributes.Builder().run {
                        setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                        setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        build()
                    }
                )
                setAcceptsDelayedFocusGain(false)
                setOnAudioFocusChangeListener(afChangeListener, mainHandler)
                build()
            }
            focusRequest = audioManager?.requestAudioFocus(audioFocusRequest)

            synchronized(focusLock) {
                if (focusRequest == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    startPlay()
                }
            }
        } else {
            focusRequest = audioManager?.requestAudioFocus(
                afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )

            synchronized(focusLock) {
                if (focusRequest == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    startPlay()
                }
            }
        }
    }

    /**
     * Once a stream starts, schedules the focus release after the clip's duration, e.g. a 3000 ms
     * clip abandons focus 3 s later.
     */
    private fun startPlay() {
        toPlaySound?.apply {
            play(soundPool) {
                if (this.duration > 0) {
                    mainHandler.sendEmptyMessageDelayed(43521, this.duration)
                }
            }
        }
    }

    /**
     * Cancelling message 43521 keeps a stale timer from abandoning focus for a later sound.
     */
    private fun stopPlay(abandonFocus: Boolean = false) {
        toPlaySound?.destroy(soundPool)
        mainHandler.removeMessages(43521)
        if (abandonFocus) {
            abandonAudioFocus()
        }
    }

    /**
     * The stream is stopped before the pool is released, because stopping goes through the pool.
     */
    fun destroy() {
        toPlaySound?.destroy(soundPool)
        abandonAudioFocus()
        soundPool?.release()
        soundPool = null

        soundList.clear()
    }

    fun init(context: Context = Utils.getApp()): SoundAlerter {
        // Loading runs only when the pool is absent or the list is empty, so repeated calls after
        // a successful init return without reloading.
        if (soundPool == null || soundList.isEmpty()) {
            val attributes = AudioAttributes.Builder().run {
                setLegacyStreamType(AudioManager.STREAM_MUSIC)
                build()
            }
            soundPool = SoundPool.Builder().run {
                setAudioAttributes(attributes)
                setMaxStreams(15)
                build()
            }
            soundPool?.also {
                // Each load also prepares a MediaPlayer synchronously to read the duration, so
                // init does that work once per clip on the calling thread.
                soundList.add(Sound().load(context, it, "unlock", R.raw.unlock))
                soundList.add(Sound().load(context, it, "lock", R.raw.lock))
                soundList.add(Sound().load(context, it, "closeWindow", R.raw.close_window))
                soundList.add(Sound().load(context, it, "openWindow", R.raw.open_window))
                soundList.add(Sound().load(context, it, "closeTrunk", R.raw.close_trunk))
                soundList.add(Sound().load(context, it, "openTrunk", R.raw.open_trunk))
                soundList.add(Sound().load(context, it, "startEngine", R.raw.start_engine))
                soundList.add(Sound().load(context, it, "stopEngine", R.raw.stop_engine))
                soundList.add(Sound().load(context, it, "search", R.raw.search))
                soundList.add(Sound().load(context, it, "closeAirConditioner", R.raw.close_conditioner))
                soundList.add(Sound().load(context, it, "openAirConditioner", R.raw.open_conditioner))
                soundList.add(Sound().load(context, it, "warning", R.raw.warning))
                soundList.add(Sound().load(context, it, "beep", R.raw.beep))
                soundList.add(Sound().load(context, it, "commonAlert", R.raw.common_alert))
                soundList.add(Sound().load(context, it, "normal", R.raw.normal))
            }
        }

        return this
    }

    fun play(soundName: String = "normal", loop: Int = 0) {
        // The key_command_sound setting, with true passed as fallback, gates playback; its value
        // is traced as 1 or 0 before the check.
        val keyCommandSound = XConfig.getBoolean("key_command_sound",true)
        DiTing.INSTANCE.traceCounter(3513, mutableListOf<Any>(if (keyCommandSound) 1 else 0))
        if (keyCommandSound){
            // Storing a copy means the loop change and a later destroy touch only this playback,
            // not the loaded entry; an unknown name leaves toPlaySound null.
            toPlaySound = getSound(soundName)?.copy()
            if (toPlaySound == null) {
                return
            }
            toPlaySound?.loop = loop

            requestAudioFocus()
        }

    }

    /**
     * A null alias plays nothing; otherwise the alias is used as the sound name with no loop.
     */
    fun playCommandSound(cmdAlias: String?) {
        cmdAlias?.apply {
            play(this)
        }

    }

    fun playWarning() {
        play("warning")
    }
}
