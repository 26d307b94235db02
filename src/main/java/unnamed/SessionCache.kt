package unnamed

/** A singleton of the app component (AppProvider 19). The first commit calls no member of it. */
class SessionCache
