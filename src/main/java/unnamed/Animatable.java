package unnamed;

/** An animated value a TransformFunction builds its transforms over. */
public interface Animatable {
}
