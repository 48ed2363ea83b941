package notification;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for NotificationManagerCompat.getEnabledListenerPackages. */
public class ListenerPackages {
    /**
     * Reparses the setting on each call, unlike androidx, which caches the last parsed set.
     */
    public static Set<String> getEnabled(Context context) {
        HashSet<String> packages = new HashSet<>();
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (flat != null) {
            for (String name : flat.split(":")) {
                ComponentName component = ComponentName.unflattenFromString(name);
                if (component != null) {
                    packages.add(component.getPackageName());
                }
            }
        }
        return packages;
    }
}
