package consent;

import android.content.Context;

/** Stand-in for UMP's component holder: the consent information and the executor its requests run on. */
public class ConsentManager {
    private static ConsentManager instance;
    public final ConsentHolder informationHolder = new ConsentHolder(new ConsentState(this));
    public final TaskExecutor executor = new TaskExecutor();

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
