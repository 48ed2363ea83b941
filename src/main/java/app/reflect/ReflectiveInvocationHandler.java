/*
 * Proxy handler that reloads the called method's declaring class through k_2's class loader, finds
 * the method with the same name and parameter types there, and invokes it on target.
 */
package app.reflect;

import P0.k_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final k_2 target;

    public ReflectiveInvocationHandler(k_2 target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Forwards the call to the same-named method on the target, resolved through the target's class loader
        try {
            // Passing true initializes the class on lookup if it has not been initialized yet.
            Class<?> clazz = Class.forName(method.getDeclaringClass().getName(), true, k_2.class.getClassLoader());
            // getDeclaredMethod finds only methods declared on that exact class, not inherited
            // ones.
            Method m = clazz.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the target's own exception, so proxy callers see it as if they
            // had called the method directly.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures, such as a missing class or method, become an unchecked
            // exception naming the method.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
