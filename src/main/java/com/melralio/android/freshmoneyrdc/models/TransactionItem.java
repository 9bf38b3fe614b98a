/*
 * Mutable record of one transaction: text fields for id, display date, details, amount, status,
 * type, item id and merchant, plus a numeric transactionDate. All fields are public and are set
 * once by the constructor.
 */
package com.melralio.android.freshmoneyrdc.models;

public final class TransactionItem {
    public String id;
    public String date;
    public String details;
    public String amount;
    public String status;
    public String type;
    public String itemId;
    public String merchant;
    public long transactionDate;

    public TransactionItem(String id, String date, String details, String amount, String status, String type, String itemId, String merchant, long transactionDate) {
        this.id = id;
        this.date = date;
        this.details = details;
        this.amount = amount;
        this.status = status;
        this.type = type;
        this.itemId = itemId;
        this.merchant = merchant;
        this.transactionDate = transactionDate;
    }

    @Override
    public String toString() {
        // Prints date first and id fourth rather than in field order, and quotes transactionDate
        // even though it is a long; for example, transactionDate 5 appears as transactionDate='5'.
        return "TransactionItem{" +
                "date='" + date + '\'' +
                ", details='" + details + '\'' +
                ", amount='" + amount + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", itemID='" + itemId + '\'' +
                ", merchant='" + merchant + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                '}';
    }
}
