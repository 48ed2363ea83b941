package multidex;

import android.content.Context;
import android.os.Build;
import java.io.File;
import java.util.HashSet;

/** Stand-in for the MultiDex support library: ART (API 21+) loads every dex itself. */
public class MultiDexInstaller {
    public static final HashSet<File> installedApks = new HashSet<>();
    public static final boolean vmHasMultidexSupport = Build.VERSION.SDK_INT >= 21;

    /**
     * Only records the apk; MultiDex loads secondary dex files before API 21.
     */
    public static void install(Context context, File sourceApk, File dataDir) {
        synchronized (installedApks) {
            installedApks.add(sourceApk);
        }
    }
}
