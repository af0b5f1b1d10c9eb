/*
 * Shows one YouTube player per video id in a RecyclerView. A player is usable only after its
 * asynchronous onReady, so VideoHolder keeps the last requested id and cues it once the player is
 * ready, while cue sends it at once when a player already exists. Whether bind or ready comes
 * first, the current id ends up cued from second 0.
 */
package com.evtatia.vision.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.vision.databinding.VideoHolderBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * One YouTube player per video id; each player follows [lifecycle] and cues its video when ready.
 */
class VideoCardAdapter(
    private val videoIds: Array<String>,
    private val lifecycle: Lifecycle
) : RecyclerView.Adapter<VideoCardAdapter.VideoHolder>() {

    class VideoHolder(val binding: VideoHolderBinding) : RecyclerView.ViewHolder(binding.root) {
        var player: YouTubePlayer? = null
        var videoId: String? = null

        fun cue(id: String) {
            videoId = id
            player?.cueVideo(id, 0f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val binding = VideoHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = VideoHolder(binding)
        // The observer is registered once per created holder, not once per bind, so a recycled
        // holder keeps its single observer.
        lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                holder.player = youTubePlayer
                holder.videoId?.let { youTubePlayer.cueVideo(it, 0f) }
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        holder.cue(videoIds[position])
    }

    override fun getItemCount(): Int = videoIds.size
}
