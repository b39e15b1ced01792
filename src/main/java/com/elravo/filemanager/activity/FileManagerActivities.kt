package com.elravo.filemanager.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravo.filemanager.databinding.ActivityAudioListBinding
import com.lorvaria.cleaner.R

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
    private lateinit var binding: ActivityAudioListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.audio_manager_title)
        binding = ActivityAudioListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        fun accessBinding(activity: AudioListActivity): Any = activity.binding
    }
}
