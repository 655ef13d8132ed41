// Stand-in for the wearable support library's CircularButton (served only as an AAR): a round
// button, built on Android's Button.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CircularButton extends Button {

  public CircularButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
