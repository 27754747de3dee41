/*
 * Runnable that reports a stored code through BaseInspector.throwUnsafe; if that call returns,
 * throw null ends run with a NullPointerException.
 */
package app.security.inspect;

import com.quariria.nokeeu.key.security.runtime.inspector.BaseInspector;

public final class InspectResultTask implements Runnable {
    public final int code;

    public InspectResultTask(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        BaseInspector.throwUnsafe(code);
        throw null;
    }
}
