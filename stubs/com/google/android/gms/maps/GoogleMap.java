// Stand-in for Play Services' GoogleMap; see c.
package com.google.android.gms.maps;

import android.view.View;

public class GoogleMap extends c {

  GoogleMap(View view) {
    super(view);
  }
}
