package rtsp;

import android.text.TextUtils;

import app.dispatch.DispatchRunnable;
import collect.BuiltList;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for ExoPlayer's RTSP message sender writing lines to the channel's output. */
public class MessageWriter {
    public OutputStream output;
    public MessageChannel owner;

    public void send(BuiltList lines) {
        byte[] bytes = TextUtils.join(MessageParsing.LINE_BREAK, lines).getBytes(StandardCharsets.UTF_8);
        new DispatchRunnable(this, bytes, lines).run();
    }
}
