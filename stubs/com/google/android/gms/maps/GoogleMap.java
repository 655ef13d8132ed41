// Stand-in for Play Services' GoogleMap. No map is rendered: it keeps what the code asks it to
// show (description, markers, camera) on its plain view.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

  private final View view;
  public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
  public CameraUpdate camera;

  GoogleMap(View view) {
    this.view = view;
  }

  public void setContentDescription(String description) {
    view.setContentDescription(description);
  }

  public void addMarker(MarkerOptions marker) {
    markers.add(marker);
  }

  public void moveCamera(CameraUpdate update) {
    camera = update;
  }
}
