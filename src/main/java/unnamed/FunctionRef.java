package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.Unit;

/**
 * Kotlin's function reference (FunctionReferenceImpl), bound to a receiver: invoking it calls the
 * owner's method of that name with the arguments. The compiled copies were one class per target,
 * told apart by kind; the name and owner tell the same here. The signature is the original one,
 * so the method is found by name and arity. (Kotlin's own class implements kotlin.Function raw,
 * which javac will not combine with the function interfaces the callers cast to.)
 */
public class FunctionRef extends CallableRef implements Action0, ActionCallback, Action1, Callback, Callback2,
        OneArgFunction, Action2, TwoArgFunction, ScopeFunction, ThreeArgLambda, ThreeArgFunction, nk1, SyncCallback, ValueCallback, j42,
        TextCallback, TypeChangeCallback, lk1, AnyFunction {
    public final int arity;
    public final int flags;
    public final byte kind;
    private transient Method target;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature);
        this.arity = arity;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return callTarget();
    }

    @Override
    public final Object invoke(Object p1) {
        return callTarget(p1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return callTarget(p1, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return callTarget(p1, p2, p3);
    }

    private Object callTarget(Object... args) {
        Method method = method(args.length);
        try {
            Object result = method.invoke(Modifier.isStatic(method.getModifiers()) ? null : receiver, args);
            return method.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            // The method's own exception goes on unwrapped, as from a direct call.
            FunctionRef.<RuntimeException>rethrow(e.getCause());
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // The owner's method named like the reference that takes count parameters (not a bridge).
    private Method method(int count) {
        Method found = target;
        if (found != null && found.getParameterCount() == count) {
            return found;
        }
        for (Class type = owner; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == count && !method.isBridge()) {
                    method.setAccessible(true);
                    target = method;
                    return method;
                }
            }
        }
        throw new IllegalStateException("No " + name + " with " + count + " parameters in " + owner);
    }

    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
