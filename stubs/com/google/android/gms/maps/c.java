// Stand-in for Play Services' GoogleMap under the shrunk name the code uses. No map is rendered:
// it keeps what the code asks it to show (description, markers, camera) on its plain view.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.d;

import java.util.ArrayList;
import java.util.List;

public class c {

  private final View view;
  public final List<d> markers = new ArrayList<d>();
  public CameraUpdate camera;

  c(View view) {
    this.view = view;
  }

  /** setContentDescription */
  public void a(String description) {
    view.setContentDescription(description);
  }

  /** addMarker */
  public void a(d marker) {
    markers.add(marker);
  }

  /** moveCamera */
  public void a(CameraUpdate update) {
    camera = update;
  }
}
