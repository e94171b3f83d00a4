package ui.clip;

import android.os.Build;
import android.view.View;

import l.y0_2;

public class ViewClipper {

  public View view;

  public ViewClipper(View view) {
    this.view = view;
  }



  @y0_2(api = Build.VERSION_CODES.LOLLIPOP)
  public void disableClip() {
    view.setClipToOutline(false);
  }

  @y0_2(api = Build.VERSION_CODES.LOLLIPOP)
  public void clipToOval() {

    view.setClipToOutline(true);

    CircleOutlineProvider outlineProvider = new CircleOutlineProvider();

    view.setOutlineProvider(outlineProvider);
  }

  @y0_2(api = Build.VERSION_CODES.LOLLIPOP)
  public void clipToRoundRect(float radius) {

    view.setClipToOutline(true);

    RoundRectOutlineProvider outlineProvider = new RoundRectOutlineProvider(radius);

    view.setOutlineProvider(outlineProvider);

  }


}
