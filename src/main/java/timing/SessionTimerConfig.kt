package timing

/**
 * How long a session row's countdown runs: the milliseconds left until the session starts.
 */
class SessionTimerConfig {
    var millisInFuture = 0L
}
