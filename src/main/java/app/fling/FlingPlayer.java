/*
 * Declares a remote media player in which each method except getDeviceId and getName returns a
 * PlayerFuture. Callers can block on get() or register a FutureListener instead. Void futures only
 * report that a command has finished, while typed futures carry results such as status, position,
 * duration or volume.
 */
package app.fling;

import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.b_2;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;

import java.util.concurrent.Future;

public interface FlingPlayer {

    interface FutureListener<T> {
        void futureIsNow(Future<T> f);
    }

    /**
     * A PlayerFuture is still a plain Future, so get() and cancel() work alongside addCallback.
     */
    interface PlayerFuture<T> extends Future<T> {
        void addCallback(FutureListener<T> listener);
    }

    String getDeviceId();
    String getName();

    PlayerFuture<Void> load(String id, String clientName, boolean setupOnly, boolean logoff);
    PlayerFuture<Void> play();
    PlayerFuture<Void> pause();
    PlayerFuture<Void> stop();
    PlayerFuture<Void> setMuted(boolean muted);
    PlayerFuture<Void> seekTo(long millis);
    PlayerFuture<Void> selectMedia(String mediaKey);
    PlayerFuture<Void> setSource(String url);
    PlayerFuture<Boolean> canPlay(String mediaUrl);

    PlayerFuture<b_2> getDevice();
    PlayerFuture<MediaPlayerStatus> getStatus();
    PlayerFuture<Long> getDuration();
    PlayerFuture<Long> getPosition();
    PlayerFuture<Boolean> isPlaying();
    PlayerFuture<Double> getVolume();

    PlayerFuture<Void> setVolume(double volume);

    PlayerFuture<Void> addListener(CustomMediaPlayer.StatusListener listener);
    PlayerFuture<Void> removeListener(CustomMediaPlayer.StatusListener listener);
    /**
     * Unlike addListener and removeListener, this call takes a long tag along with the listener.
     */
    PlayerFuture<Void> setStatusListener(CustomMediaPlayer.a_3 statusListener, long tag);
}
