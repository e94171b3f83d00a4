package ui.clip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RoundRectOutlineProvider extends ViewOutlineProvider {

  private final float radius;

  public RoundRectOutlineProvider(float radius) {
    this.radius = radius;
  }

  @Override
  public void getOutline(View view, Outline outline) {

    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);

  }
}
