package unnamed;

/** Arrangement.Vertical under the name the entry form's column uses. */
public interface BrushKey extends VerticalArrangement {
}
