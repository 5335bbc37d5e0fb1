/*
 * LiveData observer serving two streams of the ticket-and-invoices fragment, chosen by the type
 * code given at construction. Type 0 takes an invoice response. It fills the card's invoice number
 * and its date, currency and price caption, stores the response on the fragment, and switches
 * between the card and an empty-state layout. Any other type takes a file download response and
 * opens the returned file URL in a custom tab. The observer keeps no state of its own and writes
 * only into the fragment's binding and its ticketInvoice field.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;
import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.profile.Currency;
import com.torritra.models.profile.TicketInvoiceResponse;

import com.torritra.models.profile.TicketsItem;

import app.databinding.EmptyScreenBinding;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceObserver implements Observer {
    public final int type;
    public final TicketAndInvoicesFragment fragment;

    public InvoiceObserver(TicketAndInvoicesFragment ticketAndInvoicesFragment, int type) {
        this.type = type;
        this.fragment = ticketAndInvoicesFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                TicketAndInvoicesFragment fragment = this.fragment;
                TicketInvoiceResponse ticketInvoiceResponse = (TicketInvoiceResponse) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (ticketInvoiceResponse != null) {
                    String invoiceNo = ticketInvoiceResponse.getInvoiceNo();
                    // A null or empty invoice number still sets the text, using the resource with
                    // an empty argument, so an earlier number is overwritten.
                    if (!(invoiceNo == null || invoiceNo.length() == 0)) {
                        fragment.getBinding().bodyText.setText(fragment.getString(R.string.INVOICE_NUMBER, ticketInvoiceResponse.getInvoiceNo()));
                    } else {
                        fragment.getBinding().bodyText.setText(fragment.getString(R.string.INVOICE_NUMBER, ""));
                    }
                    // Stored before the ticket check, so the fragment keeps the latest response
                    // even when it has no tickets.
                    fragment.ticketInvoice = ticketInvoiceResponse;
                    Collection<TicketsItem> tickets = ticketInvoiceResponse.getTickets();
                    // The caption is rewritten only when at least one ticket exists; otherwise it
                    // keeps its earlier text.
                    if (!(tickets == null || tickets.isEmpty())) {
                        TextView textView = fragment.getBinding().captionText;
                        // Format arguments in order: invoice date, currency symbol (null when
                        // there is no currency), and formatted price.
                        Object[] objArr = new Object[3];
                        objArr[0] = ticketInvoiceResponse.getInvoiceDate();
                        Currency currency = ticketInvoiceResponse.getCurrency();
                        objArr[1] = currency == null ? null : currency.getSymbol();
                        AppUtils appUtils = AppUtils.INSTANCE;
                        List<TicketsItem> ticketsList = ticketInvoiceResponse.getTickets();
                        int price;
                        TicketsItem ticketsItem;
                        Integer itemPrice;
                        // Only the first ticket's price is shown. A missing list, a null first
                        // item or a null price falls back to 0, so a first ticket with a null
                        // price gives formatIntegerNumber(0, null, null).
                        if (ticketsList != null && (ticketsItem = ticketsList.get(0)) != null
                                && (itemPrice = ticketsItem.getPrice()) != null) {
                            price = itemPrice;
                        } else {
                            price = 0;
                        }
                        objArr[2] = AppUtils.INSTANCE.formatIntegerNumber( price, null, null);
                        textView.setText(fragment.getString(R.string.INVOICE_DETAIL, objArr));
                    }
                    // Any non-null response hides root and shows the card, including one with no
                    // tickets.
                    fragment.getBinding().root.setVisibility(View.GONE);
                    fragment.getBinding().card.setVisibility(View.VISIBLE);
                } else {
                    // A null response hides the card and shows the empty state with the no-files
                    // icon, the not-found title and a blank description.
                    fragment.getBinding().card.setVisibility(View.GONE);
                    fragment.getBinding().root.setVisibility(View.VISIBLE);
                    EmptyScreenBinding emptyScreenBinding = fragment.getBinding().toolbarLayout;
                    Intrinsics.checkNotNullExpressionValue(emptyScreenBinding, "binding.emptyScreen");
                    String string = fragment.getString(R.string.INVOICE_DATA_NOT_FOUND);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.INVOICE_DATA_NOT_FOUND)");
                    emptyScreenBinding.iconImage.setImageResource(R.drawable.ic_no_files);
                    emptyScreenBinding.titleText.setText(string);
                    emptyScreenBinding.descriptionText.setText("");
                }
                return;
            }
            default: {
                Fragment ticketAndInvoicesFragment = this.fragment;
                BriefcaseFileDownloadResponse fileDownloadResponse = (BriefcaseFileDownloadResponse) object;
                int sectionId = TicketAndInvoicesFragment.sectionId;
                Intrinsics.checkNotNullParameter(ticketAndInvoicesFragment, "this$0");
                if (fileDownloadResponse != null) {
                    String file = fileDownloadResponse.getFile();
                    // A null response or a null file URL does nothing, and no message is shown.
                    if (file != null) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity requireActivity = ticketAndInvoicesFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                        appUtils.openUrlInCustomTab(requireActivity, file);
                    }
                }
                return;
            }
        }
    }
}
