/*
 * Wraps one static SoundPool of up to 4 streams on the music stream and maps game indices to
 * loaded sample IDs. Callers must run initSounds and then loadSounds before playing anything.
 * cleanup releases the pool, so initSounds has to run again after it. Nothing plays while
 * AnimatedView.soundoff is set, and each play records its stream ID per index so stopSound can
 * stop the latest one.
 */
package com.WELBENIA.flowerssplashgarden;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

//class to handle all the sounds
public class Sound {

	// SoundPool variables
	private static SoundPool mSoundPool;
	private static AudioManager mAudioManager;
	private static HashMap<Integer, Integer> mSoundPoolMap;
	private static int[] mStreamIds; // stream last played for each sound index, in this pool
	private static Context mContext;
	private static Sound _instance;

	// SINGLETON
	public static synchronized Sound getInstance() {
		if (_instance == null) {
			_instance = new Sound();
		}
		return _instance;
	}

	@SuppressLint("UseSparseArrays")
	public static void initSounds(Context theContext) {
		mContext = theContext;
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		// 19 slots cover indices 0 to 18; 18 is the highest index loaded.
		mStreamIds = new int[19];
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);

	}

	public static void addSound(int Index, int SoundID) {
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}

	public static void loadSounds() {

		mSoundPoolMap.put(0, mSoundPool.load(mContext, R.raw.levelfailed, 1));
		mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.winsound, 1));
		mSoundPoolMap.put(7, mSoundPool.load(mContext, R.raw.sound_select, 1));
		mSoundPoolMap
				.put(12, mSoundPool.load(mContext, R.raw.click, 1));
		mSoundPoolMap
				.put(13, mSoundPool.load(mContext,R.raw.timer, 1));
		mSoundPoolMap.put(14, mSoundPool.load(mContext, R.raw.matching, 1));
		mSoundPoolMap.put(15, mSoundPool.load(mContext,R.raw. icebreak, 1));
		mSoundPoolMap.put(16, mSoundPool.load(mContext,R. raw.bombexplode, 1));
		mSoundPoolMap.put(17, mSoundPool.load(mContext,R. raw.horivertpowerblast, 1));
		mSoundPoolMap.put(18, mSoundPool.load(mContext, R.raw.star, 1));

		
	}

	public static void playSound(int index) {
		int streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		if( !AnimatedView.soundoff)
		mStreamIds[index] = mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume,
				1, 0, 1f);
	}

	public static void playLoopedSound(int index) {
		int streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (!AnimatedView.soundoff)
			mStreamIds[index] = mSoundPool.play(mSoundPoolMap.get(index), streamVolume,
					streamVolume, 1, 2, 0.5f); // -1 loop.... 0 no loop
	}

	public static void stopSound(int index) {
		mSoundPool.stop(mStreamIds[index]);
	}

	/**
	 * After release the pool is null, so play and stop calls fail until initSounds runs again.
	 */
	public static void cleanup() {
		mSoundPool.release();
		mSoundPool = null;
		mSoundPoolMap.clear();
		mAudioManager.unloadSoundEffects();
		_instance = null;
	}
}
