/*
 * Wraps one view and switches its outline clipping off, to a circle, or to a rounded rectangle of
 * a given radius; each method needs API 21.
 */
package ui.clip;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

public class ViewClipper {

  public View view;

  public ViewClipper(View view) {
    this.view = view;
  }



  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public void disableClip() {
    // Only the clip flag is cleared; the outline provider that was set earlier stays on the view.
    view.setClipToOutline(false);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public void clipToOval() {

    // Clipping follows whatever outline the provider supplies, so the flag and the provider are
    // set together.
    view.setClipToOutline(true);

    CircleOutlineProvider outlineProvider = new CircleOutlineProvider();

    view.setOutlineProvider(outlineProvider);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public void clipToRoundRect(float radius) {

    view.setClipToOutline(true);

    RoundRectOutlineProvider outlineProvider = new RoundRectOutlineProvider(radius);

    view.setOutlineProvider(outlineProvider);

  }


}
