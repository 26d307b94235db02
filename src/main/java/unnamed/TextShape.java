package unnamed;

/** Alignment.Horizontal under the name the entry form's column and label use. */
public interface TextShape extends ny {
}
