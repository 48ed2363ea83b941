package spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import player.SurfaceListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for ExoPlayer's SphericalGLSurfaceView (texture, surface, listeners) on detach. */
public class SurfaceRenderer {
    public Surface surface;
    public SurfaceTexture texture;
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
}
