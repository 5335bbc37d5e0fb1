/*
 * Callable action that opens the lounge tab with a tag-entity response and its source. Inside
 * MainActivity it switches tabs directly. From any other activity it starts MainActivity carrying
 * the same three keys as extras, then finishes the calling activity. The receiver gets the same
 * data through either path.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.ui.activity.main.MainActivity

class OpenLoungeAction(
    private val activity: Activity,
    private val response: EntityHoverLoungeResponse,
    private val source: String
) : () -> Unit {

    override operator fun invoke() {
        // If activity is MainActivity, navigate to the tab directly
        if (activity is MainActivity) {
            val bundle = Bundle().apply {
                putString("NavigateTo", "LOUNGE")
                putParcelable("TAG_ENTITY_RESPONSE_DATA", response)
                putString("TAG_ENTITY_SOURCE", source)
            }
            activity.navigateToTab("LOUNGE", bundle)
        } else {
            // Start MainActivity with extras if not already in it
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("NavigateTo", "LOUNGE")
                putExtra("TAG_ENTITY_RESPONSE_DATA", response)
                putExtra("TAG_ENTITY_SOURCE", source)
            }
            activity.startActivity(intent)
            // Finishing the caller removes it from the back stack, so Back does not return to it.
            activity.finish()
        }
    }
}
