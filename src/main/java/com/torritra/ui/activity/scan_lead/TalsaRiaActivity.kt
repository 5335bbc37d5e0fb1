/*
 * Runs a continuous camera barcode scanner and sends each decoded code to the view model as an
 * exhibitor request. onCreate styles the status bar, binds the layout, starts continuous decoding
 * and asks for camera permission if needed, and the scanner is resumed only once that permission
 * is granted. Each decode pauses the scanner; offline decodes show a toast and restart scanning
 * after a delay. The two observed flags make sure the view model's result and error streams are
 * observed only once, however many codes are scanned.
 */
package com.torritra.ui.activity.scan_lead

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import app.talsaria.BaseTalsaRiaActivity
import callbacks.PermissionCallback
import app.listeners.ResultCallback
import com.google.zxing.ResultPoint
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import app.databinding.ScannerBinding
import app.blockedusers.ResponseObserver
import app.network.NetworkUtils
import app.ui.base.ApiResponseObserver
import app.ui.TalsaRiaProfileSheet
import app.util.AppUtils
import app.util.PreferenceStore

class TalsaRiaActivity : BaseTalsaRiaActivity<ScannerBinding>("TalsaRiaActivity"), View.OnClickListener {

    /**
     * Set on the first submit so repeated scans do not add duplicate observers to the result
     * stream.
     */
    var isModelObserved: Boolean = false
    var isStatusObserved: Boolean = false
    /**
     * Each entry is checked in onCreate, and any missing ones are requested together under
     * permissionRequestCode.
     */
    var requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    val permissionRequestCode = 1

    val viewModel: WeldeTecViewModel by viewModels()

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            // Tapping the footer closes the scanner screen.
            mBinding.footerLayout.id -> {
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // Luminance runs from 0 (black) to 1 (white), so an accent colour below 0.5 counts as
        // dark.
        val isLightStatusBar =
            ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        var flags: Int = window.decorView.systemUiVisibility
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A dark bar clears the light-status-bar flag so icons draw light, and a bright bar
            // sets it so icons draw dark.
            if (isLightStatusBar) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags
        }
        window.decorView.systemUiVisibility = flags

        bindLayout(R.layout.activity_scan_lead)

        mBinding.footerLayout.setOnClickListener(this)

        // The decoder factory is set before initializeFromIntent, so intent options are applied on
        // top of the default decoders.
        mBinding.barcodeView.barcodeView.decoderFactory = DefaultDecoderFactory()
        mBinding.barcodeView.initializeFromIntent(intent)
        // Decoding keeps running after each hit, so barcodeCallback pauses the view itself to stop
        // further reads.
        mBinding.barcodeView.decodeContinuous(barcodeCallback)
        mBinding.barcodeView.viewFinder.setLaserVisibility(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var isCheckPassed = true
            val misingPermissionList = arrayListOf<String>()
            for (permission in requiredPermissions) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // While any permission is missing, the preview stays stopped until
                    // onRequestPermissionsResult grants access.
                    isCheckPassed = false
                    misingPermissionList.add(permission)
                }
            }
            if (misingPermissionList.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this,
                    misingPermissionList.toTypedArray(),
                    permissionRequestCode
                )
            } else {
                isCheckPassed = true
            }

            if (isCheckPassed) {
                mBinding.barcodeView.resume()
            }
        } else {
            mBinding.barcodeView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.barcodeView.resume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // The fast path only applies when exactly one result came back, which matches the
            // single-permission request above.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBinding.barcodeView.resume()
            } else if (grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mBinding.barcodeView.resume()
            } else {
                var finalString = ""
                // Requested permission names are joined with newlines, and the substring test
                // below only looks for a camera permission in that text.
                for (permission in permissions) {
                    finalString = finalString + "\n" + permission
                }
                if (finalString.contains("CAMERA")) {
                    AppUtils.showAlertDialog(
                        this,
                        this,
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.QR_SCAN_CAMERA_PERMISSION_MSG),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        object : PermissionCallback {
                            override fun onConfirm() {
                                // The scanner is finished before the app's system settings page
                                // opens, so returning lands on the previous screen.
                                finish()
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.data = Uri.fromParts("package", packageName, null)
                                startActivity(intent)
                            }

                            override fun onDismiss() {
                                finish()
                            }

                        }
                    )
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    val barcodeCallback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // this would be send to exhibitor central
            if (result.text == null) {
                return
            }

            // Pausing before the network check stops the same code from being decoded and
            // submitted again while this one is handled.
            mBinding.barcodeView.pause()

            if (NetworkUtils.isConnected(this@TalsaRiaActivity)) {
                submitBarcodeValue(result.text)
            } else {
                AppUtils.showCustomToast(
                    this@TalsaRiaActivity,
                    getString(R.string.NO_INTERNET_CONNECTION),
                    window?.decorView as ViewGroup,
                    3000
                )
                // The toast and the restart both use 3000 ms, so scanning resumes about when the
                // message goes away.
                scheduleScannerRestart()
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    private fun submitBarcodeValue(barcode: String) {

        val exhibitorListRequest = ExhibitorListRequest()
        // Lazily create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.sharedPreferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                Context.MODE_PRIVATE
            )
        }
        // If no PartnerId is stored, the request goes out with exhibitor id 0.
        exhibitorListRequest.exhibitorId = PreferenceStore.instance?.getInt("PartnerId", 0)
        exhibitorListRequest.qrCodeHash = barcode

        // The request is nested as Request(Payload(ExhibitorListRequest)) before it goes to the
        // view model.
        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)

        viewModel.fetchAnalyticsDownloads(request)

        if (!isModelObserved) {
            isModelObserved = true
            // Observers are tied to this activity's lifecycle and added after the first fetch is
            // started, so a LiveData value set before that is still delivered when observation
            // begins.
            viewModel.unlikeResult.observe(this, ApiResponseObserver(this))
        }
        if (!isStatusObserved) {
            isStatusObserved = true
            viewModel.error.observe(this, ResponseObserver(this))
        }
    }

    fun showAttendeeDialog(attendeeId: String) {
        // The preview stays paused while the sheet is open, so no code is read behind it.
        mBinding.barcodeView.pause()

        val bundle = Bundle()
        bundle.putString("AttendeeId", attendeeId)

        val sheet = TalsaRiaProfileSheet()
        sheet.arguments = bundle
        sheet.show(supportFragmentManager, TalsaRiaProfileSheet.TAG)

        // The listener is set after show(), which only queues the fragment transaction, so it is
        // in place before the sheet can be dismissed.
        sheet.dismissListener = object : ResultCallback {
            override fun onResult(result: Any?) {
                // Only the "DIALOG_DISMISSED" result restarts scanning; any other result leaves
                // the scanner paused.
                if (result == "DIALOG_DISMISSED") {
                    mBinding.barcodeView.resume()
                }
            }
        }
    }

    fun scheduleScannerRestart() {
        // The delayed runnable already runs on the main looper, so the runOnUiThread inside it
        // runs its block right away.
        Handler(Looper.getMainLooper()).postDelayed(
            Runnable {
                this@TalsaRiaActivity.runOnUiThread(java.lang.Runnable {
                    // Resuming is skipped unless the activity is at least RESUMED, so a scanner
                    // paused by onPause or a finished screen is not restarted.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        mBinding.barcodeView.resume()
                    }
                })
            },
            3000L
        )
    }
}
