package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** LaunchedEffect, DisposableEffect, SideEffect and rememberCoroutineScope: all run after the pass is applied. */
public final class Effects {
    private Effects() {
    }

    /** The scope DisposableEffect's effect runs in: onDispose gives the block run when it leaves. */
    public static final class DisposableEffectScope {
        public DisposableEffectResult onDispose(Function0<?> onDispose) {
            return onDispose::invoke;
        }
    }

    public interface DisposableEffectResult {
        void dispose();
    }

    private static final DisposableEffectScope SCOPE = new DisposableEffectScope();

    /** Launches block on the main dispatcher when remembered; cancels it when forgotten. */
    static final class LaunchedEffectImpl implements RememberObserver {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        LaunchedEffectImpl(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("The effect left the composition"));
            }
            job = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    static final class DisposableEffectImpl implements RememberObserver {
        private final Function1<DisposableEffectScope, DisposableEffectResult> effect;
        private DisposableEffectResult result;

        DisposableEffectImpl(Function1<DisposableEffectScope, DisposableEffectResult> effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(SCOPE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A coroutine scope that lives while its call site stays in the composition. */
    static final class RememberedScope implements RememberObserver {
        final CoroutineScope scope;

        RememberedScope(Composition composition) {
            this.scope = CoroutineScopeKt.CoroutineScope(composition.effectContext().plus(JobKt.Job(composition.job)));
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Object key, Function2 block, ActionContext composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == zd0.a) {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(composer.composition.effectContext());
            composer.updateRememberedValue(new LaunchedEffectImpl(scope, block));
        }
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1<DisposableEffectScope, DisposableEffectResult> effect,
            ActionContext composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == zd0.a) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** SideEffect(effect): runs after every pass that reaches it. */
    public static void sideEffect(Function0<?> effect, ActionContext composer) {
        composer.composition.sideEffects.add(effect);
    }

    /** rememberCoroutineScope(). */
    public static CoroutineScope rememberCoroutineScope(ActionContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            remembered = new RememberedScope(composer.composition);
            composer.updateRememberedValue(remembered);
        }
        return ((RememberedScope) remembered).scope;
    }
}
