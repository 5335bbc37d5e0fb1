package callbacks

import app.ui2.PeopleFragment2
import app.ui2.SpeakerErrorConsumer
import io.reactivex.functions.Consumer

/**
 * Failure signal of a follow sent from PeopleFragment2; handled as SpeakerErrorConsumer's
 * follow kind (0).
 */
class TypedCallback(fragment: PeopleFragment2) : Consumer<Boolean> {

    private val errors = SpeakerErrorConsumer(fragment, 0)

    override fun accept(failed: Boolean) {
        errors.accept(failed)
    }
}
