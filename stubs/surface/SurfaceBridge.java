package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import player.ComponentListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for ExoPlayer's SphericalGLSurfaceView surface state (texture, surface, listeners). */
public class SurfaceBridge {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList<ComponentListener> listeners = new CopyOnWriteArrayList<>();
}
