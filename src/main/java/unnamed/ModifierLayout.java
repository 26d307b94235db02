package unnamed;

/** materializeModifier, offset and roundToInt under the names several files use. */
public final class ModifierLayout {
    private ModifierLayout() {
    }

    public static UiModifier materialize(ActionContext composer, Modifier modifier) {
        return (UiModifier) jm2.y(composer, modifier);
    }

    public static UiModifier layout(ActionContext composer, Modifier modifier) {
        return (UiModifier) jm2.y(composer, modifier);
    }

    public static UiModifier resolveModifier(ActionContext composer, Modifier modifier) {
        return (UiModifier) jm2.y(composer, modifier);
    }

    public static UiModifier paddingOf(ActionContext composer, Modifier modifier) {
        return (UiModifier) jm2.y(composer, modifier);
    }

    /** offset(y): the content drawn y dp lower. */
    public static UiModifier offset(Modifier modifier, float y) {
        return (UiModifier) modifier.then(new OffsetElement(0f, y));
    }

    /** Math.round as Kotlin's roundToInt (NaN fails). */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** viewModelScope: the scope of a view model's work, cancelled when it is cleared. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
    /** The delete-account row's icon, built on first use. */
    public static Painter cachedDeleteIcon;
}
