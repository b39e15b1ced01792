/*
 * Three file-manager screens. MimeTypesActivity and ImageFolderActivity only set their title in
 * onCreate. AudioListActivity inflates its view binding and gives the binding's ad container to an
 * AdWorker built for its banner scene. It destroys that worker in onDestroy, and its companion
 * lets code outside the class read the private binding and worker.
 */
package com.elravo.filemanager.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravo.filemanager.databinding.ActivityAudioListBinding
import com.lorvaria.cleaner.R
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import unnamed.AudioListAdCallback

/** The file manager's files-by-type screen. */
class MimeTypesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.file_manager_title)
    }
}

/** The file manager's photo folders screen. */
class ImageFolderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.photo_manager_title)
    }
}

/** The file manager's audio list screen, with its banner ad container. */
class AudioListActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier, directly or through accessBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAudioListBinding
    private var adWorker: AdWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.audio_manager_title)
        binding = ActivityAudioListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The banner goes into ad_container of activity_audio_list, so the binding must be
        // inflated and set as content before this line.
        val params = AdWorkerParams().apply { bannerContainer = binding.adContainer }
        adWorker = AdWorker(this, SceneAdRequest(BANNER_SCENE), params, AudioListAdCallback(this))
        adWorker?.o0O00Oo()
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy(). The null-safe call covers a worker that was never
        // created because onCreate stopped early.
        adWorker?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val BANNER_SCENE = "audio_list_banner"

        @JvmStatic
        fun accessBinding(activity: AudioListActivity): ActivityAudioListBinding = activity.binding

        @JvmStatic
        fun accessAdWorker(activity: AudioListActivity): AdWorker? = activity.adWorker
    }
}
