package unnamed;

/** Shape (see xr1) as a Surface takes it; every shape here is one. */
public interface SurfaceShape extends xr1 {
}
