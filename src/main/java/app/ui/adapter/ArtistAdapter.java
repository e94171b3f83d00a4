/*
 * Shows a list of artists. Each row fills in the name, the school, a set of platform icons and a
 * cropped avatar, and passes taps on the row container to an optional callback with that row's
 * artist. The adapter reads directly from the list it was given, so callers that change the list
 * must also notify the adapter. Holders come from the companion's create, which inflates the row
 * binding against the parent without attaching it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.ArtistBean;
import com.quaravex.plaxtvnew.databinding.ItemArtistBinding;

import app.click.ClickTrigger;
import app.image2.ImageLoader;
import app.util2.ImageUrlBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ArtistAdapter extends RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder> {
   @NotNull
   public final List<ArtistBean> artists;
   @Nullable
   public final Function1<ArtistBean, Unit> onArtistClick;

   public ArtistAdapter(@NotNull List<ArtistBean> dataList, @Nullable Function1<? super ArtistBean, Unit> onArtistClick) {
      super();
      this.artists = dataList;
      // The wildcard type is narrowed by a cast so the callback can be stored as a field. The
      // callback may be null, and then taps do nothing.
      this.onArtistClick = (Function1<ArtistBean, Unit>) onArtistClick;
   }

   @Override
   public int getItemCount() {
      return this.artists.size();
   }

   @Override
   @NotNull
   public ArtistViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      return ArtistViewHolder.Companion.create(parent);
   }

   @Override
   public void onBindViewHolder(@NotNull ArtistViewHolder holder, int position) {
      ArtistBean artist = this.artists.get(position);
      holder.bind(artist, this.onArtistClick);
   }

   public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public static final ArtistAdapter.ArtistViewHolder.Companion Companion = new ArtistAdapter.ArtistViewHolder.Companion();
      @NotNull
      public final ItemArtistBinding binding;

      public ArtistViewHolder(@NotNull ItemArtistBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Every view is set on every call, so a recycled holder never keeps the previous artist's
       * icons, avatar or click action.
       */
      public final void bind(@NotNull ArtistBean artist, @Nullable Function1<? super ArtistBean, Unit> onArtistClick) {
         this.binding.tvArtistName.setText(artist.getArtistName());
         this.binding.tvArtistSchool.setText(artist.getGraduationSchool());
         // 0 is View.VISIBLE and 8 is View.GONE. An icon shows only when its count is above zero,
         // so a count of 0 or a negative count removes the icon from the layout.
         this.binding.ivDY.setVisibility(artist.getNumDy() > 0 ? 0 : 8);
         this.binding.ivXHS.setVisibility(artist.getNumXhs() > 0 ? 0 : 8);
         this.binding.ivWB.setVisibility(artist.getNumWb() > 0 ? 0 : 8);
         this.binding.ivHG.setVisibility(artist.getNumHg() > 0 ? 0 : 8);
         ImageLoader imageLoader = ImageLoader.INSTANCE;
         Context context = this.binding.ivArtistAvatar.getContext();
         ImageView ivArtistAvatar = this.binding.ivArtistAvatar;
         ImageUrlBuilder urlBuilder = ImageUrlBuilder.INSTANCE;
         // The avatar path is turned into a portrait URL and loaded center-cropped, with the
         // artist placeholder color shown until the image arrives.
         imageLoader.loadCenterCrop(context, ivArtistAvatar, urlBuilder.portraitUrl(artist.getArtistIndexImg()), R.color.artist_placeholder);
         ConstraintLayout container = this.binding.container;
         // The listener is replaced on each bind and captures this call's artist, so a tap always
         // reports the artist the row now shows.
         ClickTrigger.INSTANCE.clickWithTrigger(container, 500L, false, it -> {
            if (onArtistClick != null) {
               onArtistClick.invoke(artist);
            }

            return Unit.INSTANCE;
         });
      }

      public static final class Companion {
         public Companion() {
         }

         @NotNull
         public final ArtistAdapter.ArtistViewHolder create(@NotNull ViewGroup parent) {
            ItemArtistBinding binding = ItemArtistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ArtistAdapter.ArtistViewHolder(binding);
         }
      }
   }
}
