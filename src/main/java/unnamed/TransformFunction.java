/*
 * Turns a TransformScope into an AnimatableTransform over the stored animatable, with the opcode
 * choosing the tag passed on.
 */
package unnamed;

public final class TransformFunction implements Callback2 {
    public final byte opcode;
    public final Animatable source;

    public TransformFunction(Animatable animatable, byte b) {
        this.opcode = b;
        this.source = animatable;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        Animatable animatable = this.source;
        // Opcode 0 builds the transform with tag 1, and every other opcode uses tag 0; the scope
        // argument is only cast.
        switch (this.opcode) {
            case 0:
                TransformScope scope = (TransformScope) obj;
                return new AnimatableTransform(animatable, (byte) 1);
            default:
                TransformScope otherScope = (TransformScope) obj;
                return new AnimatableTransform(animatable, (byte) 0);
        }
    }
}
