// Kinds of the merged classes in this package that are libraries' own code (they name the barcode scanner's internal
// classes, which no code outside it can reach; no call site of the app builds them). Moved here from their classes,
// kept out of the build (README).

package app.exhibitor.engage

// from ActionRunnable, kinds 26 and 27: imports used only by these kinds
import android.util.Log
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.e_2

// from ActionRunnable, kinds 26 and 27: constructors
    constructor(target: CameraPreview.c) : this(actionId = 26, target = target)

    constructor(target: e_2) : this(actionId = 27, target = target)

// from ActionRunnable, kind 26: run() branch
            26 -> CameraPreview.a((target as CameraPreview.c).`this$0`)

// from ActionRunnable, kind 27: run() branch
            27 -> {
                with(target as e_2) {
                    Log.d("e", "Finishing due to inactivity")
                    a.finish()
                }
            }
