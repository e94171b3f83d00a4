/*
 * Supplies a two-argument Kotlin function that takes an article and the clicked view, ignores both
 * and returns Unit; NavigationAdapter starts with this shared instance as its click action.
 */
package app.ui.adapter;

import android.view.View;

import com.quaravex.plaxtvnew.data.model.bean.AriticleResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Navigation action that does nothing until another one is set.
public final class DefaultNavigationAction extends Lambda implements Function2 {
   public static final DefaultNavigationAction INSTANCE = new DefaultNavigationAction();

   public DefaultNavigationAction() {
      super(2);
   }

   public final void invoke(@NotNull AriticleResponse response, @NotNull View view) {
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Casts and delegates to the typed overload; an argument that is not an article or not a
      // view fails here with a ClassCastException.
      this.invoke((AriticleResponse)first, (View)second);
      return Unit.INSTANCE;
   }
}
