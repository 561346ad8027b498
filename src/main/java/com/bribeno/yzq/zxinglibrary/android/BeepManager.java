/*
 * Plays a short beep and/or vibrates on demand, with each switched on separately. The MediaPlayer
 * is built only when initMediaPlayer runs while beeping is enabled. The constructor calls it while
 * the flag is still false, so setPlayBeepEnabled(true) must be followed by initMediaPlayer for
 * sound to play. Playback errors rebuild the player, a dead media server finishes the activity,
 * and close releases the player.
 */
package com.bribeno.yzq.zxinglibrary.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Manages beeps and vibrations for {@link CaptureActivity}. */
public final class BeepManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {

	private static final String TAG = BeepManager.class.getSimpleName();

	private final Activity activity;
	/**
	 * Null until built, after close, and after a failed build; playBeepAndVibrate checks for null
	 * before starting it.
	 */
	private MediaPlayer mediaPlayer;
	private boolean vibrateEnabled;
	private boolean playBeepEnabled;

	public BeepManager(Activity activity) {
		this.activity = activity;
		this.mediaPlayer = null;
		initMediaPlayer();
	}

	/**
	 * 设置是否播放提示音，默认不播放
	 */
	public void setPlayBeepEnabled(boolean playBeepEnabled) {
		this.playBeepEnabled = playBeepEnabled;
	}

	/**
	 * 设置是否振动，默认不振动
	 */
	public void setVibrateEnabled(boolean vibrateEnabled) {
		this.vibrateEnabled = vibrateEnabled;
	}

	@Override
	public synchronized void close() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// When the beep has finished playing, rewind to queue up another one.
		mp.seekTo(0);
	}

	@Override
	public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
		if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
			// we are finished, so finish
			activity.finish();
		} else {
			// possibly media player error, so release and recreate
			mp.release();
			mediaPlayer = null;
			initMediaPlayer();
		}
		// Returning true marks the error as handled, so MediaPlayer does not go on to call
		// onCompletion for it.
		return true;
	}

	@SuppressLint("MissingPermission")
	public synchronized void playBeepAndVibrate() {
		if (playBeepEnabled && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrateEnabled) {
			Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrates for 200 ms; this needs the VIBRATE permission, and the annotation only
			// silences the lint check for it.
			vibrator.vibrate(200);
		}
	}

	/** 初始化MediaPlayer 播放自定义铃声必须调用此方法否则不会响铃 */
	public synchronized void initMediaPlayer() {
		// Does nothing if a player already exists, so repeated calls never build a second one.
		if (playBeepEnabled && mediaPlayer == null) {
			// play on the music stream.
			activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = buildMediaPlayer(activity);
		}
	}

	/**
	 * 创建并准备提示音播放器，失败时返回null
	 */
	private MediaPlayer buildMediaPlayer(Context activity) {
		MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		try {
			// 提示音资源
			AssetFileDescriptor file = activity.getResources().openRawResourceFd(2131558400);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
			} finally {
				// MediaPlayer allows the caller to close the descriptor as soon as setDataSource
				// returns; the finally also closes it if that call throws.
				file.close();
			}
			// Plays at 10% volume on both channels; prepare() is synchronous, so the player is
			// ready before playBeepAndVibrate starts it.
			mediaPlayer.setVolume(0.1f, 0.1f);
			mediaPlayer.prepare();
			return mediaPlayer;
		} catch (IOException ioe) {
			Log.w(TAG, ioe);
			// On failure the half-built player is released and null returned, so beeps stay silent
			// while vibration still works.
			mediaPlayer.release();
			return null;
		}
	}

}
