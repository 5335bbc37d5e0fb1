/*
 * Function object that copies its Boolean argument into the host's disableAutoScroll flag.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class SetFlagLambda(private val host: AgendaFragment2) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(ran: Boolean) {
        host.disableAutoScroll = ran
    }
}
