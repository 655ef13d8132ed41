/*
 * Places a custom pin marker at the vehicle's latitude and longitude on a GoogleMap and moves the
 * camera there at zoom 16. The pin drawable is rendered into a bitmap whose size is given in
 * density-independent pixels, so its pixel size scales with screen density. The coordinates are
 * also set as the map's content description, joined by a comma.
 */
package com.prireto.jaguar.feature.location.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.landrover.incontrolremote.ch.R;

import jlr.sharedlib.model.CurrentVehicle;

public class LocationMapper {

  private static float dpToPx(Context context, float dp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }

  // Renders the drawable into a fixed-size bitmap to use as a marker icon.
  private static BitmapDescriptor createPinDescriptor(Context context, int drawableId) {
    Drawable drawable = context.getResources().getDrawable(drawableId);
    // Each size is converted to pixels and then truncated: at a density of 2.0, 40.66 dp gives
    // 81.32, so the bitmap is 81 px tall, and 30.66 dp gives 61 px wide.
    int height = (int) dpToPx(context, 40.66f);
    int width = (int) dpToPx(context, 30.66f);
    drawable.setBounds(0, 0, width, height);

    Bitmap pinBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(pinBitmap);
    drawable.draw(canvas);

    return BitmapDescriptorFactory.fromBitmap(pinBitmap);
  }

  public static void showVehicleLocation(CurrentVehicle vehicle, GoogleMap map, Context context) {
    LatLng vehicleLatLng = new LatLng(vehicle.getVehicleState().getLatitude(),
        vehicle.getVehicleState().getLongitude());
    map.setContentDescription(vehicle.getVehicleState().getLatitude() + "," +
        vehicle.getVehicleState().getLongitude());
    map.addMarker(new MarkerOptions().position(vehicleLatLng)
        .icon(LocationMapper.createPinDescriptor(context, R.drawable.icon_location_pin)));
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(vehicleLatLng, 16.0f));
  }
}
