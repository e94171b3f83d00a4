/*
 * Gives a view a circular outline by fitting an oval into the largest centered square of its
 * bounds.
 */
package ui.clip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CircleOutlineProvider extends ViewOutlineProvider {
  
  public final Rect computeOvalRect(Rect bounds) {

    int width = bounds.right - bounds.left;

    int height = bounds.bottom - bounds.top;

    int subtractw = width / 2;

    int subtracth = height / 2;

    int insetLeft, insetRight, insetTop, insetBottom;

    // The four values are edge coordinates of a square whose side is min(width, height), centered
    // along the longer axis; for example 200 by 100 gives subtractw 100, subtracth 50 and Rect(50,
    // 0, 150, 100).
    if (width > height) {

      insetLeft = subtractw - subtracth;

      insetTop = 0;

      insetRight = subtractw + subtracth;

      insetBottom = subtracth * 2;

    } else {

      insetLeft = 0;

      insetTop = subtracth - subtractw;

      insetRight = subtractw * 2;

      insetBottom = subtracth + subtractw;
      
    }
    
    return new Rect(insetLeft, insetTop, insetRight, insetBottom);
  }

  @Override
  public void getOutline(View view, Outline outline) {

    Rect rect = new Rect();

    // The view's full size is used, in its own coordinates.
    rect.set(0, 0, view.getWidth(), view.getHeight());

    Rect ovalRect = computeOvalRect(rect);

    outline.setOval(ovalRect);
    
  }
}
