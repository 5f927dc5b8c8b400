/*
 * Keeps one process-wide MediaPlayer. playAudio releases the current player before starting a new
 * one. Completion, an error, a failed start and an explicit stop each go through stopPlayer, which
 * frees the player and runs the stored task once.
 */
package me.garsavio.family_doctor.unlimit;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one audio file at a time; the task given with it runs when it ends, stops or fails.
 */
public final class AudioPlayerManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final AudioPlayerManager sInstance = new AudioPlayerManager();

    private MediaPlayer mPlayer;
    private String mAudioPath;
    private Runnable mOnStop;

    public static AudioPlayerManager getInstance() {
        return sInstance;
    }

    /**
     * Stops what plays and starts the file at path.
     */
    public void playAudio(String path, Runnable onStop) {
        // The previous file's task runs here, before the new task replaces it.
        stopPlayer();
        mAudioPath = path;
        mOnStop = onStop;
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            // A file that cannot be opened or prepared releases the player and runs onStop at
            // once, the same end as after normal playback.
            stopPlayer();
        } catch (IllegalStateException e) {
            stopPlayer();
        }
    }

    /**
     * True while a player object exists, from playAudio until stopPlayer; it does not ask the
     * MediaPlayer itself.
     */
    public boolean isPlaying() {
        return mPlayer != null;
    }

    public String getAudioPath() {
        return mAudioPath;
    }

    public void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // The task is cleared before it runs, so a task that itself calls stopPlayer or playAudio
        // does not run twice.
        Runnable onStop = mOnStop;
        mOnStop = null;
        if (onStop != null) {
            onStop.run();
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        stopPlayer();
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        stopPlayer();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }
}
