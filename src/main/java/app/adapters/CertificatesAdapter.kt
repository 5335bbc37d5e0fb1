/*
 * Binds certificate cards from a list of certificate responses in a RecyclerView. The item count
 * comes from the last response alone. Binding walks every response, takes the entry at the bound
 * position from each one's list, and writes its credits, name and formatted date into the card.
 * For each response it then shows the notification or download icon, with a
 * CertificateClickListener of mode 0 or 1, when that response's flag reads YES. The activity given
 * to the constructor goes to every click listener.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserCardBinding2
import app.network.NetworkUtils
import com.torritra.models.profile.BriefcaseCertificatesResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class CertificatesAdapter(
    private val certificatesResponse: ArrayList<BriefcaseCertificatesResponse>,
    val activity: Activity,
    context: Context
) :
    RecyclerView.Adapter<CertificatesAdapter.CertificateViewHolder?>() {

    // The count is the size of the last response's list; a missing response or list counts as zero.
    override fun getItemCount(): Int {
        var count = 0
        for (certificate in certificatesResponse) {
            // For example, lists of sizes 3 and 5 give 5, and a list of size 3 followed by a null
            // list gives 0.
            count = certificate?.list?.size ?: 0
        }
        return count
    }

    override fun onBindViewHolder(holder: CertificateViewHolder, position: Int) {
        // Each non-null response's list must hold more than position entries, because the entry is
        // read by index, which throws when out of range.
        for (certificate in certificatesResponse) {
            if (certificate == null) continue
            certificate.list?.let { certificateDetails ->
                certificateDetails[position]?.let { details ->
                    this.certificatesResponse.forEach { certificateData ->
                        val results =
                            listOf(details.metaData).map { meta ->
                                meta ?: return@map
                                // A null metaData returns early from the map lambda, so a recycled
                                // card keeps the texts it showed before.
                                holder.binding.tvSubHeading.text = meta.creditEarned.toString()
                                holder.binding.tvHeading.text = meta.certiName
                                // cDate is read as epoch milliseconds. A non-numeric value makes
                                // toLong throw, and the caught exception's text is shown instead.
                                // A null cDate sets the text to null.
                                holder.binding.tvTitleText.text =
                                    meta.cDate?.let { dateTime ->
                                        try {
                                            val simpleFormat = SimpleDateFormat("dd MMMM yyyy")
                                            simpleFormat.format(Date(dateTime.toLong()))
                                        } catch (ex: Exception) {
                                            ex.toString()
                                        }
                                    }

                            }

                        // Kotlin's nullable equals returns false for a null flag, leaving the icon
                        // as it was; values such as yes or Yes also match.
                        if (certificateData?.showHiddenCertificateToggle.equals(
                                "YES",
                                ignoreCase = true
                            )
                        ) {
                            NetworkUtils.show(holder.binding.notificationImage)

                            holder.binding.notificationImage.setOnClickListener(
                                CertificateClickListener(
                                    details,
                                    activity,
                                    0
                                )
                            )

                        }

                        // Because this runs inside the forEach over all responses, any one
                        // response with YES shows the icon, and the listener set last replaces
                        // earlier ones.
                        if (certificateData?.showDownload.equals(
                                "YES",
                                ignoreCase = true
                            )
                        ) {
                            NetworkUtils.show(holder.binding.iconImage)

                            holder.binding.iconImage.setOnClickListener(
                                CertificateClickListener(
                                    details,
                                    activity,
                                    1
                                )
                            )

                        }
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateViewHolder {

        val binding = UserCardBinding2.inflate(LayoutInflater.from(parent.context))

        return CertificateViewHolder(binding)

    }

    class CertificateViewHolder(val binding: UserCardBinding2) : RecyclerView.ViewHolder(binding.root) {

    }
}
