/* Stand-in for Baidu's location Address (a device and a server). */
package com.baidu.location;

public final class Address {
    public final String address;

    Address(String address) {
        this.address = address;
    }
}
