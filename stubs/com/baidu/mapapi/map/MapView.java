/* Stand-in for Baidu's MapView (a renderer): a plain View holding one BaiduMap; its lifecycle calls
 * write a line to Android's log. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * This only logs, unlike Baidu's view, which resumes its rendering.
     */
    public void onResume() {
        Log.i("MapView", "onResume");
    }

    public void onPause() {
        Log.i("MapView", "onPause");
    }

    public void onDestroy() {
        Log.i("MapView", "onDestroy");
    }
}
