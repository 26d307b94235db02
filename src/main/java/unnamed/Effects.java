package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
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

    /**
     * A coroutine scope of the composition (rememberCoroutineScope's): the main dispatcher under a
     * child of the composition's job; cancelled when the slot that holds it is forgotten.
     */
    public static final class CompositionCoroutineScope implements EffectScope, LaunchScope, ui0, RememberObserver {
        private final CoroutineContext context;

        CompositionCoroutineScope(Composition composition) {
            this.context = composition.effectContext().plus(JobKt.Job(composition.job));
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, null);
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** createCompositionCoroutineScope: a new scope of the composition, for the caller to remember. */
    public static CompositionCoroutineScope createScope(ActionContext composer) {
        return new CompositionCoroutineScope(composer.composition);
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

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, ActionContext composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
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
            remembered = createScope(composer);
            composer.updateRememberedValue(remembered);
        }
        return (CompositionCoroutineScope) remembered;
    }
}
