/*
 * Constant touch timings: double-tap timeout 300, long-press timeout 400, touch slop 16.0,
 * double-tap minimum time 0.
 */
package unnamed;

public final class FixedTimeouts implements TouchTimings {
	@Override
	public final long doubleTapTimeout() {
		return 300L;
	}

	@Override
	public final long longPressTimeout() {
		return 400L;
	}

	@Override
	public final float touchSlop() {
		return 16.0f;
	}

	@Override
	public final long doubleTapMinTime() {
		return 0L;
	}
}
