/*
 * Plain holder for one item's id, name and price, all kept as strings; toString renders, for
 * example, Item{itemId='7', itemName='Tea', itemPrice='2.50'}.
 */
package com.melralio.android.freshmoneyrdc.models;

public final class Item {
    public String itemId;
    public String itemName;
    public String itemPrice;

    public Item(String itemId, String itemName, String itemPrice) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
    }

    @Override
    public String toString() {
        return "Item{" +
                "itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemPrice='" + itemPrice + '\'' +
                '}';
    }
}
