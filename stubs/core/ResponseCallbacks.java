package core;

import builders.HeaderBuilder;
import com.google.android.gms.internal.measurement.L1_2;
import rtsp.StreamClient;
import shared.Container;

/** Stand-in for ExoPlayer's RTSP client response handler (one callback per successful method). */
public abstract class ResponseCallbacks {
    public StreamClient client;

    public abstract void handleDescribe(DescribeResponse response);

    public abstract void handleOptions(Container methods);

    public abstract void handlePause();

    public abstract void handlePlay(L1_2 response);

    public abstract void handleSetup(HeaderBuilder response);
}
