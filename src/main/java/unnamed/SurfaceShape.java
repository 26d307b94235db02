package unnamed;

/** Shape (see Shape) as a Surface takes it; every shape here is one. */
public interface SurfaceShape extends Shape {
}
