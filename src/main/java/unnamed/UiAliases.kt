package unnamed

// The callers' names for the UI stand-in's classes.
typealias LocalKey = w11
