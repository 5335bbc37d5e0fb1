package app.data

/**
 * Told the outcome of a sheet's action, e.g. "SUCCESS" once the single-device sheet has logged
 * out the other devices.
 */
interface ResultCallback {
    fun onResult(result: String)
}
