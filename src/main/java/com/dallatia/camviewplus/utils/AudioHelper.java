/*
 * Wraps the system AudioManager in one shared instance that switches output between speaker,
 * headset and earpiece and adjusts the music and voice-call streams. init must run before any
 * other instance method, since each one dereferences audioManager. audioMode records only the last
 * change*Mode call; openSpeakerMode, closeSpeakerMode and resetSpeakMode do not update it.
 * closeStreamVolume and openStreamVolume share savedVolume to mute the music stream and later
 * restore it.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioManager;

public class AudioHelper {
    private static final String TAG = "AudioUtil";
    public static final int MODE_SPEAKER = 0;
    public static final int MODE_HEADSET = 1;
    public static final int MODE_EARPIECE = 2;

    private static AudioHelper instance;
    private AudioManager audioManager;
    private Context context;

    private int savedVolume = 0;
    private int audioMode = 0;

    public static AudioHelper getManager() {
        if (instance == null) {
            synchronized (AudioHelper.class) {
                instance = new AudioHelper();
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        initAudioManager();
    }

    private void initAudioManager() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Steps the music volume by one and skips the change when the result would leave 0..max, so
     * lowering at 0 or raising at max does nothing.
     */
    private void setVolume(boolean upVolume){
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int newVolume = upVolume ? currentVolume + 1 : currentVolume - 1;
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if(newVolume >=0 && newVolume <=maxVolume){
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_SHOW_UI);
        }
    }

    public void changeToEarpieceMode() {
        audioMode = MODE_EARPIECE;
        audioManager.setSpeakerphoneOn(false);
    }

    public void changeToHeadsetMode() {
        audioMode = MODE_HEADSET;

        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(false);
        }
    }

    public void changeToSpeakerMode() {
        audioMode = MODE_SPEAKER;
        if (!audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * Sets the voice-call stream to its maximum without showing the volume UI and turns the
     * speakerphone off; the audio mode is left as it was.
     */
    public void closeSpeakerMode(){
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, maxVolume, 0);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * Saves the music volume before muting it; openStreamVolume restores that value, so calling it
     * without a prior close restores 0.
     */
    public void closeStreamVolume(){
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,AudioManager.FLAG_PLAY_SOUND);
    }

    public int getCurrentMode() {
        return audioMode;
    }

    /**
     * Lowers the music volume one step with the UI shown, only when it is above 0; raiseVolume
     * does the same upward, only below the maximum.
     */
    public void lowerVolume(){
        if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0){
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Turns the speakerphone on and also switches the audio mode to MODE_IN_COMMUNICATION.
     */
    public void openSpeakerMode() {
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public void openStreamVolume(){
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,savedVolume,AudioManager.FLAG_PLAY_SOUND);
    }

    public void raiseVolume(){
        if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)){
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Only resets the audio mode to normal; the speakerphone state is left as it was.
     */
    public void release() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * Calls openSpeakerMode only when the speakerphone is off, so MODE_IN_COMMUNICATION is not
     * reapplied if the speaker is already on.
     */
    public void resetSpeakMode() {
        if (!audioManager.isSpeakerphoneOn()) {
            openSpeakerMode();
        }
    }
}
