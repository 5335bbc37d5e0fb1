/*
 * Packages each upload progress percentage with the current real file name into a model and runs
 * TaskRunnable on the UI thread; if the fragment has no activity, the update is dropped.
 */
package app.weldetec

import app.callbacks.ProgressCallback
import com.torritra.models.dorteRex.ProductFilesModel
import app.fragments.TaskRunnable

class ProgressUiCallback(
    val owner: WeldeTecBrochureFragment
) : ProgressCallback {

    override fun onProgressChanged(progressPercent: Int) {
        val model = ProductFilesModel().apply {
            real_filename = owner.realFileName
            progress = progressPercent
        }
        val activity = owner.activity
        activity?.runOnUiThread(TaskRunnable(owner, model))
    }
}
