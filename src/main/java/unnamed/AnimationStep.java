/*
 * Runs one frame of an animation over an AnimationRun, passing movement to onUpdate and keeping in
 * position the total delivered so far, so each call hands over only the new delta. The phase byte
 * picks the behaviour: phase 0 forwards the run's current value directly, and any other phase
 * first passes the remaining distance through easing.step. Both paths may stop the run, and both
 * update position before returning Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class AnimationStep implements Callback2 {
    public final byte phase;
    public final float target;
    public final FloatCell position;
    public final Decay easing;
    public final Callback2 onUpdate;

    public AnimationStep(float target, FloatCell position, Decay easing, Callback2 onUpdate, byte phase) {
        this.phase = phase;
        this.target = target;
        this.position = position;
        this.easing = easing;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        byte phase = this.phase;
        Unit unit = Unit.INSTANCE;
        Callback2 anim = this.onUpdate;
        Decay decay = this.easing;
        FloatCell ref = this.position;
        float value = this.target;
        switch (phase) {
            case 0:
                AnimationRun scope = (AnimationRun) obj;
                // Once the value's magnitude reaches the target's, FlingSupport.approach gives the
                // final value, that delta is delivered, the run stops and position is set to it.
                // Otherwise the raw change is delivered: with position 10, value 14 and target 20,
                // it delivers 4 and stores 14.
                if (Math.abs(((Number) scope.value.getValue()).floatValue()) >= Math.abs(value)) {
                    float target = FlingSupport.approach(((Number) scope.value.getValue()).floatValue(), value);
                    FlingSupport.runStep(scope, decay, anim, target - ref.value);
                    scope.stop();
                    ref.value = target;
                } else {
                    FlingSupport.runStep(scope, decay, anim, ((Number) scope.value.getValue()).floatValue() - ref.value);
                    ref.value = ((Number) scope.value.getValue()).floatValue();
                }
                return unit;
            default:
                AnimationRun stepScope = (AnimationRun) obj;
                float target2 = FlingSupport.approach(((Number) stepScope.value.getValue()).floatValue(), value);
                float remaining = target2 - ref.value;
                float stepped;
                try {
                    stepped = decay.step(remaining);
                } catch (CancellationException e) {
                    stepScope.stop();
                    stepped = 0.0f;
                }
                anim.invoke(stepped);
                // The run stops when the step is more than 0.5 away from the remaining distance,
                // or when approach changed the value. For example, remaining 4 and stepped 3 leave
                // 1, so it stops, and position grows by 3.
                if (Math.abs(remaining - stepped) > 0.5f || target2 != ((Number) stepScope.value.getValue()).floatValue()) {
                    stepScope.stop();
                }
                ref.value = stepped + ref.value;
                return unit;
        }
    }
}
