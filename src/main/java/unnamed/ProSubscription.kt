package unnamed

/** A subscription plan of the pro kind: the only plan whose inactive state launches the paywall on its own. */
class ProSubscription
