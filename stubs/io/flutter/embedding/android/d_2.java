/* Stand-in for Flutter's FlutterActivity (host program): creates the engine in onCreate, is the
 * lifecycle owner of its observers, and on destroy detaches the plugins as Flutter does. */
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.b_2;
import androidx.lifecycle.i;

import io.flutter.embedding.engine.a_2;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends Activity implements i {
    private final List<b_2> observers = new ArrayList<>();
    private a_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new a_2(this);
    }

    public a_2 q() {
        return engine;
    }

    @Override
    public void a(b_2 observer) {
        observers.add(observer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (b_2 observer : observers) observer.a(this);
    }

    @Override
    protected void onPause() {
        for (b_2 observer : observers) observer.d(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (b_2 observer : observers) observer.b(this);
        engine.k().a();
        super.onDestroy();
    }
}
