/*
 * Holds one address, fixed at construction because the class has no setter.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

/**
 * 地址输入完成后通过 EventBus 发回的地址文本
 */
public class AddressEvent {
    private String address;

    public AddressEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
