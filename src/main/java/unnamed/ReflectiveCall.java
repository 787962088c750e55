package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class ReflectiveCall {
    // Rethrows the exception raised by the reflectively invoked target.
    public Object invoke() throws Throwable {
        try {
            return doInvoke();
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }

    public abstract Object doInvoke() throws Throwable;
}
