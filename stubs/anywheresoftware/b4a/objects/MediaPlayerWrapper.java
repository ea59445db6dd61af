// Stand-in for the B4A runtime's MediaPlayerWrapper: an android.media.MediaPlayer playing an asset or a file, raising
// <eventname>_complete when playback ends.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize() {
        setObject(new MediaPlayer());
    }

    public void Initialize2(final BA ba, String eventName) {
        Initialize();
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                ba.raiseEvent(MediaPlayerWrapper.this, event);
            }
        });
    }

    /** Loads (and prepares) an audio file; dir File.DirAssets reads it from the assets. */
    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        if (File.getDirAssets().equals(dir)) {
            // an asset plays from a copy: closing an asset's file descriptor fails under the host (Robolectric on
            // Java 17 cannot reach FileDescriptor.fd)
            File.Copy(dir, fileName, File.getDirInternalCache(), fileName);
            dir = File.getDirInternalCache();
        }
        mp.setDataSource(File.Combine(dir, fileName));
        mp.prepare();
    }

    public void Play() { getObject().start(); }

    public void Pause() { getObject().pause(); }

    public void Stop() { getObject().stop(); }

    public boolean IsPlaying() { return getObject().isPlaying(); }

    public int getPosition() { return getObject().getCurrentPosition(); }
}
