package unnamed;

import java.util.concurrent.Callable;

/** Runs a scheduled callable on the delegate executor and completes its future (kind 16). */
public final class DelegatingTask implements Runnable {
    public final Callable callable;
    public final CompletionSource completer;
    public final byte kind;

    public DelegatingTask(Callable callable, CompletionSource completer, byte kind) {
        this.callable = callable;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.completer.set(this.callable.call());
        } catch (Exception e) {
            this.completer.setException(e);
        }
    }
}
