package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stand-in for androidx LifecycleRegistry: hands each event to every observer's generated
 * "<Observer>_LifecycleAdapter", as androidx's generated-adapter observer does.
 */
public class s_2 {
    public final ArrayList<Object> observers = new ArrayList<Object>();

    public void a(Object observer) {
        // A late observer gets no catch-up events, unlike androidx.
        observers.add(observer);
    }

    public void d(k_2 event) {
        Lifecycle.Event lifecycleEvent = Lifecycle.Event.valueOf(event.name());
        for (Object observer : new ArrayList<Object>(observers)) {
            try {
                Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter", true, observer.getClass().getClassLoader());
                Constructor<?> constructor = adapterClass.getConstructors()[0];
                Object adapter = constructor.newInstance(observer);
                Method callMethods = adapterClass.getMethod("callMethods", Lifecycle.Event.class, boolean.class, MethodCallsLogger.class);
                callMethods.invoke(adapter, lifecycleEvent, false, null);
                callMethods.invoke(adapter, lifecycleEvent, true, null);
            } catch (ReflectiveOperationException e) {
                // Without a generated adapter this throws; androidx calls the @OnLifecycleEvent
                // methods by reflection instead.
                throw new IllegalStateException("No lifecycle adapter for " + observer.getClass().getName(), e);
            }
        }
    }
}
