package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stand-in for androidx core's ActivityRecreator (reflected ActivityThread members, main handler). */
public final class Recreator {
    /**
     * These stay null, while androidx looks them up by reflection when the class loads.
     */
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
