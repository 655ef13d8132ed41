/*
 * Follows sign-in from the watch. With the data layer empty, opening home leads to the
 * not-signed-in screen, whose button sends a login message to the phone. A login-in-progress reply
 * swaps the content for a spinner, and a vehicle arriving afterwards moves on to home.
 */
package com.prireto.jaguar.feature.notsignedin;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.gms.wearable.DataLayer;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;
import com.prireto.jaguar.feature.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotSignedInActivityTest {

  @Test public void signingInOnThePhoneOpensHome() throws Exception {
    DataLayer.clear();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    assertEquals(NotSignedInActivity.class.getName(), Phone.awaitNextScreen(home));

    // The next screen is only recorded, not run, so it is built here by hand before it is used.
    NotSignedInActivity notSignedIn = Robolectric.buildActivity(NotSignedInActivity.class).setup().get();
    notSignedIn.findViewById(R.id.watch_home_alert_login_open_on_phone).performClick();
    Phone.awaitMessage("/PATH_REQUEST_LOGIN");

    Phone.sends("/reply_login_in_progress", "true");
    assertEquals(View.VISIBLE, notSignedIn.findViewById(R.id.home_spinner).getVisibility());
    assertEquals(View.GONE, notSignedIn.findViewById(R.id.home_container).getVisibility());

    Phone.sendsVehicle(Phone.vehicle());
    assertEquals(HomeActivity.class.getName(), Phone.awaitNextScreen(notSignedIn));
  }
}
