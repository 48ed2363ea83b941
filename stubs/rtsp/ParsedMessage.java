package rtsp;

import android.text.TextUtils;

import java.util.List;

/** Stand-in for an R8-merged RTSP helper holding one string: a joiner's separator or a session id. */
public final class ParsedMessage {
    public final String value;

    public ParsedMessage(String value) {
        this.value = value;
    }

    public String join(List parts) {
        return TextUtils.join(value, parts);
    }
}
