package unnamed

/** A group of entries, by id. */
class EntryGroup(@JvmField val id: String)

/** An entry of a group, with its place in the group's order. */
class GroupedEntry(@JvmField val groupId: String, @JvmField val sortOrder: Int)

/** The entries of all groups at one time. */
class EntrySnapshot(@JvmField val items: List<GroupedEntry>)

/** The web subscription's state under the name the activation collector uses. */
typealias ActivationState = SubscriptionState
