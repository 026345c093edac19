/* Stand-in for Baidu's BitmapDescriptor (a renderer): keeps the resource id of its image. */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
