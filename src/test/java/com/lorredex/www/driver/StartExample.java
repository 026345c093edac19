/*
 * Runs the app end to end and prints what happens. It launches MainActivity with
 * MainActivityTest's helpers, feeds one GPS fix and asks the native channel for it. It then
 * creates a map view of each type from the same route model and prints its overlays and fitted
 * bounds. The refresh calls and the final destroy show up only as log lines, so the logs are read
 * after those steps.
 */
package com.lorredex.www.driver;

import android.app.Activity;
import android.location.LocationManager;

import c.a.c.a.b_2;
import c.a.c.a.i;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The README's start example: launches MainActivity and plays the Dart side once per job. Asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        ActivityController<? extends Activity> controller = MainActivityTest.launch();
        MainActivity activity = (MainActivity) controller.get();
        b_2 messenger = activity.q().d().a();
        System.out.println("launched " + activity.getClass().getName());

        MainActivityTest.fix(LocationManager.GPS_PROVIDER, 39.9087, 116.3975, "1 Chang'an Avenue, Beijing");
        // The reply arrives through the callback during this call, so it prints before any view
        // output.
        messenger.a("flutter_and_native_100", Collections.singletonMap("method", "local"),
                reply -> System.out.println("flutter_and_native_100 local -> " + reply));

        for (String viewType : MainActivityTest.VIEW_TYPES) {
            // Two run points and an end point give two start markers and one end marker; the two
            // route points give the line.
            MapView view = (MapView) MainActivityTest.createView(activity, viewType, MainActivityTest.model(
                    "116.3975,39.9087;116.4100,39.9150", "116.4500,39.9300", "116.3975,39.9087;116.4500,39.9300")).e();
            System.out.println(viewType + " view:");
            for (OverlayOptions overlay : view.getMap().getOverlays()) {
                if (overlay instanceof PolylineOptions) {
                    System.out.println("  line through " + ((PolylineOptions) overlay).getPoints());
                } else {
                    MarkerOptions marker = (MarkerOptions) overlay;
                    // Only start and end icons are drawn, so any marker without the start icon is
                    // printed as the end.
                    boolean start = marker.getIcon().resourceId == R.mipmap.icon_start_mark;
                    System.out.println("  " + (start ? "start" : "end") + " marker at " + marker.getPosition());
                }
            }
            System.out.println("  fitted to " + view.getMap().getMapStatusUpdate().bounds.southwest
                    + " - " + view.getMap().getMapStatusUpdate().bounds.northeast);
            // The callback is empty because the plugin channels do not answer; the call only adds
            // a log line under "123".
            messenger.a(viewType, new i("refresh", null), reply -> { });
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("123")) {
            System.out.println("plugin channel call logged: " + item.tag + " " + item.msg);
        }

        controller.pause().stop().destroy();
        // After destroy, the log holds each lifecycle event once per MapView, in the order the
        // activity went through them.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MapView")) {
            System.out.println("MapView " + item.msg);
        }
    }
}
