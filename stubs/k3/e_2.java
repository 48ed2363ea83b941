package k3;

import android.util.JsonWriter;
import java.io.IOException;

/** Stand-in for Google Mobile Ads' JSON-writer callback. */
public interface e_2 {
    void a(JsonWriter writer) throws IOException;
}
