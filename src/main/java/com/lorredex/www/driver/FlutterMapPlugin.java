/*
 * Sets up map views for "qq.plugin/flutter_map": on engine attach it builds a MapView from the
 * Application, wraps it in a BMapViewFactory registered under that id, and listens on a channel
 * with the same name.
 */
package com.lorredex.www.driver;

import android.app.Application;

import c.a.c.a.i;
import c.a.c.a.j;
import c.a.c.a.m;

import com.baidu.mapapi.map.MapView;

final class FlutterMapPlugin implements io.flutter.embedding.engine.g.a_2, j.c_2, io.flutter.embedding.engine.g.c.a_2 {
    private j channel;
    private Application application;
    private BMapViewFactory factory;

    @Override
    public void a(i call, j.d_2 result) {
        c.a.a_2.a("123", "123");
    }

    @Override
    public void a(io.flutter.embedding.engine.g.a_2.b_2 binding) {
        application = (Application) binding.a();

        MapView mapView = new MapView(application);

        binding.d().a("qq.plugin/flutter_map", factory = new BMapViewFactory(new m(), mapView));

        this.channel = new j(binding.b(), "qq.plugin/flutter_map");
        this.channel.a(this);
    }

    @Override
    public void b(io.flutter.embedding.engine.g.a_2.b_2 binding) {
        // The handler is cleared before the channel reference is dropped, so the channel stops
        // calling into this plugin.
        channel.a(null);
        channel = null;
    }

    /**
     * Relies on the engine-attach method having already created factory.
     */
    @Override
    public void a(io.flutter.embedding.engine.g.c.c_2 binding) {
        ((androidx.lifecycle.i) binding.e()).a(factory);
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void b(io.flutter.embedding.engine.g.c.c_2 binding) {

    }
}
