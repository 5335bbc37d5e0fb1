/*
 * Adjusts views in the session detail screen's binding, with the change chosen by a type code
 * fixed at construction. Since it touches views, it is run through runOnUiThread, as
 * NextClipCallback posts it. Type 1 re-enables the profile action button, type 2 enables divider2,
 * and every other type swaps the footer web view area for linearLayout13.
 */
package app.session3;

import android.view.View;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.ProfileHeaderBinding4;

public final class VisibilityUpdater implements Runnable {
   // Selects which views this runnable updates.
   public final int type;
   /**
    * Screen whose binding supplies every view changed here.
    */
   public final SessionDetailActivity activity;

   public VisibilityUpdater(SessionDetailActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.type) {
      // Hides the web view, its progress bar and linearLayout9 (GONE), then shows
      // linearLayout13 (VISIBLE). Type 3 and any unknown type do exactly the same.
      case 0: {
         SessionDetailActivity activity = this.activity;
         // activity.binding is re-read before each call, so each change uses the binding the
         // activity holds at that moment.
         ProfileHeaderBinding4 binding = activity.binding;
         binding.footerSection.webView2.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.progressBar1.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.linearLayout9.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.linearLayout13.setVisibility(View.VISIBLE);
         return;
      }
      case 1: {
         SessionDetailActivity activity = this.activity;
         ProfileHeaderBinding4 binding = activity.binding;
         // Both enabled and clickable are set, so the button accepts taps again.
         binding.profileSection.actionBinding.actionButton.setEnabled(true);
         binding = activity.binding;
         binding.profileSection.actionBinding.actionButton.setClickable(true);
         return;
      }
      case 2: {
         SessionDetailActivity activity = this.activity;
         ProfileHeaderBinding4 binding = activity.binding;
         // Only the enabled state changes; divider2's visibility is left as it is.
         binding.footerSection.divider2.setEnabled(true);
         return;
      }
      case 3: {
         SessionDetailActivity activity = this.activity;
         ProfileHeaderBinding4 binding = activity.binding;
         // Same four steps as type 0.
         binding.footerSection.webView2.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.progressBar1.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.linearLayout9.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.linearLayout13.setVisibility(View.VISIBLE);
         return;
      }
      default: {
         SessionDetailActivity activity = this.activity;
         ProfileHeaderBinding4 binding = activity.binding;
         binding.footerSection.webView2.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.progressBar1.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.linearLayout9.setVisibility(View.GONE);
         binding = activity.binding;
         binding.footerSection.linearLayout13.setVisibility(View.VISIBLE);
         return;
      }
      }
   }
}
