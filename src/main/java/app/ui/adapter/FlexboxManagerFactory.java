/*
 * Builds, on demand, the flexbox layout manager that NavigationAdapter gives to each row's nested
 * article list, reached through a Kotlin lazy.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Creates a row-wise, start-aligned flexbox layout manager for the given list.
public final class FlexboxManagerFactory extends Lambda<FlexboxLayoutManager> implements Function0<FlexboxLayoutManager> {
   final RecyclerView recyclerView;

   public FlexboxManagerFactory(RecyclerView recyclerView) {
      super(0);
      this.recyclerView = recyclerView;
   }

   @Override
   @NotNull
   public final FlexboxLayoutManager invoke() {
      // The manager is created with the list's own context, so the factory must hold the same
      // RecyclerView it builds the manager for.
      FlexboxLayoutManager manager = new FlexboxLayoutManager(this.recyclerView.getContext());
      manager.setFlexDirection(0);
      manager.setJustifyContent(0);
      return manager;
   }
}
