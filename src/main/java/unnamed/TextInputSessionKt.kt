/*
 * Starts a text input session for an attached input node, but only when the node's layout-local
 * values have nothing under sessionKey. A detached node or an existing value fails instead.
 */
package unnamed

val sessionKey = LocalKey(DefaultValueFactory(12), 1)

public suspend fun InputNode.establishTextInputSession(
    request: TextInputRequest
) {
    if (!node.isAttached) {
        Failures.fail("establishTextInputSession called from an unattached node")
        return
    }

    val surface = Clickable.requireHost(this)
    val element = Clickable.requireLayoutNode(this).localValues as LocalValueMap
    val element2 = ComposeUiHelpers.resolveLocalValue(element, sessionKey)
    if (element2 == null) {
        startTextInputSession(surface, request)
    } else {
        Failures.failAlreadyActive()
    }
}

/**
 * The return type is Nothing, so this never returns normally. The host must be an
 * AndroidTextInputHost or the cast throws.
 */
public suspend fun startTextInputSession(host: TextInputHost, request: InputRequest): Nothing {
    (host as AndroidTextInputHost).startInput(request)
}
