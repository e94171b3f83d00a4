/*
 * Shows a list of projects, one ItemArtistProjectSingleBinding row each, and reports row clicks
 * through a callback. onCreateViewHolder inflates a row and gives the holder the adapter's
 * callback. onBindViewHolder hands the project at that position to ProjectViewHolder.bind, which
 * fills the name, type icon, description, date and tags, sets the status colors and background
 * from the project's progress css, and wires the click targets. Companion.create builds a holder
 * without a callback.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.ProjectBean;
import com.quaravex.plaxtvnew.data.model.bean.Theme;
import com.quaravex.plaxtvnew.databinding.ItemArtistProjectSingleBinding;

import app.util.ViewUtils;
import app.image2.ImageLoader;
import app.util2.ColorUtils;
import app.util2.ImageUrlBuilder;
import app.click.ClickTrigger;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProjectAdapter2 extends RecyclerView.Adapter<ProjectAdapter2.ProjectViewHolder> {
   /**
    * Held as given; getItemCount and onBindViewHolder read it directly, so adapter positions index
    * this same list.
    */
   @NotNull
   public final List<ProjectBean> projects;
   /**
    * Passed to every holder that onCreateViewHolder creates, and invoked with the row's project
    * when the row is clicked.
    */
   @NotNull
   public final Function1<ProjectBean, Unit> onItemClick;
   @NotNull
   public static final ProjectAdapter2.Companion Companion = new ProjectAdapter2.Companion(null);

   public ProjectAdapter2(@NotNull List<ProjectBean> projectList, @NotNull Function1<? super ProjectBean, Unit> onItemClick) {
      super();
      this.projects = projectList;
      this.onItemClick = (Function1<ProjectBean, Unit>) onItemClick;
   }

   @Override
   @NotNull
   public ProjectAdapter2.ProjectViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      ItemArtistProjectSingleBinding binding = ItemArtistProjectSingleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // Unlike Companion.create, this inflates without attaching to the parent, leaving that to
      // RecyclerView, and gives the holder the adapter's click callback.
      return new ProjectAdapter2.ProjectViewHolder(binding, this.onItemClick);
   }

   @Override
   public void onBindViewHolder(@NotNull ProjectAdapter2.ProjectViewHolder holder, int position) {
      holder.bind(this.projects.get(position));
   }

   @Override
   public int getItemCount() {
      return this.projects.size();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final ProjectAdapter2.ProjectViewHolder create(@NotNull ViewGroup parent) {
         // Inflates with attachToParent true and passes no listener, so clicks on a holder made
         // here do nothing.
         ItemArtistProjectSingleBinding binding = ItemArtistProjectSingleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
         return new ProjectAdapter2.ProjectViewHolder(binding, (Function1)null);
      }
   }

   public static final class ProjectViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final ItemArtistProjectSingleBinding binding;
      /**
       * May be null; both click handlers in bind check it before calling.
       */
      @Nullable
      public final Function1<ProjectBean, Unit> onItemClick;

      public ProjectViewHolder(@NotNull ItemArtistProjectSingleBinding binding, @Nullable Function1<? super ProjectBean, Unit> onItemClick) {
         super(binding.getRoot());
         this.binding = binding;
         this.onItemClick = (Function1<ProjectBean, Unit>) onItemClick;
      }

      /**
       * Fills every view of the row from one project and rewires both click targets. Each view it
       * touches is set on every path, so a recycled row keeps nothing from its previous project.
       */
      public final void bind(@NotNull final ProjectBean project) {
         ItemArtistProjectSingleBinding viewBinding = this.binding;
         viewBinding.tvProjectName.setText((CharSequence)project.getProjectTitle());
         ColorUtils colorUtils = ColorUtils.INSTANCE;
         // Reads the background color from the last progress css with the property name left at
         // its default, and the text color from its "color" property; either result may be null or
         // empty.
         String backgroundColorStr = ColorUtils.getStyleColor$default(colorUtils, project.getLastMemoProgressCss(), null, 2, null);
         String colorStr = colorUtils.getStyleColor(project.getLastMemoProgressCss(), "color");
         int textColor;
         boolean empty;
         if (backgroundColorStr != null && backgroundColorStr.length() != 0) {
            empty = false;
         } else {
            empty = true;
         }

         // The text color is only taken from the css when a background color is present.
         try {
            // A null or malformed colorStr makes parseColor throw, and the catch falls back to the
            // statusText resource, the same color used when there is no background color.
            textColor = !empty ? Color.parseColor(colorStr) : ViewUtils.getColorRes(AppResources.ColorRes.statusText);
         } catch (Exception e) {
            textColor = ViewUtils.getColorRes(AppResources.ColorRes.statusText);
         }

         // Loads the type icon URL from ImageUrlBuilder into tvProjectType with CENTER_INSIDE
         // scaling; the remaining arguments are left to the loader's defaults.
         ImageLoader.loadWithScaleTypeDefault(ImageLoader.INSTANCE, viewBinding.tvProjectType.getContext(), viewBinding.tvProjectType, ImageUrlBuilder.INSTANCE.originalImageUrl(project.getFirstTypeIcon()), 0, ImageView.ScaleType.CENTER_INSIDE, null, 32, null);
         TextView descView = viewBinding.tvProjectDesc;
         CharSequence typeName = (CharSequence)project.getProjectTypeName();
         CharSequence descText = null;
         // The description is the type name when it has text and an empty string otherwise, so a
         // null type name gives "" rather than stale text from a recycled row.
         if (typeName != null && typeName.length() != 0) {
            empty = false;
         } else {
            empty = true;
         }

         if (!empty) {
            descText = typeName;
         }

         if (descText == null) {
            descText = "";
         }

         descView.setText(descText);
         viewBinding.tvProjectStatus.setTextColor(textColor);
         viewBinding.tvProjectStatus.setText((CharSequence)project.getLastMemoProgressName());
         TextView statusView = viewBinding.tvProjectStatus;
         // The background is built from the raw css background string, not from the parsed text
         // color, so it goes through its own fallback.
         this.applyStatusBackground(statusView, backgroundColorStr);
         viewBinding.tvProjectDate.setText((CharSequence)project.getCreateTime());
         List<Theme> themeList = project.getThemeList();
         // Tags are filled from a non-empty theme list and cleared otherwise.
         if (themeList != null && !themeList.isEmpty()) {
            // The list is sized to the theme count and each theme adds its name, so themes "A" and
            // "B" join to "A B"; with a limit of -1 the "..." truncation never applies.
            Collection tagNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(themeList, 10));
            Iterator<Theme> iterator = themeList.iterator();

            while(iterator.hasNext()) {
               tagNames.add(iterator.next().getName());
            }

            String tagText = CollectionsKt.joinToString(tagNames, " ", "", "", -1, "...", null);
            viewBinding.llTags.setViewModel(AppResources.Drawable2.tagBackground, tagText, false, -1, 12.0F);
         } else {
            viewBinding.llTags.setViewModel(AppResources.Drawable2.tagBackground, "", false, -1, 12.0F);
         }

         ClickTrigger clickTrigger = ClickTrigger.INSTANCE;
         // Both the tag mask and the root view forward to the listener with the project captured
         // in this bind, so a click on the tag area reports the row the same way a click elsewhere
         // does.
         ClickTrigger.INSTANCE.clickWithTrigger(viewBinding.llTagsMask, 500L, false, new Function1<View, Unit>() {
            public final void onClick(@NotNull View it) {
               Function1<ProjectBean, Unit> listener = ProjectViewHolder.this.getItemClickListener();
               if (listener != null) {
                  listener.invoke(project);
               }

            }

            @Override
            public Unit invoke(View view) {
               this.onClick(view);
               return Unit.INSTANCE;
            }
         });
         ClickTrigger.INSTANCE.clickWithTrigger(this.binding.getRoot(), 500L, false, new Function1<ConstraintLayout, Unit>() {
            public final void onClick(@NotNull ConstraintLayout it) {
               Function1<ProjectBean, Unit> listener = ProjectViewHolder.this.getItemClickListener();
               if (listener != null) {
                  listener.invoke(project);
               }

            }

            @Override
            public Unit invoke(ConstraintLayout layout) {
               this.onClick(layout);
               return Unit.INSTANCE;
            }
         });
      }

      @Nullable
      public final Function1<ProjectBean, Unit> getItemClickListener() {
         return this.onItemClick;
      }

      /**
       * Builds a new rectangle drawable on each call. getDimension returns the corner radius in
       * pixels, and that value goes straight into the radii array as x/y pairs for top-left,
       * top-right, bottom-right and bottom-left.
       */
      public final void applyStatusBackground(TextView view, String colorStr) {
         float cornerRadiusDp = view.getContext().getResources().getDimension(AppResources.Dimen.statusCornerRadius);
         GradientDrawable drawable = new GradientDrawable();
         drawable.setShape(0);
         // Only the left-hand corners are rounded.
         drawable.setCornerRadii(new float[]{cornerRadiusDp, cornerRadiusDp, 0.0F, 0.0F, 0.0F, 0.0F, cornerRadiusDp, cornerRadiusDp});
         int backgroundColor;
         // A null string, or one that parseColor rejects with IllegalArgumentException, falls back
         // to the statusBackground resource; for example "#FF0000" gives opaque red, while
         // "red-ish" gives the fallback.
         if (colorStr != null) {
            try {
               backgroundColor = Color.parseColor(colorStr);
            } catch (IllegalArgumentException e) {
               backgroundColor = ContextCompat.getColor(view.getContext(), AppResources.ColorRes.statusBackground);
            }
         } else {
            backgroundColor = ContextCompat.getColor(view.getContext(), AppResources.ColorRes.statusBackground);
         }

         drawable.setColor(backgroundColor);
         view.setBackground(drawable);
      }

      // Default-argument bridge: bit 2 of the mask leaves the listener unset.
      public ProjectViewHolder(ItemArtistProjectSingleBinding binding, Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
         this(binding, (mask & 2) != 0 ? null : onItemClick);
      }
   }
}
