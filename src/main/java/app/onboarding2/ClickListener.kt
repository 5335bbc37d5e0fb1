/*
 * Handles taps on rows of three adapters, with one constructor per adapter. Each constructor fixes
 * the click kind and stores the adapter, its view holder and the row position in untyped fields.
 * onClick casts them back by kind and opens a profile screen, a bottom sheet or a product dialog
 * through the host activity's fragment manager. It then disables the tapped view so that further
 * taps are dropped, and posts a runnable holding the view holder to the main thread after a short
 * delay. Product taps also send two analytics events before the dialog opens.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.adapters.ExhibitorAdapter
import app.adapters.ProductImagesAdapter
import app.adapters.ProfileClickListener
import app.adapters.UpVoteAdapter
import app.analytics.AnalyticsTracker
import app.exhibitor.engage.ActionRunnable
import app.exhibitor.engage.UiActionRunnable
import app.ui.DelegateProfileBottomSheet
import app.adapters.UpVoteAdapter as ItemHost
import app.belvavia.AppConfig
import app.belvavia.ExhibitorProfileFragment
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.models.onboarding.Gender
import com.torritra.models.dorteRex.ProductImagesModel
import org.json.JSONObject

class ClickListener : View.OnClickListener {

    enum class CLICK_TYPE{
        FilterClick, CountryClick, DelegateClick,
        VoteUser, ExhibitorImage
    }

    /**
     * adapter and holder are typed Any. The casts in onClick hold only because each constructor
     * pairs its kind with the matching adapter and holder classes.
     */
    private val type: CLICK_TYPE
    private val adapter: Any
    private val holder: Any
    private val position: Int

    constructor(adapter: ExhibitorAdapter, position: Int, holder: ExhibitorAdapter.ExhibitorViewHolder) {
        this.type = CLICK_TYPE.DelegateClick
        this.adapter = adapter
        this.holder = holder
        this.position = position
    }

    constructor(adapter: UpVoteAdapter, holder: UpVoteAdapter.UpVoteViewHolder,  position: Int) {
        this.type = CLICK_TYPE.VoteUser
        this.adapter = adapter
        this.holder = holder
        this.position = position
    }
    constructor(adapter: ProductImagesAdapter, position: Int, holder: ProductImagesAdapter.ProductViewHolder) {
        this.type = CLICK_TYPE.ExhibitorImage
        this.adapter = adapter
        this.holder = holder
        this.position = position
    }

    override fun onClick(view: View) {
        when (type) {
            CLICK_TYPE.DelegateClick ->{
                // exhibitorId must be non-null here, or the !! throws before anything opens.
                val exhibitorId = (adapter as ExhibitorAdapter).exhibitors[position].exhibitorId!!.toInt()
                val fragment = ExhibitorProfileFragment.newInstance(exhibitorId)
                // The adapter's context must be a FragmentActivity, since its support fragment
                // manager hosts the profile.
                fragment.show((adapter.context as FragmentActivity).supportFragmentManager, ExhibitorProfileFragment.TAG)
                (holder as ExhibitorAdapter.ExhibitorViewHolder).binding!!.rootLayout.isEnabled = false
                // A disabled view ignores taps, which stops a second profile from opening.
                // UiActionRunnable is handed the holder 200 ms later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed(
                    UiActionRunnable(holder),
                    200L
                )
            }
            CLICK_TYPE.VoteUser ->{
                val b = Bundle()
                // The voter is looked up by the holder's current adapterPosition, while
                // newInstance below gets the position saved at construction. Both point at the
                // same voter only if the list has not shifted since the row was bound.
                b.putString("AttendeeId", (adapter as UpVoteAdapter).items[(holder as UpVoteAdapter.UpVoteViewHolder).adapterPosition].id)
                val fragment = DelegateProfileBottomSheet.newInstance(
                    position,
                    ItemHost::class.java.simpleName,
                    "",
                    adapter.items[holder.adapterPosition].id.toString()
                )
                fragment.listener = ProfileClickListener()
                fragment.show((adapter.activity as FragmentActivity).supportFragmentManager, DelegateProfileBottomSheet.TAG)
                // The same guard as for exhibitors: the avatar is disabled and the runnable is
                // posted after 500 ms.
                holder.binding!!.avatarImage.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    UiActionRunnable(holder),
                    500L
                )
            }
            CLICK_TYPE.ExhibitorImage ->{
                val bundle = Bundle()
                bundle.putString("ACTION",
                    TorritraAnalyticsActionEnum.PRODUCT_VIEW.toString()
                )
                bundle.putString("TYPE",
                    TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                // TYPE_ID carries the adapter's imageCount, which is also sent below as the booth
                // id.
                bundle.putString(
                    "TYPE_ID",
                    (adapter as ProductImagesAdapter).imageCount.toString()
                )
                bundle.putString("PRODUCT_IMAGE", adapter.products[position].img_file_name)
                var jsonObject = JSONObject()
                // The first event goes out in TORRITRA mode with an empty event name and a JSON
                // object that has no fields yet.
                var analyticsTracker = AnalyticsTracker(16)
                analyticsTracker.track(
                    adapter.activity!!,
                    AnalyticsModeEnum.TORRITRA.toString(), "",
                    ExhibitorProfileFragment::class.java.simpleName, bundle, jsonObject)
                // The booth fields are put in only after the first track call returns. They are
                // meant for the Amplitude event sent next with the same bundle.
                jsonObject.put("booth id",
                    adapter.imageCount )
                jsonObject.put("booth name",
                    adapter.exhibitorName  )
                var analyticsTrackerSec = AnalyticsTracker(16)
                analyticsTrackerSec.track(
                    adapter.activity!!,
                    AnalyticsModeEnum.AMPLITUDE.toString(), "click product",
                    ExhibitorProfileFragment::class.java.simpleName, bundle, jsonObject)
                // Copies five fields of the tapped product into a new model, and the AppConfig
                // dialog is built from that model.
                var model = ProductImagesModel()
                model.description = (adapter.products[position].description)
                model.button_label = (adapter.products[position].button_label)
                model.link = (adapter.products[position].link)
                model.title = (adapter.products[position].title)
                model.img_file_name = (adapter.products[position].img_file_name)
                val fragment = AppConfig(model)
                fragment.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager, AppConfig.TAG)
                (holder as ProductImagesAdapter.ProductViewHolder).itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    ActionRunnable(holder),
                    200L
                )
            }
            else -> {}
        }
    }
}

/** The voters UpVoteAdapter lists (its `type` list), under the name the VoteUser kind reads them by. */
val UpVoteAdapter.items: ArrayList<com.torritra.models.dorteRex.QNAVoteListItem>
    get() = type
