package review;

import android.content.Context;
import connector.ServiceConnector;
import logging.PlayLogger;

/** Stand-in for Play Core's review service client. */
public class ReviewClient {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceConnector connector = new ServiceConnector();

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
    }
}
