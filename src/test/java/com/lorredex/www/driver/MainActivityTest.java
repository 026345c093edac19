/*
 * Drives MainActivity under Robolectric from the outside, playing the Dart side. launch() starts
 * the launcher activity named in the manifest. The helpers then send messages through the engine's
 * messenger, feed location fixes to the shadow LocationManager, and create map views through the
 * platform-view registry with a route model. setUp launches afresh before each test, so channel
 * handlers, map views and location listeners come from that launch. Destroying through the
 * controller detaches the plugins and stops location updates, so the checks after destroy() depend
 * on it running first.
 */
package com.lorredex.www.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import c.a.c.a.b_2;
import c.a.c.a.i;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import io.flutter.plugin.platform.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * BMapViewFactory serves the first type and BMapDetailViewFactory the second, as
     * launchRegistersChannelsAndViewTypes asserts; the same strings also name method channels that
     * get handlers.
     */
    static final String[] VIEW_TYPES = {"qq.plugin/flutter_map", "qq.plugin/bill_detail"};

    private ActivityController<? extends Activity> controller;
    private MainActivity activity;
    /**
     * Answers from every ask in one test collect here in arrival order, so a second ask finds its
     * answer at index 1, not 0.
     */
    private final List<Object> replies = new ArrayList<>();

    /** Launches the manifest's launcher activity, as Android does. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The activity class comes from the launch intent rather than being named, and setup()
        // runs create, start and resume, which leaves the channels registered and location updates
        // requested before any test step.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
    }

    /** Feeds a fix from the provider, with the address that Android's Geocoder gives for it. */
    static void fix(String provider, double lat, double lon, String addressLine) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The GPS listener at index 0 is the LocationClient itself, because its start() registers
        // itself for GPS and a separate lambda for the network provider; get(0) throws if no GPS
        // request was made.
        LocationClient client = (LocationClient) shadowOf(manager)
                .getLocationUpdateListeners(LocationManager.GPS_PROVIDER).get(0);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, addressLine);
        // The Geocoder must be primed before the fix is delivered, because onLocationChanged looks
        // up the address while it builds the BDLocation.
        shadowOf(client.getGeocoder()).setFromLocation(Collections.singletonList(address));
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        // The updates were requested on the main looper, so idling it runs any queued delivery and
        // the fix has reached the app before fix returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * runPoints and routePlantPoints are semicolon-separated "lon,lat" pairs; endBdmapLatilongi is
     * one pair or empty.
     */
    static Map<String, Object> model(String runPoints, String end, String routePoints) {
        Map<String, Object> model = new HashMap<>();
        model.put("runPoints", runPoints);
        model.put("startBdmapLatilongi", "");
        model.put("endBdmapLatilongi", end);
        model.put("routePlantPoints", routePoints);
        return model;
    }

    /** Creates a view as the Flutter side does, through the platform-view registry. */
    static e_2 createView(Activity activity, String viewType, Map<String, Object> model) {
        Map<String, Object> args = new HashMap<>();
        args.put("model", model);
        // The model travels inside an argument map under the "model" key; a null model is passed
        // on as null, which assertDrawsModel uses to clear a view.
        return ((MainActivity) activity).q().p().a(viewType).a(activity, 0, args);
    }

    static List<OverlayOptions> overlays(e_2 view) {
        // This is the map's live overlay list, so a list held by a caller later shows clears and
        // additions.
        return ((MapView) view.e()).getMap().getOverlays();
    }

    @Before
    public void setUp() throws Exception {
        controller = launch();
        activity = (MainActivity) controller.get();
    }

    private b_2 messenger() {
        return activity.q().d().a();
    }

    private List<Object> ask(String method) {
        Map<String, String> message = new HashMap<>();
        message.put("method", method);
        // The tests read the answer right after this call, so a handler that answers must do so
        // before returning; replies::add records it.
        messenger().a("flutter_and_native_100", message, replies::add);
        return replies;
    }

    private static void assertAt(double lat, double lon, LatLng point) {
        assertEquals(lat, point.latitude, 1e-9);
        assertEquals(lon, point.longitude, 1e-9);
    }

    @Test
    public void launchRegistersChannelsAndViewTypes() {
        // Launch alone must leave a handler on the native channel, a factory for each view type
        // and a handler on each view-type channel.
        assertNotNull(messenger().a("flutter_and_native_100"));
        assertTrue(activity.q().p().a(VIEW_TYPES[0]) instanceof BMapViewFactory);
        assertTrue(activity.q().p().a(VIEW_TYPES[1]) instanceof BMapDetailViewFactory);
        for (String viewType : VIEW_TYPES) assertNotNull(messenger().a(viewType));
    }

    @Test
    public void localAnswersTheLatestFix() {
        fix(LocationManager.GPS_PROVIDER, 39.9, 116.4, "Chaoyang Road 1");
        Map<?, ?> reply = (Map<?, ?>) ask("local").get(0);
        // The coordinate string puts longitude first: the fix at 39.9, 116.4 comes back as
        // "116.4,39.9".
        assertEquals("116.4,39.9", reply.get("bdmapLatilongi"));
        assertEquals("Chaoyang Road 1", reply.get("position"));
        // 61 is the locType LocationClient gives a GPS fix; any other provider gets 161, as the
        // network fix below shows.
        assertEquals(61, reply.get("errorCode"));

        fix(LocationManager.NETWORK_PROVIDER, 31.2, 121.5, "Nanjing Road 2");
        reply = (Map<?, ?>) ask("local").get(1);
        assertEquals("121.5,31.2", reply.get("bdmapLatilongi"));
        assertEquals("Nanjing Road 2", reply.get("position"));
        assertEquals(161, reply.get("errorCode"));

        // Destroying the activity stops its location updates.
        controller.pause().stop().destroy();
        LocationManager manager = activity.getSystemService(LocationManager.class);
        // Both providers are checked because the network request uses its own listener, which is
        // removed separately.
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    @Test
    public void localBeforeAnyFixIsEmptyAndOtherMethodsGetNoReply() {
        // Before any fix, "local" still answers, with an empty map, rather than staying silent.
        assertEquals(new HashMap<>(), ask("local").get(0));
        ask("other");
        // An unknown method gets no reply at all, so the list keeps only the first answer.
        assertEquals(1, replies.size());
    }

    private void assertDrawsModel(String viewType) {
        // The middle run entry "bad" is dropped, leaving two start markers, and the route has two
        // points, enough for a line.
        e_2 view = createView(activity, viewType, model(
                "116.40,39.90;bad;116.42,39.92", "116.45,39.95", "116.40,39.90;116.45,39.95"));
        List<OverlayOptions> drawn = overlays(view);
        // One polyline plus three markers: two from the run points and one from the end point.
        assertEquals(4, drawn.size());
        List<LatLng> line = ((PolylineOptions) drawn.get(0)).getPoints();
        // Line points pass through gcjToBd09, so 39.90, 116.40 becomes 39.90634919982045,
        // 116.4063802994762, while the markers below keep the raw coordinates.
        assertAt(39.90634919982045, 116.4063802994762, line.get(0));
        assertAt(39.95569420890659, 116.4565943338891, line.get(1));
        // Each "lon,lat" pair becomes a marker at lat, lon: "116.42,39.92" is placed at 39.92,
        // 116.42.
        double[][] marks = {{39.90, 116.40}, {39.92, 116.42}, {39.95, 116.45}};
        for (int k = 0; k < 3; k++) {
            MarkerOptions marker = (MarkerOptions) drawn.get(k + 1);
            // The line comes first, then the run points with the start icon, then the end point
            // with the end icon.
            assertEquals(k < 2 ? R.mipmap.icon_start_mark : R.mipmap.icon_end_mark, marker.getIcon().resourceId);
            assertAt(marks[k][0], marks[k][1], marker.getPosition());
        }
        // The camera fits the raw coordinates, not the converted line: south-west and north-east
        // are the minimum and maximum latitude and longitude, 39.90, 116.40 and 39.95, 116.45.
        LatLngBounds bounds = ((MapView) view.e()).getMap().getMapStatusUpdate().bounds;
        assertAt(39.90, 116.40, bounds.southwest);
        assertAt(39.95, 116.45, bounds.northeast);

        // A second call for the same type with a null model returns the same MapView and clears
        // what the first call drew; drawn is that live list, so it is now empty.
        assertSame(view.e(), createView(activity, viewType, null).e());
        assertTrue(drawn.isEmpty());
    }

    @Test
    public void routeMapViewDrawsTheModel() {
        assertDrawsModel(VIEW_TYPES[0]);
    }

    @Test
    public void billDetailViewDrawsTheModel() {
        assertDrawsModel(VIEW_TYPES[1]);
        // Each factory keeps its own MapView; the two types do not share one.
        assertNotSame(createView(activity, VIEW_TYPES[0], null).e(), createView(activity, VIEW_TYPES[1], null).e());
    }

    @Test
    public void drawingBranches() {
        // Both factories convert a point to the same result, the value the line points in
        // assertDrawsModel are checked against.
        assertAt(39.90634919982045, 116.4063802994762,
                ((BMapViewFactory) activity.q().p().a(VIEW_TYPES[0])).gcjToBd09(39.90, 116.40));
        assertAt(39.90634919982045, 116.4063802994762,
                ((BMapDetailViewFactory) activity.q().p().a(VIEW_TYPES[1])).gcjToBd09(39.90, 116.40));
        for (String viewType : VIEW_TYPES) {
            // One route point draws no line; an empty end point draws no end marker.
            List<OverlayOptions> drawn = overlays(createView(activity, viewType, model("116.40,39.90", "", "116.40,39.90")));
            assertEquals(1, drawn.size());
            assertEquals(R.mipmap.icon_start_mark, ((MarkerOptions) drawn.get(0)).getIcon().resourceId);

            // Unlike bad run points, unparseable route entries are kept: "x,y" and "bad" each
            // still become a line point.
            drawn = overlays(createView(activity, viewType, model("", "", "116.40,39.90;x,y;bad")));
            List<LatLng> line = ((PolylineOptions) drawn.get(0)).getPoints();
            assertEquals(3, line.size());
            // They sit at exactly (0, 0), so they are not shifted by the conversion applied to the
            // parsed point.
            assertAt(0, 0, line.get(1));
            assertAt(0, 0, line.get(2));
        }
    }

    @Test
    public void pluginChannelsLogCallsUntilTheEngineDetaches() {
        // A method call on either view-type channel is logged under the tag "123" and gets no
        // reply, so two calls give two log entries.
        for (String channel : VIEW_TYPES) messenger().a(channel, new i("anything", null), replies::add);
        assertEquals(2, ShadowLog.getLogsForTag("123").size());
        // The logged message is also "123", not the method name that was sent.
        assertEquals("123", ShadowLog.getLogsForTag("123").get(1).msg);
        assertTrue(replies.isEmpty());

        controller.pause().stop().destroy();
        // Destroying detaches the plugins, which removes their handlers from the same messenger
        // the lookups use.
        for (String channel : VIEW_TYPES) assertNull(messenger().a(channel));
    }

    @Test
    public void activityLifecycleReachesEachMapView() {
        // setup() already resumed once, and two MapViews exist from launch, so each event appears
        // twice: resume at launch, pause, resume, pause, then destroy; stop adds no line.
        controller.pause().resume().pause().stop().destroy();
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MapView")) lines.add(item.msg);
        assertEquals(Arrays.asList("onResume", "onResume", "onPause", "onPause", "onResume", "onResume",
                "onPause", "onPause", "onDestroy", "onDestroy"), lines);
    }
}
