/* Stand-in for Baidu's OverlayOptions (a renderer). */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
