// Stand-in for Play Services' MapFragment: no map tiles are drawn (that is Google's renderer and
// servers); it shows a plain map-coloured area and hands out its GoogleMap once its view exists.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

  private GoogleMap map;

  public static MapFragment newInstance(GoogleMapOptions options) {
    return new MapFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = new View(inflater.getContext());
    view.setBackgroundColor(Color.rgb(0xA8, 0xC8, 0x9C));
    map = new GoogleMap(view);
    return view;
  }

  public void getMapAsync(final OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        if (map != null) {
          callback.onMapReady(map);
        } else {
          getMapAsync(callback);
        }
      }
    });
  }
}
