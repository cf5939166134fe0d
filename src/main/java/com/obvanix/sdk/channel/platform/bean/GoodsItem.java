/*
 * Immutable item price; pay results log it exactly as given, not rounded.
 */
package com.obvanix.sdk.channel.platform.bean;

public class GoodsItem {
    private final double goodsPrice;

    public GoodsItem(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }
}
