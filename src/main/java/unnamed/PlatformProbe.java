package unnamed;

/** Base of the static checks for which platform the code runs on. */
public abstract class PlatformProbe {
}
