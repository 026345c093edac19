/* Stand-in for Baidu's BaiduMap (a renderer): keeps its overlays in order and the last status update. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatusUpdate mapStatusUpdate;

    public void clear() {
        overlays.clear();
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void addOverlays(List<OverlayOptions> options) {
        overlays.addAll(options);
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatusUpdate = update;
    }

    /** For a reader: what is drawn, in order. */
    public List<OverlayOptions> getOverlays() {
        return overlays;
    }

    /** For a reader: the last status update set. */
    public MapStatusUpdate getMapStatusUpdate() {
        return mapStatusUpdate;
    }
}
