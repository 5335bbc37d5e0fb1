package app.click

/**
 * A shared callback that discards its string, for parameters that require a (String) -> Unit.
 */
val noOpStringCallback: (String) -> Unit = {
    // do nothing
}
