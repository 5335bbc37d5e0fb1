/*
 * Opens a certificate's URL when it is tapped. When kind is 0 it previews the URL inside
 * WebViewActivity, passing TITLE, URL and camefrom extras. Any other kind hands the URL to
 * AppUtils.openUrlInBrowser.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torritra.amcoe2023.R;
import com.torritra.models.profile.ListOfCertificateDetails;
import com.torritra.ui.activity.WebViewActivity;

import app.util.AppUtils;

public final class CertificateClickListener implements View.OnClickListener {

    /**
     * 0 means in-app preview; any other value means the browser.
     */
    public final int kind;
    public final ListOfCertificateDetails certificate;
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Preview the certificate in the in-app web view
                String message = "File Path => " + certificate.getCUrl();
                // Writes the URL to standard output before opening the preview.
                System.out.println(message);
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("TITLE", activity.getString(R.string.PREVIEW));
                intent.putExtra("URL", certificate.getCUrl());
                // Tells WebViewActivity where it was opened from, using the simple name
                // "CertificatesAdapter".
                intent.putExtra("camefrom", CertificatesAdapter.class.getSimpleName());
                activity.startActivity(intent);
                break;
            }
            default: {
                String cUrl = certificate.getCUrl();
                // A null URL makes the tap do nothing. The preview branch has no such check and
                // passes the URL extra as is.
                if (cUrl != null) {
                    AppUtils.INSTANCE.openUrlInBrowser(activity, cUrl);
                }
                break;
            }
        }
    }

    public CertificateClickListener(ListOfCertificateDetails certificate, Activity activity, int id) {
        this.kind = id;
        this.certificate = certificate;
        this.activity = activity;
    }
}
