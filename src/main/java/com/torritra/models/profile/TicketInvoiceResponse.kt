/*
 * Invoice header, tickets and totals for an event. Quantity, subtotal, discount and fee arrive as
 * strings, so sums need parsing first. Every field stays mutable.
 */
package com.torritra.models.profile

data class TicketInvoiceResponse(
    var invoiceNo: String? = null,
    var invoiceDate: String? = null,
    var invoiceTo: String? = null,
    var currency: Currency? = null,
    var tickets: List<TicketsItem>? = null,
    var quantity: String? = null,
    var subtotal: String? = null,
    var discount: String? = null,
    var processingFee: String? = null,
    var sign: String? = null,
    var eventLogo: String? = null,
    var eventName: String? = null
)
